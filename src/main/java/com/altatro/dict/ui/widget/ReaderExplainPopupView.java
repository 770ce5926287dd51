/*
 * A pop-up panel for a reading screen that shows one word, its phonetics and a short explanation,
 * and offers buttons to add the word to the study list, copy it, open it in the dictionary, or
 * hear it spoken. showDictExplain fills the panel, either from a given explanation or by starting
 * a WordLookup query, then calls popupView to slide it down. checkStudy runs once an explanation
 * is shown; it syncs the study button state and fills the phonetic rows through setSpeechView.
 * dismissView clears the texts, slides the panel back up and hides it; currentWord is the shared
 * state that every button and speech action reads.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.R;

import java.util.ArrayList;

import com.altatro.io.http.BooleanCallback;

import com.altatro.utils.EuUtil;

import common.ByteStringReader;
import app.strings.WordLookup;
import com.altatro.dict.CustomizeManager;

import config.AppConfig;

import app.util2.TtsReader;

/**
 * Visibility and clickability are switched only by toggleClickAction, which the slide animations
 * call when they end.
 */
public class ReaderExplainPopupView extends RelativeLayout {
    private View                dictButton;
    private View                addStudyButton;
    private TextView            addStudyButtonText;
    private TextView            wordTextView;
    private View                phoneticUkView, phoneticUsView;
    private TextView            phoneticUk, phoneticUs;
    private ImageView           ivPhoneticUk;
    private ImageView           ivPhoneticUs;
    private TextView            translateResultTextView;
    private LayoutInflater      mInflater;
    private View                explainPopLayoutView;
    /**
     * The word every button acts on; showDictExplain sets it, and a network lookup result may
     * replace it with the word that result returns.
     */
    public  String              currentWord;
    /**
     * When true, copyText puts the word and its explanation on the clipboard; otherwise it copies
     * only the word.
     */
    public  boolean             copyWordAndExplain = false;
    /**
     * Set to true as soon as popupView runs, and set back to false 500 ms after dismissView starts
     * its slide-out.
     */
    public  boolean             isDisplayingExplain;

    private int speakColor;

    public interface DismissCallback {
        public void onDismiss();
    }

    DismissCallback mDismissCallback;

    public ReaderExplainPopupView (Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public ReaderExplainPopupView (Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public void setDismissCallback (DismissCallback callback) {
        mDismissCallback = callback;
    }

    /**
     * Runs after an explanation is on screen. A stored rating above zero marks the study button
     * selected; otherwise addStudy decides whether to add the word automatically. Phonetics come
     * from the stored item's index when one exists, else from a bare index that holds only the
     * word. Any exception is printed and ignored.
     */
    private void checkStudy () {
        try {
            DBIndex idx = new DBIndex();
            idx.word = currentWord;
            CustomizeListItem foundItem = CustomizeManager.getStudyRatingByIndex(idx);
            if (foundItem != null && foundItem.rating > 0) {
                addStudyButtonText.setSelected(true);
            } else {
                addStudy(idx, foundItem);
            }
            setSpeechView(foundItem != null ? foundItem.idx : idx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached only when there is no stored item or its rating is zero or below, so Math.max(1,
     * rating) always yields 1. The word is added only if the boolean preference read through
     * ByteStringReader is on and bit 8 of the index tag is clear. If it is not added, the button
     * is shown unselected.
     */
    private void addStudy (DBIndex idx, CustomizeListItem foundItem) {
        if (AppConfig.prefs.getBoolean(ByteStringReader.read(new byte[]{}, new byte[]{}), false) && (idx.tag & 8) == 0) {
            CustomizeManager.addToStudyList(idx, foundItem != null ? Math.max(1, foundItem.rating) : 1);
            addStudyButtonText.setSelected(true);
        } else {
            addStudyButtonText.setSelected(false);
        }
    }

    public void init () {
        // Inflates the layout into this view itself, so the lookups below search the inflated
        // tree.
        final View rootView = mInflater.inflate(R.layout.n1, this, true);
        explainPopLayoutView = rootView.findViewById(R.id.d4);
        addStudyButton = rootView.findViewById(R.id.ˋﹳ);
        addStudyButtonText = (TextView) rootView.findViewById(R.id.ˋﹶ);

        dictButton = rootView.findViewById(R.id.ˑʼ);
        wordTextView = (TextView) findViewById(R.id.aM);
        phoneticUkView = findViewById(R.id.Wn);
        phoneticUsView = findViewById(R.id.Xn);
        phoneticUk = (TextView) findViewById(R.id.Sn);
        phoneticUs = (TextView) findViewById(R.id.Tn);
        ivPhoneticUk = (ImageView) findViewById(R.id.Jw);
        ivPhoneticUs = (ImageView) findViewById(R.id.Kw);
        speakColor = EuUtil.getThemeColor(getContext(), R.attr.ˏˉ);

        // The US row always speaks currentWord placed into a pattern read through
        // ByteStringReader, whereas the UK row below uses such a pattern only in debug mode and
        // otherwise speaks the plain word.
        phoneticUs.setOnClickListener(v -> tryReaderWordAction(String.format(ByteStringReader.read(new byte[]{}, new byte[]{}), currentWord),false));
        ivPhoneticUs.setOnClickListener(v -> tryReaderWordAction(String.format(ByteStringReader.read(new byte[]{}, new byte[]{}), currentWord),false));

        phoneticUk.setOnClickListener(v -> tryReaderWordAction(WordLookup.isDebugMode ? String.format(ByteStringReader.read(new byte[]{}, new byte[]{}), currentWord) : currentWord,false));
        ivPhoneticUk.setOnClickListener(v -> tryReaderWordAction(WordLookup.isDebugMode ? String.format(ByteStringReader.read(new byte[]{}, new byte[]{}), currentWord) : currentWord,false));

        translateResultTextView = (TextView) findViewById(R.id.fD);

        // Toggles study status: a word with no rating, or a rating of zero or below, is added with
        // rating 1; otherwise its rating is erased. The toast and the selected state change only
        // when the CustomizeManager call returns true.
        addStudyButton.setOnClickListener(v -> {
            try {
                DBIndex idx = new DBIndex();
                idx.word = currentWord;
                CustomizeListItem foundItem = CustomizeManager.getStudyRatingByIndex(idx);
                String text = null;
                if (!getContext().getString(R.string.Qg).equals(translateResultTextView.getText())) {
                    text = translateResultTextView.getText().toString();
                }
                if (foundItem == null || foundItem.rating <= 0) {
                    if (CustomizeManager.addToStudyList(idx, 1)) {
                        Toast.makeText(getContext(), getContext().getString(R.string.kF, currentWord), Toast.LENGTH_SHORT).show();
                        addStudyButtonText.setSelected(true);
                    }
                } else {
                    if (CustomizeManager.eraseWordStudyRate(idx.word)) {
                        Toast.makeText(getContext(), getContext().getString(R.string.lF, currentWord), Toast.LENGTH_SHORT).show();
                        addStudyButtonText.setSelected(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        dictButton.setOnClickListener(v -> {
            DBIndex idx = new DBIndex();
            idx.word = currentWord;
            // Casting the context requires the view to be hosted directly by an Activity.
            DictNavigator.openIndexInActivity((Activity) getContext(), idx);
        });

        // copyText
        findViewById(R.id.ˏˈ).setVisibility(View.GONE);
        // Of the three copy-related views only one stays visible and takes the copy click.
        findViewById(R.id.ˎᐧ).setVisibility(View.GONE);
        findViewById(R.id.ˏˊ).setVisibility(View.VISIBLE);
        findViewById(R.id.ˏˊ).setOnClickListener(v -> {
            try {
                copyText();
                Toast.makeText(getContext(), getContext().getString(R.string.gg), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A tap on this overlay dismisses the panel; disableDismissOverlay and
        // enableDismissOverlay hide and show it.
        findViewById(R.id.ˉˆ).setOnClickListener(view -> dismissView());
    }

    private void copyText () {
        // While a lookup is pending the explanation view holds the placeholder string, so the
        // placeholder is treated as no explanation and an empty string is used instead.
        String explainText = getContext().getString(R.string.Qg).equals(translateResultTextView.getText()) ? "" : translateResultTextView.getText().toString();
        String copyText = copyWordAndExplain ? String.format(ByteStringReader.read(new byte[]{}, new byte[]{}), currentWord, explainText) : currentWord;
        // The system service name and the clip label are both read through ByteStringReader; the
        // cast assumes that service is the clipboard manager.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(ByteStringReader.read(new byte[]{}, new byte[]{}));
        ClipData clip = ClipData.newPlainText(ByteStringReader.read(new byte[]{}, new byte[]{}), copyText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns the text between the first startStr and the first endStr. A null explain yields an
     * empty string, and so does any substring failure, for example a missing marker or endStr
     * coming before startStr.
     */
    private String parserPhonetic (String explain, String startStr, String endStr) {
        if (explain == null) {
            return "";
        }
        try {
            return explain.substring(explain.indexOf(startStr) + startStr.length(), explain.indexOf(endStr));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * With a non-empty dictExplain the panel is filled at once. Otherwise it shows the
     * placeholder, starts a lookup and possibly reads the word aloud. The slide-in is requested in
     * both cases, before any lookup result arrives.
     */
    public void showDictExplain (final String word, String dictExplain, final Animation.AnimationListener listener) {
        currentWord = word;
        wordTextView.setText(currentWord);
        if (!TextUtils.isEmpty(dictExplain)) {
            translateResultTextView.setText(dictExplain);
            checkStudy();
        } else {
            translateResultTextView.setText(R.string.Qg);
            // The callback may arrive off the UI thread, so view updates are posted to the
            // Activity's UI thread. Only internet results change the panel; a result with
            // isInternetResult false leaves the placeholder in place.
            WordLookup.getCompactExplainListDefault(currentWord, false, true, new WordLookup.SearchCallback() {
                @Override
                public void onStartNetworkExecute () {

                }

                @Override
                public void onResult (final boolean isInternetResult, final ArrayList<DBIndex> exps) {
                    if (isInternetResult) {
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run () {
                                // The first returned entry supplies the explanation and the word;
                                // its word replaces currentWord, so later buttons act on the
                                // returned spelling.
                                DBIndex idx = exps.get(0);
                                translateResultTextView.setText(idx.compactExp);
                                wordTextView.setText(idx.word);
                                currentWord = idx.word;
                                checkStudy();
                            }
                        });
                    }
                }
            });
            // Automatic reading happens only on the lookup path and only when this boolean
            // preference is on.
            if (AppConfig.prefs.getBoolean(ByteStringReader.read(new byte[]{}, new byte[]{}),false)){
                TtsReader.getInstance3().tryRead(currentWord);
            }
        }

        popupView(listener);
    }

    public void disableDismissOverlay () {
        findViewById(R.id.ˉˆ).setVisibility(View.GONE);
    }

    public void enableDismissOverlay () {
        findViewById(R.id.ˉˆ).setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless the panel is visible. Texts and phonetic rows are cleared first, so the
     * slide-out shows an empty panel. The dismiss callback fires right away, not when the
     * animation ends.
     */
    public void dismissView () {
        if (getVisibility() == View.VISIBLE) {
            wordTextView.setText("");
            phoneticUk.setText("");
            phoneticUs.setText("");
            phoneticUkView.setVisibility(View.GONE);
            phoneticUsView.setVisibility(View.GONE);
            translateResultTextView.setText("");
            clearAnimation();
            // Slides from the current position up by the view height, for example 0 to -240 px for
            // a 240 px panel, over 200 ms.
            Animation fadeAnimation = new TranslateAnimation(0, 0, 0, -getHeight());
            fadeAnimation.setDuration(200);

            // Keeps the panel at its final offset until toggleClickAction clears the animation and
            // sets the view to GONE.
            fadeAnimation.setFillAfter(true);
            fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart (Animation animation) {
                }

                public void onAnimationRepeat (Animation animation) {
                }

                public void onAnimationEnd (Animation animation) {
                    toggleClickAction(false);
                }
            });
            setAnimation(fadeAnimation);
            fadeAnimation.start();
            // The 500 ms delay outlasts the 200 ms slide-out, so isDisplayingExplain stays true
            // until the panel is already gone.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run () {
                    isDisplayingExplain = false;
                }
            },500);
            if (null != mDismissCallback) {
                mDismissCallback.onDismiss();
            }
        }
    }

    /**
     * startY is read before any check. For a 240 px panel the slide runs from y = -240 to 0 over
     * 300 ms.
     */
    private void popupView (final Animation.AnimationListener listener) {
        int startY = -getHeight();
        isDisplayingExplain = true;
        // If the panel is already visible, only its content was refreshed: no animation runs and
        // the caller's listener is never called.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        Animation fadeAnimation = new TranslateAnimation(0, 0, startY, 0);
        clearAnimation();
        fadeAnimation.setDuration(300);
        fadeAnimation.setFillAfter(true);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart (Animation animation) {
                if (null != listener)
                    listener.onAnimationStart(animation);
            }

            public void onAnimationRepeat (Animation animation) {

            }

            // The panel becomes visible and clickable only when the slide-in ends; after that the
            // caller's listener gets the end event.
            public void onAnimationEnd (Animation animation) {
                toggleClickAction(true);
                if (null != listener)
                    listener.onAnimationEnd(animation);
            }
        });
        setAnimation(fadeAnimation);
        fadeAnimation.start();
    }

    /**
     * An empty audio string is ignored. The speech result is discarded and any exception is
     * printed, so a failed read leaves the panel unchanged.
     */
    private void tryReaderWordAction (String audio, boolean isDictResource) {

        try {
            if (TextUtils.isEmpty(audio)) {
                return;
            }
            TtsReader.getInstance3().readWithCallback(audio,isDictResource,false, getContext(), new BooleanCallback() {
                        @Override
                        public void onResult (boolean success, String result) {

                        }
                    });
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * The single place that flips visibility and clickability for the panel, the word text and the
     * explanation text. Clearing the animation drops the fill-after offset kept by the slide
     * animations.
     */
    private void toggleClickAction (boolean status) {
        setVisibility(status ? View.VISIBLE : View.GONE);
        setClickable(status);
        findViewById(R.id.aM).setClickable(status);
        findViewById(R.id.fD).setClickable(status);
        clearAnimation();
    }

    /**
     * Only the panel background and the tinted drawable of the R.id.ˉˈ view use bgColor. The
     * drawable is tinted in place and set back on its view. Text and divider colors then come from
     * theme attributes, not from bgColor.
     */
    public void setExplainPopLayoutViewsColor (int bgColor) {
        if (explainPopLayoutView != null) {
            explainPopLayoutView.setBackgroundColor(bgColor);
        }
        View viewPager = findViewById(R.id.ˉˈ);
        Drawable d = viewPager.getBackground();
        EuUtil.tintDrawable(d, bgColor);
        viewPager.setBackground(d);
        setTextViewColor();
        setDividerColor();
    }

    private void setTextViewColor () {
        int titleColor = EuUtil.getThemeColor(getContext(), R.attr.ˉʿ);
        int summaryColor = EuUtil.getThemeColor(getContext(), R.attr.ˉˆ);
        TextView tvWord = (TextView) findViewById(R.id.aM);
        ImageView ivUk = (ImageView) findViewById(R.id.Jw);
        ImageView ivUs = (ImageView) findViewById(R.id.Kw);
        TextView phoneticUk = (TextView) findViewById(R.id.Sn);
        TextView phoneticUs = (TextView) findViewById(R.id.Tn);

        TextView tvExplain = (TextView) findViewById(R.id.fD);
        TextView addStudy = (TextView) findViewById(R.id.ˋﹶ);
        TextView copy = (TextView) findViewById(R.id.ˏˋ);
        TextView dict = (TextView) findViewById(R.id.ˑʾ);

        tvWord.setTextColor(titleColor);
        phoneticUk.setTextColor(summaryColor);
        phoneticUs.setTextColor(summaryColor);

        tvExplain.setTextColor(titleColor);
        addStudy.setTextColor(summaryColor);
        copy.setTextColor(summaryColor);
        dict.setTextColor(summaryColor);

        // The same summary color tints the compound drawables of the three action labels, so icons
        // match their text.
        EuUtil.setCompoundDrawableTint(addStudy, summaryColor, 0);
        EuUtil.setCompoundDrawableTint(copy, summaryColor, 0);
        EuUtil.setCompoundDrawableTint(dict, summaryColor, 0);
    }

    private void setDividerColor () {
        // One divider is hidden and the other three take the theme divider color.
        findViewById(R.id.o1).setVisibility(View.GONE);
        int dividerColor = EuUtil.getThemeColor(getContext(), R.attr.ˉʾ);
        findViewById(R.id.m1).setBackgroundColor(dividerColor);
        findViewById(R.id.c5).setBackgroundColor(dividerColor);
        findViewById(R.id.h1).setBackgroundColor(dividerColor);
    }

    /**
     * Debug mode shows labelled UK and US rows. If both phonetics are empty, both rows show just
     * their labels. If both exist, each row shows its label and phonetic. If only one exists it
     * goes in the UK row: for example, with only a US phonetic the UK row reads the US label plus
     * that phonetic, and the US row, left hidden, gets the bare phonetic. Outside debug mode only
     * the US phonetic is shown, in the UK row, with the R.string.df text when it is empty.
     */
    private void setSpeechView (DBIndex dbIndex) {
        Context context = getContext();
        if (WordLookup.isDebugMode) {
            String ukString = context.getString(R.string.ff);
            String usString = context.getString(R.string.gf);
            String ukPh = WordLookup.getPhoneticText(dbIndex, true);
            String usPh = WordLookup.getPhoneticText(dbIndex, false);
            if (TextUtils.isEmpty(ukPh) && TextUtils.isEmpty(usPh)) {
                phoneticUkView.setVisibility(View.VISIBLE);
                phoneticUsView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(ukPh) && !TextUtils.isEmpty(usPh)) {
                ukString += " " + WordLookup.getPhoneticText(dbIndex, true);
                usString += " " + WordLookup.getPhoneticText(dbIndex, false);
                phoneticUkView.setVisibility(View.VISIBLE);
                phoneticUsView.setVisibility(View.VISIBLE);
            } else {
                // only one phonetic is available: show it in the UK slot with its own label
                if (!TextUtils.isEmpty(ukPh))
                    ukString += " " + ukPh;
                else
                    ukString = usString + " " + usPh;
                phoneticUkView.setVisibility(View.VISIBLE);
                usString = usPh;
            }
            phoneticUk.setText(ukString);
            phoneticUs.setText(usString);
        } else {
            String phonetic = WordLookup.getPhoneticText(dbIndex, false);
            if (TextUtils.isEmpty(phonetic)) {
                phoneticUk.setText(R.string.df);
            } else {
                phoneticUk.setText(phonetic);
            }
            phoneticUkView.setVisibility(View.VISIBLE);
        }
    }
}
