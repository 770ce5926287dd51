/*
 * An AdapterView.OnItemSelectedListener that keeps a spinner, a menu button view and the fragment,
 * all fixed at construction. Both selection callbacks are native. The spinner reports a selection
 * through onItemSelected, and reports onNothingSelected when the selection disappears, for example
 * after the adapter empties.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import runtime.Metadata2;

@Metadata2("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$dealAIWriterMenu$2$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n1#2:999\n*E\n")
public final class MenuSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Spinner spinner;
    final View menuButton;
    final AiWriterFragment fragment;

    static {
        NativeUtil.classes3Ini0(171);
    }

    /**
     * The arguments are stored as given, with no null checks.
     */
    MenuSpinnerListener(Spinner spinner, View menuButton, AiWriterFragment fragment) {
        this.spinner = spinner;
        this.menuButton = menuButton;
        this.fragment = fragment;
    }

    /**
     * The position is the index in the spinner's adapter.
     */
    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);
}
