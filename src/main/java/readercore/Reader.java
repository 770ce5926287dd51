package readercore;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.book.BookType;

import navigation.PageNavigator;

import readerhost.ReaderCallback;

/**
 * A book shown in the reader screen: the screen opens it, turns its pages, plays it aloud and saves it through
 * these members, whatever the book's format.
 */
public abstract class Reader extends Fragment implements PageNavigator, ReaderCallback {
    private Function0<Unit> playbackListener;
    private String filePath = "";
    private BookType documentType = BookType.TYPE_EPUB;
    private int pageIndex;
    private int pageCount;
    private boolean playing;

    /** Told each time playing aloud starts or stops. */
    public final void setPlaybackListener(Function0<Unit> listener) {
        this.playbackListener = listener;
    }

    private void notifyPlaybackChanged() {
        if (playbackListener != null) {
            playbackListener.invoke();
        }
    }

    public void open(String filePath, BookType documentType) {
        this.filePath = filePath;
        this.documentType = documentType;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final BookType getDocumentType() {
        return documentType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void onPageInfo(int page, int pageCount, boolean fullScreen, String title, String path, String callback) {
        this.pageIndex = page;
        this.pageCount = pageCount;
    }

    /** The book is shown: the screen's play button is brought up to date. */
    @Override
    public void onLoaded() {
        notifyPlaybackChanged();
    }

    /** Busy while reading aloud: no saving then. */
    @Override
    public boolean isBusy() {
        return isPlaying();
    }

    /** Runs after unsaved changes are written; at once when there are none. */
    public void runAfterSave(Runnable then) {
        then.run();
    }

    public boolean needsSave() {
        return false;
    }

    public abstract String getDocumentId();

    public abstract void close();

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        notifyPlaybackChanged();
    }

    public void pause() {
        playing = false;
        notifyPlaybackChanged();
    }
}
