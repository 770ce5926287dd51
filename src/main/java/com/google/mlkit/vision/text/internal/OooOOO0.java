package com.google.mlkit.vision.text.internal;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzl;

import java.util.Arrays;
import java.util.List;

import common.Function;
import common.Lists;
import common.Strings;

import text.TextResult;

/**
 * Converts one zzl line parcel into a TextLine. The same matrix is applied to the line and,
 * through OooOOO, to each element in its ᐧˈ array.
 */
public final class OooOOO0 implements Function {
    public final Matrix ʻ;

    public OooOOO0(Matrix matrix) {
        this.ʻ = matrix;
    }

    @Override
    public final Object ʻ(Object obj) {
        zzl lineParcel = (zzl) obj;
        int defaultIndex = OooOOOO.ʽ;
        List corners = OooO0o.ʼ(lineParcel.ᐧˉ);
        // An empty text becomes "" and an empty language becomes "und", so a line never carries an
        // empty language tag.
        return new TextResult.TextLine(Strings.isEmpty(lineParcel.ᐧˎ) ? "" : lineParcel.ᐧˎ, OooO0o.ʻ(corners), corners, Strings.isEmpty(lineParcel.ᐧˑ) ? "und" : lineParcel.ᐧˑ, this.ʻ, Lists.transform(Arrays.asList(lineParcel.ᐧˈ), new OooOOO(this.ʻ)), lineParcel.ᐧˏ, lineParcel.ᐧˉ.ᐧˎ);
    }
}
