/*
 * Parcelable annotation record with text, comment, voice and image attachment lists, a font style,
 * a comment flag and a public status code; reading from a parcel is done in Java, while writing
 * and the CREATOR callbacks are native.
 */
package com.altatro.dict.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CornerAttachment;

import java.util.List;

import codec.StringDecoder;

public class AnnotateModel implements Parcelable {
    public String text = "";
    public String comment = "";
    public List<CornerAttachment> voice_list;
    public List<CornerAttachment> image_list;
    public String font_style = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public boolean has_comment;
    public static final Creator<AnnotateModel> CREATOR;

    public int public_status = 0;

    static {
        NativeUtil.classes3Ini0(1733);
        CREATOR = new Creator<AnnotateModel>() {
            static {
                NativeUtil.classes3Ini0(2431);
            }

            @Override
            public native AnnotateModel createFromParcel(Parcel in);

            @Override
            public native AnnotateModel[] newArray(int size);
        };
    }

    public AnnotateModel() {
    }


    /**
     * Reads fields in a fixed order that writeToParcel must match, ending with has_comment as one
     * byte and public_status as an int; any mismatch shifts every field after it.
     */
    protected AnnotateModel(Parcel in) {
        text = in.readString();
        comment = in.readString();
        voice_list = in.createTypedArrayList(CornerAttachment.CREATOR);
        image_list = in.createTypedArrayList(CornerAttachment.CREATOR);
        font_style = in.readString();
        // Any nonzero byte means true, so 1 gives true and 0 gives false.
        has_comment = in.readByte() != 0;
        public_status = in.readInt();
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    public native boolean isPublic();

    public native boolean isNew();
}
