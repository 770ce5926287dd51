package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;

/**
 * Creator for FastJsonResponse.Field. Ids 1 to 9 each fill one constructor argument, and any other
 * id goes to ʻˎ.
 */
public final class OooOo00 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u27c.OooO00o.ʻˏ(parcel);
        String outputFieldName = null;
        String concreteTypeName = null;
        zaa converterEntry = null;
        int versionCode = 0;
        int typeIn = 0;
        boolean typeInArray = false;
        int typeOut = 0;
        boolean typeOutArray = false;
        int safeParcelableFieldId = 0;
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            // Wire order is free, since each header selects its own case and a repeated id
            // overwrites the earlier value.
            switch (u27c.OooO00o.ˎˎ(header)) {
                case 1:
                    versionCode = u27c.OooO00o.ʻʽ(parcel, header);
                    break;
                case 2:
                    typeIn = u27c.OooO00o.ʻʽ(parcel, header);
                    break;
                case 3:
                    typeInArray = u27c.OooO00o.ˑˑ(parcel, header);
                    break;
                case 4:
                    typeOut = u27c.OooO00o.ʻʽ(parcel, header);
                    break;
                case 5:
                    typeOutArray = u27c.OooO00o.ˑˑ(parcel, header);
                    break;
                case 6:
                    outputFieldName = u27c.OooO00o.ʾʾ(parcel, header);
                    break;
                case 7:
                    safeParcelableFieldId = u27c.OooO00o.ʻʽ(parcel, header);
                    break;
                case 8:
                    concreteTypeName = u27c.OooO00o.ʾʾ(parcel, header);
                    break;
                case 9:
                    converterEntry = u27c.OooO00o.ʻʻ(parcel, header, zaa.CREATOR);
                    break;
                default:
                    u27c.OooO00o.ʻˎ(parcel, header);
                    break;
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        // Constructor arguments follow id order 1 to 9, and missing ids default to 0, false or
        // null.
        return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelableFieldId, concreteTypeName, converterEntry);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FastJsonResponse.Field[size];
    }
}
