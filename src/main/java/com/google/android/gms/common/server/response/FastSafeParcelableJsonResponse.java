/*
 * A base for responses whose fields are described by FastJsonResponse field mappings and which
 * also travel as a SafeParcelable. Equality and hashing walk getFieldMappings() and compare only
 * the fields that isFieldSet reports as set, reading values through getFieldValue. toByteArray
 * flattens the object through the subclass's writeToParcel. This class itself reports no primitive
 * field as set and no value object, so subclasses that need either must override them.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;

@ShowFirstParty
@com.google.android.gms.common.annotation.KeepForSdk
public abstract class FastSafeParcelableJsonResponse extends FastJsonResponse implements SafeParcelable {
    @com.google.android.gms.common.annotation.KeepForSdk
    public FastSafeParcelableJsonResponse() {
    }

    @Override
    public final int describeContents() {
        // Zero means the parcelled form carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean isPrimitiveFieldSet(@NonNull String fieldName) {
        return false;
    }

    @Override
    @Nullable
    public Object getValueObject(@NonNull String fieldName) {
        return null;
    }

    @Override
    @com.google.android.gms.common.annotation.KeepForSdk
    public boolean equals(@Nullable Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Accepts an object whose class is this object's class or a subclass of it; anything else
        // is unequal.
        if (!getClass().isInstance(object)) {
            return false;
        }
        FastJsonResponse response = (FastJsonResponse) object;
        // For each mapped field, either both sides have it set with Objects.equal values, or
        // neither has it set; a field set on only one side makes them unequal.
        for (FastJsonResponse.Field field : getFieldMappings().values()) {
            if (isFieldSet(field)) {
                if (!response.isFieldSet(field) || !Objects.equal(getFieldValue(field), response.getFieldValue(field))) {
                    return false;
                }
            } else if (response.isFieldSet(field)) {
                return false;
            }
        }
        return true;
    }

    @Override
    @com.google.android.gms.common.annotation.KeepForSdk
    public int hashCode() {
        // Only set fields contribute, in mapping iteration order; two set fields whose value
        // hashes are 5 and 7 give (0*31+5)*31+7 = 162. A set field whose value is null fails the
        // checkNotNull.
        int hashCode = 0;
        for (FastJsonResponse.Field field : getFieldMappings().values()) {
            if (isFieldSet(field)) {
                hashCode = (hashCode * 31) + Preconditions.checkNotNull(getFieldValue(field)).hashCode();
            }
        }
        return hashCode;
    }

    // Serializes this object through a Parcel.
    @NonNull
    @com.google.android.gms.common.annotation.KeepForSdk
    public byte[] toByteArray() {
        // The pooled Parcel is marshalled into a byte array before recycle, so the returned bytes
        // stay usable after the parcel goes back to the pool.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
