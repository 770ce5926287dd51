/*
 * Declares an activity implementing CachedViewProvider that holds a GarneRoAdapter, a list of
 * ChatAgentItem and three int positions. Its companion forwards back and confirm clicks, adapter
 * item clicks and RadioGroup checked-change events to private external functions. The activity or
 * adapter is passed along explicitly with each event. AgentListTypeToken records
 * ArrayList<PromptDataModel.GarneRo> as a full generic type for Gson.
 */
package com.altatro.dict.activity.dict

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.app.NativeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altatro.dict.activity.ThemedActivity
import com.altatro.dict.adapter.GarneRoAdapter
import com.altatro.dict.model.PromptDataModel
import com.google.gson.reflect.TypeToken
import app.dict.adapter.ChatAgentItem
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class GarneRoActivity : ThemedActivity(), CachedViewProvider {
    private var adapter: GarneRoAdapter? = null
    /**
     * Starts at 0, the first position, whereas pendingIndex and lastIndex start at -1, below any
     * valid list index.
     */
    private var selectedIndex = 0
    /**
     * Typed as a read-only List and declared var, so through this type the contents change only by
     * assigning a new list.
     */
    private var agentList: List<ChatAgentItem> = ArrayList()
    private var pendingIndex = -1
    private var lastIndex = -1
    private var viewCacheDelegate: ViewCacheDelegate = ViewCacheDelegate()

    companion object {
        init {
            NativeUtil.classes2Ini0(224)
        }

        // Static entry points forwarding to the native implementations.
        @JvmStatic
        fun onBackClicked(activity: GarneRoActivity, view: View) {
            ˆٴ(activity, view)
        }

        // Receives no activity: only the GarneRoAdapter, the BaseQuickAdapter that reported the
        // click, the view and the position, all passed unchanged.
        @JvmStatic
        fun onItemClicked(
            adapter: GarneRoAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View,
            position: Int
        ) {
            ˆˑ(adapter, baseAdapter, view, position)
        }

        // Takes two RadioGroup arguments besides the activity and checkedId, and passes all four
        // unchanged and in the same order to ˆᵎ.
        @JvmStatic
        fun onCheckedChanged(
            group: RadioGroup,
            activity: GarneRoActivity,
            group2: RadioGroup,
            checkedId: Int
        ) {
            ˆᵎ(group, activity, group2, checkedId)
        }

        @JvmStatic
        fun onConfirmClicked(activity: GarneRoActivity, view: View) {
            ˆᐧ(activity, view)
        }

        @JvmStatic
        private external fun ˆˑ(
            adapter: GarneRoAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View,
            position: Int
        )

        @JvmStatic
        private external fun ˆٴ(activity: GarneRoActivity, view: View)

        @JvmStatic
        private external fun ˆᐧ(activity: GarneRoActivity, view: View)

        @JvmStatic
        private external fun ˆᵎ(
            group: RadioGroup,
            activity: GarneRoActivity,
            group2: RadioGroup,
            checkedId: Int
        )
    }

    /**
     * Subclassing TypeToken keeps the ArrayList<PromptDataModel.GarneRo> element type available to
     * Gson at runtime despite erasure.
     */
    class AgentListTypeToken : TypeToken<ArrayList<PromptDataModel.GarneRo>>()

    private external fun ˆˏ()

    private external fun ˆי()

    private external fun ˆـ()

    private external fun ˆᴵ(group: RadioGroup)

    private external fun ˆᵔ()

    private external fun ˆᵢ()

    external override fun <T : View> findViewByIdCached(owner: ViewHost, id: Int, viewClass: Class<T>): T?

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onDestroy()

    external fun ˆˎ(): Int
}
