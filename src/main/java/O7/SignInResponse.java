/*
 * Immutable response parcel that carries a version code, a ConnectionResult and a zav. The two
 * getters hand these values out, and writeToParcel lays all three out as one safe-parcel object.
 * The object's header is opened before the fields are written and closed after them.
 */
package O7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;

/**
 * Response parcelable, fields 1 = version code, 2 = ConnectionResult and 3 = zav. These ids must match SignInResponseCreator.
 */
public final class SignInResponse extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

  final int versionCode;

  private final com.google.android.gms.common.ConnectionResult connectionResult;

  private final zav accountResponse;

  /**
   * The constructor stores its arguments as given, so a null ConnectionResult or zav stays null.
   */
  SignInResponse(int versionCode, com.google.android.gms.common.ConnectionResult connectionResult, zav accountResponse) {
    this.versionCode = versionCode;
    this.connectionResult = connectionResult;
    this.accountResponse = accountResponse;
  }

  public final com.google.android.gms.common.ConnectionResult getConnectionResult() {
    return this.connectionResult;
  }

  public final zav getAccountResponse() {
    return this.accountResponse;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The returned start position is needed by finishObjectHeader to fill in the object's length
    // once all fields are written.
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 1, this.versionCode);
    // With the last argument false, a null value is left out of the parcel rather than written as
    // a null field.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, 2, this.connectionResult, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, 3, this.accountResponse, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, start);
  }
}
