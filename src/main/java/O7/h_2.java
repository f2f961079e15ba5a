package O7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Parcelable with an account list under id 1 and a message under id 2. i_2 reads the same ids.
 */
public final class h_2 extends w7.a_2 implements t7.j_2 {
  public static final Parcelable.Creator<h_2> CREATOR = new i_2();

  private final List o;

  private final String p;

  public h_2(List accounts, String message) {
    this.o = accounts;
    this.p = message;
  }

  @Override
  public final Status a() {
    String msg = this.p;
    // The result depends only on whether the message is non-null. The account list is never looked
    // at.
    if (msg != null) {
        return Status.t;
    }

    return Status.x;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    List list = this.o;
    int start = w7.c_2.a(out);
    w7.c_2.p(out, 1, list, false);
    w7.c_2.n(out, 2, this.p, false);
    w7.c_2.b(out, start);
  }
}
