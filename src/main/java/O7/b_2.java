package O7;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable result. Its wire fields are 1 = version code, 2 = status code and 3 = Intent, and c_2
 * reads the same ids.
 */
public final class b_2 extends w7.a_2 implements t7.j_2 {
  public static final Parcelable.Creator<b_2> CREATOR = new c_2();

  final int o;

  private int p;

  private Intent q;

  b_2(int versionCode, int statusCode, Intent data) {
    this.o = versionCode;
    this.p = statusCode;
    this.q = data;
  }

  @Override
  public final Status a() {
    // Only status code 0 maps to Status.t. Every other code maps to Status.x.
    if (this.p == 0) {
      return Status.t;
    }

    return Status.x;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int version = this.o;
    int start = w7.c_2.a(out);
    // These field ids must stay in step with the ids that c_2.createFromParcel matches.
    w7.c_2.j(out, 1, version);
    w7.c_2.j(out, 2, this.p);
    w7.c_2.m(out, 3, this.q, flags, false);
    w7.c_2.b(out, start);
  }
}
