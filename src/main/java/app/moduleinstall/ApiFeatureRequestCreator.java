/*
 * Rebuilds an ApiFeatureRequest from a safe-parcel encoded Parcel. It reads tagged fields up to
 * the object's end offset, then passes them to the four-argument constructor.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the offset where this object ends. The loop below must stop
    // there so it does not consume bytes that belong to a following object.
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: a null list, a false flag and null
    // strings.
    ArrayList features = null;
    String legacyClientPackageName = null;
    boolean manageModulesCall = false;
    String callingPackage = null;
    while (parcel.dataPosition() < end) {
      int c = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(c)) {
        case 1:
          features = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, c, Feature.CREATOR);
          break;
        case 2:
          manageModulesCall = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, c);
          break;
        case 3:
          callingPackage = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, c);
          break;
        case 4:
          legacyClientPackageName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, c);
          break;
        default:
          // Unknown field ids are skipped using their header length, so a parcel written with
          // extra fields still decodes.
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, c);
          break;
      }
    }
    // Throws if reading overran or stopped short of the end offset.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    ApiFeatureRequest apiFeatureRequest = new ApiFeatureRequest(features, manageModulesCall, callingPackage, legacyClientPackageName);
    return apiFeatureRequest;
  }

  @Override
  public final Object[] newArray(int size) {
    return new ApiFeatureRequest[size];
  }

}
