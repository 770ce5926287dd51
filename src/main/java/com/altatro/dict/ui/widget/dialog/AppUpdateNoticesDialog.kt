/*
 * Shows a bottom dialog for one AppUpdateNoticeModel: its title, a list of its items (image,
 * title, description) and an optional action button. The button routes actions 4 and 5 through
 * ActivityHelper2.handleItemAction, and any other action only shows a toast. Each call to dismiss
 * notifies mCloseCallback and records the notice's uuid and the current time in preferences.
 * Dialogs come only from getInstance, which keeps a single instance.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.AppUpdateNoticeModel
import com.altatro.dict.model.DictBaseModel
import codec.StringDecoder
import app.core.DictApplication
import app.share.ActivityHelper2
import com.altatro.utils.EuUtil
import java.util.HashSet
import java.util.LinkedHashSet

class AppUpdateNoticesDialog private constructor(val ctx: Activity, val appUpdateNotice: AppUpdateNoticeModel) :
    DictBaseBottomDialog(ctx) {

    /**
     * Called after the dialog has closed, once per dismiss call.
     */
    var mCloseCallback: CloseCallback? = null

    /**
     * Actions 4 and 5 need a source_url. When one is present, the action and URL are copied into a
     * fresh DictBaseModel so ActivityHelper2 can handle them, and the dialog closes. Otherwise
     * only a toast is shown and the dialog stays open.
     */
    private fun openDetailUI () {
        when (appUpdateNotice.button.item_action) {
            4, 5 -> {
                if (appUpdateNotice.button.source_url == null) {
                    EuUtil.showToast(ctx, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appUpdateNotice.button.source_url)
                    return
                }
                val itemR = DictBaseModel()
                itemR.item_action = appUpdateNotice.button.item_action
                itemR.source_url = appUpdateNotice.button.source_url
                ActivityHelper2.handleItemAction(ctx, itemR, null)
                dismiss()
            }
            else -> {
                EuUtil.showToast(ctx, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appUpdateNotice.button.item_action)
            }
        }
    }

    /**
     * Runs whether the close view, the action button or outside code closes the dialog. The
     * callback fires before the preference writes.
     */
    override fun dismiss() {
        super.dismiss()
        mCloseCallback?.onClose()
        // Record this notice's uuid together with the dismissal time
        val s1 = DictApplication.prefs.getStringSet(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LinkedHashSet())
        // The set returned by getStringSet must not be modified, so its entries are copied into a
        // new set. Adding a uuid that is already present changes nothing.
        val s2 = HashSet<String>()
        s1?.forEach { e -> s2.add(e) }
        s2.add(appUpdateNotice.uuid)
        DictApplication.prefs.edit().putStringSet(StringDecoder.decode(byteArrayOf(), byteArrayOf()), s2).apply()
        // The timestamp is in milliseconds. Both writes use apply, so they are saved
        // asynchronously.
        DictApplication.prefs.edit().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis()).apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ˈﾞ)
        window?.run {
            setLayout(EuUtil.getScreenWidth(ctx), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        expand()

        if (EuUtil.isTablet()) {
            findViewById<View>(R.id.E)?.visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.sz)?.run {
            text = appUpdateNotice.title
        }

        findViewById<View>(R.id.ˏˆ)?.run {
            setOnClickListener {
                dismiss()
            }
        }

        findViewById<Button>(R.id.ˏʽ)?.run {
            // When showButton() is false, the button is hidden and no listener is attached, so
            // openDetailUI cannot run.
            if (appUpdateNotice.showButton()) {
                text = appUpdateNotice.button.text
                setOnClickListener {
                    openDetailUI()
                }
            } else {
                visibility = View.GONE
            }
        }

        // Rows come from appUpdateNotice.items. convert skips null items, and Glide loads each
        // row's image.
        findViewById<RecyclerView>(R.id.So)?.apply {
            layoutManager = LinearLayoutManager(ctx)
        }?.run {
            val mAdapter =
                object : BaseQuickAdapter<AppUpdateNoticeModel.Item, BaseViewHolder>(R.layout.ـᐧ, appUpdateNotice.items) {
                    override fun convert(helper: BaseViewHolder, item: AppUpdateNoticeModel.Item?) {
                        if (item == null) return
                        with(Glide.with(mContext)) {
                            load(item.image)
                                .into(helper.getView<ImageView>(R.id.R7))
                        }
                        helper.setText(R.id.DA, item.title)
                        helper.setText(R.id.CA, item.description)
                    }
                }
            // Empty footer that adds spacing below the last item
            val footView = View(ctx)
            // A new View has no layout params until the adapter adds it as a footer. The 23 dp
            // height is therefore set in a posted runnable.
            footView.post {
                footView.layoutParams.height = EuUtil.dp2px(23.0)
            }
            mAdapter.run {
                addFooterView(footView)
            }
            adapter = mAdapter
        }

    }

    override fun onScreenOrientationChanged() {
        window?.setLayout(EuUtil.getScreenWidth(ctx), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()
    }

    interface CloseCallback {
        fun onClose()
    }

    companion object {
        /**
         * Keeps the first dialog created. Later calls return it even when they pass a different
         * model or activity.
         */
        private var instance: AppUpdateNoticesDialog? = null
        @Synchronized
        fun getInstance(model: AppUpdateNoticeModel, activity: Activity): AppUpdateNoticesDialog {
            if (instance == null) {
                instance = AppUpdateNoticesDialog(activity, model)
            }
            return instance!!
        }
    }
}
