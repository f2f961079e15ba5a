/*
 * Rebuilds a SignInRequest from a safe-parcel stream by reading tagged fields up to the end offset
 * given by the header. Id 1 supplies the version code, id 2 a nested zat parcelable, and any other
 * id is skipped so that unknown fields do not stop parsing. A missing field leaves the version at
 * 0 or the zat null.
 */
package O7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

public final class SignInRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
    zat clientSignInRequest = null;
    int versionCode = 0;
    while (in.dataPosition() < end) {
      int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(in);
      int id = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
      if (id == 1) {
        versionCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
      } else if (id == 2) {
        clientSignInRequest = (zat) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(in, header, zat.CREATOR);
      } else {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, header);
      }
    }
    // Confirms that the read position landed on the header's end offset before the request is
    // built.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
    return new SignInRequest(versionCode, clientSignInRequest);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInRequest[size];
  }
}
