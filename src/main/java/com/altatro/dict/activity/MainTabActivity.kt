/*
 * Runs a tabbed main screen whose lifecycle callbacks and helpers are all declared external, with
 * their bodies bound by NativeUtil.classes2Ini0 when the class is initialized. The Kotlin-side
 * state is tab bookkeeping (lastTab, tabIndex and the companion's selectedTab), an ordered map of
 * fragments keyed by integer, and two broadcast receivers built with a reference to the activity.
 * Static companion functions forward listener events to private native counterparts, passing the
 * activity explicitly. These events are navigation selection, image dialog buttons, privacy and
 * startup results, window insets and delayed tasks. Nested classes route rect, dialog-close and
 * broadcast callbacks back to the activity they hold.
 */
package com.altatro.dict.activity

import aichat.DictLayoutFragment
import aichat.TranslateFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.app.NativeUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.OooO0o
import com.altatro.utils.EuUtil
import codec.StringDecoder
import com.altatro.activity.PrivacyActivity
import com.altatro.dict.model.DictBaseModel
import com.altatro.dict.ui.widget.ImageDialogBuilder
import com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog
import java.util.LinkedHashMap
import u8b8.oOo00ooO

class MainTabActivity : ThemedActivity(), u756.OooO00o by u756.OooOO0() {

    /**
     * Readable from outside but written only inside the class, starting at 0.
     */
    var lastTab = 0
        private set

    var label: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * LinkedHashMap keeps the fragments in the order their keys were first put.
     */
    private val fragments: MutableMap<Int, Fragment> = LinkedHashMap()

    /**
     * Built during construction with a reference back to this activity, so each activity instance
     * has its own receiver object; the same holds for mAppUpdateNoticeReceiver.
     */
    private val mHomeBgChangeBroadcastReceiver = HomeBgChangeBroadcastReceiver(this)

    /**
     * Starts at -1 while lastTab starts at 0, so the two values differ until one of them is
     * changed.
     */
    private var tabIndex = -1

    private val mAppUpdateNoticeReceiver = AppUpdateNoticeReceiver(this)

    /**
     * Both the Uri argument and the resulting DictBaseModel may be null.
     */
    private external fun parseDictModel(uri: Uri?): DictBaseModel?

    private external fun initViews()

    private external fun syncNavigation()

    private external fun restoreState(savedInstanceState: Bundle?)

    private external fun getTabFragment(id: Int): Fragment?

    private external fun refreshTabContent()

    private external fun checkAppUpdate()

    private external fun checkPrivacy()

    private external fun handleIntent(intent: Intent?)

    private external fun initTabs()

    private external fun handleAction(action: String?)

    /**
     * Overrides the ThemedActivity hook; its result is computed natively.
     */
    external override fun needRecreateTheme(): Boolean

    external override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Android calls this only for configuration changes the activity declares it handles; any
     * other change recreates the activity instead.
     */
    external override fun onConfigurationChanged(newConfig: Configuration)

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onDestroy()

    external override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean

    external override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean

    /**
     * Receives an intent delivered to this existing instance rather than to a new activity;
     * getIntent keeps returning the old intent unless setIntent is called.
     */
    external override fun onNewIntent(intent: Intent)

    external override fun onResume()

    /**
     * The Bundle filled here is what onCreate receives as savedInstanceState when the activity is
     * recreated.
     */
    external override fun onSaveInstanceState(outState: Bundle)

    external override fun onStop()

    /**
     * Android reports here when this activity gains or loses the top resumed position, which can
     * change in multi-window mode.
     */
    external override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean)

    external override fun setToolBar()

    companion object {
        // Registers the native method bodies of the activity and of this companion.
        init {
            // Both calls run in the activity class's static initializer. This binds both before
            // any instance is created and before any companion forwarder can run.
            NativeUtil.classes2Ini0(1210)
            NativeUtil.classes2Ini0(1285)
        }

        // Kept in the companion, so one value is shared by every MainTabActivity instance. Unlike
        // tabIndex, it outlives recreation of the activity within the same process.
        var selectedTab = -1

        external fun getDictLayoutFragment(activity: OooO0o?): DictLayoutFragment?

        external fun getTranslateFragment(activity: OooO0o?): TranslateFragment?

        external fun newIntent(context: Context?): Intent

        // The functions below forward to their native implementations.
        @JvmStatic
        fun runDelayedInit(activity: MainTabActivity) {
            runDelayedInitImpl(activity)
        }

        @JvmStatic
        fun runDelayedRefresh(activity: MainTabActivity) {
            runDelayedRefreshImpl(activity)
        }

        @JvmStatic
        fun onImageDialogConfirm(preferences: SharedPreferences?, activity: MainTabActivity, builder: ImageDialogBuilder?, view: View?) {
            onImageDialogConfirmImpl(preferences, activity, builder, view)
        }

        @JvmStatic
        fun updateImageView(view: ImageView?) {
            updateImageViewImpl(view)
        }

        @JvmStatic
        fun onStartupChecked(activity: MainTabActivity, savedInstanceState: Bundle?, success: Boolean, result: String?) {
            // The success flag and result arrive together, and result may be null.
            onStartupCheckedImpl(activity, savedInstanceState, success, result)
        }

        @JvmStatic
        fun runDelayedUpdateCheck(activity: MainTabActivity) {
            runDelayedUpdateCheckImpl(activity)
        }

        // Returns the native result to the caller unchanged.
        @JvmStatic
        fun onNavigationItemSelected(activity: MainTabActivity, item: MenuItem?): Boolean {
            return onNavigationItemSelectedImpl(activity, item)
        }

        @JvmStatic
        fun onImageDialogClose(builder: ImageDialogBuilder?, activity: MainTabActivity, view: View?) {
            onImageDialogCloseImpl(builder, activity, view)
        }

        @JvmStatic
        fun onPrivacyResult(activity: MainTabActivity, savedInstanceState: Bundle?, success: Boolean, privacyActivity: PrivacyActivity?) {
            onPrivacyResultImpl(activity, savedInstanceState, success, privacyActivity)
        }

        @JvmStatic
        fun onApplyWindowInsets(activity: MainTabActivity, view: View?, insets: oOo00ooO?): oOo00ooO {
            // The declared return type is non-null even though insets may be null.
            return onApplyWindowInsetsImpl(activity, view, insets)
        }

        @JvmStatic
        fun onTabSelected(activity: MainTabActivity, index: Int) {
            onTabSelectedImpl(activity, index)
        }

        // These private counterparts are reachable only through the public forwarders above;
        // @JvmStatic makes each a static method of the outer class.
        @JvmStatic
        private external fun onApplyWindowInsetsImpl(activity: MainTabActivity, view: View?, insets: oOo00ooO?): oOo00ooO

        @JvmStatic
        private external fun onNavigationItemSelectedImpl(activity: MainTabActivity, item: MenuItem?): Boolean

        @JvmStatic
        private external fun onPrivacyResultImpl(activity: MainTabActivity, savedInstanceState: Bundle?, success: Boolean, privacyActivity: PrivacyActivity?)

        @JvmStatic
        private external fun onStartupCheckedImpl(activity: MainTabActivity, savedInstanceState: Bundle?, success: Boolean, result: String?)

        @JvmStatic
        private external fun onTabSelectedImpl(activity: MainTabActivity, index: Int)

        @JvmStatic
        private external fun runDelayedRefreshImpl(activity: MainTabActivity)

        @JvmStatic
        private external fun runDelayedInitImpl(activity: MainTabActivity)

        @JvmStatic
        private external fun runDelayedUpdateCheckImpl(activity: MainTabActivity)

        @JvmStatic
        private external fun onImageDialogCloseImpl(builder: ImageDialogBuilder?, activity: MainTabActivity, view: View?)

        @JvmStatic
        private external fun onImageDialogConfirmImpl(preferences: SharedPreferences?, activity: MainTabActivity, builder: ImageDialogBuilder?, view: View?)

        @JvmStatic
        private external fun updateImageViewImpl(view: ImageView?)
    }

    /**
     * Private, and holds the activity it was built with. Its onReceive declares a non-null Context
     * and Intent, whereas AppUpdateNoticeReceiver accepts nullable ones.
     */
    private class HomeBgChangeBroadcastReceiver(
            private val activity: MainTabActivity
    ) : BroadcastReceiver() {
        external override fun onReceive(context: Context, intent: Intent)

        companion object {
            // Registers the native method bodies of this class.
            init {
                NativeUtil.classes2Ini0(287)
            }
        }
    }

    private class AppUpdateNoticeReceiver(
            private val activity: MainTabActivity
    ) : BroadcastReceiver() {
        external override fun onReceive(context: Context?, intent: Intent?)

        companion object {
            // Registers the native method bodies of this class.
            init {
                NativeUtil.classes2Ini0(1162)
            }
        }
    }

    /**
     * Implements EuUtil.RectListener for the activity it was built with; both callbacks get an
     * integer id and a Rect that may be null.
     */
    class ViewRectCallback internal constructor(
            private val activity: MainTabActivity
    ) : EuUtil.RectListener {
        external override fun onRectChanged(id: Int, rect: Rect?)

        external override fun onRectUpdated(id: Int, rect: Rect?)

        companion object {
            // Registers the native method bodies of this class.
            init {
                NativeUtil.classes2Ini0(555)
            }
        }
    }


    /**
     * Adapts AppUpdateNoticesDialog's close callback to the activity given at construction; the
     * internal constructor limits creation to this module.
     */
    class AppUpdateCloseListener internal constructor(
            private val activity: MainTabActivity
    ) : AppUpdateNoticesDialog.CloseCallback {
        external override fun onClose()

        companion object {
            // Registers the native method bodies of this class.
            init {
                NativeUtil.classes2Ini0(23)
            }
        }
    }


}
