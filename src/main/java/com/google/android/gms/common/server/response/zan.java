/*
 * Holds, for a root class, a map from class canonical names to maps of field name to
 * FastJsonResponse.Field. Registration goes through ˆˆ, lookups through ˏˏ and ᵢ. Writing to a
 * parcel turns each class's map into a zal of zam pairs. Reading back rebuilds the nested HashMaps
 * from that list and then runs ʿʿ, which calls zai(this) on every field. ﹳ swaps every field map
 * for one built from each field's zab() result.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@ShowFirstParty
@SafeParcelable.Class(creator = "FieldMappingDictionaryCreator")
public final class zan extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zan> CREATOR = new Oooo000();
    @SafeParcelable.VersionField(id = 1)
    final int ᐧˈ;
    /**
     * Not written as an annotated field: writeToParcel converts it into the zal list written under
     * id 2.
     */
    private final HashMap ᐧˉ;
    @SafeParcelable.Field(getter = "getRootClassName", id = 3)
    private final String ᐧˊ;

    @SafeParcelable.Constructor
    zan(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) ArrayList entries, @SafeParcelable.Param(id = 3) String rootClassName) {
        HashMap mappings;
        this.ᐧˈ = version;
        mappings = new HashMap();
        // The entry list must be non-null, and each zal must carry a non-null pair list or
        // checkNotNull fails. A repeated class name or field name keeps the later value.
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            zal entry = (zal) entries.get(i);
            String className = entry.ᐧˉ;
            HashMap fields = new HashMap();
            int pairCount = Preconditions.checkNotNull(entry.ᐧˊ).size();
            for (int j = 0; j < pairCount; j++) {
                zam pair = (zam) entry.ᐧˊ.get(j);
                fields.put(pair.ᐧˉ, pair.ᐧˊ);
            }
            mappings.put(className, fields);
        }
        this.ᐧˉ = mappings;
        this.ᐧˊ = Preconditions.checkNotNull(rootClassName);
        // Runs only after ᐧˉ is filled, so every rebuilt field gets zai(this).
        ʿʿ();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each class name is followed by ":\n", then each of its fields as two spaces, name, ": "
        // and the field's string form. Field entries have no separator between them, and order
        // follows HashMap iteration.
        for (String className : (Set<String>) this.ᐧˉ.keySet()) {
            sb.append(className);
            sb.append(":\n");
            Map map = (Map) this.ᐧˉ.get(className);
            for (String fieldName : (Set<String>) map.keySet()) {
                sb.append("  ");
                sb.append(fieldName);
                sb.append(": ");
                sb.append(map.get(fieldName));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        HashMap mappings;
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.ᐧˈ);
        // The zal list is rebuilt on every write in HashMap key order. The reading constructor
        // puts entries back into maps, so that order does not matter.
        ArrayList entries = new ArrayList();
        mappings = this.ᐧˉ;
        for (String className : (Set<String>) mappings.keySet()) {
            HashMap current = this.ᐧˉ;
            entries.add(new zal(className, (Map) current.get(className)));
        }
        SafeParcelWriter.writeTypedList(out, 2, entries, false);
        SafeParcelWriter.writeString(out, 3, this.ᐧˊ, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    // Links every field back to this dictionary.
    public final void ʿʿ() {
        for (String className : (Set<String>) this.ᐧˉ.keySet()) {
            Map map = (Map) this.ᐧˉ.get(className);
            for (String fieldName : (Set<String>) map.keySet()) {
                ((FastJsonResponse.Field) map.get(fieldName)).zai(this);
            }
        }
    }

    public final void ˆˆ(java.lang.Class cls, Map map) {
        // getCanonicalName is null for local and anonymous classes, so such a class fails the
        // check. A later call for the same class replaces its map.
        String canonicalName = Preconditions.checkNotNull(cls.getCanonicalName());
        this.ᐧˉ.put(canonicalName, map);
    }

    public final boolean ˏˏ(java.lang.Class cls) {
        return this.ᐧˉ.containsKey(Preconditions.checkNotNull(cls.getCanonicalName()));
    }

    public final String ٴ() {
        return this.ᐧˊ;
    }

    @Nullable
    public final Map ᵢ(String className) {
        return (Map) this.ᐧˉ.get(className);
    }

    // Replaces every field map with a copy built from each field's zab() result.
    public final void ﹳ() {
        // Only the values of existing keys are replaced while iterating the key set, which changes
        // no keys, so the loop does not hit a ConcurrentModificationException.
        for (String className : (Set<String>) this.ᐧˉ.keySet()) {
            Map map = (Map) this.ᐧˉ.get(className);
            HashMap copied = new HashMap();
            for (String fieldName : (Set<String>) map.keySet()) {
                copied.put(fieldName, ((FastJsonResponse.Field) map.get(fieldName)).zab());
            }
            this.ᐧˉ.put(className, copied);
        }
    }

    /**
     * Starts at version 1 with no class maps. The root's canonical name must be non-null.
     */
    public zan(java.lang.Class rootClass) {
        this.ᐧˈ = 1;
        this.ᐧˉ = new HashMap();
        String canonicalName = rootClass.getCanonicalName();
        this.ᐧˊ = Preconditions.checkNotNull(canonicalName);
    }
}
