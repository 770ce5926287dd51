/*
 * BooleanCallback that keeps a WordCardPlayActivity.FavoriteHandler; its native onResult receives
 * a flag named added and a text for that handler.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ResultCallback implements BooleanCallback {
    public final WordCardPlayActivity.FavoriteHandler owner;

    static {
        NativeUtil.classes3Ini0(425);
    }

    public ResultCallback(WordCardPlayActivity.FavoriteHandler owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResult(boolean added, String text);
}
