/*
 * Shows a single image full screen. The image URL comes from an intent extra and is loaded with
 * Glide into the layout's image view, with a placeholder drawable shown until it arrives.
 */
package com.altatro.custom.kf5;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.altatro.R;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

import strings.ByteStringLoader;

import com.altatro.utils.EuUtil;

import app.ui2.BaseActivity;

public final class CustomKFImgPreviewActivity extends BaseActivity implements CachedViewHost {

    /**
     * Backs findViewByIdCached, which hands every lookup to this cache.
     */
    private ViewCache presenter = new ViewCache();

    @Override
    public final <T extends View> T findViewByIdCached(ViewContainer viewContainer, int resId, Class<T> cls) {
        return this.presenter.findViewByIdCached(viewContainer, resId, cls);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so the views are built with it.
        setTheme(EuUtil.getThemeResId());
        super.onCreate(bundle);
        setContentView(R.layout.ʻˎ);
        setupStandardActionbar("");
        if (!EuUtil.isTabletDevice()) {
            // On phones the screen is held to portrait, either way up by sensor (orientation value
            // 7); tablets may rotate freely.
            setRequestedOrientation(7);
        }
        String url = getIntent().getStringExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}));
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(url);
        requestBuilder.placeholder(R.drawable.Nd).into((ImageView) findViewById(R.id.u5));

    }
}
