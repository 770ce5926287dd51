/*
 * Activity built on BaseDictActivity that hands out a TransWebBrowserFragment. Back press,
 * activity results, creation, teardown and the back and forward steps are native. Unlike the
 * sibling activities, it is not final, its ʿᐧ can be overridden, and defaultUrl is a public
 * mutable static.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.TransWebviewInvokeFunction;

import app.strings.StringDecryptorHolder;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import lazy.LazyFactory;
import lazy.LazyValue;

import nullness.NotNullValue;
import androidx.annotation.Nullable;

import kotlin.jvm.JvmField;

import markers.ConstructorMarker;

public class TransWebviewActivity extends BaseDictActivity implements ViewFinder {

    @NotNullValue
    public static final TransWebviewActivity.Companion companion;

    @NotNullValue
    @JvmField
    public static String defaultUrl;

    @NotNullValue
    private final LazyValue presenter = LazyFactory.create(new TransWebviewInvokeFunction(this));

    @NotNullValue
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(2446);
        companion = new TransWebviewActivity.Companion(null);
        // Set after the companion, following the NativeUtil.classes3Ini0 call.
        defaultUrl = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Public static bridges to the private statics ʿᵔ, ʿᵢ and ʿᵎ, each taking the activity as an
     * explicit receiver.
     */
    public static void onNavigateBack(TransWebviewActivity receiver) {
        ʿᵔ(receiver);
    }

    public static void onNavigateForward(TransWebviewActivity receiver) {
        ʿᵢ(receiver);
    }

    public static TransWebBrowserFragment getWebFragment(TransWebviewActivity receiver) {
        return ʿᵎ(receiver);
    }

    private static final native TransWebBrowserFragment ʿᵎ(TransWebviewActivity $table);

    private static final native void ʿᵔ(TransWebviewActivity $table);

    private static final native void ʿᵢ(TransWebviewActivity $table);

    private final native void ʿⁱ();

    @Override
    protected native void dealActivityResult(Intent data);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer $receiver, int viewId,
                                                              Class<T> kClazz);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * Public and not final, so a subclass may override it, unlike the final ʿᴵ below; both promise
     * a non-null fragment.
     */
    @NotNullValue
    public native TransWebBrowserFragment ʿᐧ();

    @NotNullValue
    public final native TransWebBrowserFragment ʿᴵ();

   /**
    * Unlike the other companions, it has no static initialiser. The marker constructor ignores its
    * argument so the outer initialiser can pass null.
    */
   public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
