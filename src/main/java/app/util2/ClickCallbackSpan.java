/*
 * Clickable text span that passes its stored word to a callback when tapped; AIParagraphRichText
 * places one over each link icon.
 */
package app.util2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ClickCallbackSpan extends ClickableSpan {
    final Function1<String, Unit> onClick;
    final String word;

    ClickCallbackSpan(Function1<? super String, Unit> onClick, String word) {
        this.onClick = (Function1<String, Unit>) onClick;
        this.word = word;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // The word is fixed at construction, so each span reports only its own word.
        this.onClick.invoke(this.word);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // super.updateDrawState is not called, so the paint gets neither the link color nor an
        // underline.
        ds.setUnderlineText(false);
    }
}
