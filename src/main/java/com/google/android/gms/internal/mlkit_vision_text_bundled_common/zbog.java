/*
 * Stores two strings, a Rect, two floats and two raw lists, and writes them under ids 1 to 7 for
 * SafeParcelable transport. The fields are declared in a scrambled order, but the constructor
 * parameters and the writes both follow ids 1 through 7. The id, not the declaration position,
 * ties each value to its slot.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Class(creator = "TextElementParcelCreator")
public final class zbog extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zbog> CREATOR = new zboh();
    @SafeParcelable.Field(getter = "getTextSymbolList", id = 7)
    private final List textSymbolList;
    @SafeParcelable.Field(getter = "getText", id = 1)
    private final String text;
    @SafeParcelable.Field(getter = "getAngle", id = 6)
    private final float angle;
    @SafeParcelable.Field(getter = "getBoundingBox", id = 2)
    private final Rect boundingBox;
    @SafeParcelable.Field(getter = "getCornerPointList", id = 3)
    private final List cornerPointList;
    @SafeParcelable.Field(getter = "getConfidence", id = 5)
    private final float confidence;
    @SafeParcelable.Field(getter = "getRecognizedLanguage", id = 4)
    private final String recognizedLanguage;

    /**
     * The two float parameters are adjacent at ids 5 and 6 and share a type, so swapping them at a
     * call site compiles silently; confidence and angle stay distinct only through this argument
     * order.
     */
    @SafeParcelable.Constructor
    public zbog(@SafeParcelable.Param(id = 1) String text, @SafeParcelable.Param(id = 2) Rect boundingBox, @SafeParcelable.Param(id = 3) List cornerPointList, @SafeParcelable.Param(id = 4) String recognizedLanguage, @SafeParcelable.Param(id = 5) float confidence, @SafeParcelable.Param(id = 6) float angle, @SafeParcelable.Param(id = 7) List textSymbolList) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPointList = cornerPointList;
        this.recognizedLanguage = recognizedLanguage;
        this.confidence = confidence;
        this.angle = angle;
        this.textSymbolList = textSymbolList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, i, false);
        // cornerPointList and textSymbolList are both raw Lists written the same way, and only ids
        // 3 and 7 tell them apart on the reading side.
        SafeParcelWriter.writeTypedList(parcel, 3, this.cornerPointList, false);
        SafeParcelWriter.writeString(parcel, 4, this.recognizedLanguage, false);
        // confidence and angle are primitives and are written even when 0, while the strings, the
        // Rect and the lists are dropped from the parcel when null.
        SafeParcelWriter.writeFloat(parcel, 5, this.confidence);
        SafeParcelWriter.writeFloat(parcel, 6, this.angle);
        SafeParcelWriter.writeTypedList(parcel, 7, this.textSymbolList, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
