/*
 * Handles the five actions of an XFloatingPopMenu for one ExplainFragment: previous and next page,
 * go to top, and previous and next word, each a separate argument-free native callback.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XFloatingPopMenu;

class ExplainPopMenuClickListener implements XFloatingPopMenu.OnPopMenuClickListener {
    static { NativeUtil.classes2Ini0(298); }

    final ExplainFragment fragment;

    ExplainPopMenuClickListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onPrePageClick();
    @Override public native void onNextPageClick();
    @Override public native void onGoTopClick();
    @Override public native void onPreWordClick();
    @Override public native void onNextWordClick();
}
