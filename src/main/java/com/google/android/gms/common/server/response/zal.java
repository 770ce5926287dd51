/*
 * One class's entry in the field-mapping dictionary in parcel form: a class name plus a list of
 * zam pairs, each pairing a field name with its FastJsonResponse.Field. zan builds these with the
 * map constructor when writing itself, and rebuilds its nested maps from them when read back.
 * Fields go out under ids 1 (version), 2 (class name) and 3 (pair list).
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@ShowFirstParty
@SafeParcelable.Class(creator = "FieldMappingDictionaryEntryCreator")
public final class zal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zal> CREATOR = new Oooo0();
    @SafeParcelable.VersionField(id = 1)
    final int ᐧˈ;
    @SafeParcelable.Field(id = 3)
    @Nullable
    final ArrayList ᐧˊ;
    @SafeParcelable.Field(id = 2)
    final String ᐧˉ;

    @SafeParcelable.Constructor
    zal(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String className, @SafeParcelable.Param(id = 3) ArrayList entries) {
        this.ᐧˈ = version;
        this.ᐧˉ = className;
        this.ᐧˊ = entries;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int version = this.ᐧˈ;
        // The header start must be passed to finishObjectHeader after every field write, so that
        // the written object length covers ids 1 to 3.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString(out, 2, this.ᐧˉ, false);
        // With writeNull false, a null pair list is left out of the parcel instead of being
        // written as null.
        SafeParcelWriter.writeTypedList(out, 3, this.ᐧˊ, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * Version is fixed at 1. A null map leaves the pair list null; otherwise each key becomes one
     * zam with its value cast to FastJsonResponse.Field.
     */
    zal(String className, Map map) {
        this.ᐧˈ = 1;
        this.ᐧˉ = className;
        ArrayList pairs = null;
        if (map != null) {
            pairs = new ArrayList();
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                pairs.add(new zam(key, (FastJsonResponse.Field) map.get(key)));
            }
        }
        this.ᐧˊ = pairs;
    }
}
