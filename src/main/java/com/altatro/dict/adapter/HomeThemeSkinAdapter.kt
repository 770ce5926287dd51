/*
 * Binds background-theme choices to cards. Each card's label and preview image depend on the
 * item's BackgroundType. A selection marker and an image border appear only when the item is
 * checked. The card height comes from the current item width scaled by the 112 by 170 reference
 * ratio, which the getters expose. Taps on the preview image reach the host through the base
 * adapter's child-click callback.
 */
package com.altatro.dict.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.ui.widget.RoundImageView
import com.altatro.utils.EuUtil
import model.BackgroundType
import app.dict.adapter.SelectionState
import java.io.File

class HomeThemeSkinAdapter(bgModelList: List<SelectionState>, layoutId: Int) :
    BaseQuickAdapter<SelectionState, BaseViewHolder>(layoutId, bgModelList) {
    /**
     * 卡片宽度
     */
    private val referenceWidth: Int = 112
    /**
     * Only the ratio of this height to referenceWidth is used when binding.
     */
    private val referenceHeight: Double = 170.0
    /**
     * Starts at the reference width until setItemWidth replaces it.
     */
    private var itemWidth: Int = referenceWidth

    override fun convert(holder: BaseViewHolder, item: SelectionState?) {
        val bgModel: SelectionState = item ?: return
        // The marker and the border both follow isChecked, so they always appear or vanish
        // together.
        holder.setVisible(R.id.xC, bgModel.isChecked)
        val imageView: RoundImageView = holder.getView(R.id.t7)
        imageView.setRequireBorder(bgModel.isChecked)
        // Scale the card height to keep the reference aspect ratio
        val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
        layoutParams.width = itemWidth
        // For example, an itemWidth of 224 gives 224 × (170.0 / 112) ≈ 340.0, truncated to 340;
        // the default width of 112 gives 170.
        layoutParams.height = (layoutParams.width * (referenceHeight / referenceWidth)).toInt()
        when (bgModel.model) {
            BackgroundType.PRESET_THREE -> {
                holder.setText(R.id.zA, R.string.h3)
                Glide.with(mContext)
                    .load(R.drawable.ˏٴ)
                    .into(holder.getView<ImageView>(R.id.t7))
            }
            BackgroundType.PRESET_FOUR -> {
                holder.setText(R.id.zA, R.string.k3)
                Glide.with(mContext)
                    .load(R.drawable.ˏᵎ)
                    .into(holder.getView<ImageView>(R.id.t7))
            }
            BackgroundType.PRESET_TWO -> {
                holder.setText(R.id.zA, R.string.i3)
                Glide.with(mContext)
                    .load(R.drawable.ˏᐧ)
                    .into(holder.getView<ImageView>(R.id.t7))
            }
            BackgroundType.DEFAULT -> {
                holder.setText(R.id.zA, R.string.g3)
                Glide.with(mContext)
                    .load(R.drawable.ˏـ)
                    .into(holder.getView<ImageView>(R.id.t7))
            }
            // The custom background comes from the file at EuUtil.getBackgroundFilePath when that
            // file exists; otherwise a bundled placeholder drawable is shown.
            BackgroundType.CUSTOM -> {
                holder.setText(R.id.zA, R.string.l3)
                if (bgModel.model == BackgroundType.CUSTOM && File(EuUtil.getBackgroundFilePath()).exists()) {
                    // Drawable.createFromPath decodes the file right here, during binding, before
                    // Glide receives the finished Drawable.
                    Glide.with(mContext)
                        .load(Drawable.createFromPath(EuUtil.getBackgroundFilePath()))
                        .into(holder.getView<ImageView>(R.id.t7))
                } else {
                    Glide.with(mContext)
                        .load(R.drawable.ˏᵔ)
                        .into(holder.getView<ImageView>(R.id.t7))
                }
            }
            BackgroundType.PRESET_ONE -> {
                holder.setText(R.id.zA, R.string.j3)
                Glide.with(mContext)
                    .load(R.drawable.ˏᴵ)
                    .into(holder.getView<ImageView>(R.id.t7))
            }
            else -> {
            }
        }
        // Registers the image for the base adapter's item-child-click callback, so a card tap
        // reaches the host's child-click listener.
        holder.addOnClickListener(R.id.t7)
    }

    fun getReferenceWidth(): Int {
        return this.referenceWidth
    }

    fun getReferenceHeight(): Double {
        return this.referenceHeight
    }

    /**
     * convert reads this width on every bind, so the new size applies only to cards bound after
     * the call.
     */
    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun getItemWidth(): Int {
        return this.itemWidth
    }
}
