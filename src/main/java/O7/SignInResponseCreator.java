/*
 * Rebuilds a SignInResponse from a safe-parcel object. The object header gives the end offset, and
 * the loop reads each field header and branches on its id. The three values read are then passed
 * to the package-private constructor.
 */
package O7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;

/**
 * Fields are read in any order by id. Unknown ids are skipped, and absent fields stay at 0 or
 * null.
 */
public final class SignInResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
    com.google.android.gms.common.ConnectionResult connectionResult = null;
    int versionCode = 0;
    zav account = null;
    while (in.dataPosition() < end) {
      int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(in);
      int id = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
      // Ids 1 to 3 mirror SignInResponse.writeToParcel. If an id appears twice, the later value
      // wins, because each branch simply assigns.
      if (id == 1) {
        versionCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
      } else if (id == 2) {
        connectionResult = (com.google.android.gms.common.ConnectionResult) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(in, header, com.google.android.gms.common.ConnectionResult.CREATOR);
      } else if (id == 3) {
        account = (zav) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(in, header, zav.CREATOR);
      } else {
        // This moves past the field using the size in its header, so a parcel with extra fields
        // still reads through to the end offset.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, header);
      }
    }
    // Runs after the loop, against the end offset taken before any field was read.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
    return new SignInResponse(versionCode, connectionResult, account);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInResponse[size];
  }
}
