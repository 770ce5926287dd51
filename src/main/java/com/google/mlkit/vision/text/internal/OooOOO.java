package com.google.mlkit.vision.text.internal;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import com.google.mlkit.vision.text.Text;

import java.util.List;

/**
 * Converts one zzr element parcel into a Text.Element, with the matrix OooOOO0 hands down from
 * its line. As for lines, an empty text becomes "" and an empty language "und".
 */
final class OooOOO implements zzu {
    final Matrix ʻ;

    OooOOO(Matrix matrix) {
        this.ʻ = matrix;
    }

    @Override
    public final Object zza(Object obj) {
        zzr elementParcel = (zzr) obj;
        List corners = zza.zzb(elementParcel.zzb);
        return new Text.Element(Strings.isNullOrEmpty(elementParcel.zzd) ? "" : elementParcel.zzd, zza.zza(corners), corners, Strings.isNullOrEmpty(elementParcel.zzf) ? "und" : elementParcel.zzf, this.ʻ, elementParcel.zze, elementParcel.zzb.zze, ImmutableList.of());
    }
}
