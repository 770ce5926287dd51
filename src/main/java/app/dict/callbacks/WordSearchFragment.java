/*
 * Search fragment built on TranslateFragment that also serves as a ViewFinder; nearly all of its
 * behavior, including onViewCreated, onStop, menu handling and cached view lookup, is native. The
 * Java code only sets up state: an empty query, an empty history list of string pairs, a ViewCache
 * created in the constructor, and a SearchEnterListener that points back to this fragment. Two
 * static helpers give outside callers a way to reach native methods.
 */
package app.dict.callbacks;

import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;

import java.util.ArrayList;
import java.util.List;

public final class WordSearchFragment extends TranslateFragment implements ViewFinder {
    private boolean ready;
    @NonNull
    private ViewCache searchHelper;
    @NonNull
    private String query = "";
    @NonNull
    private final List<Pair<String, String>> history = new ArrayList();
    /**
     * This listener is created during field initialization with this, so it exists before the
     * constructor body and any lifecycle callback run, at a point where the fragment is not yet
     * fully constructed.
     */
    @NonNull
    private final SearchEditText.EnterPressListener enterListener = new SearchEnterListener(this);

    // Static entry point for the private native hook below.
    public static void accessPrivate(WordSearchFragment wordSearchFragment) {
        ˈˑ(wordSearchFragment);
    }

    private static final native void ˈˑ(WordSearchFragment wordSearchFragment);

    static {
        NativeUtil.classes3Ini0(2606);
    }

    @NonNull
    @Override
    protected native SearchEditText.EnterPressListener ʿﾞ();

    @Nullable2
    @Override
    protected native String ʿﹶ();

    @Nullable2
    @Override
    protected native String ˆʼ();

    @Override
    protected native boolean ʿⁱ();

    @Override
    protected native boolean ˆʾ();

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);

    @Override
    public native void onStop();

    @Override
    public native void onViewCreated(View view, Bundle bundle);

    @Override
    @Nullable2
    public final native <T extends View> T findViewByIdCached(ViewFinder2 viewFinder2, int i, Class<T> cls);

    @Override
    protected native boolean ˆˊ(String str);

    @Override
    protected native boolean ˆˋ(String str);

    @Override
    protected native void ˆᐧ();

    @Override
    protected native void ˆˉ(List<HttpCacheEntity> list);

    @Override
    protected native void ʿᵎ(String str, String str2);

    @Override
    protected native void ˈˉ(String str);

    /**
     * Field initializers run before this body, so query, history and enterListener are already set
     * when searchHelper is assigned.
     */
    public WordSearchFragment() {
        this.searchHelper = new ViewCache();
    }

    public final native void ˈי(String str);

    @NonNull
    public final native String ˈـ();

    public final native boolean ˈٴ();

    @NonNull
    public final native List<Pair<String, String>> ˈᐧ();

    public final native boolean ˈᴵ(String str, boolean z);

    public final native void ˈᵔ(String str);

    public final native void ˈᵢ(boolean z);

    // Uses true for the flag when bit 2 of the mask is set.
    public static boolean searchDefault$default(WordSearchFragment wordSearchFragment, String str, boolean z, int i, Object obj) {
        // Example: a mask of 2 forces true even when z is false, and a mask of 0 passes z through
        // unchanged; other bits and obj are ignored.
        return wordSearchFragment.ˈᴵ(str, (i & 2) != 0 ? true : z);
    }
}
