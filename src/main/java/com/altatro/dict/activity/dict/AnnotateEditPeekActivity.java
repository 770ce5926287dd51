/*
 * Extends AnnotateEditActivity with peek state: a mode flag, width and height, anchor and root
 * views, saved layout params, a last offset and an animating flag. Its create, destroy, recreate,
 * theme and status-color hooks and its other overrides are native. Static helpers close the
 * activity, reset the offset to 0 through the private ˊˉ, ignore clicks on empty areas, and let
 * package code apply any offset through that same method.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.strings.StringDecryptorHolder;

public class AnnotateEditPeekActivity extends AnnotateEditActivity {
    /**
     * Final, but assigned in the static block rather than inline, so it is set at class
     * initialization right after the NativeUtil call.
     */
    public static final String EXTRA_KEY;
    private boolean isPeekMode;
    private View contentView2;
    private int peekWidth;
    private int peekHeight;
    private View anchorView;
    private ViewGroup rootView;
    private ViewGroup.LayoutParams originalParams;
    /**
     * Starts at Integer.MIN_VALUE, not 0, so it differs from the 0 that resetOffset passes.
     */
    private int lastOffset = Integer.MIN_VALUE;
    private boolean animating = false;

    static {
        NativeUtil.classes3Ini0(531);
        EXTRA_KEY = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * The view is ignored; finish() ends this activity.
     */
    public static void onCloseClick(AnnotateEditPeekActivity activity, View view) {
        activity.finish();
    }

    /**
     * Same path as access$2000 with a fixed offset of 0.
     */
    public static void resetOffset(AnnotateEditPeekActivity activity) {
        activity.ˊˉ(0);
    }

    /**
     * Empty body, so a click routed here changes no state.
     */
    public static void onEmptyClick(View view) {}

    /**
     * Lets package code reach the private ˊˉ with any offset it chooses.
     */
    static void access$2000(AnnotateEditPeekActivity activity, int offset) {
        activity.ˊˉ(offset);
    }

    private native void ˉﹶ(ViewGroup.MarginLayoutParams params);

    private native void ˉﾞ();

    private native int ˊʻ(ViewGroup.MarginLayoutParams params);

    private native ViewGroup.MarginLayoutParams ˊʼ();

    private native void ˊʽ();

    private native void ˊʾ();

    private native void ˊʿ(ViewGroup.MarginLayoutParams params);

    private native void ˊˆ();

    /**
     * Takes a boxed Boolean, which unlike boolean can be null.
     */
    public static native void ˊˈ(Context context, DBIndex index, Boolean flag);

    private native void ˊˉ(int offset);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void recreate();

    @Override
    protected native void setStatusColor();

    @Override
    protected native void setTheme();

    @Override
    protected native int ˈˊ();

    @Override
    protected native void ˉʼ();

    @Override
    protected native void ˉˈ();

    @Override
    protected native void ˉˊ();

    @Override
    protected native void ˉˑ();
}
