/*
 * A Kotlin Function1 capturing a ReciteMultiBookActivity and two views, stored as anchorView and
 * contentView. The native invoke takes one untyped argument and returns an Object to its Kotlin
 * caller.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

import kotlin.jvm.functions.Function1;

public final class MultiBookViewFunction implements Function1 {
    public final ReciteMultiBookActivity activity;
    public final View anchorView;
    public final View contentView;

    static {
        NativeUtil.classes3Ini0(901);
    }

    public MultiBookViewFunction(ReciteMultiBookActivity activity, View anchorView, View contentView) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.contentView = contentView;
    }

    public native Object invoke(Object arg0);
}
