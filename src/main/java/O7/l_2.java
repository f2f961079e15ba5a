package O7;

import android.os.Parcel;
import android.os.Parcelable;

import v7.P_2;

/**
 * Response parcelable, fields 1 = version code, 2 = s7.a_2 and 3 = P_2. These ids must match m_2.
 */
public final class l_2 extends w7.a_2 {
  public static final Parcelable.Creator<l_2> CREATOR = new m_2();

  final int o;

  private final s7.a_2 p;

  private final P_2 q;

  l_2(int versionCode, s7.a_2 version, P_2 account) {
    this.o = versionCode;
    this.p = version;
    this.q = account;
  }

  /**
   * Returns the field read under id 2. It is null if that field was absent when the parcel was
   * read.
   */
  public final s7.a_2 b() {
    return this.p;
  }

  /**
   * Returns the field read under id 3. It is null if that field was absent.
   */
  public final P_2 c() {
    return this.q;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int start = w7.c_2.a(out);
    w7.c_2.j(out, 1, this.o);
    w7.c_2.m(out, 2, this.p, flags, false);
    w7.c_2.m(out, 3, this.q, flags, false);
    w7.c_2.b(out, start);
  }
}
