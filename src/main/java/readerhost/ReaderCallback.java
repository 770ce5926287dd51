package readerhost;

/** What a reader tells the screen about the document it shows. */
public interface ReaderCallback {
    void onLoaded();

    void onPageInfo(int page, int pageCount, boolean fullScreen, String title, String path, String callback);

    boolean isBusy();
}
