/*
 * Click handler that paints a card's text and drawables in the read color, then asks the shared
 * TtsReader to read the card text. The ColorSetCallback built around this listener turns the view
 * back to the normal color when the reader reports a result.
 */
package app.recite.ui;

import android.view.View;
import android.widget.TextView;

import com.altatro.utils.EuUtil;

import app.util2.TtsReader;

class ReadClickListener implements View.OnClickListener {
    final ReciteCardItemBase owner;
    final TextView textView;

    ReadClickListener(final ReciteCardItemBase owner, final TextView view) {
        this.owner = owner;
        this.textView = view;
    }

    @Override
    public void onClick(View clickedView) {
        textView.setTextColor(owner.readColor);
        EuUtil.tintDrawables(textView, owner.readColor, 0);
        TtsReader
                .getInstance3()
                .tryRead(owner.text, new ColorSetCallback(this));
    }
}
