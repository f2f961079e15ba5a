package O7;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable result. Its wire fields are 1 = version code, 2 = status code and 3 = Intent, and AuthAccountResultCreator
 * reads the same ids.
 */
public final class AuthAccountResult extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements com.google.android.gms.common.api.Result {
  public static final Parcelable.Creator<AuthAccountResult> CREATOR = new AuthAccountResultCreator();

  final int versionCode;

  private int statusCode;

  private Intent data;

  AuthAccountResult(int versionCode, int statusCode, Intent data) {
    this.versionCode = versionCode;
    this.statusCode = statusCode;
    this.data = data;
  }

  @Override
  public final Status getStatus() {
    // Only status code 0 maps to RESULT_SUCCESS. Every other code maps to RESULT_CANCELED.
    if (this.statusCode == 0) {
      return Status.RESULT_SUCCESS;
    }

    return Status.RESULT_CANCELED;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int version = this.versionCode;
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
    // These field ids must stay in step with the ids that AuthAccountResultCreator.createFromParcel matches.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 1, version);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 2, this.statusCode);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, 3, this.data, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, start);
  }
}
