/*
 * Customizes a KF5 chat screen. onCreate applies the app theme and then styles the status bar and
 * toolbar by night mode, alternate theme and app flavor. The overridden hooks then take over: they
 * supply the chat layout and adapter, run a FeedbackHelper login before the init callback, wire
 * the suggestion button, and filter message lists by age. View lookups go through a
 * ViewCacheDelegate owned by each activity instance.
 */
package com.altatro.custom.kf5

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import callback.SuccessCallback
import chatadapter.MessageAdapterBase
import com.altatro.R
import com.altatro.activity.BaseSuggestionActivity
import com.kf5.sdk.im.entity.IMMessage
import com.kf5.sdk.im.ui.KF5ChatActivity
import app.util6.ThreadHelper
import app.common2.DateUtils
import com.altatro.utils.EuUtil
import app.common2.FeedbackHelper
import app.resolver.config.AppUtils
import app.core.DictApplication
import kfadapter.MessageAdapter
import resource.ResourceCompat
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class CustomKFChatActivity : KF5ChatActivity(), CachedViewProvider {
    private var viewDelegate = ViewCacheDelegate()
    // 聊天记录最大保留天数
    val MAX_AGE_DAYS = 7
    private fun openHelp(a: CustomKFChatActivity, v: View?) {
        BaseSuggestionActivity.startWithSelection(a, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the parent inflates its views with these
        // attributes.
        setTheme(EuUtil.getThemeResId())
        super.onCreate(savedInstanceState)

        // Until DictApplication reports ready, the screen is locked to portrait.
        if (!DictApplication.isReady) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Night mode uses a dark status bar color with light icons so the icons stay visible.
        if (EuUtil.isNightMode()) {
            EuUtil.setStatusBarColor(this, ResourceCompat.getColor(this, if (EuUtil.isNightMode()) R.color.colorStatusDark else R.color.colorStatusLight))
            EuUtil.applyLightStatusIcons(this)
        } else {
            // 白色状态栏，使用深色图标
            EuUtil.setStatusBarColor(this, Color.WHITE)
            EuUtil.applyDarkStatusIcons(this)
        }

        // The alternate theme takes precedence over night mode when choosing the drawable.
        if (AppUtils.isFlavorCOrD(this)) {
            ʻ_7.setImageResource(if (EuUtil.isAlternateTheme()) {
                R.drawable.toolbar5
            } else if (EuUtil.isNightMode()) {
                R.drawable.toolbar2
            } else {
                R.drawable.toolbar1
            })
        } else {
            ʻ_9.setPadding(EuUtil.dp2px(10.0), 0, 0, 0)
        }
    }

    override fun ˆʼ(): Int {
        return R.layout.layoutChat
    }

    override fun ˈﾞ() {
        // 覆盖父类行为，不做任何处理
    }

    override fun ˈʼ(): MessageAdapterBase = MessageAdapter(activity, ʻ_14)
    /**
     * Logs the user in through FeedbackHelper first and then posts init's success to the main
     * thread, so init runs there whatever thread loginUser calls back on.
     */
    override fun ˈˊ(init: SuccessCallback?) {
        val feedbackSource = FeedbackHelper.fromActivity(this)
        FeedbackHelper.loginUser(feedbackSource) {
            ThreadHelper.runOnMainThread {
                init?.onSuccess("")
            }
        }
    }

    override fun ˈⁱ() {
        findViewById<View>(R.id.suggestionButton).setOnClickListener { v: View? -> openHelp(this, v) }
    }

    /**
     * created is in seconds and is scaled to milliseconds. Messages with created > 0 are kept only
     * if they are no older than MAX_AGE_DAYS, and messages with created == 0 are always kept.
     * Negative timestamps are dropped. The two conditions exclude each other, so no message is
     * added twice.
     */
    override fun ˆﾞ(list: List<IMMessage>): List<IMMessage> {
        val ret = mutableListOf<IMMessage>()
        for (msg in list) {

            DateUtils.formatDaysAgo((msg.created * 1000).toLong())
            if (msg.created > 0 && !DateUtils.isOlderThanDays((msg.created * 1000).toLong(), MAX_AGE_DAYS)) {
                ret.add(msg)
            }

            if (msg.created == 0L) {
                ret.add(msg)
            }
        }
        return ret
    }

    /**
     * Each instance delegates to its own ViewCacheDelegate, so cached views are never shared
     * between activities.
     */
    override fun <T : View?> findViewByIdCached(host: ViewHost, id: Int, clazz: Class<T>): T? {
        return viewDelegate.findViewByIdCached(host, id, clazz)
    }


}
