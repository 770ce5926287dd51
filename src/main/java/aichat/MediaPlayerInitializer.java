/*
 * A Kotlin no-argument function whose invoke returns the result of AIChatFragment's static
 * invokeCreateMediaPlayerManager.
 */
package aichat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.altatro.dict.activity.dict.AIChatFragment;
import media.MediaPlayerManager;

/**
 * The chat screen's lazy maker of its MediaPlayerManager.
 */
public final class MediaPlayerInitializer extends Lambda<MediaPlayerManager> implements Function0<MediaPlayerManager> {
    /**
     * Holds no fragment, since the factory it calls takes no argument.
     */
    public MediaPlayerInitializer() {
        super(0);
    }

    @Override
    public MediaPlayerManager invoke() {
        return AIChatFragment.invokeCreateMediaPlayerManager();
    }
}
