/*
 * Client-side binder proxy bound to the ISignInService interface descriptor. signIn fills a Parcel
 * obtained from zaa() with the request and then the callbacks, in that order, and passes it to zad
 * with transaction code 12.
 */
package O7;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SignInServiceProxy extends com.google.android.gms.internal.base.zaa implements IInterface {
  SignInServiceProxy(IBinder target) {
    super(target, "com.google.android.gms.signin.internal.ISignInService");
  }

  public final void signIn(SignInRequest request, ISignInCallbacks callbacks) throws android.os.RemoteException {
    Parcel data = zaa();
    com.google.android.gms.internal.base.zac.zac(data, request);
    com.google.android.gms.internal.base.zac.zad(data, callbacks);
    zad(12, data);
  }
}
