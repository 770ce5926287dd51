/*
 * An activity whose logic lives in native methods, while the Kotlin side holds the state those
 * methods work on. That state is two floats read from the app preferences with fallbacks, working
 * copies of them, two indices read natively during construction, and a weakly held bitmap decoded
 * from the path EuUtil returns. The nested listener classes are static, so each one receives the
 * activity explicitly to reach that state. Every class here registers its natives in a companion
 * initializer, which runs when the class is initialized and so before any instance exists or any
 * external call is made.
 */
package com.altatro.recite.ui

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.app.NativeUtil
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import codec.StringDecoder
import com.altatro.dict.activity.ThemedActivity
import app.core.DictApplication
import com.altatro.utils.EuUtil
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost
import java.lang.ref.WeakReference

class HomeBgStyleConfigActivity : ThemedActivity(), CachedViewProvider {
    val decodedLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * getFloat returns the fallback (0.92f here, 0.4f on the next line) when nothing is stored
     * under the key. SharedPreferences throws ClassCastException if the stored value is not a
     * float.
     */
    val savedAlpha: Float = DictApplication.prefs.getFloat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.92f)
    val savedRadius: Float = DictApplication.prefs.getFloat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.4f)
    val columnCount: Int = 7
    /**
     * Initializers run top to bottom, so savedAlpha and savedRadius are set before these copies.
     * The copies are var and may be reassigned, while the saved vals keep the values read at
     * construction.
     */
    var alpha: Float = savedAlpha
    var radius: Float = savedRadius
    /**
     * These native calls run in the constructor, before onCreate. They resolve only because the
     * companion initializer has already registered the natives during class initialization.
     */
    var styleIndex: Int = readStyleIndex()
    var tintIndex: Int = readTintIndex()
    /**
     * BitmapFactory.decodeFile returns null for a missing or undecodable file, and the garbage
     * collector may clear a WeakReference at any time. So get() on this field can yield null, and
     * readers must check it.
     */
    var backgroundBitmap: WeakReference<Bitmap> = WeakReference(BitmapFactory.decodeFile(EuUtil.getBackgroundFilePath()))
    private var viewCache = ViewCacheDelegate()

    external override fun <T : View> findViewByIdCached(host: ViewHost, id: Int, clazz: Class<T>): T?

    external override fun onConfigurationChanged(newConfig: Configuration)

    external override fun onCreate(savedInstanceState: Bundle?)

    class WindowInsetsListener(private val activity: HomeBgStyleConfigActivity) : OnApplyWindowInsetsListener {
        external override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

        companion object {
            // Registers the native implementations of this class.
            init {
                NativeUtil.classes3Ini0(148)
            }
        }
    }

    private external fun bindViews()

    private external fun applyTimestamp(timestamp: Long)

    private external fun readStyleIndex(): Int

    private external fun readTintIndex(): Int

    private external fun applyBackground()

    private external fun readAlpha(): Float

    private external fun readRadius(): Float

    class FirstSeekBarListener(private val activity: HomeBgStyleConfigActivity) : SeekBar.OnSeekBarChangeListener {
        external override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

        external override fun onStartTrackingTouch(seekBar: SeekBar)

        external override fun onStopTrackingTouch(seekBar: SeekBar)

        companion object {
            // Registers the native implementations of this class.
            init {
                NativeUtil.classes3Ini0(341)
            }
        }
    }

    class SecondSeekBarListener(private val activity: HomeBgStyleConfigActivity) : SeekBar.OnSeekBarChangeListener {
        external override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

        external override fun onStartTrackingTouch(seekBar: SeekBar)

        external override fun onStopTrackingTouch(seekBar: SeekBar)

        companion object {
            // Registers the native implementations of this class.
            init {
                NativeUtil.classes3Ini0(318)
            }
        }
    }

    companion object {
        // Registers the native implementations of this class.
        init {
            NativeUtil.classes3Ini0(452)
        }

        @JvmStatic private external fun onConfirmClick(activity: HomeBgStyleConfigActivity, view: View)

        @JvmStatic private external fun onCancelClick(activity: HomeBgStyleConfigActivity, view: View)

        @JvmStatic private external fun applyDefaults(activity: HomeBgStyleConfigActivity)

        @JvmStatic private external fun refreshBackground(activity: HomeBgStyleConfigActivity)
    }
}
