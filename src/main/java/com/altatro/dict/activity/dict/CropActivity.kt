/*
 * Declares an activity implementing CachedViewProvider that holds a source and a result Bitmap, a
 * CropView and two mode ints. The companion keeps one pendingBitmap shared by every instance, read
 * and written through currentPendingBitmap and storePendingBitmap. It also forwards rotate and
 * confirm clicks to private external functions.
 */
package com.altatro.dict.activity.dict

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.app.NativeUtil
import com.altatro.dict.activity.ThemedActivity
import com.altatro.dict.ui.widget.CropView
import codec.StringDecoder
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class CropActivity : ThemedActivity(), CachedViewProvider {
    private var sourceBitmap: Bitmap? = null
    private var cropView: CropView? = null
    private var resultBitmap: Bitmap? = null
    /**
     * Both modes take their defaults from companion constants, so cropMode starts at 0 and
     * aspectMode at 1.
     */
    private var cropMode: Int = CROP_MODE_FREE
    private var aspectMode: Int = CROP_MODE_FIXED
    private var viewCacheDelegate: ViewCacheDelegate = ViewCacheDelegate()

    private external fun ˆˎ()

    private external fun ˆˏ()

    private external fun ˆˑ()

    external override fun <T : View> findViewByIdCached(owner: ViewHost, id: Int, viewClass: Class<T>): T?

    external override fun onCreate(savedInstanceState: Bundle?)

    companion object {
        // Lives in the companion, so it outlasts any single CropActivity. A stored bitmap stays
        // referenced until storePendingBitmap replaces it, including with null.
        private var pendingBitmap: Bitmap? = null
        const val REQUEST_CODE_CROP: Int = 102
        const val CROP_MODE_FREE = 0
        const val CROP_MODE_FIXED = 1

        // Companion initializers run in source order: this classes2Ini0 call first, then
        // EXTRA_SOURCE and EXTRA_RESULT through StringDecoder.decode, then the second classes2Ini0
        // call. The const values are compile-time constants and are not part of this sequence.
        init {
            NativeUtil.classes2Ini0(801)
        }

        @JvmField
        val EXTRA_SOURCE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val EXTRA_RESULT: String = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())

        init {
            NativeUtil.classes2Ini0(138)
        }

        // Static entry points forwarding to the native implementations.
        @JvmStatic
        fun onRotateClicked(activity: CropActivity, view: View) {
            ˆי(activity, view)
        }

        @JvmStatic
        fun onConfirmClicked(activity: CropActivity, view: View) {
            ˆـ(activity, view)
        }

        @JvmStatic
        fun currentPendingBitmap(): Bitmap? = pendingBitmap

        @JvmStatic
        fun storePendingBitmap(bitmap: Bitmap?) {
            pendingBitmap = bitmap
        }

        @JvmStatic
        private external fun ˆי(activity: CropActivity, view: View)

        @JvmStatic
        private external fun ˆـ(activity: CropActivity, view: View)

        external fun ʻ(): Bitmap?

        external fun ʼ(bitmap: Bitmap?)
    }
}
