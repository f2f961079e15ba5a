/*
 * Binder stub for the ISignInCallbacks descriptor. For transaction code 8 it passes the decoded
 * SignInResponse to the subclass through onSignInComplete. zaa branches on the transaction code.
 * Each handled code reads its parcelable arguments from the input parcel, marks the reply as
 * having no exception and returns true. Codes other than 3, 4, 6, 7, 8 and 9 return false before
 * the reply is touched.
 */
package O7;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Binder stub for the sign-in callbacks descriptor. Each branch reads its arguments in the order
 * the caller wrote them.
 */
public abstract class SignInCallbacksStub extends com.google.android.gms.internal.base.zab implements ISignInCallbacks {
  public SignInCallbacksStub() {
    // The descriptor given to the base class names the interface this stub answers for.
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  protected final boolean zaa(int code, Parcel in, Parcel out, int flags) {
    // Codes 3, 4, 6, 7 and 9 read and then drop their arguments. Only code 8 is forwarded, through
    // onSignInComplete.
    if (code == 3) {
      // Code 3 carries a ConnectionResult and then an AuthAccountResult. Reading them in this
      // order keeps the parcel position in step.
      com.google.android.gms.common.ConnectionResult connectionResult = (com.google.android.gms.common.ConnectionResult) com.google.android.gms.internal.base.zac.zaa(in, com.google.android.gms.common.ConnectionResult.CREATOR);
      AuthAccountResult response = (AuthAccountResult) com.google.android.gms.internal.base.zac.zaa(in, AuthAccountResult.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    } else if (code == 4) {
      Status status = (Status) com.google.android.gms.internal.base.zac.zaa(in, Status.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    } else if (code == 6) {
      Status status = (Status) com.google.android.gms.internal.base.zac.zaa(in, Status.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    } else if (code == 7) {
      Status status = (Status) com.google.android.gms.internal.base.zac.zaa(in, Status.CREATOR);
      GoogleSignInAccount account = (GoogleSignInAccount) com.google.android.gms.internal.base.zac.zaa(in, GoogleSignInAccount.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    } else if (code == 8) {
      SignInResponse response = (SignInResponse) com.google.android.gms.internal.base.zac.zaa(in, SignInResponse.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
      // The subclass callback runs before the reply is marked. If it throws, writeNoException and
      // the return true are skipped.
      onSignInComplete(response);
    } else if (code != 9) {
      return false;
    } else {
      // Only code 9 reaches this branch, because every other unhandled code has already returned
      // false.
      RecordConsentResponse response = (RecordConsentResponse) com.google.android.gms.internal.base.zac.zaa(in, RecordConsentResponse.CREATOR);
      com.google.android.gms.internal.base.zac.zab(in);
    }
    // Written only for handled codes, after their arguments have been read.
    out.writeNoException();
    return true;
  }
}
