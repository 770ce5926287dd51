/*
 * Recreates a zzn from a safe-parcel object without keeping any field values. Each field header in
 * the object is read and its body skipped, and ensureAtEnd then checks that the position landed
 * exactly on the object's end. newArray gives typed zzn arrays for Parcel array reads.
 */
package ai.metrics.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzn;

public final class EmptyResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         SafeParcelReader.getFieldId(header);
         SafeParcelReader.skipUnknownField(parcel, header);
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzn();
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzn[size];
   }
}
