package O7;

import android.os.Parcel;
import android.os.Parcelable;

import v7.N;

/**
 * Request parcelable, fields 1 = version code and 2 = client request. These ids must match k_2.
 */
public final class j_2 extends w7.a_2 {
  public static final Parcelable.Creator<j_2> CREATOR = new k_2();

  final int o;

  final N p;

  /**
   * Package-private. Outside code gets instances only through CREATOR.
   */
  j_2(int versionCode, N clientRequest) {
    this.o = versionCode;
    this.p = clientRequest;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int start = w7.c_2.a(out);
    w7.c_2.j(out, 1, this.o);
    w7.c_2.m(out, 2, this.p, flags, false);
    w7.c_2.b(out, start);
  }
}
