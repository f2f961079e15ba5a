package O7;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Binder stub for the sign-in callbacks descriptor. Each branch reads its arguments in the order
 * the caller wrote them.
 */
public abstract class e_2 extends I7.b_2 implements f_2 {
  public e_2() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  protected final boolean L(int code, Parcel in, Parcel out, int flags) {
    // Codes 3, 4, 6, 7 and 9 read and then drop their arguments. Only code 8 is forwarded, through
    // H.
    if (code == 3) {
      s7.a_2 version = (s7.a_2) I7.c_2.a(in, s7.a_2.CREATOR);
      b_2 response = (b_2) I7.c_2.a(in, b_2.CREATOR);
      I7.c_2.b(in);
    } else if (code == 4) {
      Status status = (Status) I7.c_2.a(in, Status.CREATOR);
      I7.c_2.b(in);
    } else if (code == 6) {
      Status status = (Status) I7.c_2.a(in, Status.CREATOR);
      I7.c_2.b(in);
    } else if (code == 7) {
      Status status1 = (Status) I7.c_2.a(in, Status.CREATOR);
      GoogleSignInAccount account = (GoogleSignInAccount) I7.c_2.a(in, GoogleSignInAccount.CREATOR);
      I7.c_2.b(in);
    } else if (code == 8) {
      l_2 response = (l_2) I7.c_2.a(in, l_2.CREATOR);
      I7.c_2.b(in);
      H(response);
    } else if (code != 9) {
      return false;
    } else {
      h_2 response = (h_2) I7.c_2.a(in, h_2.CREATOR);
      I7.c_2.b(in);
    }
    // Written only for handled codes, after their arguments have been read.
    out.writeNoException();
    return true;
  }
}
