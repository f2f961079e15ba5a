/*
 * Carries an account list and a message as a Google Play services Result whose status depends only
 * on the message. writeToParcel frames both fields between beginObjectHeader and
 * finishObjectHeader, and CREATOR is the counterpart that reads them back.
 */
package O7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Parcelable with an account list under id 1 and a message under id 2. RecordConsentResponseCreator reads the same ids.
 */
public final class RecordConsentResponse extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements com.google.android.gms.common.api.Result {
  public static final Parcelable.Creator<RecordConsentResponse> CREATOR = new RecordConsentResponseCreator();

  private final List accounts;

  private final String message;

  public RecordConsentResponse(List accounts, String message) {
    this.accounts = accounts;
    this.message = message;
  }

  @Override
  public final Status getStatus() {
    // A non-null message, even an empty one, gives RESULT_SUCCESS, and a null message gives
    // RESULT_CANCELED, whatever the account list holds.
    if (this.message != null) {
        return Status.RESULT_SUCCESS;
    }

    return Status.RESULT_CANCELED;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    List list = this.accounts;
    // beginObjectHeader returns the offset that finishObjectHeader needs to fill in the object's
    // length, so these two calls must bracket every field write.
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringList(out, 1, list, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 2, this.message, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, start);
  }
}
