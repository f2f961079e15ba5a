package O7;

import android.os.Parcel;
import android.os.Parcelable;

import v7.N;

/**
 * Fields that never appear keep their defaults: version code 0 and a null request. Unknown ids are
 * skipped.
 */
public final class k_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = w7.b_2.v(in);
    N clientSignInRequest = null;
    int versionCode = 0;
    while (in.dataPosition() < end) {
      int header = w7.b_2.p(in);
      int id = w7.b_2.l(header);
      if (id == 1) {
        versionCode = w7.b_2.r(in, header);
      } else if (id == 2) {
        clientSignInRequest = (N) w7.b_2.e(in, header, N.CREATOR);
      } else {
        w7.b_2.u(in, header);
      }
    }
    // Runs after the loop, with the end offset taken before any field was read.
    w7.b_2.k(in, end);
    return new j_2(versionCode, clientSignInRequest);
  }

  @Override
  public final Object[] newArray(int size) {
    return new j_2[size];
  }
}
