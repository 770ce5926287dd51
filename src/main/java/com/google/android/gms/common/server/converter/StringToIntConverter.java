/*
 * Two-way lookup between strings and ints for FastJsonResponse field conversion. ٴ records each
 * pair in both a string-keyed HashMap and an int-keyed SparseArray; zac reads the forward map and
 * zad reads the reverse one. Only the forward map is parcelled, as a list of zac entries, and the
 * parcel constructor replays ٴ over that list to rebuild both maps. Once registered, the string
 * "gms_unknown" serves as the fallback in both directions.
 */
package com.google.android.gms.common.server.converter;

import com.google.android.gms.common.annotation.KeepForSdk;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@SafeParcelable.Class(creator = "StringToIntConverterCreator")
@KeepForSdk
public final class StringToIntConverter extends AbstractSafeParcelable implements FastJsonResponse.FieldConverter<String, Integer> {

    @NonNull
    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new com.google.android.gms.common.server.converter.OooO0O0();
    @SafeParcelable.VersionField(id = 1)
    final int ᐧˈ;
    private final HashMap ᐧˉ;
    private final SparseArray ᐧˊ;

    @KeepForSdk
    public StringToIntConverter() {
        this.ᐧˈ = 1;
        this.ᐧˉ = new HashMap();
        this.ᐧˊ = new SparseArray();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int versionCode = this.ᐧˈ;
        int data = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        ArrayList arrayList = new ArrayList();
        // HashMap iteration order is not fixed, so entry order in the parcel can vary. If two
        // strings share an int, whichever one is replayed last owns the reverse entry after
        // unparcelling.
        for (String str : (Set<String>) this.ᐧˉ.keySet()) {
            arrayList.add(new zac(str, ((Integer) this.ᐧˉ.get(str)).intValue()));
        }
        SafeParcelWriter.writeTypedList(dest, 2, arrayList, false);
        SafeParcelWriter.finishObjectHeader(dest, data);
    }

    @Override
    public final int zaa() {
        return 7;
    }

    @Override
    @Nullable
    public final Object zac(@NonNull Object obj) {
        // A non-String argument throws ClassCastException, and the result is null when neither the
        // string nor "gms_unknown" is mapped.
        Integer num = (Integer) this.ᐧˉ.get((String) obj);
        // Unmapped strings fall back to the "gms_unknown" entry, if one was registered
        return num == null ? (Integer) this.ᐧˉ.get("gms_unknown") : num;
    }

    @Override
    public final int zab() {
        return 0;
    }

    @Override
    @NonNull
    public final Object zad(@NonNull Object obj) {
        int intValue = ((Integer) obj).intValue();
        String str = (String) this.ᐧˊ.get(intValue);
        // On a miss this returns the literal string "gms_unknown", not its mapped int, and returns
        // null if "gms_unknown" was never registered.
        return (str == null && this.ᐧˉ.containsKey("gms_unknown")) ? "gms_unknown" : str;
    }

    @CanIgnoreReturnValue
    @NonNull
    @KeepForSdk
    public StringToIntConverter ٴ(@NonNull String str, int i) {
        // Existing entries are overwritten, not merged. After ٴ("a",1) then ٴ("a",2), "a" maps to
        // 2 but 1 still maps back to "a", and that stale reverse entry disappears after a parcel
        // round trip.
        this.ᐧˉ.put(str, Integer.valueOf(i));
        this.ᐧˊ.put(i, str);
        return this;
    }

    @SafeParcelable.Constructor
    StringToIntConverter(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) ArrayList list) {
        this.ᐧˈ = versionCode;
        this.ᐧˉ = new HashMap();
        this.ᐧˊ = new SparseArray();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            zac entry = (zac) list.get(i);
            ٴ(entry.ᐧˉ, entry.ᐧˊ);
        }
    }
}
