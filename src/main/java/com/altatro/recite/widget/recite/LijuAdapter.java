/*
 * Binds each example sentence row of a recite card: a 1-based index, the sentence with the learned
 * word highlighted, its translation and an optional channel line with an icon. The channel line
 * opens an explanation dialog that is created once and cached on the card. The play button
 * broadcasts a notification, then plays sentences from lijuList starting at the tapped row. The
 * list passed to the base adapter drives display, and list2 drives playback.
 */
package com.altatro.recite.widget.recite;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.recite.model.DorvaZaLearningDetail;

import java.util.List;

import app.dialog2.ExplainDialog;
import decoder.ByteStrings;
import app.playback.Broadcaster;
import app.recite.util.ReciteUtils;
import com.altatro.utils.EuUtil;
import util.AppUtils;

import androidx.annotation.NonNull;

class LijuAdapter extends BaseQuickAdapter<ReciteCardLiJuInfo, BaseViewHolder> {
    final ReciteLijuCard card;
    final DorvaZaLearningDetail detail;
    final List<ReciteCardLiJuInfo> lijuList;

    LijuAdapter(ReciteLijuCard reciteLijuCard, int i, List<ReciteCardLiJuInfo> list, DorvaZaLearningDetail dorvaZaLearningDetail, List<ReciteCardLiJuInfo> list2) {
        super(i, list);
        this.card = reciteLijuCard;
        this.detail = dorvaZaLearningDetail;
        this.lijuList = list2;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final ReciteCardLiJuInfo item) {
        Context context = holder.itemView.getContext();
        // getAdapterPosition is zero-based, so adding 1 gives a 1-based index.
        holder.setText(R.id.liju_index, (holder.getAdapterPosition() + 1) + ByteStrings.toText(new byte[]{}, new byte[]{}));
        holder.setText(R.id.liju_sentence, Html.fromHtml(EuUtil.highlightWord(context, item.sentence, this.detail.word)));
        holder.setText(R.id.liju_translation, item.transHtml(this.mContext));
        boolean noChannel = TextUtils.isEmpty(item.channelname);
        // Visibility 8 is GONE and 0 is VISIBLE; the early return below also skips setting both
        // click listeners.
        holder.getView(R.id.liju_channel).setVisibility(noChannel ? 8 : 0);
        if (noChannel) {
            return;
        }
        String str = context.getResources().getString(R.string.liju_channel_prefix) + EuUtil.formatChannelName(item.channelname);
        TextView textView = (TextView) holder.getView(R.id.liju_channel);
        // Picks the dark or light icon to match night mode.
        int i = EuUtil.isNightMode() ? R.drawable.ic_liju_channel_dark : R.drawable.ic_liju_channel_light;
        EuUtil.setTextWithIcon(context, textView, str, i);
        final LijuAdapter adapter = this;
        holder.getView(R.id.liju_channel).setOnClickListener(view -> {
            // The dialog is built lazily from the Activity that hosts the view and is reused
            // through the card.
            if (adapter.card.lijuHelper == null) {
                Activity activity = AppUtils.scanForActivity(view);
                adapter.card.lijuHelper = new ExplainDialog(activity);
            }
            // Joins the media id and timespan with a pipe into a single key.
            String voaId = item.mediaid + "|" + item.timespan;
            adapter.card.lijuHelper.openCard(item.hash, voaId, ByteStrings.toText(new byte[]{}, new byte[]{}), AppUtils.normalizeText(item.sentence), adapter.detail.word, item.transText(true), item.channelname, WordCardItem.CATEGORY_TING);
        });
        holder.getView(R.id.liju_play).setOnClickListener(view -> {
            Broadcaster.getInstance().notifyListeners(ByteStrings.toText(new byte[]{}, new byte[]{}));
            // The position is read at click time, so it follows later list changes, and it is used
            // to index lijuList.
            ReciteUtils.playReciteSentence(adapter.lijuList, true, holder.getAdapterPosition());
        });
    }
}
