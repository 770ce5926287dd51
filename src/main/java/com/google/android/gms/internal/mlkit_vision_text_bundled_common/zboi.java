/*
 * Stores a text string, a Rect, a list of corner entries, a language string, a list of elements
 * and two floats, and writes them under ids 1 to 7. The layout matches zbog up to id 4, but here
 * id 5 is a list and the floats move to ids 6 and 7. Code that handles both classes therefore must
 * not assume the same id for confidence or angle. Four getters hand out the stored values
 * directly.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Class(creator = "TextLineParcelCreator")
public final class zboi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zboi> CREATOR = new zboj();
    @SafeParcelable.Field(getter = "getAngle", id = 7)
    private final float angle;
    @SafeParcelable.Field(getter = "getTextElementList", id = 5)
    private final List textElementList;
    @SafeParcelable.Field(getter = "getRecognizedLanguage", id = 4)
    private final String recognizedLanguage;
    @SafeParcelable.Field(getter = "getBoundingBox", id = 2)
    private final Rect boundingBox;
    @SafeParcelable.Field(getter = "getText", id = 1)
    private final String text;
    @SafeParcelable.Field(getter = "getCornerPointList", id = 3)
    private final List cornerPointList;
    @SafeParcelable.Field(getter = "getConfidence", id = 6)
    private final float confidence;

    /**
     * The two float parameters are adjacent at ids 6 and 7, so call sites must pass confidence
     * before angle; the compiler cannot catch a swap.
     */
    @SafeParcelable.Constructor
    public zboi(@SafeParcelable.Param(id = 1) String text, @SafeParcelable.Param(id = 2) Rect boundingBox, @SafeParcelable.Param(id = 3) List cornerPointList, @SafeParcelable.Param(id = 4) String recognizedLanguage, @SafeParcelable.Param(id = 5) List textElementList, @SafeParcelable.Param(id = 6) float confidence, @SafeParcelable.Param(id = 7) float angle) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPointList = cornerPointList;
        this.recognizedLanguage = recognizedLanguage;
        this.textElementList = textElementList;
        this.confidence = confidence;
        this.angle = angle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, i, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.cornerPointList, false);
        SafeParcelWriter.writeString(parcel, 4, this.recognizedLanguage, false);
        // The element list is written before the floats because writes follow ascending ids, and a
        // null list is left out because of false.
        SafeParcelWriter.writeTypedList(parcel, 5, this.textElementList, false);
        SafeParcelWriter.writeFloat(parcel, 6, this.confidence);
        SafeParcelWriter.writeFloat(parcel, 7, this.angle);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes what later writes
     * emit.
     */
    public final List getCornerPointList() {
        return this.cornerPointList;
    }

    /**
     * Returns the same Rect instance the object holds, so changing its coordinates alters this
     * object's parcel output too.
     */
    public final Rect getBoundingBox() {
        return this.boundingBox;
    }

    /**
     * May return null when null was passed in, and in that case writeToParcel left id 4 out of the
     * parcel.
     */
    public final String getRecognizedLanguage() {
        return this.recognizedLanguage;
    }

    public final String getText() {
        return this.text;
    }
}
