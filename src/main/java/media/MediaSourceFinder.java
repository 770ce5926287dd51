package media;

import android.text.TextUtils;

/**
 * Reads the sound source of a card, written as "mediaid|timespan" (as the recite cards send it).
 */
public final class MediaSourceFinder {
    private MediaSourceFinder() {
    }

    /** The clip the key names, or null when it names no media (or, with requireTimespan, no time span). */
    public static MediaSource find(String key, boolean requireTimespan) {
        if (TextUtils.isEmpty(key)) return null;
        int bar = key.indexOf('|');
        String mediaId = bar < 0 ? key : key.substring(0, bar);
        String timespan = bar < 0 ? "" : key.substring(bar + 1);
        if (TextUtils.isEmpty(mediaId) || (requireTimespan && TextUtils.isEmpty(timespan))) return null;
        return new MediaSource(mediaId, timespan);
    }
}
