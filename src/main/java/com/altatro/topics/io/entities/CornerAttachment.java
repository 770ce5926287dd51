package com.altatro.topics.io.entities;

import app.annotation.TypeOnly;

import java.io.File;

/**
 * 附件
 */
@TypeOnly
public class CornerAttachment {

    /**
     * The type field stores IMAGE as "image", AUDIO as "audio"; CHAT_VOICE (a recorded chat message) as "audio" too.
     */
    public enum AttachmentType {
        IMAGE, AUDIO, CHAT_VOICE
    }

    private static final String FLAG_TYPE_IMAGE = "image";
    private static final String FLAG_TYPE_AUDIO = "audio";

    /**
     * id
     */
    public String id;

    /**
     * 类型 - 音频/图片
     * {"image" , "audio"}
     */
    public String type;

    /**
     * 外链
     */
    public String url;

    /**
     * 缩略图url
     */
    public String thumb;

    /**
     * 音频附件包含时长
     */
    public int duration;

    public CornerAttachment() {
    }

    /**
     * url must not be null, because new File(null) throws NullPointerException. id is the last
     * path segment, e.g. "/sdcard/rec/a.amr" gives "a.amr".
     */
    public CornerAttachment(String url, int duration, AttachmentType type) {
        this.id = new File(url).getName();
        this.duration = duration;
        this.url = url;

        switch (type) {
            case IMAGE:
                this.type = FLAG_TYPE_IMAGE;
                break;
            case CHAT_VOICE:
            case AUDIO:
                this.type = FLAG_TYPE_AUDIO;
                break;
            default:
                break;
        }
    }

    /**
     * Same as the three-argument form but leaves duration at 0.
     */
    public CornerAttachment(String url, AttachmentType type) {
        this.id = new File(url).getName();
        this.url = url;

        switch (type) {
            case IMAGE:
                this.type = FLAG_TYPE_IMAGE;
                break;
            case CHAT_VOICE:
            case AUDIO:
                this.type = FLAG_TYPE_AUDIO;
                break;
            default:
                break;
        }
    }

    /**
     * Reads a list entry written by the Parcelable wrapper, for Parcelables that hold attachments.
     */
    public static final android.os.Parcelable.Creator<CornerAttachment> CREATOR = new android.os.Parcelable.Creator<CornerAttachment>() {
        @Override
        public CornerAttachment createFromParcel(android.os.Parcel in) {
            return new CornerAttachment$$Parcelable(in);
        }

        @Override
        public CornerAttachment[] newArray(int size) {
            return new CornerAttachment[size];
        }
    };

    /**
     * 获取枚举类型
     *
     * @return (IMAGE, AUDIO)
     */
    public AttachmentType getEnumType() {
        // Only "image" maps to IMAGE. Any other value, including null, reads as AUDIO.
        return FLAG_TYPE_IMAGE.equals(type) ? AttachmentType.IMAGE : AttachmentType.AUDIO;
    }
}
