package com.altatro.dict.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * An attachment (image or audio) of a topic, reply, note or chat, as the server lists it and as it is uploaded.
 */
public class CornerAttachment implements Parcelable {

    /**
     * The type field stores IMAGE as "image"; AUDIO and CHAT_VOICE (a recorded chat message) as "audio".
     */
    public enum AttachmentType {
        IMAGE, AUDIO, CHAT_VOICE
    }

    private static final String FLAG_TYPE_IMAGE = "image";
    private static final String FLAG_TYPE_AUDIO = "audio";

    public String id;

    /**
     * {"image" , "audio"}
     */
    public String type;

    public String url;

    public String thumb;

    /**
     * Length of an audio attachment.
     */
    public int duration;

    public CornerAttachment() {
    }

    /**
     * id is the last path segment of url.
     */
    public CornerAttachment(String url, int duration, AttachmentType type) {
        this(url, type);
        this.duration = duration;
    }

    public CornerAttachment(String url, AttachmentType type) {
        this.id = new File(url).getName();
        this.url = url;
        this.type = type == AttachmentType.IMAGE ? FLAG_TYPE_IMAGE : FLAG_TYPE_AUDIO;
    }

    protected CornerAttachment(Parcel in) {
        id = in.readString();
        type = in.readString();
        url = in.readString();
        thumb = in.readString();
        duration = in.readInt();
    }

    /**
     * Only "image" maps to IMAGE. Any other value, including null, reads as AUDIO.
     */
    public AttachmentType getEnumType() {
        return FLAG_TYPE_IMAGE.equals(type) ? AttachmentType.IMAGE : AttachmentType.AUDIO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(thumb);
        dest.writeInt(duration);
    }

    public static final Creator<CornerAttachment> CREATOR = new Creator<CornerAttachment>() {
        @Override
        public CornerAttachment createFromParcel(Parcel in) {
            return new CornerAttachment(in);
        }

        @Override
        public CornerAttachment[] newArray(int size) {
            return new CornerAttachment[size];
        }
    };
}
