package O7;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Binder stub for the sign-in callbacks descriptor. Each branch reads its arguments in the order
 * the caller wrote them.
 */
public abstract class e_2 extends com.google.android.gms.internal.base.zab implements f_2 {
  public e_2() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  protected final boolean zaa(int code, Parcel in, Parcel out, int flags) {
    // Codes 3, 4, 6, 7 and 9 read and then drop their arguments. Only code 8 is forwarded, through
    // H.
    if (code == 3) {
      com.google.android.gms.common.ConnectionResult version = (com.google.android.gms.common.ConnectionResult) com.google.android.gms.internal.base.zac.zaa(in, com.google.android.gms.common.ConnectionResult.CREATOR);
      b_2 response = (b_2) com.google.android.gms.internal.base.zac.zaa(in, b_2.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    } else if (code == 4) {
      Status status = (Status) com.google.android.gms.internal.base.zac.zaa(in, Status.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    } else if (code == 6) {
      Status status = (Status) com.google.android.gms.internal.base.zac.zaa(in, Status.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    } else if (code == 7) {
      Status status1 = (Status) com.google.android.gms.internal.base.zac.zaa(in, Status.CREATOR);
      GoogleSignInAccount account = (GoogleSignInAccount) com.google.android.gms.internal.base.zac.zaa(in, GoogleSignInAccount.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    } else if (code == 8) {
      l_2 response = (l_2) com.google.android.gms.internal.base.zac.zaa(in, l_2.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
      H(response);
    } else if (code != 9) {
      return false;
    } else {
      h_2 response = (h_2) com.google.android.gms.internal.base.zac.zaa(in, h_2.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    }
    // Written only for handled codes, after their arguments have been read.
    out.writeNoException();
    return true;
  }
}
