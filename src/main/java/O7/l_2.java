package O7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;

/**
 * Response parcelable, fields 1 = version code, 2 = ConnectionResult and 3 = zav. These ids must match m_2.
 */
public final class l_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<l_2> CREATOR = new m_2();

  final int o;

  private final com.google.android.gms.common.ConnectionResult p;

  private final zav q;

  l_2(int versionCode, com.google.android.gms.common.ConnectionResult version, zav account) {
    this.o = versionCode;
    this.p = version;
    this.q = account;
  }

  /**
   * Returns the field read under id 2. It is null if that field was absent when the parcel was
   * read.
   */
  public final com.google.android.gms.common.ConnectionResult b() {
    return this.p;
  }

  /**
   * Returns the field read under id 3. It is null if that field was absent.
   */
  public final zav c() {
    return this.q;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 1, this.o);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, 2, this.p, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, 3, this.q, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, start);
  }
}
