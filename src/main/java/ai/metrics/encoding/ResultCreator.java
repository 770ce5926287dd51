/*
 * Rebuilds a zzl from a safe-parcel object by reading fields 2 through 12 into locals and passing
 * them to the zzl constructor, whose argument order follows the field ids. newArray supplies typed
 * zzl arrays for Parcel array reads.
 */
package ai.metrics.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;

public final class ResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Defaults for fields missing from the parcel: 0 for the ints, false for the flag, 0.0F for
      // the float and null for the array, parts and strings.
      int firstNumber = 0;
      boolean flag = false;
      int secondNumber = 0;
      int thirdNumber = 0;
      zzr[] items = null;
      zzf firstPart = null;
      zzf secondPart = null;
      zzf thirdPart = null;
      String firstText = null;
      String secondText = null;
      float value = 0.0F;

      // validateObjectHeader returned the object's end offset. Each pass reads one header holding
      // a field id and size, and the loop stops at that end.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Field ids map to types: 2 is a zzr array, 3 to 5 are zzf parts, 6 and 8 are strings, 7
         // is a float, 9, 11 and 12 are ints and 10 is a boolean. A repeated id overwrites the
         // earlier value.
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            items = SafeParcelReader.createTypedArray(parcel, header, zzr.CREATOR);
            break;
         case 3:
            firstPart = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
            break;
         case 4:
            secondPart = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
            break;
         case 5:
            thirdPart = SafeParcelReader.createParcelable(parcel, header, zzf.CREATOR);
            break;
         case 6:
            firstText = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            value = SafeParcelReader.readFloat(parcel, header);
            break;
         case 8:
            secondText = SafeParcelReader.createString(parcel, header);
            break;
         case 9:
            firstNumber = SafeParcelReader.readInt(parcel, header);
            break;
         case 10:
            flag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 11:
            secondNumber = SafeParcelReader.readInt(parcel, header);
            break;
         case 12:
            thirdNumber = SafeParcelReader.readInt(parcel, header);
            break;
         // Unknown ids are skipped by their encoded size, so fields this reader does not know are
         // passed over instead of failing the read.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzl(items, firstPart, secondPart, thirdPart, firstText, value, secondText, firstNumber, flag, secondNumber, thirdNumber);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzl[size];
   }
}
