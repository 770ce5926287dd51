/*
 * Binds a list of skin choices into preview tiles, each showing the skin's name and preview image
 * and marking the selected one. Tile width is currentWidth and height is scaled from it by the
 * fixed 170:112 ratio, so callers resize tiles by changing currentWidth before a rebind. Taps on
 * the preview image are reported through the adapter's child-click listener.
 */
package com.altatro.dict.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;

import java.io.File;
import java.util.List;

import decoder.ByteStrings;

import kotlin.jvm.internal.Intrinsics;

import com.altatro.utils.EuUtil;

import annotations.MaybeNull;
import nullness.NeverNull;

import adapter.SelectionState;
import skin.SkinType;

public final class HomeThemeSkinAdapter extends BaseQuickAdapter<SelectionState, BaseViewHolder> {
    private final int baseWidth = 112;
    private final double aspectHeight = 170.0;
    /**
     * Starts equal to baseWidth; setCurrentWidth does not notify the adapter, so a new width shows
     * only on rows bound afterwards.
     */
    private int currentWidth = 112;

    public final double getAspectHeight() {
        return aspectHeight;
    }

    public final int getCurrentWidth() {
        return this.currentWidth;
    }

    public final int getBaseWidth() {
        return this.baseWidth;
    }

    public final void setCurrentWidth(int newWidth) {
        this.currentWidth = newWidth;
    }

    public HomeThemeSkinAdapter(@NeverNull List<SelectionState> data, int layoutId) {
        super(layoutId, data);
        Intrinsics.checkNotNullParameter(data, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void convert(@NeverNull BaseViewHolder holder, @MaybeNull SelectionState item) {
        Intrinsics.checkNotNullParameter(holder, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A null item is skipped, and the row keeps whatever the recycled view last held.
        if (item == null) {
            return;
        } else {
            // The one selection flag drives both the marker view's visibility and the image
            // border, so they stay in step.
            holder.setVisible(R.id.IH, item.isSelected());
            RoundImageView img = holder.getView(R.id.n9);
            img.setRequireBorder(item.isSelected());
            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
            layoutParams.width = currentWidth;
            // Height is width times 170 / 112, truncated: at the base width of 112 the tile is 170
            // tall, and at 224 it is 340. The params object is changed in place.
            layoutParams.height = (int)((double)layoutParams.width * (aspectHeight / (double)baseWidth));

            // Each skin type sets its own label string and preview drawable; a type with no case
            // here gets neither.
            switch (item.getItem()) {
                case GREEN:
                    holder.setText(R.id.nF, R.string.H5);
                    Glide.with(mContext).load(R.drawable.ˏᵔ).into((ImageView) holder.getView(R.id.n9));
                    break;
                case CUSTOM:
                    holder.setText(R.id.nF, R.string.M5);
                    // A custom skin uses the saved background file only when that file exists;
                    // otherwise a bundled placeholder image is shown.
                    if (item.getItem() == SkinType.CUSTOM && new File(EuUtil.getBackgroundFilePath()).exists()) {
                        Glide.with(mContext).load(Drawable.createFromPath(EuUtil.getBackgroundFilePath())).into((ImageView) holder.getView(R.id.n9));
                    } else {
                        Glide.with(mContext).load(R.drawable.ˏﾞ).into((ImageView) holder.getView(R.id.n9));
                    }
                    break;
                case DEFAULT:
                    holder.setText(R.id.nF, R.string.K5);
                    Glide.with(mContext).load(R.drawable.ˏﹳ).into((ImageView) holder.getView(R.id.n9));
                    break;
                case DARK:
                    holder.setText(R.id.nF, R.string.J5);
                    Glide.with(mContext).load(R.drawable.ˏⁱ).into((ImageView) holder.getView(R.id.n9));
                    break;
                case PINK:
                    holder.setText(R.id.nF, R.string.I5);
                    Glide.with(mContext).load(R.drawable.ˏᵢ).into((ImageView) holder.getView(R.id.n9));
                    break;
                case LIGHT:
                    holder.setText(R.id.nF, R.string.L5);
                    Glide.with(mContext).load(R.drawable.ˏﹶ).into((ImageView) holder.getView(R.id.n9));
            }

            holder.addOnClickListener(R.id.n9);
        }
    }
}
