/*
 * Binds AI chat agent entries to list rows, showing each agent's name, description, avatar, tags
 * and a voice-sample button. Two states are kept apart: selectedPosition decides which row gets
 * the selected background, while each AgentItem's own selected flag marks the row whose voice
 * sample is playing and dims its voice icon. Tapping the voice button stops any current speech,
 * then either clears the playing row or makes the tapped item the only playing one and starts TTS
 * with a VoiceTestCallback that clears the flag when the engine reports back.
 */
package com.altatro.dict.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.FlowLayout;

import java.util.List;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.util2.TtsReader;

import app.strings.DictConstants;
import strings.StringDecryptor;
import app.strings.WordLookup;

import kotlin.jvm.internal.Intrinsics;

import adapter.AgentItem;

import kotlin.text.StringsKt;

public final class GarneRoAdapter extends BaseMultiItemQuickAdapter<AgentItem, BaseViewHolder> {

    @NonNull
    private final List<AgentItem> items;

    @NonNull
    private final Context hostContext;

    /**
     * Layout position of the highlighted row, compared directly with getLayoutPosition in convert;
     * -1 means no row is highlighted, since no row has that position.
     */
    private int selectedPosition;

    public GarneRoAdapter(@NonNull List<AgentItem> list, @NonNull Context context) {
        super(list);
        this.items = list;
        this.hostContext = context;
        this.selectedPosition = -1;
        // Registers the agent row layout for items whose view type is 1.
        addItemType(1, R.layout.item_ai_chat_agent);
    }

    private static final void handleItemClick(GarneRoAdapter adapter, AgentItem item, BaseViewHolder baseViewHolder, View view) {
        // Speech is stopped in both branches, so tapping the playing row stops it instead of
        // restarting it.
        adapter.stopPron();
        if (item.isSelected()) {
            item.setSelected(false);
            // Only this row needs redrawing, to restore its icon to full opacity.
            adapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
        } else {
            adapter.playVoice(baseViewHolder, item);
        }
    }

    private final void bindTags(BaseViewHolder baseViewHolder, AgentItem item) {
        FlowLayout flowLayout = (FlowLayout) baseViewHolder.getView(R.id.agent_tags);
        // Rows are recycled, so tag views from an earlier bind are removed before new ones are
        // added.
        flowLayout.removeAllViews();
        flowLayout.setWidthMode(0);
        flowLayout.setHeightMode(1);
        flowLayout.setHorizontalSpacing(4);
        flowLayout.setVerticalSpacing(4);
        String tag = item.getAgent().getTag();
        Intrinsics.checkNotNull(tag);
        // Each piece from splitting the tag string is inflated as its own TextView chip inside the
        // FlowLayout.
        for (String str : (List<String>) StringsKt.split(tag, new String[0], false, 0)) {
            View inflate = LayoutInflater.from(this.hostContext).inflate(R.layout.item_agent_tag, flowLayout, false);
            TextView textView = (TextView) inflate;
            textView.setText(str);
            flowLayout.addView(textView);
        }
    }

    // Only one agent plays its voice sample at a time.
    @SuppressLint({"NotifyDataSetChanged"})
    private final void playVoice(BaseViewHolder baseViewHolder, AgentItem item) {
        // Clearing every item first leaves at most one selected flag true after this method.
        for (AgentItem other : this.items) {
            other.setSelected(false);
        }
        item.setSelected(true);
        // A full refresh is used because the position of the previously playing row is not
        // tracked.
        notifyDataSetChanged();
        // Speaks the agent's test text with its configured voice at the chat speech speed.
        TtsReader.getInstance().speakWithEngine(item.getAgent().getVoice_test(), item.getAgent().getVoice(), false, this.hostContext, new VoiceTestCallback(item, this, baseViewHolder), DictConstants.speechSpeedChatKey);
    }

    public final void stopPron() {
        TtsReader.stopTts();
        WordLookup.stopAudioOnly();
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull AgentItem item) {
        Drawable drawable;
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.agent_root);
        // The background depends only on selectedPosition, not on the item's own selected flag.
        if (baseViewHolder.getLayoutPosition() == this.selectedPosition) {
            Context context = this.hostContext;
            drawable = context != null ? context.getDrawable(R.drawable.bg_agent_selected) : null;
        } else {
            Context context2 = this.hostContext;
            drawable = context2 != null ? context2.getDrawable(R.drawable.bg_agent_normal) : null;
        }
        relativeLayout.setBackground(drawable);
        CharSequence tag = item.getAgent().getTag();
        // Tags are rebound only when the tag string is non-empty; otherwise the FlowLayout keeps
        // the views from its last bind.
        if (!(tag == null || tag.length() == 0)) {
            bindTags(baseViewHolder, item);
        }
        ((TextView) baseViewHolder.getView(R.id.agent_name)).setText(item.getAgent().getName() != null ? item.getAgent().getName() : "");
        ((TextView) baseViewHolder.getView(R.id.agent_desc)).setText(item.getAgent().getDesc() != null ? item.getAgent().getDesc() : "");
        // Rewrites one substring of the avatar URL before Glide loads it into the avatar view; a
        // null URL is passed to Glide as null.
        Glide.with(this.hostContext).load(item.getAgent().getImg_avatar() != null ? StringsKt.replace(item.getAgent().getImg_avatar(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false) : null).into((ImageView) baseViewHolder.getView(R.id.agent_avatar));
        Drawable drawable2 = this.hostContext.getDrawable(R.drawable.ic_agent_voice);
        // Half alpha (127 of 255) marks the row whose sample is playing.
        if (item.isSelected()) {
            Intrinsics.checkNotNull(drawable2);
            drawable2.setAlpha(127);
        } else {
            Intrinsics.checkNotNull(drawable2);
            drawable2.setAlpha(255);
        }
        ((ImageView) baseViewHolder.getView(R.id.agent_voice_icon)).setBackground(drawable2);
        // The listener is set on every bind so it captures this binding's item and holder.
        baseViewHolder.getView(R.id.agent_voice_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GarneRoAdapter.handleItemClick(GarneRoAdapter.this, item, baseViewHolder, view);
            }
        });
    }

    @NonNull
    public final List<AgentItem> getItems() {
        return this.items;
    }

    @NonNull
    public final String getSelectedJson() {
        // Reads the item at selectedPosition minus one; if selectedPosition is -1 or 0 the index
        // is negative and List.get throws IndexOutOfBoundsException.
        return new Gson().toJson(this.items.get(this.selectedPosition - 1).getAgent());
    }

    @NonNull
    public final Context getHostContext() {
        return this.hostContext;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setSelectedPosition(int i) {
        // Setting the same position again skips the full refresh.
        if (i == this.selectedPosition) {
            return;
        }
        this.selectedPosition = i;
        notifyDataSetChanged();
    }
}
