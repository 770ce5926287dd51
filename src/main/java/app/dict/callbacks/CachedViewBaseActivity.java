/*
 * Base activity for dictionary screens that look up views through a per-instance ViewCache.
 * Subclasses must supply an AiPromptFragment from createDelegate, and the lifecycle entry onCreate
 * runs natively.
 */
package app.dict.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewcache.ViewOwner;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.dict.AiPromptFragment;

public abstract class CachedViewBaseActivity extends BaseDictActivity implements ViewFinder {
    static {
        NativeUtil.classes3Ini0(2396);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Nullable
    @Override
    public final native <T extends View> T findViewByIdCached(final ViewOwner owner, final int id, final Class<T> type);

    /**
     * Subclasses must return a non-null fragment.
     */
    @NonNull
    public abstract AiPromptFragment createDelegate();

    /**
     * Created with each activity instance, so no two activities share cached views.
     */
    @NonNull
    private ViewCache viewCache = new ViewCache();
}
