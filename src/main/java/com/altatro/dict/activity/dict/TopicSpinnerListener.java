/*
 * Listens for selections on a topic Spinner and holds that spinner, a related view and the
 * fragment, all set at construction. Both callbacks are native. The selected index reaches
 * onItemSelected as pos.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import runtime.Metadata2;

@Metadata2("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$dealCreateTopic$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n1#2:999\n*E\n")
public final class TopicSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Spinner spinner;
    final View view;
    final AiWriterFragment fragment;

    static {
        NativeUtil.classes3Ini0(637);
    }

    /**
     * The arguments are stored as given, with no checks; the spinner field is separate from the
     * parent the callbacks receive.
     */
    TopicSpinnerListener(Spinner spinner, View view, AiWriterFragment fragment) {
        this.spinner = spinner;
        this.view = view;
        this.fragment = fragment;
    }

    /**
     * The parameter is named view2 so that it does not hide the view field inside the method.
     */
    @Override
    public native void onItemSelected(AdapterView<?> parent, View view2, int pos, long l);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);
}
