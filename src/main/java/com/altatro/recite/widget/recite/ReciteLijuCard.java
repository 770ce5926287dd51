/*
 * Lists a detail's example sentences in a RecyclerView, one row per entry in detail.liju, each
 * with the sentence, its translation, an optional source line and a play control. setDetail builds
 * a fresh adapter on every call; its rows highlight detail.word in the sentence and number
 * themselves from their adapter position. Tapping the source line sends a word card through a
 * WordCardSender kept on this card, and tapping play hands the whole list and the row index to
 * ReciteHelper.playSentence.
 */
package com.altatro.recite.widget.recite;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.util2.AppUtils;

import app.media.player.ListenerHub;

import app.recite.helper.ReciteHelper;

import app.strings.StringDecryptorHolder;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.wordcard.WordCardSender;

public class ReciteLijuCard extends FrameLayout {

    private RecyclerView recyclerView;
    /**
     * Created on the first source tap from the view's activity, then reused for later taps and
     * later details.
     */
    WordCardSender wordCardSender;

    public ReciteLijuCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ReciteLijuCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReciteLijuCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setDetail(DorvaZaLearningDetail detail) {

        List<ReciteCardLiJuInfo> liju = detail.liju;

        // A missing or empty list hides the whole card.
        if (recyclerView == null || liju == null || liju.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // A new layout manager and adapter are set on each call, replacing any earlier rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView.Adapter adapter = new BaseQuickAdapter<ReciteCardLiJuInfo, BaseViewHolder>(R.layout.ᵔי, detail.liju) {

                @Override
                protected void convert(@NonNull BaseViewHolder holder, ReciteCardLiJuInfo item) {
                    Context context = holder.itemView.getContext();
                    // Row numbers are 1-based: position 0 shows 1 followed by the decoded suffix
                    // string.
                    holder.setText(R.id.Xl, (holder.getAdapterPosition() + 1) + StringDecryptorHolder.enc(new byte[]{}, new byte[]{}));

                    // The sentence goes through highlightWord with detail.word and is then parsed
                    // as HTML.
                    holder.setText(R.id.Ww, Html.fromHtml(EuUtil.highlightWord(context, item.sentence, detail.word)));
                    holder.setText(R.id.dx, item.transHtml(mContext));

                    // Rows without a channel name hide the source line and return here, so no
                    // source click listener is set for them.
                    boolean emptyChannel = TextUtils.isEmpty(item.channelname);

                    holder.getView(R.id.Ae).setVisibility(emptyChannel ? GONE : VISIBLE);
                    if (emptyChannel) {
                        return;
                    }
                    // The label is a string resource followed by the formatted channel name, shown
                    // with an icon background chosen by night mode.
                    String ref = context.getResources().getString(R.string.V4) + EuUtil.formatChannelName(item.channelname);
                    int iconBg = EuUtil.isNightMode() ? R.drawable.c1 : R.drawable.b1;
                    EuUtil.setTextWithIcon(context, (TextView) holder.getView(R.id.Ae), ref, iconBg);
                    holder.getView(R.id.Ae).setOnClickListener(v -> {
                        // The sender is created lazily and kept on the card
                        if (wordCardSender == null) {
                            Activity activity = AppUtils.findActivity(v);
                            wordCardSender = new WordCardSender(activity);
                        }

                        // mediaid and timespan are joined with a pipe, e.g. "m1" and "t1" give
                        // "m1|t1".
                        String mediaId = item.mediaid + "|" + item.timespan;
                        // The sentence is URL-encoded before sending, and the last four arguments
                        // are passed as null.
                        wordCardSender.sendCard(item.hash, mediaId, StringDecryptorHolder.enc(new byte[]{}, new byte[]{}),
                                AppUtils.urlEncode(item.sentence), detail.word, item.transText(true),
                                item.channelname, WordCardItem.CATEGORY_TING, null, null, null, null);
                    });

                    holder.getView(R.id.Ow).setOnClickListener(v -> {
                        ListenerHub.getInstance().notifyListeners(StringDecryptorHolder.enc(new byte[]{}, new byte[]{}));
                        // The adapter position is read at tap time, so playback starts from the
                        // row as it is placed when tapped.
                        ReciteHelper.playSentence(liju, true, holder.getAdapterPosition());
                    });
                }
            };
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The layout manager is left for setDetail to set.
     */
    void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ˉʻ, this, true);
        recyclerView = view.findViewById(R.id.se);
    }
}
