/*
 * A second clickable span type bound to a TranslateFragment, with the same shape as EntryLinkSpan.
 * Its click handling and its link styling through updateDrawState are native.
 */
package app.dict.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainLinkSpan extends ClickableSpan {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(363);
    }

    ExplainLinkSpan(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(final View widget);

    @Override
    public native void updateDrawState(final TextPaint ds);
}
