package O7;

import android.os.Parcel;
import android.os.Parcelable;

import v7.P_2;

/**
 * Fields are read in any order by id. Unknown ids are skipped, and absent fields stay at 0 or
 * null.
 */
public final class m_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = w7.b_2.v(in);
    s7.a_2 version = null;
    int versionCode = 0;
    P_2 account = null;
    while (in.dataPosition() < end) {
      int header = w7.b_2.p(in);
      int id = w7.b_2.l(header);
      if (id == 1) {
        versionCode = w7.b_2.r(in, header);
      } else if (id == 2) {
        version = (s7.a_2) w7.b_2.e(in, header, s7.a_2.CREATOR);
      } else if (id == 3) {
        account = (P_2) w7.b_2.e(in, header, P_2.CREATOR);
      } else {
        w7.b_2.u(in, header);
      }
    }
    // Runs after the loop, against the end offset taken before any field was read.
    w7.b_2.k(in, end);
    return new l_2(versionCode, version, account);
  }

  @Override
  public final Object[] newArray(int size) {
    return new l_2[size];
  }
}
