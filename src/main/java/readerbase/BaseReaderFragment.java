/*
 * Holds the path and type of the book a reader fragment shows, the type being TYPE_EPUB until set.
 * onCreateView inflates the layout the subclass names, and onViewCreated then calls initView, so a
 * subclass finds its views already in place there; every other hook is left to the book kind.
 */
package readerbase;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.pdf.ICallBack;

import app.book.BookType;

/**
 * A fragment that shows one book: it holds the book's file and type, shows its layout and starts its view once the
 * layout stands. The book kinds (epub, pdf, ...) fill in the rest.
 */
public abstract class BaseReaderFragment extends Fragment {
    private String filePath;
    /**
     * The default while no type is set, so getFileType returns null only after setFileType(null).
     */
    private BookType fileType = BookType.TYPE_EPUB;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public BookType getFileType() {
        return fileType;
    }

    public void setFileType(BookType fileType) {
        this.fileType = fileType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass step, once the inflated view exists.
        initView();
    }

    public abstract int getLayoutRes();

    public abstract void initView();

    public abstract void openBook(String filePath, BookType type);

    public abstract String getBookPath();

    public abstract String getBookTitle();

    public abstract String getBookId();

    public abstract boolean isFullScreen();

    public abstract boolean isLandscapeOnly();

    public abstract boolean canShowDialog();

    public abstract float getFontScale();

    public abstract void refreshContent();

    public abstract void onPrepare();

    public abstract void onRelease();

    public abstract void onBookLoaded();

    public abstract void onActivityAttached(Activity activity);

    public abstract void onReaderResumed();

    public abstract void setPdfCallback(ICallBack callBack);

    public abstract void onPageProgress(int pageIndex, int totalPages);
}
