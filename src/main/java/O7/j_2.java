package O7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

/**
 * Request parcelable, fields 1 = version code and 2 = client request. These ids must match k_2.
 */
public final class j_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<j_2> CREATOR = new k_2();

  final int o;

  final zat p;

  /**
   * Package-private. Outside code gets instances only through CREATOR.
   */
  j_2(int versionCode, zat clientRequest) {
    this.o = versionCode;
    this.p = clientRequest;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 1, this.o);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, 2, this.p, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, start);
  }
}
