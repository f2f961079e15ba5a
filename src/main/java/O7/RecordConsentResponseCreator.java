/*
 * Rebuilds a RecordConsentResponse from a safe-parcel object. validateObjectHeader gives the end
 * offset, the loop reads each field header and branches on its id until that offset, and
 * ensureAtEnd checks the final position. Ids 1 and 2 match the ones
 * RecordConsentResponse.writeToParcel writes.
 */
package O7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Fields missing from the parcel stay null. Ids other than 1 and 2 are skipped rather than
 * rejected.
 */
public final class RecordConsentResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
    ArrayList accounts = null;
    String message = null;
    // If an id appears twice, the later field wins, because each branch simply assigns.
    while (in.dataPosition() < end) {
      int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(in);
      int id = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
      if (id == 1) {
        // The list is read with createStringList, so its elements are strings.
        accounts = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(in, header);
      } else if (id == 2) {
        message = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(in, header);
      } else {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, header);
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
    return new RecordConsentResponse(accounts, message);
  }

  @Override
  public final Object[] newArray(int size) {
    // Every slot starts null; only the element type comes from here.
    return new RecordConsentResponse[size];
  }
}
