/*
 * Stores a string, a Rect, a second string and two raw lists, and writes them as ids 1 to 5 of a
 * SafeParcelable object. The Rect goes through writeParcelable and the two lists through
 * writeTypedList, so list elements are written through their own Parcelable methods.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Class(creator = "TextBlockParcelCreator")
public final class zboe extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zboe> CREATOR = new zbof();
    /**
     * Raw List without an element type, so the compiler cannot check what is put in, yet
     * writeTypedList treats each element as Parcelable.
     */
    @SafeParcelable.Field(getter = "getCornerPointList", id = 3)
    private final List cornerPointList;
    @SafeParcelable.Field(getter = "getRecognizedLanguage", id = 4)
    private final String recognizedLanguage;
    @SafeParcelable.Field(getter = "getText", id = 1)
    private final String text;
    @SafeParcelable.Field(getter = "getBoundingBox", id = 2)
    private final Rect boundingBox;
    @SafeParcelable.Field(getter = "getTextLineList", id = 5)
    private final List textLineList;

    /**
     * Arguments are stored as given, and the lists are kept by reference, so later edits to them
     * by the caller appear in later writes.
     */
    @SafeParcelable.Constructor
    public zboe(@SafeParcelable.Param(id = 1) String text, @SafeParcelable.Param(id = 2) Rect boundingBox, @SafeParcelable.Param(id = 3) List cornerPointList, @SafeParcelable.Param(id = 4) String recognizedLanguage, @SafeParcelable.Param(id = 5) List textLineList) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPointList = cornerPointList;
        this.recognizedLanguage = recognizedLanguage;
        this.textLineList = textLineList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, i, false);
        // writeTypedList has no flags parameter, so i reaches only the Rect written just above.
        SafeParcelWriter.writeTypedList(parcel, 3, this.cornerPointList, false);
        SafeParcelWriter.writeString(parcel, 4, this.recognizedLanguage, false);
        SafeParcelWriter.writeTypedList(parcel, 5, this.textLineList, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final String getText() {
        return this.text;
    }
}
