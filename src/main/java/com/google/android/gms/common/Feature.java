/*
 * Describes a named feature with a version, and compares and hashes it by name and resolved
 * version. The version comes from a long field or, when that field is -1, from the deprecated int
 * field. equals, hashCode, toString and writeToParcel all go through getVersion, so both forms
 * agree.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.Objects;
import sdk.Keep2;
import androidx.annotation.NonNull;
import annotation.Nullable2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "FeatureCreator")
@Keep2
public class Feature extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<Feature> CREATOR = new zzc();

    @SafeParcelable.Field(getter = "getName", id = 1)
    private final String ᐧˈ;

    @Deprecated
    @SafeParcelable.Field(getter = "getOldVersion", id = 2)
    private final int ᐧˉ;

    @SafeParcelable.Field(defaultValue = "-1", getter = "getVersion", id = 3)
    private final long ᐧˊ;

    @SafeParcelable.Constructor
    public Feature(@SafeParcelable.Param(id = 1) @NonNull String name,
                   @SafeParcelable.Param(id = 2) int oldVersion,
                   @SafeParcelable.Param(id = 3) long version) {
        this.ᐧˈ = name;
        this.ᐧˉ = oldVersion;
        this.ᐧˊ = version;
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        if (obj instanceof Feature) {
            Feature feature = (Feature) obj;
            // Fails only when the names differ: either this name is non-null and unequal to the
            // other, or this name is null and the other is not.
            if ((getName() == null || !getName().equals(feature.getName()))
                    && (getName() != null || feature.getName() != null)) return false;
            // Compares resolved versions, so Feature("a", 5, -1) equals Feature("a", 5L), because
            // both getVersion calls return 5.
            if (getVersion() == feature.getVersion()) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getName(), Long.valueOf(getVersion()));
    }

    @Override
    @NonNull
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, getName(), false);
        SafeParcelWriter.writeInt(out, 2, this.ᐧˉ);
        // Field 3 carries the resolved version, so a feature built as (name, 5, -1) is written
        // with 5 in field 3 alongside 5 in field 2.
        SafeParcelWriter.writeLong(out, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @NonNull
    @Keep2
    public String getName() {
        return this.ᐧˈ;
    }


    // Falls back to the deprecated int version when no long version was set
    @Keep2
    public long getVersion() {
        long j = this.ᐧˊ;
        return j == -1 ? (long) this.ᐧˉ : j;
    }

    @Keep2
    public Feature(@NonNull String name, long version) {
        this.ᐧˈ = name;
        this.ᐧˊ = version;

        // Marks the old int version as unused; if version is also -1, getVersion then returns -1.
        this.ᐧˉ = -1;
    }
}
