/*
 * Bottom sheet for picking a sleep-timer choice, which it saves as an int in
 * DictApplication.prefs, with a tip line showing either a countdown or the planned minutes.
 * onCreate combines the saved choice with playState and hasStartTime to fill the tip, then builds
 * a seven-row list. A row click saves the new choice and either starts SleepTimer or, for row 6,
 * opens AutoCloseCustomTimeBottomDialog. While playing, timerTip reposts itself on the main-thread
 * handler until the countdown ends or dismiss sets stopRefresh.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.activity.ThemedActivity
import com.altatro.utils.EuUtil
import app.common2.SleepTimer
import codec.StringDecoder
import app.core.DictApplication

class AutoClosePlayBottomDialog(val mActivity: ThemedActivity) : DictBaseBottomDialog(mActivity) {

    /**
     * One list row; closeType equals its row position and is the value saved in prefs, while
     * selectState shows or hides the check icon.
     */
    class AutoCloseModel(
        val closeType: Int,
        val closeTimeIntro: String,
        var selectState: Boolean = false
    )

    var tvTip: TextView? = null
    var rvList: RecyclerView? = null
    /**
     * Filled in onCreate in closeType order 0 to 6, so timerTip can treat row 0 as the off choice
     * and the last row as the custom one.
     */
    val autoCloseModelList: MutableList<AutoCloseModel> = ArrayList()
    val refresh_interval = 1000L
    val handler = Handler(Looper.getMainLooper())

    /** 是否正在播放 */
    var playState = false

    /** 是否已开始过定时 */
    var hasStartTime = false

    override fun dismiss() {
        super.dismiss()
        // Set after the base dismiss, so a timerTip run already queued on handler still fires once
        // but returns at its first check instead of reposting.
        stopRefresh = true
    }

    /**
     * playState and hasStartTime are read here, so they must be set before onCreate runs to affect
     * the tip.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val inflater = LayoutInflater.from(mActivity).cloneInContext(wrapper)
        setContentView(inflater.inflate(R.layout.dialog_auto_close_play, null, false))
        val window: Window? = this.window
        window?.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()

        tvTip = findViewById(R.id.tvTip)
        rvList = findViewById(R.id.rvList)

        // Saved choice, 0 if nothing is stored; read with the same decode call the click handler
        // uses when writing.
        val selectState =
            DictApplication.prefs.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if (selectState != 0) {
            // When playing, timerTip keeps the tip live; otherwise it shows a paused remaining
            // time or the planned minutes.
            if (playState) {
                handler.post(timerTip)
            } else {
                if (hasStartTime) {
                    // startDefault is followed by formatRemaining and pauseCountdown, so the tip
                    // gets a remaining time while playback is stopped.
                    SleepTimer.startDefault(context)
                    tvTip?.let {
                        it.text = String.format(mActivity.getString(R.string.auto_close_remaining_time), SleepTimer.formatRemaining())
                    }
                    SleepTimer.pauseCountdown()
                } else {
                    // Example: a saved choice of 3 shows 45 minutes, and choice 6 shows the custom
                    // length from getRemainMinute.
                    tvTip?.let {
                        it.text = String.format(
                            contex.getString(R.string.auto_close_after_minutes),
                            getRemainMinute(selectState)
                        )
                    }
                }
            }
        }

        rvList?.let {
            it.layoutManager = LinearLayoutManager(context)
        }

        // 1. 添加定时关闭选项
        val autoCloseTimeIntros = contex.resources.getStringArray(R.array.autoCloseTimeIntros)
        // Each row takes the label at the current list size, so labels come from array entries 0
        // to 6 in order; the row matching the saved choice starts selected.
        autoCloseModelList += AutoCloseModel(0, autoCloseTimeIntros[autoCloseModelList.size], selectState == 0) // 1.1 不开启定时
        autoCloseModelList += AutoCloseModel(1, autoCloseTimeIntros[autoCloseModelList.size], selectState == 1) // 1.2 15分钟后关闭
        autoCloseModelList += AutoCloseModel(2, autoCloseTimeIntros[autoCloseModelList.size], selectState == 2) // 1.3 30分钟后关闭
        autoCloseModelList += AutoCloseModel(3, autoCloseTimeIntros[autoCloseModelList.size], selectState == 3) // 1.4 45分钟后关闭
        autoCloseModelList += AutoCloseModel(4, autoCloseTimeIntros[autoCloseModelList.size], selectState == 4) // 1.5 60分钟后关闭
        autoCloseModelList += AutoCloseModel(5, autoCloseTimeIntros[autoCloseModelList.size], selectState == 5) // 1.6 90分钟后关闭
        autoCloseModelList += AutoCloseModel(6, autoCloseTimeIntros[autoCloseModelList.size], selectState == 6) // 1.7 自定义时间
        rvList?.adapter = object : BaseQuickAdapter<AutoCloseModel, BaseViewHolder>(
            R.layout.item_auto_close_play,
            autoCloseModelList
        ) {
            override fun convert(helper: BaseViewHolder, item: AutoCloseModel) {
                helper.setText(R.id.tvCloseIntro, item.closeTimeIntro)
                    .setVisible(R.id.ivSelected, item.selectState)
            }

        }.apply {
            // The choice is saved before branching, so the custom row is stored even if its dialog
            // is never confirmed.
            setOnItemClickListener { _, _, position ->
                val data = data[position]
                DictApplication.prefs
                    .edit().putInt(StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), data.closeType).apply()
                if (data.closeType == 6) {
                    // Only this branch moves the check mark, since the other choices close the
                    // sheet at once.
                    this.data.forEach { it.selectState = false }
                    this.data[position].selectState = true
                    val confirmTimeBottomDialog = AutoCloseCustomTimeBottomDialog(mActivity)
                    confirmTimeBottomDialog.setConfirmCallback(object : AutoCloseCustomTimeBottomDialog.ConfirmCallback {
                        // Redraws the list, restarts the timer only while playing, shows the
                        // custom minutes in the tip and closes this sheet.
                        override fun onConfirm() {
                            notifyDataSetChanged()
                            if (playState) {
                                SleepTimer.startDefault(context)
                            }
                            tvTip?.let {
                                it.text =
                                    String.format(contex.getString(R.string.auto_close_after_minutes), getRemainMinute(6))
                            }
                            dismiss()
                        }
                    })
                    confirmTimeBottomDialog.show()
                } else {
                    if (playState) {
                        SleepTimer.startDefault(context)
                    }
                    dismiss()
                }
            }
        }

    }

    /**
     * After rotation the sheet takes the full window width rather than the width set in onCreate.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    /**
     * Set by dismiss to end the timerTip loop; no code in this class sets it back to false.
     */
    var stopRefresh = false
    // 获取定时剩余计时，如果结束则清空倒计时
    val timerTip = object : Runnable {
        // Shows the remaining time and reposts after refresh_interval while time is left; at zero
        // it clears the tip and moves the check from the custom row to the off row.
        override fun run() {
            // 如果 stopRefresh = true，则别再执行任何事！
            if (stopRefresh) return
            tvTip?.let {
                it.text = String.format(mActivity.getString(R.string.auto_close_remaining_time), SleepTimer.formatRemaining())
            }
            if (SleepTimer.remainingSeconds > 0) {
                handler.postDelayed(this, refresh_interval)
            } else {
                tvTip?.let {
                    it.text = ""
                }
                // Only rows 0 and size - 1 are changed and redrawn.
                if (autoCloseModelList.isNotEmpty()) {
                    autoCloseModelList[0].selectState = true
                    autoCloseModelList[autoCloseModelList.size - 1].selectState = false
                    rvList?.adapter?.notifyItemChanged(0)
                    rvList?.adapter?.notifyItemChanged(autoCloseModelList.size - 1)
                }
            }
        }
    }

    /**
     * 根据定时模式获取分钟数，自定义模式下读取设定的时长
     */
    fun getRemainMinute(autoCloseMode: Int): Int {
        // Choice 0 (off) gives -1, choices 1 to 5 give fixed minutes and any unknown value gives
        // 0.
        return when (autoCloseMode) {
            0 -> -1
            1 -> 15
            2 -> 30
            3 -> 45
            4 -> 60
            5 -> 90
            // The custom length is read as a Long, defaulting to 60, and integer-divided by 60:
            // 1800 gives 30 and the default gives 1.
            6 -> DictApplication.prefs
                .getLong(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), 60L).toInt() / 60
            else -> 0
        }
    }
}
