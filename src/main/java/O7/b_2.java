package O7;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable result. Its wire fields are 1 = version code, 2 = status code and 3 = Intent, and c_2
 * reads the same ids.
 */
public final class b_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements com.google.android.gms.common.api.Result {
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
  public final Status getStatus() {
    // Only status code 0 maps to Status.t. Every other code maps to Status.x.
    if (this.p == 0) {
      return Status.RESULT_SUCCESS;
    }

    return Status.RESULT_CANCELED;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int version = this.o;
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
    // These field ids must stay in step with the ids that c_2.createFromParcel matches.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 1, version);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 2, this.p);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, 3, this.q, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, start);
  }
}
