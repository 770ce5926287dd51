/*
 * Concrete speaking screen built on SpeakingBaseActivity, supplying the subclass hooks initView,
 * ʿᐧ and ʿᵢ as native methods. Its two public static methods forward click events to private
 * native handlers, which gives outside callers access to them.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import nullness.NeverNull;

public class SpeakingQuizActivity extends SpeakingBaseActivity {

    static {
        NativeUtil.classes3Ini0(1201);
    }

    @Override
    protected native void onResume();

    @Override
    public native void initView();

    @Override
    public native int ʿᐧ();

    @Override
    public native void ʿᵢ();

    @NeverNull
    public native Class<?> ˆʿ();

    public native void ˆˊ(String indexId, String topic, String title, String text, int recordType);

    /**
     * Forwards an adapter child-view click, with its position, to the private ˆˈ.
     */
    public static void onItemChildClick(SpeakingQuizActivity activity, BaseQuickAdapter adapter, View view, int position) {
        ˆˈ(activity, adapter, view, position);
    }

    private static final native void ˆˉ(SpeakingQuizActivity activity, View v);

    private static final native void ˆˈ(SpeakingQuizActivity activity, BaseQuickAdapter adapter, View view, int position);

    /**
     * Forwards a plain view click to the private ˆˉ.
     */
    public static void onViewClick(SpeakingQuizActivity activity, View view) {
        ˆˉ(activity, view);
    }
}
