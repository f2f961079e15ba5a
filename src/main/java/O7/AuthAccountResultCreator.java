/*
 * Rebuilds an AuthAccountResult from a safe-parcel stream. It validates the object header to learn
 * the end offset, then reads tagged fields until that offset: id 1 is a version code, id 2 a
 * status code and id 3 an Intent, and any other id is skipped. A field absent from the parcel
 * keeps its default of 0, 0 or null.
 */
package O7;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class AuthAccountResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
    Intent data = null;
    int versionCode = 0;
    int statusCode = 0;
    while (in.dataPosition() < end) {
      int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(in);
      int id = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
      if (id == 1) {
        versionCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
      } else if (id == 2) {
        statusCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
      } else if (id == 3) {
        data = (Intent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
      } else {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, header);
      }
    }
    // Checks that reading stopped exactly at the end offset found by the header check before the
    // result object is built.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
    return new AuthAccountResult(versionCode, statusCode, data);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AuthAccountResult[size];
  }
}
