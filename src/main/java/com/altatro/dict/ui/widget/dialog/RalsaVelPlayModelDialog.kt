/*
 * Bottom dialog that lets the user pick how a word list is played: slide-style card play or video
 * play. After inflating its themed layout and sizing itself, it wires the close, slide and video
 * items. Either play item reads stored show, content and order settings, launches the matching
 * activity with them and any selected word ids, then dismisses. Callers set selectedWords and
 * mOnModeSelectedCallback before a play item is tapped.
 */
package com.altatro.dict.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.altatro.utils.EuUtil
import codec.StringDecoder
import app.core.DictApplication
import com.altatro.dict.R
import com.altatro.dict.activity.ThemedActivity
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity
import com.altatro.recite.ui.DorvaZaVideoPlayActivity

class RalsaVelPlayModelDialog(val mActivity: ThemedActivity, ) :
    DictBaseBottomDialog(mActivity) {

    /**
     * Notified only when selectedWords is non-empty, just before the play activity is started.
     */
    var mOnModeSelectedCallback: PlayModeSelectedCallback? = null
    /**
     * Word ids passed to the player; when empty, no id list is attached and the callback is not
     * fired.
     */
    var selectedWords: ArrayList<Int> = ArrayList<Int>()

    interface PlayModeSelectedCallback {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through a cloned inflater on this wrapper makes the layout use the dialog
        // theme instead of the activity's theme.
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        setContentView(
            LayoutInflater.from(mActivity)
            .cloneInContext(contextThemeWrapper).inflate(
                R.layout.dialog_recite_word_list_play_model,
                null,
                false
            )
        )
        // Width is the measured screen width and height -1 is MATCH_PARENT.
        updateDialogWidth()
        expand()

        val closeBtn = findViewById<View>(R.id.close_btn)
        closeBtn?.setOnClickListener {
            dismiss()
        }

        val slidePlayItem = findViewById<View>(R.id.slide_play_item)
        slidePlayItem?.setOnClickListener {
            openWordPlay(false)
        }

        val videoPlayItem = findViewById<View>(R.id.video_play_item)
        videoPlayItem?.setOnClickListener {
            openWordPlay(true)
        }

    }

    override fun onScreenOrientationChanged() {
        expand()
        // After rotation the width becomes -1 (MATCH_PARENT) instead of the screen width set at
        // creation.
        window?.setLayout(-1, -1)
    }

    fun openWordPlay(videoModel: Boolean) {
        val sharedPrefs = DictApplication.prefs
        // Defaults 4, 3, 6 and false apply when a stored key is absent.
        val showTypeId = sharedPrefs.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 4)
        val contentTypeId = sharedPrefs.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
        val orderTypeId = sharedPrefs.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 6)
        val isReverse = sharedPrefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)


        if (videoModel) {
            val intent = Intent(mActivity, DorvaZaVideoPlayActivity::class.java)
            intent.putExtra(DorvaZaVideoPlayActivity.keySix, true)
            intent.putExtra(DorvaZaVideoPlayActivity.keyThree, orderTypeId)
            intent.putExtra(DorvaZaVideoPlayActivity.keyFive, showTypeId)
            intent.putExtra(DorvaZaVideoPlayActivity.keyTwo, contentTypeId)
            if (selectedWords.isNotEmpty()) {
                intent.putIntegerArrayListExtra(DorvaZaVideoPlayActivity.keyFour, selectedWords)
                mOnModeSelectedCallback?.onConfirm()
            }
            mActivity.startActivity(intent)
        } else {
            val intent = Intent(mActivity, WordCardPlayActivity::class.java)
            // Card play always gets the fixed value 5 and true, alongside the stored content and
            // show type ids.
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 5)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), contentTypeId)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showTypeId)
            if (selectedWords.isNotEmpty()) {
                intent.putIntegerArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedWords)
                mOnModeSelectedCallback?.onConfirm()
            }
            mActivity.startActivity(intent)
        }
        // Runs after either launch, so the dialog closes whichever mode was chosen.
        dismiss()
    }

    fun updateDialogWidth() {
        window?.setLayout(EuUtil.getScreenWidth(mActivity), -1)
    }
}
