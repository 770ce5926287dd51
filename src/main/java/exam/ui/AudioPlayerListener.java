/*
 * Receives AudioPlayer's completion, periodic progress and playback-failure events.
 */
package exam.ui;

public interface AudioPlayerListener {

    void onAudioComplete();

    // 参数都是以毫秒单位
    void progressChanged(int duration, int progress);

    void onError(Exception e);

}
