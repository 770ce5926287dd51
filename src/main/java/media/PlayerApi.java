package media;

import android.view.SurfaceHolder;

/**
 * A media player as the app's screens drive it: one source, a surface, speed, seeking and the listeners.
 */
public interface PlayerApi {
    long getDuration();

    void release();

    PlayerApi setOnErrorListener(OnErrorListener listener);

    void setDataSource(String mediaUrl);

    void setDisplay(SurfaceHolder display);

    void removeOnVideoSizeListener(OnVideoSizeListener listener);

    PlayerApi setOnInfoListener(OnInfoListener listener);

    void setAudioStreamType(int streamType);

    void setSpeed(float speed);

    int getVideoHeight();

    int getVideoWidth();

    int getAudioSessionId();

    boolean isPlaying();

    long getCurrentPosition();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(int position, boolean startPlay);

    PlayerApi addOnVideoSizeListener(OnVideoSizeListener listener);
}
