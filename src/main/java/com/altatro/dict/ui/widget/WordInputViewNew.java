package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Where a word is spelled letter by letter while reciting.
 */
public class WordInputViewNew extends LinearLayout {
    public WordInputViewNew(Context context) {
        super(context);
    }

    public WordInputViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The word being spelled and its explanation, from which the parts of speech shown as hints are taken.
     */
    public static class Word {
        public String word;
        public String exp;

        public String getExp() {
            return exp;
        }

        public java.util.ArrayList<String> getPartOfSpeechPrefix() {
            return app.util2.AppUtils.findAllMatches(exp);
        }
    }
}
