/*
 * Screen for adjusting the opacity and blur applied to a background image. The constructor reads
 * the stored defaults from the app preferences (falling back to 0.92 and 0.4) and starts the
 * current values from them. It then derives the two levels and decodes the background file into a
 * weakly held bitmap. The public static invoke methods let other classes reach the private save,
 * cancel, top, bottom and preview handlers. View lookups go through a per-instance ViewCache via
 * findViewByIdCached.
 */
package com.altatro.recite.ui;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.core.DictApplication;
import app.strings.StringDecryptorHolder;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;
import runtime.Metadata2;

@Metadata2("SMAP\nHomeBgStyleConfigActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeBgStyleConfigActivity.kt\ncom/altatro/recite/ui/HomeBgStyleConfigActivity\n+ 2 ActivityHomeBgStyle.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityHomeBgStyleKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,219:1\n46#2:220\n44#2:221\n11#2:222\n9#2:223\n32#2:224\n30#2:225\n11#2:226\n9#2:227\n60#2:228\n58#2:229\n81#2:230\n79#2:231\n95#2:232\n93#2:233\n81#2:234\n79#2:235\n95#2:236\n93#2:237\n53#2:238\n51#2:239\n60#2:241\n58#2:242\n11#2:243\n9#2:244\n67#2:245\n65#2:246\n11#2:247\n9#2:248\n11#2:249\n9#2:250\n53#2:251\n51#2:252\n53#2:253\n51#2,3:254\n1#3:240\n*S KotlinDebug\n*F\n+ 1 HomeBgStyleConfigActivity.kt\ncom/altatro/recite/ui/HomeBgStyleConfigActivity\n*L\n71#1:220\n71#1:221\n74#1:222\n74#1:223\n90#1:224\n90#1:225\n97#1:226\n97#1:227\n106#1:228\n106#1:229\n109#1:230\n109#1:231\n110#1:232\n110#1:233\n112#1:234\n112#1:235\n130#1:236\n130#1:237\n155#1:238\n155#1:239\n180#1:241\n180#1:242\n98#1:243\n98#1:244\n99#1:245\n99#1:246\n102#1:247\n102#1:248\n156#1:249\n156#1:250\n159#1:251\n159#1:252\n161#1:253\n161#1:254,3\n*E\n")
public final class HomeBgStyleConfigActivity extends BaseDictActivity implements ViewFinder {

    /**
     * Computed per instance in the constructor and exposed through getBgPathKey.
     */
    @NotNull
    private final String bgPathKey;

    private final int maxRadius;

    /**
     * Read once from preferences at construction. A stored value takes priority over the 0.4
     * fallback.
     */
    private final float defaultBlur;

    /**
     * Read once at construction, with 0.92 used only when nothing is stored.
     */
    private final float defaultAlpha;

    /**
     * A level is the integer form from the load methods, while the matching float holds the value
     * itself. Both pairs start from the stored defaults.
     */
    private int blurLevel;

    private float currentBlur;

    private int alphaLevel;

    private float currentAlpha;

    /**
     * Held weakly, so the garbage collector may clear the bitmap once nothing else references it.
     * It also holds null from the start when decodeFile cannot read the file, so get() may return
     * null at any time.
     */
    @NotNull
    private WeakReference<Bitmap> bgBitmapRef;

    /**
     * Backs findViewByIdCached and starts empty for each instance.
     */
    @NotNull
    private ViewCache bgStyle;

    private final native void updatePreview();

    private final native float calcAlphaValue();

    private final native float calcBlurValue();

    private final native int loadAlphaLevel();

    private final native int loadBlurLevel();

    private static final native void cancelStyle(final HomeBgStyleConfigActivity p0, final View p1);

    private static final native void saveStyle(final HomeBgStyleConfigActivity p0, final View p1);

    private static final native void applyTopStyle(final HomeBgStyleConfigActivity p0);

    private static final native void applyBottomStyle(final HomeBgStyleConfigActivity p0);

    private final native void setPreviewDelay(final long p0);

    private final native void initListeners();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(final ViewFinder2 p0, final int p1, final Class<T> p2);

    @Override
    protected native void onCreate(final Bundle p0);

    @Override
    public native void onConfigurationChanged(final Configuration p0);

    public final native int getMaxRadius();

    public final native float getDefaultBlur();

    public final native float getDefaultAlpha();

    public final native int getBlurLevel();

    public final native void setBlurLevel(final int p0);

    public final native float getCurrentBlur();

    public final native void setCurrentBlur(final float p0);

    public final native int getAlphaLevel();

    public final native void setAlphaLevel(final int p0);

    public final native float getCurrentAlpha();

    public final native void setCurrentAlpha(final float p0);

    @NotNull
    public final native WeakReference<Bitmap> getBgBitmapRef();

    public final native void setBgBitmapRef(final WeakReference<Bitmap> p0);

    @NotNull
    public final native String getBgPathKey();

    static {
        // Binds the native implementations of this class.
        NativeUtil.classes3Ini0(633);
    }

    /**
     * All setup here runs before onCreate, so DictApplication.prefs must already be available when
     * the activity is instantiated.
     */
    public HomeBgStyleConfigActivity() {
        super();
        this.bgPathKey = StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
        this.defaultAlpha = DictApplication.prefs.getFloat(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), 0.92f);
        this.defaultBlur = DictApplication.prefs.getFloat(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), 0.4f);
        this.maxRadius = 7;
        // The current values begin equal to the defaults, so an untouched screen keeps the stored
        // style.
        this.currentAlpha = this.defaultAlpha;
        this.currentBlur = this.defaultBlur;
        // The level loaders run after the defaults and current values are assigned, so any of
        // those fields they read already hold real values rather than zero.
        this.alphaLevel = this.loadAlphaLevel();
        this.blurLevel = this.loadBlurLevel();
        // The file is decoded synchronously during construction, before the first frame is drawn.
        this.bgBitmapRef = new WeakReference<Bitmap>(BitmapFactory.decodeFile(EuUtil.getBackgroundFilePath()));
        this.bgStyle = new ViewCache();
    }

    // Static entry points that forward to the private handlers of this screen.
    public static void invokeSaveStyle(final HomeBgStyleConfigActivity activity, final View view) {
        saveStyle(activity, view);
    }

    public static void invokeApplyTopStyle(final HomeBgStyleConfigActivity activity) {
        applyTopStyle(activity);
    }

    public static void invokeCancelStyle(final HomeBgStyleConfigActivity activity, final View view) {
        cancelStyle(activity, view);
    }

    public static void invokeApplyBottomStyle(final HomeBgStyleConfigActivity activity) {
        applyBottomStyle(activity);
    }

    /**
     * Unlike the other forwarders, this calls an instance method on the given activity.
     */
    public static final void invokeUpdatePreview(final HomeBgStyleConfigActivity activity) {
        activity.updatePreview();
    }
}
