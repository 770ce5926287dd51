/*
 * A KF5 chat activity that changes only the init hook and cached view lookup. The hook logs the
 * user in through FeedbackHelper, then completes the callback with an empty string on the main
 * thread. A null callback is allowed and is simply skipped.
 */
package com.altatro.custom.kf5

import android.view.View
import callback.SuccessCallback
import com.kf5.sdk.im.ui.KF5ChatActivity
import app.util6.ThreadHelper
import app.common2.FeedbackHelper
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class KF5FakeChatActivity : KF5ChatActivity(), CachedViewProvider {
    private var viewDelegate = ViewCacheDelegate()

    private fun dispatchInit(init: SuccessCallback?) {
        init?.onSuccess("")
    }

    private fun loadInBackground(init: SuccessCallback?) {
        val feedbackSource = FeedbackHelper.fromActivity(this)
        FeedbackHelper.loginUser(feedbackSource) {
            // The callback is posted to the main thread so init never runs on whichever thread the
            // login completion uses.
            ThreadHelper.runOnMainThread {
                dispatchInit(init)
            }
        }
    }

    override fun <T : View?> findViewByIdCached(host: ViewHost, id: Int, clazz: Class<T>): T? {
        return viewDelegate.findViewByIdCached(host, id, clazz)
    }

    override fun ˈˊ(init: SuccessCallback?) {
        loadInBackground(init)
    }
}
