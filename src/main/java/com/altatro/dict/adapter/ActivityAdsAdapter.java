/*
 * Binds ad banners into image views, sizing them one way on pads and tablets and another on
 * phones. Each image is loaded from its URL, and a tap opens the ad.
 */
package com.altatro.dict.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.AdResponseModel;
import com.altatro.dict.ui.widget.RoundImageView;

import java.util.List;

import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import u10a0.o0ooOOo;

import app.util6.AppUiUtils;

import com.altatro.dict.MainApplication;

public class ActivityAdsAdapter extends BaseQuickAdapter<AdResponseModel, BaseViewHolder> {
    private Activity activity;
    private int screenWidth;
    /**
     * Field initializers run before the constructor body, so this 40 dp margin is ready for
     * convert's phone widths; the screen width is read only once, at construction.
     */
    private int sideMarginPx = EuUtil.dp2px(40.0);

    public ActivityAdsAdapter(int layoutResId, @Nullable List<AdResponseModel> data, Activity ctx) {
        super(layoutResId, data);
        this.activity = ctx;
        screenWidth = EuUtil.getScreenWidth(ctx);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdResponseModel item) {
        // Entries that are null or lack an image or source URL are skipped, and the holder's views
        // are left as they were.
        if(item != null && !TextUtils.isEmpty(item.image_url) && !TextUtils.isEmpty(item.source_url)) {
            RoundImageView imageView = (RoundImageView) helper.getView(R.id.Q8);
            int width, height;
            if(MainApplication.isPadMode() || DeviceInfo.isTabletDevice(activity)) {
                imageView.setRadius(EuUtil.dp2px(10.0));
                LinearLayout.LayoutParams adParams;
                adParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                adParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                // Every banner except the last gets a 20 dp right margin, so only the gaps between
                // items are spaced.
                adParams.setMargins(0, 0,(helper.getLayoutPosition() == mData.size() - 1 ? 0 : EuUtil.dp2px(20.0)), 0);
                imageView.setLayoutParams(adParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }else{
                imageView.setRadius(0);
                LinearLayout.LayoutParams adParams;
                adParams = (LinearLayout.LayoutParams) helper.getView(R.id.Q8).getLayoutParams();
                // Phone banners span the screen minus 40 dp and keep a 335:88 shape. For a 1080 px
                // screen with a 120 px margin, the width is 960 and the height is
                // (int)(960/335*88) = 252.
                width = screenWidth - sideMarginPx;
                height = (int)(width * 1.0f /335f*88f);
                adParams.width = width;
                adParams.height = height;
                imageView.setLayoutParams(adParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            o0ooOOo.ــ(activity).ⁱ(item.image_url).ˏ(imageView);
            imageView.setOnClickListener(v -> {
                AppUiUtils.openAd(activity, item);
            });
        }
    }

}
