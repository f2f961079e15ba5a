/*
 * Connects to the Google Play services credentials service through the GmsClient binding
 * machinery. The base class binds using the start action and the descriptor returned here, and
 * turns the returned binder into a proxy. It also sends the options bundle as extra arguments with
 * service requests. The options object is built once, in the constructor.
 */
package credentials;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.auth.api.zbd;
import com.google.android.gms.auth.api.zbc;

public final class CredentialsServiceClient extends GmsClient {
    private final zbd credentialsOptions;

    public CredentialsServiceClient(Context context, Looper looper, ClientSettings settings, zbd options,
                                    GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 68, settings, connectionCallbacks, connectionFailedListener);

        // Null options fall back to CredentialsOptions.DEFAULT. The value is then set from
        // LogSessionId.generate() before the settings are built.
        zbc builder = new zbc(options == null ? zbd.zba : options);
        builder.zba(LogSessionId.generate());
        this.credentialsOptions = new zbd(builder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        // This value is reported to the base client as the minimum Play services version this
        // client needs.
        return 12800000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) return null;

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        // A binder in the same process can return its local interface, which is reused directly if
        // it is already a CredentialsServiceProxy. Otherwise calls go through a new proxy that
        // wraps the binder.
        if (queryLocalInterface instanceof CredentialsServiceProxy) {
            return queryLocalInterface;
        }
        return new CredentialsServiceProxy(iBinder);
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        // Because the options were fixed at construction, different options need a new client.
        return this.credentialsOptions.zba();
    }
}
