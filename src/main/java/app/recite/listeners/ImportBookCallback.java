/*
 * BooleanCallback that keeps an ImportBookActivity, a book list and a set of selected ids exactly
 * as the caller passed them, so the native onResult can work with them alongside its own flag and
 * string.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ImportBookActivity;

import java.util.ArrayList;
import java.util.Set;

public final class ImportBookCallback implements BooleanCallback {
    public final ImportBookActivity activity;
    public final ArrayList books;
    public final Set selectedIds;

    static {
        NativeUtil.classes3Ini0(2018);
    }

    public ImportBookCallback(ImportBookActivity importBookActivity, ArrayList arrayList, Set set) {
        this.activity = importBookActivity;
        this.books = arrayList;
        this.selectedIds = set;
    }

    /**
     * Receives a boolean outcome and a string from the caller of this callback.
     */
    @Override
    public final native void onResult(boolean z, String str);
}
