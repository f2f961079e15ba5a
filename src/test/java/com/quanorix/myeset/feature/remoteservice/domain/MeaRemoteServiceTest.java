/*
 * Checks that the remote-service binder is reachable the way an outside client finds it. An intent
 * whose action is the interface descriptor, limited to the app's package, must resolve to
 * MeaRemoteService. A raw transaction on the binder it returns must then reply with a string
 * derived from the secure ANDROID_ID setting.
 */
package com.quanorix.myeset.feature.remoteservice.domain;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.remote.IRemoteService;

@RunWith(RobolectricTestRunner.class)
public class MeaRemoteServiceTest {
    @Test
    public void clientBoundThroughTheManifestActionGetsTheHardwareId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A known ID; the expected reply below is this ID without its first two characters.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent intent = new Intent(IRemoteService.DESCRIPTOR).setPackage(context.getPackageName());
        // Resolving through the package manager shows the manifest declares the action, not just
        // that the class exists.
        ResolveInfo resolved = context.getPackageManager().resolveService(intent, 0);
        assertEquals(MeaRemoteService.class.getName(), resolved.serviceInfo.name);

        // Created as the system creates it: the app's service component injects it.
        ServiceController<MeaRemoteService> controller = Robolectric.buildService(MeaRemoteService.class, intent).create();
        IBinder binder = controller.get().onBind(intent);

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The stub checks this token before reading arguments; the call itself takes none.
        data.writeInterfaceToken(IRemoteService.DESCRIPTOR);
        // FIRST_CALL_TRANSACTION is the code of the interface's first method.
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
        // Rethrows an exception the service wrote into the reply, so a failing call fails here
        // rather than at the string read.
        reply.readException();
        assertEquals("b2c3d4e5f60718", reply.readString());
    }
}
