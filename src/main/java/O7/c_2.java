package O7;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields by id until the end offset. Unknown ids are skipped, and fields that never appear
 * keep their defaults: 0, 0 and a null Intent.
 */
public final class c_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = w7.b_2.v(in);
    Intent data = null;
    int versionCode = 0;
    int statusCode = 0;
    while (in.dataPosition() < end) {
      int header = w7.b_2.p(in);
      int id = w7.b_2.l(header);
      if (id == 1) {
        versionCode = w7.b_2.r(in, header);
      } else if (id == 2) {
        statusCode = w7.b_2.r(in, header);
      } else if (id == 3) {
        data = (Intent) w7.b_2.e(in, header, Intent.CREATOR);
      } else {
        w7.b_2.u(in, header);
      }
    }
    // Runs after the loop, with the same end offset taken before it.
    w7.b_2.k(in, end);
    return new b_2(versionCode, statusCode, data);
  }

  @Override
  public final Object[] newArray(int size) {
    return new b_2[size];
  }
}
