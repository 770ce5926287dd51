/*
 * Rebuilds a zzp holding the string from safe-parcel field 2 and skips every other field; if field
 * 2 is absent, the zzp gets null. newArray supplies typed zzp arrays.
 */
package ai.metrics.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

public final class StringResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String text = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // If field 2 appears more than once, the last value read wins, since each occurrence
         // overwrites text.
         if (SafeParcelReader.getFieldId(header) != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
            continue;
         }
         text = SafeParcelReader.createString(parcel, header);
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzp(text);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzp[size];
   }
}
