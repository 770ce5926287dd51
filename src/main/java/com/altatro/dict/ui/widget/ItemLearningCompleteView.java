/*
 * A custom layout that inflates its own child layout and then shows a title, a number and a line
 * of text in three text views. Both constructors call initView, which inflates the layout into
 * this view and stores the result in containerView. setData and setTextViewTypeFace find their
 * text views through getContainerView, so they rely on initView having already run, which the
 * constructors ensure.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.R;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

public final class ItemLearningCompleteView extends ConstraintLayout {
    /**
     * Set by initView; because inflation attaches to this layout, the stored view is this layout
     * itself.
     */
    public View containerView;

    @NonNull
    public final View getContainerView() {
        // A view that was never set makes the call below throw, so the return of null is never
        // reached.
        View view = this.containerView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public final void initView(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With attachToRoot true, the inflated children join this layout and inflate returns this
        // layout rather than the layout's own root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_learning_complete_view, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContainerView(inflate);
    }

    public final void setContainerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.containerView = view;
    }

    /**
     * Each call looks the three views up by id again. The count goes through String.valueOf
     * because setText(int) would read an int as a string resource id; 42 is shown as "42".
     */
    public final void setData(@NonNull String title, int count, @NonNull String text) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) getContainerView().findViewById(R.id.tv_title)).setText(title);
        ((TextView) getContainerView().findViewById(R.id.tv_count)).setText(String.valueOf(count));
        ((TextView) getContainerView().findViewById(R.id.tv_text)).setText(text);
    }

    /**
     * Only the count view gets the typeface; the title and text views keep theirs.
     */
    public final void setTextViewTypeFace(@NonNull Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) getContainerView().findViewById(R.id.tv_count)).setTypeface(typeface);
    }

    public ItemLearningCompleteView(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Uses the context the superclass stored, which is the one passed in.
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initView(context2);
    }

    /**
     * Used when the view is created from XML; the attributes go to ConstraintLayout and nothing
     * here reads them.
     */
    public ItemLearningCompleteView(@NonNull Context context, @NonNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(attributeSet, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initView(context2);
    }
}
