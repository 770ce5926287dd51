/*
 * Shows one daily sentence: the source line, its translation, a picture, the date and time, up to
 * three audio buttons and an explanation rendered in an ExplainWebView. setContent binds every
 * view from the model and finishes with loadWebData. Audio runs through the shared ListenPlayer: a
 * click records the pressed view in playingItem and calls startPlay, and the player callback or a
 * detach calls stopPlay, which restores the icon and text color. Clicks on recording, search and
 * word card open other activities using mData or itemIndex.
 */
package com.altatro.daily;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.daily.widget.DailySearchActivity;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import java.net.URLDecoder;

import androidx.annotation.LayoutRes;
import app.util6.AppUiUtils;
import app.util2.AppUtils;
import compat.ResourceUtils;
import config.AppSettings;
import decoder.ByteStrings;
import com.bumptech.glide.Glide;
import com.altatro.utils.EuUtil;

public class DailyItemWebFragment extends DailyItemFragment implements View.OnClickListener {
    ExplainWebView mWebView;

    private DailyPagersModel mData;
    private ViewGroup normal, slow;
    private View explain;
    private RelativeLayout bottomExplain;
    private int textColor;
    private int themeColor;
    private int itemIndex;
    /**
     * Number of characters cut from the front of intercepted URLs in loadWebData to get the
     * selected text.
     */
    private final int cmdLength = ByteStrings.toText(
            new byte[]{},
            new byte[]{}).length();

    /**
     * With nothing playing, a click records the pressed button and starts playback. Otherwise the
     * click only pauses the player, and playingItem stays set until stopPlay runs.
     */
    private View.OnClickListener soundlistener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (playingItem == null) {
                playingItem = view;
                startPlay();
            } else {
                ListenPlayer.getListenPlayer().pause();
            }
        }
    };

    /**
     * The sound button whose icon and text are currently shown as playing; null means idle. It is
     * cleared only in stopPlay.
     */
    private View playingItem;
    /**
     * Both completion and error reset the playing button. Progress updates are ignored.
     */
    private PlayerStateCallback callback = new PlayerStateCallback() {

        @Override
        public void progressChanged(int currentPosition, int duration) {

        }

        @Override
        public void onAudioComplete() {
            stopPlay();
        }

        @Override
        public void onError(Exception exception) {
            stopPlay();
        }
    };

    /**
     * Enables JavaScript and builds the explanation page from a format string filled with the
     * theme CSS and the explanation text, after removing a fixed pattern from that text. With no
     * model the page is loaded with empty data.
     */
    private void loadWebData(ViewGroup container, DailyPagersModel model) {
        mWebView = container.findViewById(R.id.explain_web_view);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.initWebViewClient(this, getActivity(), ContentMode.BROWSER);

        if (EuUtil.isNightMode()) {
            container.setBackgroundColor(getResources().getColor(R.color.daily_night_background));
        } else if (EuUtil.isSepiaMode()) {
            container.setBackgroundColor(getResources().getColor(R.color.daily_sepia_background));
        }

        String themeEditor = EuUtil.getThemeString(getContext(), R.attr.explainCssTheme);
        String data = model != null ? String.format(
                ByteStrings.toText(
                        new byte[]{}
                        , new byte[]{}),
                themeEditor, model.explain.replaceAll(
                        ByteStrings.toText(
                                new byte[]{}
                                , new byte[]{}),
                        ""
                )
        ) : "";

        // Every URL returns true, so the view never navigates. Only URLs with the expected prefix
        // are handled: the rest after cmdLength characters is URL-decoded and passed on as the
        // selected text.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(
                        ByteStrings.toText(
                                new byte[]{},
                                new byte[]{}))) {
                    String selectText = url.substring(cmdLength);
                    mWebView.client.setSelectedText(URLDecoder.decode(selectText));
                    mWebView.setActionParams(3, false);
                }
                return true;
            }

        });

        mWebView.loadDataWithBaseURL(
                ByteStrings.toText(
                        new byte[]{},
                        new byte[]{})
                , data,
                ByteStrings.toText(
                        new byte[]{},
                        new byte[]{}),
                ByteStrings.toText(
                        new byte[]{},
                        new byte[]{})
                , null);
    }

    /**
     * Returns null once the fragment is detached, so callers skip tinting. The resolved data field
     * is used as a color.
     */
    private TypedValue getIconNormalColorFilter(int colorAttr) {
        if (getContext() == null)
            return null;

        final TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(colorAttr, typedValue, true);
        return typedValue;
    }

    /**
     * isStart chooses between the looping playing animation, sized to its minimum bounds and
     * started, and the idle icon. Both are tinted with the given color.
     */
    private void refreshColorFilter(final ImageView iv, int color, boolean isStart) {
        if (isStart) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ResourceUtils.getDrawableCompat(iv.getContext(), R.drawable.sound_playing_animation);
            if (animationDrawable != null) {
                Rect bounds = new Rect(0, 0, animationDrawable.getMinimumWidth(), animationDrawable.getMinimumHeight());
                animationDrawable.setBounds(bounds);
                animationDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                iv.setImageDrawable(animationDrawable);
                animationDrawable.start();
            }
        } else {
            Drawable pauseDrawable = ResourceUtils.getDrawableCompat(iv.getContext(), R.drawable.sound_idle);
            if (pauseDrawable != null) {
                pauseDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                iv.setImageDrawable(pauseDrawable);
            }
        }
    }

    /**
     * Assumes the TextView has a left compound drawable; index 0 of getCompoundDrawables is the
     * left one.
     */
    private void filterColor(final TextView tw) {
        Drawable drawable = tw.getCompoundDrawables()[0];
        drawable.setColorFilter(EuUtil.getThemeColor(getContext()), PorterDuff.Mode.SRC_ATOP);
        tw.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.recording) {
            FragmentActivity activity = getActivity();
            // Clicks arriving after the activity is finished or destroyed are ignored.
            if (!AppUtils.isActivityAlive(activity)) {
                return;
            }
            Intent intent = new Intent(activity, RecordingActivity.class);
            intent.putExtra(RecordingActivity.INTENT_DATA, mData);
            intent.putExtra(RecordingActivity.INTENT_RECORDING_DAILY_SENTENCE_TYPE, true);
            RecordingActivity.startActivity(activity, intent, null);
        } else if (view.getId() == R.id.daily_search) {
            Activity activity = getActivity();
            if (!AppUtils.isActivityAlive(activity)) {
                return;
            }
            Intent intent = new Intent(activity, DailySearchActivity.class);
            intent.putExtra(DailySearchActivity.KEY_ITEM_INDEX, itemIndex);
            // Started from the activity with request code 0, so the result is delivered to the
            // activity, not to this fragment.
            activity.startActivityForResult(intent, 0);
        } else if (view.getId() == R.id.add_word_card) {
            // The word card needs a non-empty line; otherwise the click does nothing.
            if (mData != null && !TextUtils.isEmpty(mData.line)) {
                FragmentActivity activity = getActivity();
                WordCardActivity.ʿـ(activity, mData.line, mData.line, mData.img, EuUtil.cleanText(mData.linecn),
                        String.format(getString(R.string.word_card_source_format), getString(R.string.daily_sentence)), null, null, mData.explain, mData.img,
                        WordCardItem.CATEGORY_DICT_LIJU, true);
            }
        }
    }

    private void showSound() {
        if (mData == null) {
            return;
        }
        // The normal and slow buttons are only ever hidden here, never shown again. The
        // explanation buttons are toggled both ways.
        if (TextUtils.isEmpty(mData.mp3url)) {
            normal.setVisibility(ViewGroup.GONE);
        }
        if (TextUtils.isEmpty(mData.mp3url_slow)) {
            slow.setVisibility(ViewGroup.GONE);
        }
        if (TextUtils.isEmpty(mData.mp3url_explain)) {
            explain.setVisibility(ViewGroup.GONE);
            bottomExplain.setVisibility(ViewGroup.GONE);
        } else {
            explain.setVisibility(ViewGroup.VISIBLE);
            bottomExplain.setVisibility(ViewGroup.VISIBLE);
        }
    }

    private void startPlay() {
        if (mData == null) {
            return;
        }
        ListenPlayer player = ListenPlayer.getListenPlayer();
        // The pressed button's id picks the file: sound_normal gives mp3url, sound_slow gives
        // mp3url_slow, and any other id gives mp3url_explain.
        final int id = playingItem.getId();
        String path = id == R.id.sound_normal ? mData.mp3url :
                (id == R.id.sound_slow ? mData.mp3url_slow : mData.mp3url_explain);
        ImageView img;
        if (playingItem instanceof ImageView) {
            img = (ImageView) playingItem;
        } else {
            // A grouped button holds its icon at child 0 and its label at child 1.
            TextView tv = (TextView) ((ViewGroup) playingItem).getChildAt(1);
            // A textColor of 0 marks that nothing is cached yet, so the label's original color and
            // the theme color are read once and reused by later plays and by stopPlay.
            if (textColor == 0) {
                textColor = tv.getCurrentTextColor();
                themeColor = EuUtil.getThemeColor(getContext());
            }
            tv.setTextColor(themeColor);
            img = (ImageView) ((ViewGroup) playingItem).getChildAt(0);
        }
        refreshColorFilter(img, themeColor, true);

        // With speed-based slow play enabled, the slow button plays the normal file with the flag
        // true instead of the slow file.
        if (id == R.id.sound_slow && AppSettings.useSpeedForSlowPlay) {//慢速播放
            player.play(mData.mp3url, true, callback);
        } else {
            player.play(path, false, callback);
        }
    }

    private void stopPlay() {
        if (playingItem == null) {
            return;
        }
        ImageView imageView;
        if (playingItem instanceof ImageView) {
            imageView = (ImageView) playingItem;
        } else {
            // Restores the label color cached in startPlay.
            TextView tv = (TextView) ((ViewGroup) playingItem).getChildAt(1);
            tv.setTextColor(textColor);
            imageView = (ImageView) ((ViewGroup) playingItem).getChildAt(0);
        }
        TypedValue attribute = getIconNormalColorFilter(R.attr.soundIconColor);
        if (attribute != null) {
            refreshColorFilter(imageView, attribute.data, false);
        }
        // Cleared before pausing, so the next click starts a new playback.
        playingItem = null;
        ListenPlayer.getListenPlayer().pause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clean();
    }

    /**
     * Stops audio, then loads a fixed URL into the web view and destroys it. Any exception is
     * swallowed, and the field is nulled so a second call skips the web view.
     */
    public void clean() {

        stopPlay();
        if (mWebView != null)
            try {
                mWebView.loadUrl(ByteStrings.toText(
                        new byte[]{},
                        new byte[]{}));
                mWebView.destroy();
                mWebView = null;
            } catch (Exception ignore) {

            }
    }

    @Override
    int getLayoutRes() {
        // Read by onCreateView, so setLayoutRes must be called before the view is created.
        return layoutRes;
    }

    @Override
    void setContent(ViewGroup container, DailyPagersModel model) {
        // mData holds the same model the base class passes in, possibly null, for use by click and
        // playback code.
        mData = model;
        normal = container.findViewById(R.id.sound_normal);
        slow = container.findViewById(R.id.sound_slow);
        explain = container.findViewById(R.id.sound_explain);
        bottomExplain = container.findViewById(R.id.bottom_explain);
        // All three audio buttons share one listener; startPlay tells them apart by view id.
        normal.setOnClickListener(soundlistener);
        slow.setOnClickListener(soundlistener);
        explain.setOnClickListener(soundlistener);
        showSound();
        if (EuUtil.isNightMode()) {
            container.setBackgroundColor(getResources().getColor(R.color.daily_night_background));
        } else if (EuUtil.isSepiaMode()) {
            container.setBackgroundColor(getResources().getColor(R.color.daily_sepia_background));
        }
        TextView dateTextView = container.findViewById(R.id.date_text);
        TextView timeTextView = container.findViewById(R.id.time_text);
        if (model != null) {
            try {
                String strTemp = AppUiUtils.createDateFormat(getString(R.string.daily_date_format),
                        ByteStrings.toText(
                                new byte[]{},
                                new byte[]{}))
                        .format(mData.addDate);
                // The formatted value is split on spaces into date then time. For example, one
                // space gives two parts. A value with no space makes strs[1] throw, and the catch
                // below leaves both text views unchanged.
                String[] strs = strTemp.split(" ");
                dateTextView.setText(strs[0]);// 设置日期
                timeTextView.setText(strs[1]);// 设置时间
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The idle icons of the normal and slow buttons get the theme's normal icon color.
            TypedValue attribute = getIconNormalColorFilter(R.attr.iconNormalColor);
            if (attribute != null) {
                refreshColorFilter(container.findViewById(R.id.normal_sound_icon), attribute.data, false);
                refreshColorFilter(container.findViewById(R.id.slow_sound_icon), attribute.data, false);
            }
            AppCompatTextView lineEn = container.findViewById(R.id.line_en);
            lineEn.setText(mData.line);//英文 （原句）
            AppCompatTextView lineCh = container.findViewById(R.id.line_cn);
            lineCh.setText(EuUtil.cleanText(mData.linecn));//中文（翻译句）

            //配图，图
            RoundImageView explainImg = container.findViewById(R.id.explain_image);
            Glide.with(container.getContext()).load(mData.img).into(explainImg);

            TextView recoding = container.findViewById(R.id.recording);
            //录音
            EuUtil.setDrawablePadding(recoding, 16, 6);
            recoding.setOnClickListener(this);
            container.findViewById(R.id.daily_search).setOnClickListener(this);
            // The word card button is made visible only when a model is present.
            TextView search = container.findViewById(R.id.add_word_card);
            search.setVisibility(View.VISIBLE);
            search.setOnClickListener(this);
        }
        // Runs with or without a model; without one the web view gets empty data.
        loadWebData(container, model);
    }

    /**
     * Default layout, replaced by setLayoutRes.
     */
    int layoutRes = R.layout.fragment_daily_item_web;

    public void setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Index passed to DailySearchActivity when the search button is clicked.
     */
    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }
}
