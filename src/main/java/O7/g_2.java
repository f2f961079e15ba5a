package O7;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class g_2 extends I7.a_2 implements IInterface {
  /**
   * Proxy bound to the sign-in service descriptor.
   */
  g_2(IBinder target) {
    super(target, "com.google.android.gms.signin.internal.ISignInService");
  }

  /**
   * Transaction 12 writes the request first, then the callbacks. The receiving side must read them
   * in that same order.
   */
  public final void L(j_2 request, f_2 callbacks) {
    Parcel data = b();
    I7.c_2.c(data, request);
    I7.c_2.d(data, callbacks);
    e(12, data);
  }
}
