package app.helper;

/**
 * What a dictionary download shows of itself while it runs.
 */
public interface DownloadUiListener {
    void updateProgress(int progress);

    void onFinished();
}
