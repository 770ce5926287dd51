/*
 * Abstract LinearLayout base for views that present one ReciteCard, keeping the card, a selection
 * flag, a CardCallback and a WordCardPlayer in public fields. Inflation finish, window detach and
 * the four one-letter methods are declared native, so their bodies live outside Java. Subclasses
 * only supply updateContent.
 */
package com.altatro.dict.activity.wordcard.view.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;

import com.altatro.io.http.BooleanCallback;

import androidx.annotation.Nullable;

import wordcard.audio.WordCardPlayer;

public abstract class BaseCardView extends LinearLayout {
    public ReciteCard reciteCard;
    public boolean selected;
    public CardCallback listener;
    public WordCardPlayer presenter;

    // registers the native implementations of this class
    static {
        NativeUtil.classes3Ini0(436);
    }

    public BaseCardView(Context context) {
        super(context);
    }


    public BaseCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected native void onFinishInflate();

    @Override
    protected native void onDetachedFromWindow();

    public abstract void updateContent();

    public native void ʻ(ReciteCard reciteCard, boolean selected);

    public native void ʼ(WordCardPlayer presenter, CardCallback listener);

    public native void ʾ();

    public native void ʿ();

    /**
     * Has the same start and stop pair as CardCallback, but bounds arrive through ʼᵎ and there is
     * no way to request a result.
     */
    public interface CardListener {
        void start();

        void stop();

        void ʼᵎ(Rect rect);
    }

    public interface CardCallback {
        void start();

        void stop();

        void requestResult(BooleanCallback callback);

        void updateBounds(Rect bounds);
    }
}
