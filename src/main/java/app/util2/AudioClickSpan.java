/*
 * Clickable text span that speaks its own text. onClick redraws the TextView through
 * AppUtils.setTextWithIcon with the last flag true, stores the view and text in AppUtils static
 * fields, then starts TtsSpeaker. The completion callback later redraws the view with that flag
 * false.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.ui.widget.NoLineClickSpan;

import app.tts.TtsSpeaker;

class AudioClickSpan extends NoLineClickSpan {
    final TextView textView;
    final String text;
    final Context context;

    AudioClickSpan(TextView tv, String text, Context context) {
        this.textView = tv;
        this.text = text;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        AppUtils.setTextWithIcon(textView, text, true, true);
        AppUtils.sharedTextView = textView;
        AppUtils.pendingText = text;

        TtsSpeaker.getInstance().speakTextWithCallback(text, false, false,
                context, new SpeechResultCallback(this));
    }
}
