/*
 * Renders one learning detail as a card: the word, its explanation, two phonetic lines that each
 * start a dictionary lookup when tapped, and a favorite button backed by the study list. Every
 * constructor runs initView first, which inflates the layout and caches the phonetic views and two
 * colors; setDetail must come after that to fill the views and attach handlers. The phonetic views
 * share highlightColor and normalColor: a tap highlights the tapped view, resets the other, and
 * the lookup callback resets the tapped one. The favorited field mirrors the stored rating and is
 * what each favorite tap reads and flips.
 */
package com.altatro.recite.widget.recite;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.CustomizeManager;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.utils.EuUtil;

import app.util2.AppUtils;

import app.media.player.ListenerHub;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.strings.StringDecryptorHolder;

import app.strings.WordLookup;

public class DorvaZaCard extends FrameLayout {
    /**
     * Holds the first phonetic line (phonetic1), not the word, which is written to a separate view
     * looked up in setDetail.
     */
    private TextView wordView;
    /**
     * Second phonetic line (phonetic2); initView hides it unless WordLookup.isDebugMode is set,
     * and only then does setDetail give it a tap handler.
     */
    private TextView phoneticView1;

    /**
     * Set from the study rating in setDetail and flipped by the favorite button only when the
     * store call returns true, so it stays in step with the stored record.
     */
    private boolean favorited;

    public DorvaZaCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DorvaZaCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DorvaZaCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Null or empty text hides the view so an absent field leaves no blank row; VISIBLE is set
     * again because an earlier setDetail call may have hidden it.
     */
    private void setTextOrHide(TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(content);
        }
    }

    /**
     * The favorite drawable keeps its own colors, while the plain one is tinted with a theme
     * attribute color, so the filter has to be cleared when switching to favorite.
     */
    private void setFavoriteIcon(ImageView imageView, boolean favorite) {
        imageView.setSelected(favorite);
        if (favorite) {
            imageView.setImageResource(R.drawable.ﾞٴ);
            imageView.clearColorFilter();
        } else {
            imageView.setImageResource(R.drawable.b);
            imageView.setColorFilter(EuUtil.getAttrColor(imageView.getContext(), R.attr.ᴵˏ));
        }
    }

    public void setDetail(DorvaZaLearningDetail detail) {

        // Without a detail or the cached phonetic views the whole card is hidden and no listeners
        // are attached.
        if (detail == null || wordView == null || phoneticView1 == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.TM)).setText(detail.word);
            setTextOrHide((TextView) findViewById(R.id.iI), detail.local_exp);

            // When the explanation contains the decoded marker string, it is re-rendered as HTML
            // over the plain text set just above; visibility was already decided by setTextOrHide.
            if (detail.local_exp != null && detail.local_exp.contains(StringDecryptorHolder.enc(new byte[]{}, new byte[]{}))) {
                ((TextView) findViewById(R.id.iI)).setText(Html.fromHtml(detail.local_exp));
            }

            // Empty phonetics hide their views, but the click handlers below are still attached.
            setTextOrHide(wordView, detail.local_phon.phonetic1);
            setTextOrHide(phoneticView1, detail.local_phon.phonetic2);

            // The handler is replaced on each setDetail call, so it always uses the current
            // detail.word.
            wordView.setOnClickListener(v -> {
                // Listeners are notified before the lookup; ReciteVideoCard stops its video for
                // any message that does not equal the string it compares against.
                ListenerHub.getInstance().notifyListeners(StringDecryptorHolder.enc(new byte[]{}, new byte[]{}));

                wordView.setTextColor(highlightColor);
                EuUtil.tintDrawables(wordView, highlightColor, 0);

                phoneticView1.setTextColor(normalColor);
                EuUtil.tintDrawables(phoneticView1, normalColor, 0);

                // The lookup key depends on WordLookup.isDebugMode: a decoded constant when set,
                // an empty string otherwise.
                String key = WordLookup.isDebugMode ? StringDecryptorHolder.enc(new byte[]{}, new byte[]{}) : "";
                // The callback ignores success and url and always returns the view to normalColor
                // once the lookup reports back.
                AppUtils.fetchDictionaryEntry(key, detail.word, (success, url) -> {
                    wordView.setTextColor(normalColor);
                    EuUtil.tintDrawables(wordView, normalColor, 0);
                });
            });

            if (WordLookup.isDebugMode) {
                phoneticView1.setOnClickListener(v -> {
                    ListenerHub.getInstance().notifyListeners(StringDecryptorHolder.enc(new byte[]{}, new byte[]{}));

                    phoneticView1.setTextColor(highlightColor);
                    EuUtil.tintDrawables(phoneticView1, highlightColor, 0);

                    wordView.setTextColor(normalColor);
                    EuUtil.tintDrawables(wordView, normalColor, 0);
                    AppUtils.fetchDictionaryEntry(StringDecryptorHolder.enc(new byte[]{}, new byte[]{}), detail.word, (success, url) -> {
                        phoneticView1.setTextColor(normalColor);
                        EuUtil.tintDrawables(phoneticView1, normalColor, 0);
                    });
                });
            }

            ImageView favoriteButton = findViewById(R.id.ᴵˉ);
            DBIndex dbIndex = detail.local_dbIndex;
            // Any rating above 0 counts as favorited, e.g. rating 1, while a missing item or
            // rating 0 shows the plain icon.
            if (dbIndex != null) {
                CustomizeListItem item = CustomizeManager.getStudyRatingByIndex(dbIndex);
                favorited = item != null && item.rating > 0;
                setFavoriteIcon(favoriteButton, favorited);
                // Toggles the word in the study list
                favoriteButton.setOnClickListener(v -> {
                    // favorited only changes when the store reports success, so a failed call just
                    // redraws the unchanged icon.
                    if (favorited) {
                        if (CustomizeManager.eraseStudyRecord(dbIndex)) {
                            favorited = false;
                        }
                    } else {
                        // New entries are stored with rating 1, which the check above reads back
                        // as favorited.
                        if (CustomizeManager.addToStudyList(dbIndex, 1)) {
                            favorited = true;
                        }
                    }
                    setFavoriteIcon(favoriteButton, favorited);
                });
            } else {
                // Without an index no rating can be read, so the button shows the unfavorited
                // icon.
                favorited = false;
                setFavoriteIcon(favoriteButton, favorited);
            }
        }
    }

    /**
     * Theme color a tapped phonetic view keeps until its lookup callback runs.
     */
    private int highlightColor;
    /**
     * Resting color of the phonetic views, restored by each lookup callback.
     */
    private int normalColor;

    /**
     * Inflates with attachToRoot true so findViewById on this card finds the layout's views.
     */
    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ˉʽ, this, true);

        highlightColor = EuUtil.getThemeColor(context);
        normalColor = EuUtil.getAttrColor(context, R.attr.ʿˏ);

        wordView = findViewById(R.id.EJ);
        phoneticView1 = findViewById(R.id.FJ);
        if (!WordLookup.isDebugMode)
            phoneticView1.setVisibility(GONE);

        Typeface typeface = MainApplication.getDefaultTypeface(context);
        wordView.setTypeface(typeface);
        phoneticView1.setTypeface(typeface);
    }
}
