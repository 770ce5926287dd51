/*
 * Hands a bitmap loaded on any thread to an ImageView. invoke forwards to onBitmapLoaded, which
 * posts the work to the main looper. There the bitmap is set only if the view's tag still equals
 * the loaded index.
 */
package com.altatro.reader.adapter

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

internal class BitmapCallback(private val imageView: ImageView) :
    (Int, Bitmap) -> Unit {
    fun onBitmapLoaded(index: Int, bitmap: Bitmap) {
        val handler = Handler(Looper.getMainLooper())
        handler.post({
            setBitmapIfTagMatches(
                index,
                imageView,
                bitmap
            )
        })
    }

    // The view may have been rebound to another position meanwhile
    private fun setBitmapIfTagMatches(index: Int, imageView: ImageView, bitmap: Bitmap) {
        val tag: Any? = imageView.getTag()
        // A null or non-Int tag, or a different index, drops the bitmap so a recycled view keeps
        // its newer image.
        if (tag is Int && index == tag) imageView.setImageBitmap(bitmap)
    }

    override fun invoke(index: Int, bitmap: Bitmap) {
        onBitmapLoaded(index, bitmap)
    }


}
