/*
 * Shows a single image full screen. onCreate applies the theme and a plain action bar, then loads
 * the string extra from the launching intent into the preview ImageView with Glide. The
 * placeholder shows until the load finishes. Like the chat screen, it stays in portrait until
 * DictApplication is ready and routes cached view lookups through its own delegate.
 */
package com.altatro.custom.kf5

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui2.BaseActivity
import com.bumptech.glide.Glide
import com.altatro.R
import com.altatro.utils.EuUtil
import app.core.DictApplication
import codec.StringDecoder
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class CustomKFImgPreviewActivity : BaseActivity(), CachedViewProvider {
    private var viewDelegate = ViewCacheDelegate()
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(EuUtil.getThemeResId())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layoutImgPreview)
        setupStandardActionbar("")
        if (!DictApplication.isReady) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The extra's key is produced at runtime by StringDecoder, so callers must use the same
        // decoded key when they start this activity.
        val data = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Glide.with(this).load(data).placeholder(R.drawable.imagePlaceholder).into(
            findViewById<ImageView>(R.id.previewImage))

    }

    override fun <T : View?> findViewByIdCached(host: ViewHost, id: Int, clazz: Class<T>): T? {
        return viewDelegate.findViewByIdCached(host, id, clazz)
    }


}
