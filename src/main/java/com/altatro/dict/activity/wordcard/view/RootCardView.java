/*
 * Holds every view of one word card: text fields, icons, a word section, a sentence list, an
 * optional AI sentence view and the card's size in pixels. Filling and updating the card is done
 * by native methods such as ˑ, which takes the selected player, its index, the word count, a card
 * callback and an action listener. The static openPlayCardSetting stops the card's listener and
 * opens the settings screen. sentenceList and ˏ are package-visible so SentenceRefreshListener can
 * reload the sentences and then call ˏ.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.core.DictApplication;
import app.util2.AppUtils;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.RoundTextView;

import androidx.annotation.Nullable;

import wordcard.audio.WordCardPlayer;

/**
 * 卡片播放页的根卡片视图。
 */
public class RootCardView extends BaseCardView {

    private int widthPx;
    private int heightPx;

    private Drawable placeholderImage;
    private RoundTextView tagView;
    private TextView noteText;
    private TextView summaryText;
    private TextView headerText;
    private TextView wordText;
    private TextView phoneticText;
    private TextView levelText;
    private TextView extraText;
    private TextView translationText;
    private TextView countText;
    private TextView tipText;
    private TextView titleText;
    private TextView exampleText;
    private TextView hintText;
    private TextView timeText;
    private ViewGroup container;

    private ImageView speakerIcon;
    private ImageView playIcon;
    private ImageView closeIcon;
    private ImageView moreIcon;

    private CardWordSectionView wordSection;
    /**
     * Package-private, unlike the other views, because SentenceRefreshListener.refreshSentences
     * reaches it directly through the root view.
     */
    CardSentenceListView sentenceList;

    /**
     * Starts false for every new card view, so the AI sentence view counts as not shown until it
     * is set otherwise.
     */
    private boolean aiSentenceShown = false;
    private AIWordSentenceView aiSentenceView;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(406);
    }

    public RootCardView(Context context) {
        super(context);
    }

    public RootCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 打开卡片播放设置页面。
     */
    public static void openPlayCardSetting(RootCardView cardView, View clickedView) {
        // The listener is stopped before the alive check, so it halts even when no live activity
        // is available to open the settings page.
        cardView.listener.stop();
        if (AppUtils.isActivityAlive(DictApplication.getCurrentActivity())) {
            // The result comes back to the current activity's onActivityResult with request code
            // 102, so that handler must check for this same value.
            DictApplication.getCurrentActivity().startActivityForResult(new Intent(cardView.getContext(), PlayCardSettingActivity.class), 102);
        }
    }

    /**
     * Package-visible and final so SentenceRefreshListener.refreshSentences can call it right
     * after the sentence list has been reloaded.
     */
    final native void ˏ();

    private native AIWordSentenceView ـ();

    public native void setAiWordSentenceViewShow(boolean show);

    public native AIWordSentenceView getAiWordSentenceView();

    public native void ˑ(WordCardPlayer selected, int index, int wordCount, BaseCardView.CardCallback
            callback, AIWordSentenceView.OnActionListener listener);

    public native void ᴵ(boolean show);

    public native void ᐧ();

    @Override
    public native void updateContent();

    public native void י(boolean isShow, AIWordSentenceView.OnActionListener listener);

    public native boolean ٴ();
}
