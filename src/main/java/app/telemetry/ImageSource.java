package app.telemetry;

/** What a logged input image was made from. */
public enum ImageSource {
    BITMAP,
    BYTEARRAY,
    BYTEBUFFER,
    FILEPATH,
    ANDROID_MEDIA_IMAGE
}
