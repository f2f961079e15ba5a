package O7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Fields missing from the parcel stay null. Ids other than 1 and 2 are skipped rather than
 * rejected.
 */
public final class i_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = w7.b_2.v(in);
    ArrayList accounts = null;
    String message = null;
    while (in.dataPosition() < end) {
      int header = w7.b_2.p(in);
      int id = w7.b_2.l(header);
      if (id == 1) {
        // The list is read with w7.b_2.h, so its element type comes from that reader.
        ArrayList list = w7.b_2.h(in, header);
        accounts = list;
      } else if (id == 2) {
        message = w7.b_2.f(in, header);
      } else {
        w7.b_2.u(in, header);
      }
    }
    w7.b_2.k(in, end);
    return new h_2(accounts, message);
  }

  @Override
  public final Object[] newArray(int size) {
    return new h_2[size];
  }
}
