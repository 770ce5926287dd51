/*
 * Declares a themed activity that also implements CachedViewProvider. Each instance keeps a
 * nullable AIChatFragment reference, active and loading flags, and its own ViewCacheDelegate. The
 * lifecycle callbacks, toolbar setup and back handling are all external. The companion's
 * @JvmStatic wrappers hand an activity and its arguments to private external functions, so code
 * outside the class can reach them as static methods. The companion's init block and those of the
 * nested callback classes call NativeUtil.classes2Ini0 when each class is first initialized.
 */
package com.altatro.dict.activity.dict

import aichat.AIChatFragment
import aichat.ActionCallback
import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.core.app.NativeUtil
import com.altatro.dict.activity.ThemedActivity
import com.altatro.dict.model.PromptDataModel
import app.strings.ResultCallback
import app.util2.ConfirmAction
import event.ViewEventResult
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

open class AIChatActivity : ThemedActivity(), CachedViewProvider {
    private var presenter: AIChatFragment? = null
    private var isActive: Boolean = false
    /**
     * Starts false; code outside the class reads it only through isLoadingOf, as the field is
     * private.
     */
    private var isLoading: Boolean = false
    private var viewCacheDelegate: ViewCacheDelegate = ViewCacheDelegate()

    companion object {
        // Runs once, when the companion is first initialized. Both classes2Ini0 calls finish, in
        // this order, before any wrapper or external companion function below can be invoked.
        init {
            NativeUtil.classes2Ini0(399)
            NativeUtil.classes2Ini0(145)
        }

        // Static entry points forwarding to the native implementations.
        @JvmStatic
        fun onViewEvent(activity: AIChatActivity, view: View, result: ViewEventResult): ViewEventResult =
            ˆי(activity, view, result)

        // Has the same parameters as updateStatus but forwards to a different external function,
        // so the two wrappers cannot be swapped without changing behaviour.
        @JvmStatic
        fun showStatusMessage(activity: AIChatActivity, loading: Boolean, message: String) {
            ˆٴ(activity, loading, message)
        }

        @JvmStatic
        fun updateStatus(activity: AIChatActivity, loading: Boolean, message: String) {
            ˆـ(activity, loading, message)
        }

        // Reads the private isLoading field directly, with no call into external code.
        @JvmStatic
        fun isLoadingOf(activity: AIChatActivity): Boolean = activity.isLoading

        @JvmStatic
        private external fun ˆי(activity: AIChatActivity, view: View, result: ViewEventResult): ViewEventResult

        @JvmStatic
        private external fun ˆـ(activity: AIChatActivity, loading: Boolean, message: String)

        @JvmStatic
        private external fun ˆٴ(activity: AIChatActivity, loading: Boolean, message: String)

        // These companion functions lack @JvmStatic, so Java callers reach them through
        // AIChatActivity.Companion rather than as static methods on the activity class.
        external fun ʻ(
            activity: Activity,
            topic: String,
            requestCode: Int,
            callback: ResultCallback<String>
        )

        external fun ʼ(topic: String): String

        external fun ʽ(activity: Activity, topic: String?, requestCode: Int)

        external fun ʾ(activity: Activity, topic: String, requestCode: Int, reset: Boolean)

        // Receives PromptDataModel.TopicModel results, yet the callback it stores is typed for
        // String. It keeps the activity, a ProgressDialog and that callback for its external
        // onResult and onFailure to use.
        class TopicResultCallback(
            private val activity: Activity,
            private val dialog: ProgressDialog, private val callback: ResultCallback<String>
        ) : ResultCallback<PromptDataModel.TopicModel> {
            companion object {
                init {
                    NativeUtil.classes2Ini0(758)
                }
            }

            external override fun onFailure(errorCode: Int, e: Exception)

            external override fun onResult(result: PromptDataModel.TopicModel)
        }
    }

    /**
     * Marked final, so subclasses of this open activity cannot replace the cached view lookup. The
     * viewClass argument lets it return T? with no cast at the call site.
     */
    final external override fun <T : View> findViewByIdCached(owner: ViewHost, id: Int, viewClass: Class<T>): T?

    external override fun onBackPressed()

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onDestroy()

    public external override fun onPause()

    external override fun onResume()

    external override fun onStop()

    external override fun setToolBar()

    external fun ˆˎ(): AIChatFragment?

    protected external fun ˆˏ(): Boolean

    external fun ˆˑ(): Bundle

    protected external fun ˆᐧ(loading: Boolean)

    external fun ˆᴵ(topic: PromptDataModel.TopicModel)

    /**
     * Protected and open, so a subclass of this open activity may override it.
     */
    protected open external fun ˆᵎ()

    /**
     * Stores the activity so that its external invoke can act on it when the ActionCallback is
     * triggered.
     */
    class ActivityAction(private val activity: AIChatActivity) : ActionCallback {
        companion object {
            init {
                NativeUtil.classes2Ini0(894)
            }
        }

        external override fun invoke()
    }

    /**
     * Implements ConfirmAction for the activity; doConfirmAction receives the chosen index, while
     * doCancelAction takes no arguments.
     */
    class ConfirmDialogListener(private val activity: AIChatActivity) : ConfirmAction {
        companion object {
            init {
                NativeUtil.classes2Ini0(875)
            }
        }

        external override fun doCancelAction()

        external override fun doConfirmAction(index: Int)
    }
}
