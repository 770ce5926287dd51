package config;

import android.content.Context;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/** What the device can do for the video feed. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    // True when the device has a decoder for the feed's H.264 videos
    public static boolean isSupported(Context context) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720);
        return new MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(format) != null;
    }
}
