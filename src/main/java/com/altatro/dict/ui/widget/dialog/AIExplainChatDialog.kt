/*
 * A word-explanation AI chat shown as a bottom sheet that adds itself to the activity's decor
 * view. show() first requires a successful login check, then either restores a saved conversation
 * for the current word or asks DictApi2 for an opening topic, and hosts the chat in an
 * AIChatFragment. The BottomSheetBehavior is kept either expanded or hidden, and a dim layer fades
 * in with the sheet and out before the whole view is set to GONE. setIdx must run before show() so
 * the word and the index are known.
 */
package com.altatro.dict.ui.widget.dialog

import app.util2.DialogHelper
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.altatro.R
import com.altatro.activity.BaseSuggestionActivity
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DBIndex
import com.altatro.dict.DictApi2
import com.altatro.dict.activity.dict.AIChatFragment
import com.altatro.dict.activity.dict.TranslateEngineOnlineActivity
import com.altatro.dict.model.AiChatModel
import com.altatro.dict.model.PromptDataModel
import com.altatro.dict.model.TransEngineModel
import com.altatro.dict.ui.widget.XMenuWindow
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.json.JSONObject

import decoder.ByteStrings
import app.strings.ResultCallback

import app.util6.AvatarManager
import com.altatro.utils.EuUtil

import device.info.JsonUtil

import app.util6.AIChatHistoryManager
import app.util2.ConfirmAction
import app.util6.AppUiUtils
import com.altatro.dict.util.TranslationUtil

import app.dict.callbacks.PurchaseCallback

import app.bootstrap.MainApplication2

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class AIExplainChatDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CoordinatorLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Reads the chosen engine id from preferences; -1 means none. The !! and toInt() throw if
         * the stored value is missing or not a number.
         */
        fun getExplainChatEnginId(): Int =
            MainApplication2.prefs.getString(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )!!.toInt()

        /**
         * Matches the stored id against the translation engine list; returns null for -1 or when
         * no engine has that id.
         */
        fun getExplainChatEngine(): TransEngineModel? {
            val explainChatEnginId = getExplainChatEnginId()
            return if (explainChatEnginId != -1) {
                TranslationUtil.getTranslationEngines().firstOrNull { it.id == explainChatEnginId }
            } else {
                null
            }
        }
    }

    /**
     * Only set by authUser(). It gates show(), so the sheet stays off screen until a login check
     * has succeeded.
     */
    private var mobileAllow = false
    /**
     * Replaced by the server response in initChat() or by a saved conversation in show(), then
     * handed to the fragment.
     */
    var topic = PromptDataModel.TopicModel()
    private val historyManager = AIChatHistoryManager()
    private val mActivity: AppCompatActivity

    /**
     * Created only in initBehavior(); it stays null until then.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var background: ConstraintLayout? = null
    private var close: ImageButton? = null
    private var ivMenu: ImageView? = null
    private var menuEngine: RelativeLayout? = null
    private var menuChat: RelativeLayout? = null
    private var menuReport: RelativeLayout? = null
    private var dimBackground: View? = null
    /**
     * Set by onSlide and cleared after every state change, so it only tells whether slide events
     * came before the current one.
     */
    private var isUserSliding = false

    private var menuMoreWindow: XMenuWindow? = null
    private var aiChatFragment: AIChatFragment? = null
    var dbIndex: DBIndex? = null
    var word: String = ""

    // Runs after all property initializers so the views found in initialize() are kept
    init {
        // Throws ClassCastException unless the view is created with an AppCompatActivity context.
        // Fragment and window access depend on this.
        mActivity = context as AppCompatActivity
        initialize(context)
    }

    private fun addToWindow() {
        // The parent check makes repeated show() calls add the view only once.
        if (parent == null) {
            val rootView = mActivity.window.decorView as ViewGroup
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.BOTTOM
            this.layoutParams = layoutParams
            rootView.addView(this)
        }
    }

    private fun authUser() {
        // On success this calls show() again, which now passes the mobileAllow check. On failure
        // the view is only made GONE.
        AvatarManager.checkLogin(mActivity) { isSuccess, _ ->
            mobileAllow = isSuccess
            if (mobileAllow) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * Serialises the selected engine's settings into a JSON string for the explain request.
     * Returns null when no engine is selected or when any put() throws. That null is passed on as
     * the engine argument.
     */
    private fun getExplainEngineJson(): String? {
        var engine = getExplainChatEngine() ?: return null
        val jsonObject = JSONObject()
        return try {
            jsonObject.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), engine.style)
            jsonObject.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), engine.onlineInfo.id)
            jsonObject.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), engine.useTransVip)
            jsonObject.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), engine.temperature)
            jsonObject.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), engine.name)
            jsonObject.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), engine.modelName)
            jsonObject.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Must run after initView(), because the behavior is taken from the sheet_background view
     * found there.
     */
    private fun initBehavior() {
        if (background != null) {
            behavior = BottomSheetBehavior.from(background!!)
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    isUserSliding = true
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // 5 is BottomSheetBehavior.STATE_HIDDEN.
                        5 -> {
                            // Dragged down by the user: fade the dim out; otherwise hide at once
                            if (isUserSliding) {
                                startBackgroundAni(false)
                                isUserSliding = false
                            } else {
                                hide()
                            }
                        }
                        // 4 is STATE_COLLAPSED. Moving straight on to hidden means the sheet never
                        // rests half open.
                        4 -> {
                            setState(5)
                        }
                    }
                    isUserSliding = false
                }
            })
            behavior?.apply {
                // Starts collapsed and hideable. With skipCollapsed and the redirect above, the
                // visible resting state is STATE_EXPANDED, set in show().
                state = 4
                isHideable = true
                setFitToContents(true)
                skipCollapsed = true
            }
        }
    }

    /**
     * Asks the server for an opening topic for the word and shows the chat only when that topic
     * has at least one previous message.
     */
    private fun initChat() {
        if (word.isNotEmpty()) {
            DictApi2.getInstance().requestExplainChat(
                word,
                getExplainEngineJson(),
                object : ResultCallback<String> {
                    override fun onResult(result: String?) {
                        topic = JsonUtil.fromJson(result, PromptDataModel.TopicModel::class.java)
                        if (topic.prev_chat.isEmpty()) {
                            EuUtil.showToast(mActivity, mActivity.getString(R.string.ai_explain_unavailable))
                        } else {
                            // A topic holding one message gets a user item containing a single
                            // space, so the fragment always starts with at least two items.
                            if (topic.prev_chat.size == 1) {
                                topic.prev_chat.add(
                                    AiWriterBuilder.ChatItem(
                                        AiWriterBuilder.ChatItem.ROLE_USER,
                                        " "
                                    )
                                )
                            }
                            showChatFragment()
                        }
                    }

                    // A failed request leaves the sheet as it is, with no toast and no fragment.
                    override fun onFailure(statusCode: Int, e: Exception?) {}
                })
        } else {
            // Without a word there is nothing to explain, so the sheet is hidden right away.
            EuUtil.showToast(mActivity, mActivity.getString(R.string.ai_explain_unavailable))
            hide()
        }
    }

    private fun initListener() {
        // The dim layer and the close button do the same thing: fade the dim layer out, then move
        // the sheet to hidden.
        dimBackground?.setOnClickListener { startBackgroundAni(false); setState(5) }
        close?.setOnClickListener { startBackgroundAni(false); setState(5) }
        ivMenu?.setOnClickListener {
            // The popup and its three entries are built on the first tap and reused after that, so
            // the click handlers are attached only once.
            if (menuMoreWindow == null) {
                menuMoreWindow = XMenuWindow(
                    mActivity, R.layout.menu_ai_chat_more, false, true
                ).apply {
                    setAnimationStyle(com.altatro.dict.R.style.menu_popup_animation)
                }
                menuEngine =
                    menuMoreWindow?.contentView?.findViewById<RelativeLayout>(R.id.menu_engine)
                menuChat =
                    menuMoreWindow?.contentView?.findViewById<RelativeLayout>(R.id.menu_chat)
                menuReport =
                    menuMoreWindow?.contentView?.findViewById<RelativeLayout>(R.id.menu_report)
                menuChat?.setOnClickListener {
                    reCreateChat()
                    menuMoreWindow?.dismiss()
                }
                menuReport?.setOnClickListener {
                    // Opens the suggestion screen with type -99.
                    BaseSuggestionActivity.startWithType(context, -99)
                    menuMoreWindow?.dismiss()
                }
                menuEngine?.setOnClickListener {
                    val intent = Intent(mActivity, TranslateEngineOnlineActivity::class.java)
                    intent.putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
                    mActivity.startActivity(intent)
                    menuMoreWindow?.dismiss()
                }
            }
            // The popup is placed at the top end of the window, 9dp in from the edge and 9dp below
            // the menu icon's top. With the icon at y=200px and a density of 3, offsetY is 200 +
            // 27 = 227px.
            val location = IntArray(2)
            ivMenu?.getLocationInWindow(location)
            menuMoreWindow?.apply {
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.END or Gravity.TOP)
                setOffsetX(EuUtil.dp2px(mActivity, 9.0))
                setOffsetY(location[1] + EuUtil.dp2px(mActivity, 9.0))
                setDelayedDismiss(false)
            }
            menuMoreWindow?.showMenu()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View) {
        background = view.findViewById<ConstraintLayout>(R.id.sheet_background)
        close = view.findViewById<ImageButton>(R.id.btn_close)
        ivMenu = view.findViewById<ImageView>(R.id.iv_menu)
        dimBackground = view.findViewById<View>(R.id.dim_background)
        // Pads the view for the left, right and bottom system bars, leaves the top unpadded, and
        // consumes the insets so children do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            EuUtil.applyWindowInsets(mActivity, insets, view, inset.left, 0, inset.right, inset.bottom)
            WindowInsetsCompat.CONSUMED
        }
        // When called from here the behavior is still null, so only the sheet height is set.
        // peekHeight is set on later calls, such as after a configuration change.
        setHeight()
    }

    private fun initialize(context: Context) {
        // Inflates straight into this view, so the findViewById calls in initView() can search
        // this.
        LayoutInflater.from(context).inflate(R.layout.view_ai_explain_chat_dialog, this, true)
        initView(this)
        initBehavior()
        initListener()
    }

    /**
     * Does nothing while the fragment reports an active chat. Otherwise it drops the current
     * fragment and asks the server for a new topic, without reading the saved history.
     */
    private fun reCreateChat() {
        if (aiChatFragment?.isChatting() == true) {
            return
        }
        removeFragment()
        aiChatFragment = null
        initChat()
    }

    private fun setHeight() {
        // The sheet takes 75% of the screen height. For a 2400px screen, both its height and the
        // peek height become 1800px.
        val height = 0.75f * EuUtil.getScreenHeight(mActivity)
        background?.let { it.layoutParams.height = height.toInt() }
        behavior?.peekHeight = height.toInt()
    }

    private fun setState(state: Int) {
        behavior?.state = state
    }

    /**
     * Only changes visibility; the behavior state and the hosted fragment stay as they are.
     */
    fun hide() {
        visibility = GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The screen height changes on rotation, so the sheet height is worked out again.
        setHeight()
    }

    /**
     * The removal runs at once through executePendingTransactions, so a later showChatFragment()
     * call does not meet the old fragment. When nothing is attached, the transaction is never
     * committed.
     */
    fun removeFragment() {
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        if (aiChatFragment != null && aiChatFragment!!.isAdded) {
            transaction.remove(aiChatFragment!!)
            transaction.commit()
            mActivity.supportFragmentManager.executePendingTransactions()
            aiChatFragment = null
        }
    }

    /**
     * Must be called before show(), because showChatFragment() dereferences dbIndex with !!.
     */
    fun setIdx(dbIndex: DBIndex) {
        this.dbIndex = dbIndex
        this.word = dbIndex.word
    }

    /** The word of a dictionary page; whether the page holds the user's own dictionary changes nothing in the chat. */
    fun setIdx(dbIndex: DBIndex, hasLocalCustomDict: Boolean) = setIdx(dbIndex)

    /**
     * The first call without a login routes through authUser(), which calls back here once the
     * login check succeeds.
     */
    fun show() {
        if (mobileAllow) {
            addToWindow()
            var realActivity: Activity? = null
            context.apply {
                if (this is Activity) {
                    realActivity = this
                }
            }
            // ADJUST_RESIZE makes the window shrink for the soft keyboard, so the chat input stays
            // visible.
            realActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            visibility = VISIBLE
            setState(BottomSheetBehavior.STATE_EXPANDED)
            startBackgroundAni(true)
            // The fragment work is posted so it runs after this view has been added to the window
            // and laid out.
            post {
                if (aiChatFragment == null || !aiChatFragment!!.isAdded) {
                    // Reuse a saved conversation for this word if there is one
                    val aiChatModel = historyManager.loadChatModel(word)
                    if (aiChatModel == null) {
                        initChat()
                    } else {
                        topic = aiChatModel.topicModel
                        showChatFragment(aiChatModel)
                    }
                }
            }
        } else {
            authUser()
        }
    }

    /**
     * Hosts a new AIChatFragment in chat_container, either with a saved conversation or with the
     * current topic alone. It does nothing when the current fragment is already added.
     */
    private fun showChatFragment(
        aiChatModel: AiChatModel? = null
    ) {
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        if (aiChatFragment != null) {
            if (aiChatFragment!!.isAdded || dbIndex == null) {
                return
            }
        }
        aiChatFragment = AIChatFragment()
        aiChatFragment?.setDbIndex(dbIndex!!, false)
        if (aiChatModel != null) {
            aiChatFragment?.setChatModel(aiChatModel)
        }
        aiChatFragment?.setTopic(topic)
        // When the chat reports that a purchase is needed, the loading indicator is closed and a
        // confirm dialog is shown. Confirming opens the VIP page; cancelling does nothing.
        aiChatFragment?.setPurchaseCallback(object : PurchaseCallback {
            override fun needPurchase() {
                EuUtil.dismissLoading(mActivity)
                DialogHelper.showConfirmDialog(
                    mActivity,
                    mActivity.getString(com.altatro.dict.R.string.purchase_dialog_title),
                    mActivity.getString(com.altatro.dict.R.string.purchase_dialog_message),
                    mActivity.getString(com.altatro.dict.R.string.purchase_dialog_confirm),
                    mActivity.getString(com.altatro.dict.R.string.purchase_dialog_cancel),
                    object : ConfirmAction {
                        override fun doConfirmAction(action: Int) {
                            EuUtil.openVipPage(mActivity)
                        }
                        override fun doCancelAction() {}
                    })
            }
        })
        // replace() drops anything already in chat_container. The commit runs asynchronously.
        transaction.replace(R.id.chat_container, aiChatFragment!!)
        transaction.commit()
    }

    /**
     * Fades the dim layer over 150ms from its current colour to 50% black (alpha 0x80) when
     * showing, or to transparent when hiding. This only works while the layer's background is a
     * ColorDrawable; otherwise nothing animates and a fade-out never sets the view to GONE.
     */
    private fun startBackgroundAni(show: Boolean) {
        val colorFrom = (dimBackground?.background as? ColorDrawable)?.color
        val background = if (colorFrom != null) {
            if (show) {
                ValueAnimator.ofArgb(colorFrom, 0x80000000.toInt())
            } else {
                ValueAnimator.ofArgb(colorFrom, 0x00000000)
            }
        } else {
            null
        }
        background?.duration = 150
        background?.addUpdateListener {
            dimBackground?.setBackgroundColor(it.animatedValue as Int)
        }
        background?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only a fade-out hides the whole view, and it does so after the animation ends,
                // so the dim layer is seen fading first.
                if (!show) {
                    visibility = GONE
                }
            }
        })
        background?.start()
    }
}
