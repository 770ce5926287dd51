package com.google.mlkit.vision.text.internal;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzl;

import java.util.Arrays;
import java.util.List;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.common.base.Strings;

import com.google.mlkit.vision.text.Text;

/**
 * Converts one zzl line parcel into a Text.Line. The same matrix is applied to the line and,
 * through OooOOO, to each element in its zza array.
 */
public final class OooOOO0 implements zzu {
    public final Matrix ʻ;

    public OooOOO0(Matrix matrix) {
        this.ʻ = matrix;
    }

    @Override
    public final Object zza(Object obj) {
        zzl lineParcel = (zzl) obj;
        int defaultIndex = OooOOOO.ʽ;
        List corners = zza.zzb(lineParcel.zzb);
        // An empty text becomes "" and an empty language becomes "und", so a line never carries an
        // empty language tag.
        return new Text.Line(Strings.isNullOrEmpty(lineParcel.zze) ? "" : lineParcel.zze, zza.zza(corners), corners, Strings.isNullOrEmpty(lineParcel.zzg) ? "und" : lineParcel.zzg, this.ʻ, zzbu.zza(Arrays.asList(lineParcel.zza), new OooOOO(this.ʻ)), lineParcel.zzf, lineParcel.zzb.zze);
    }
}
