/*
 * Activity on BaseDictActivity that also serves as a ViewFinder backed by its own ViewCache. It
 * holds an explain popup, title and content text views, two int states, and two lazy values whose
 * suppliers are given this activity. Public static bridges forward to private static natives so
 * outside code can obtain BookPreviewFragment instances, handle retry and copy clicks, and read
 * the popup. Three tag strings are fixed when the class loads and exposed through getters.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;

import annotations.MayBeNull;
import androidx.annotation.NonNull;
import lazy.LazyFactory;
import lazy.LazyValue;
import app.recite.listeners.ArticlePreviewInvoke;
import app.recite.listeners.ArticlePreviewSupplier;
import markers.ConstructorMarker;
import app.strings.StringDecryptorHolder;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewcache.ViewOwner;

public final class WelneVelActivity extends BaseDictActivity implements ViewFinder {
    static {
        NativeUtil.classes3Ini0(1164);
    }

    /**
     * Passing null is acceptable because the public Companion constructor ignores its marker
     * argument.
     */
    public static final @NonNull Companion companion = new Companion(null);
    /**
     * Each tag is computed once at class load; the getters below return that same string every
     * time.
     */
    private static final @NonNull String TAG_PRIMARY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final @NonNull String TAG_SECONDARY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final @NonNull String TAG_TERTIARY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private ReaderExplainPopupView explainPopup;
    private final int maxLines = 1;
    private int pendingState;
    private int savedState;
    private TextView titleView;
    private TextView contentView;
    /**
     * Both suppliers receive this during field initialization, which runs before onCreate.
     */
    private final @NonNull LazyValue presenterLazy = LazyFactory.create(new ArticlePreviewSupplier(this));
    private final @NonNull LazyValue adapterLazy = LazyFactory.create(new ArticlePreviewInvoke(this));
    private @NonNull ViewCache presenter = new ViewCache();

    private static final native BookPreviewFragment ʿﾞ(WelneVelActivity activity);

    private static final native BookPreviewFragment ˆʻ(WelneVelActivity activity);

    private static final native void ˆʼ(WelneVelActivity activity, View it);

    private static final native void ˆʽ(WelneVelActivity activity, View view);

    private final native BookPreviewFragment ʿﹳ();

    private final native BookPreviewFragment ʿﹶ();

    public final native void ʿⁱ(int state);

    @Override
    @MayBeNull
    public final native <T extends View> T findViewByIdCached(ViewOwner owner, int id, Class<T> type);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * getPresenter and getUiHelper forward to different natives, ˆʻ and ʿﾞ, so they need not
     * return the same fragment.
     */
    public static BookPreviewFragment getPresenter(WelneVelActivity activity) {
        return ˆʻ(activity);
    }

    /**
     * Static click bridges: onRetryClick goes to ˆʽ and onCopyClick goes to ˆʼ, each with the
     * activity passed explicitly.
     */
    public static void onRetryClick(WelneVelActivity activity, View view) {
        ˆʽ(activity, view);
    }

    public static void onCopyClick(WelneVelActivity activity, View view) {
        ˆʼ(activity, view);
    }

    public static BookPreviewFragment getUiHelper(WelneVelActivity activity) {
        return ʿﾞ(activity);
    }

    public static final String getTagSecondary() {
        return TAG_SECONDARY;
    }

    public static final String getTagTertiary() {
        return TAG_TERTIARY;
    }

    public static final String getTagPrimary() {
        return TAG_PRIMARY;
    }

    /**
     * The field has no initializer, so this returns null until the popup is assigned.
     */
    public static final ReaderExplainPopupView getExplainPopup(WelneVelActivity activity) {
        return activity.explainPopup;
    }

    public final static class Companion {
        static {
            NativeUtil.classes3Ini0(2162);
        }

        private Companion() {
            super();
        }

        /**
         * The marker is ignored and construction delegates to the private constructor; this public
         * form exists so the static companion field can be built.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        @NonNull
        public final native String ʻ();

        @NonNull
        public final native String ʼ();

        @NonNull
        public final native String ʽ();
    }
}
