/*
 * An ArticleListFragment that also implements ViewFinder and gets a new ViewCache with each
 * instance. The cached lookup, which may return null, and onViewCreated are both native.
 */
package app.dict.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ArticleListFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment based on {@link ArticleListFragment} that caches findViewById lookups
 * via {@link viewcache.ViewCache}.
 */
public final class ViewCachingFragment extends ArticleListFragment implements viewcache.ViewFinder {

    /** Cache for findViewById lookups. */
    @NonNull
    private viewcache.ViewCache viewCache = new viewcache.ViewCache();

    static {
        // Runs once, when the class is initialized, before any instance is created.
        NativeUtil.classes3Ini0(2568);
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(viewcache.ViewContainer container, int id, Class<T> clazz);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
