/*
 * Lists chat agents as cards showing a name, a description, an avatar, tags and a voice-sample
 * button, with one highlighted selection. selectedPosition is compared with each holder's
 * layoutPosition to choose the background, and changing it redraws the whole list. Tapping a voice
 * button stops any playback. It then either collapses the playing card, or marks only that card
 * expanded and starts reading its sample. ReadResultCallback clears the flag when reading ends.
 */
package com.altatro.dict.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.altatro.io.http.BooleanCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.ui.widget.FlowLayout
import com.altatro.dict.util.SpeechUtil
import app.config2.PrefKeys
import codec.StringDecoder
import app.strings.WordLookup
import json.JsonParser
import app.dict.adapter.ChatAgentItem

class GarneRoAdapter(agentList: List<ChatAgentItem>, val context: Context?) : BaseMultiItemQuickAdapter<ChatAgentItem, BaseViewHolder>(agentList) {
    val agents: List<ChatAgentItem>
    private var selectedPosition = -1

    init {
        agents = agentList
        addItemType(1, R.layout.יⁱ)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(position: Int) {
        // Selecting the same position is a no-op, which skips a full redraw.
        if (position == selectedPosition) return
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * 获取当前选择的智能体，json
     */
    fun getSelectedAgentJson(): String {
        // The list index is selectedPosition minus one, so a selection of at least 1 is required.
        // For example, selectedPosition 3 serializes agents[2], while the initial -1 gives an
        // invalid index.
        val selectedAgent = agents[selectedPosition - 1].agent
        val parser = JsonParser()
        return parser.toJson(selectedAgent)
    }

    private fun bindTags(holder: BaseViewHolder, o: ChatAgentItem) {
        val flowLayout = holder.getView<FlowLayout>(R.id.T2)
        // Recycled holders keep views from earlier rows, so old tags are cleared before new ones
        // are added.
        flowLayout.removeAllViews()
        flowLayout.setWidthMode(0)
        flowLayout.setHeightMode(1)
        flowLayout.setHorizontalSpacing(4)
        flowLayout.setVerticalSpacing(4)
        val tag = o.agent.tag!!
        val tags = tag.split(*arrayOf<String>())
        for (t in tags) {
            val tagView = LayoutInflater.from(context).inflate(R.layout.ᵔˑ, flowLayout, false) as TextView
            tagView.text = t
            flowLayout.addView(tagView)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun playVoice(holder: BaseViewHolder, o: ChatAgentItem) {
        // Only one card is expanded at a time: all flags are cleared, this card's flag is set, and
        // the list is redrawn before reading starts.
        for (agent in agents) {
            agent.isExpanded = false
        }
        o.isExpanded = true
        notifyDataSetChanged()
        SpeechUtil.shareInstance().readOnlineLine(o.agent.voice_test, o.agent.voice, false, context, ReadResultCallback(o, this, holder), PrefKeys.speechSpeedChatKey)
    }

    fun stopPron() {
        SpeechUtil.shareInstance().stopReading()
        WordLookup.stopPlayback()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    protected override fun convert(holder: BaseViewHolder, o: ChatAgentItem) {
        val selectLayout = holder.getView<RelativeLayout>(R.id.ᵢʾ)
        selectLayout.setBackground(if (holder.layoutPosition == selectedPosition) context!!.getDrawable(R.drawable.Qf) else context!!.getDrawable(R.drawable.Rf))

        // 标签渲染
        val tag = o.agent.tag
        if (tag != null && tag.length != 0) {
            bindTags(holder, o)
        }
        holder.getView<TextView>(R.id.Hh).text = o.agent.name ?: ""
        holder.getView<TextView>(R.id.ﹶˎ).text = o.agent.desc ?: ""
        // Process Images (avatars)
        Glide.with(context!!)
                .load(o.agent.img_avatar?.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                .into(holder.getView<ImageView>(R.id.ˈـ))
        val voiceDrawable = context!!.getDrawable(R.drawable.Bf)
        if (o.isExpanded) {
            // An alpha of 127 out of 255 dims the icon to about half while this card's sample is
            // marked as playing.
            voiceDrawable!!.alpha = 127
        } else {
            voiceDrawable!!.alpha = 255
        }
        holder.getView<ImageView>(R.id.kl).background = voiceDrawable
        // Playback is stopped before toggling. A tap on the playing card stops it, and a tap on
        // another card switches playback to that card.
        holder.getView<View>(R.id.ll).setOnClickListener { view ->
            stopPron()
            if (o.isExpanded) {
                o.isExpanded = false
                notifyItemChanged(holder.layoutPosition)
            } else {
                playVoice(holder, o)
            }
        }
    }

    class ReadResultCallback(private val item: ChatAgentItem, private val adapter: GarneRoAdapter, private val holder: BaseViewHolder) : BooleanCallback {
        /**
         * success and message are ignored, so the card collapses either way. The row is refreshed
         * at the holder's current layoutPosition.
         */
        override fun onResult(success: Boolean, message: String?) {
            item.isExpanded = false
            adapter.notifyItemChanged(holder.layoutPosition)
        }
    }
}
