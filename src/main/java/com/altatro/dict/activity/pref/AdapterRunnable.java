package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

// First runnable handed to the unlock check for menu action 7
public final class AdapterRunnable implements Runnable {

    public final SuggestionListAdapter adapter;

    static {
        NativeUtil.classes3Ini0(2745);
    }

    public AdapterRunnable(SuggestionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native void run();
}
