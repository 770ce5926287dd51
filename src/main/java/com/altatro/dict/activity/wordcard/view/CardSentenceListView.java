/*
 * Card view that pages through example sentences in a SentenceViewPager, backed by a ReciteCard in
 * recite mode or by the presenter otherwise. Two click handlers switch between list types 0 and 1,
 * save the choice under one shared preference key, and reload the adapter. reciteMode picks which
 * static holds the current type: ReciteCard.currentLijuListType or WordCardPlayer.lijuListType.
 * Most layout, binding and paging work is native, and static helpers and access$ bridges let other
 * classes in the package reach private fields.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.widget.CountIndicatorView;

import androidx.annotation.Nullable;
import wordcard.audio.WordCardPlayer;
import app.core.DictApplication;
import app.recite.ui.ReciteCardPagerAdapter;
import app.strings.StringConstants;

/**
 * 统一封装的卡片例句列表功能
 */
public class CardSentenceListView extends BaseCardView {
    private View listView;
    private Rect adapterPadding = null;
    private SentenceViewPager sentencePager;
    private PageSelectListener pageListener;
    private boolean reciteMode;
    RoundTextView nextButton;
    RoundTextView prevButton;
    private CountIndicatorView countIndicator;
    private TextView emptyText;
    private ReciteCardPagerAdapter sentenceAdapter;

    static {
        NativeUtil.classes3Ini0(2485);
    }

    /**
     * Receives a page index; access$2400 hands the stored instance to other classes in the
     * package.
     */
    public interface PageSelectListener {
        void onPageSelected(int position);
    }

    @Override
    protected native void onAttachedToWindow();

    private native void ˏ();

    private native void ـ();

    public native void setAdapterPadding(Rect padding);

    public CardSentenceListView(Context context) {
        super(context);
    }

    public CardSentenceListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns early if the active type is already 1, so repeated clicks cause no reload. Otherwise
     * it writes the static for the current mode, persists it, then calls ـ, resets the adapter
     * items, and calls ˏ, in that order.
     */
    public static void onListTypeOneClick(CardSentenceListView view, View v) {
        if (view.reciteMode) {
            if (ReciteCard.currentLijuListType == 1) {
                return;
            }
            ReciteCard.currentLijuListType = 1;
            // Both modes store under the same KEY_LIJU_LIST_TYPE key, so the saved value is
            // whichever mode changed it last.
            DictApplication.prefs.edit().putInt(StringConstants.KEY_LIJU_LIST_TYPE, ReciteCard.currentLijuListType).apply();
        } else {
            if (WordCardPlayer.lijuListType == 1) {
                return;
            }
            WordCardPlayer.lijuListType = 1;
            DictApplication.prefs.edit().putInt(StringConstants.KEY_LIJU_LIST_TYPE, WordCardPlayer.lijuListType).apply();
        }
        view.ـ();
        // Items come from reciteCard in recite mode and from presenter otherwise, so the source
        // for the active mode must be non-null.
        view.sentenceAdapter.setItems(view.reciteMode ? view.reciteCard.getCurrentLijuList() : view.presenter.getLiJuList());
        view.ˏ();
    }

    /**
     * Passes the index straight to the pager with no range check here.
     */
    public static void selectPage(CardSentenceListView view, int position) {
        view.sentencePager.setCurrentItem(position);
    }

    /**
     * Mirrors onListTypeOneClick for type 0, with the same early return and the same ـ, setItems,
     * ˏ sequence.
     */
    public static void onListTypeZeroClick(CardSentenceListView view, View v) {
        if (view.reciteMode) {
            if (ReciteCard.currentLijuListType == 0) {
                return;
            }
            ReciteCard.currentLijuListType = 0;
            DictApplication.prefs.edit().putInt(StringConstants.KEY_LIJU_LIST_TYPE, ReciteCard.currentLijuListType).apply();
        } else {
            if (WordCardPlayer.lijuListType == 0) {
                return;
            }
            WordCardPlayer.lijuListType = 0;
            DictApplication.prefs.edit().putInt(StringConstants.KEY_LIJU_LIST_TYPE, WordCardPlayer.lijuListType).apply();
        }
        view.ـ();
        view.sentenceAdapter.setItems(view.reciteMode ? view.reciteCard.getCurrentLijuList() : view.presenter.getLiJuList());
        view.ˏ();
    }

    /**
     * Only requests a new layout pass; the pager is measured again on the next layout, not
     * synchronously.
     */
    public static void relayoutPager(CardSentenceListView view) {
        view.sentencePager.requestLayout();
    }

    static CountIndicatorView access$2000(CardSentenceListView view) {
        return view.countIndicator;
    }

    static PageSelectListener access$2400(CardSentenceListView view) {
        return view.pageListener;
    }

    @Override
    public native void ʻ(ReciteCard card, boolean flag);

    @Override
    public native void ʼ(WordCardPlayer player, BaseCardView.CardCallback callback);

    @Override
    public native void updateContent();

    public native void ˑ();

    public native void י();

    public native void ٴ();

    public native void ᐧ();

    public native void ᴵ();

    public native void setPageSelectCallback(PageSelectListener listener);

    public native ReciteCardPagerAdapter getmSentenceAdapter();
}
