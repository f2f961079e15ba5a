/*
 * Holds a version code and a client request and writes them as one safe-parcel object.
 * SignInRequestCreator rebuilds it, and SignInServiceProxy.signIn sends it as the first argument
 * of transaction 12.
 */
package O7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

/**
 * Request parcelable, fields 1 = version code and 2 = client request. These ids must match SignInRequestCreator.
 */
public final class SignInRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

  final int versionCode;

  final zat clientRequest;

  /**
   * Package-private. Outside code gets instances only through CREATOR.
   */
  SignInRequest(int versionCode, zat clientRequest) {
    this.versionCode = versionCode;
    this.clientRequest = clientRequest;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // finishObjectHeader needs the position returned here to fill in the object's length, so every
    // field write must come between the two calls.
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 1, this.versionCode);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, 2, this.clientRequest, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, start);
  }
}
