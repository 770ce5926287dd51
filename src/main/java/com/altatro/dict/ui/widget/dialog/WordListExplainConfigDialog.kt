/*
 * Shows a bottom dialog with four switches (question, phonic, order and full explain) whose states
 * persist in AppSettings.prefs for each list kind. Each setting is a getter and saver pair that
 * branches on listType. Types 0 and 1 read and write preference entries, while any other value
 * yields a fixed default and saves nothing. onCreate inflates the layout with the app theme and
 * seeds each switch from its getter before attaching listeners. On every toggle it notifies
 * mOnExplainChangeCallback and then stores the value.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.altatro.R
import com.altatro.utils.EuUtil
import common.AppConfig
import codec.StringDecoder
import settings.AppSettings

/**
 * listType picks the preference set: 0 and 1 have stored entries, and any other value falls back
 * to fixed defaults that are never persisted.
 */
class WordListExplainConfigDialog(val mActivity: Activity,val listType:Int) : DictBaseBottomDialog(mActivity) {

    /**
     * Receives each switch's new state as the user toggles it; the call comes before the save, so
     * reading the matching getter inside it still returns the old value.
     */
    interface OnExplainChangeCallback{
        fun onQuestionChange(state:Boolean)
        fun onPhonicChange(state:Boolean)
        fun onOrderChange(state:Boolean)
        fun onFullExplainChange(state:Boolean)
    }

    /**
     * Optional; when null, toggles are still saved but no one is notified.
     */
    var mOnExplainChangeCallback:OnExplainChangeCallback?=null

    /**
     * Width from EuUtil.getDialogWidth, height filling the screen; public so callers can reapply
     * the width outside onCreate.
     */
    fun updateDialogWidth() {
        window?.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Defaults to true for list types 0 and 1 when nothing is stored, and is always true for other
     * types.
     */
    private val showQuestion: Boolean
        get() {
            when(listType){
                0->{
                    return AppSettings.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                }
                1->{
                    return AppSettings.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                }
                else->{
                    return true
                }
            }
        }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background; for
     * other list types this does nothing.
     */
    private fun saveShowQuestion(show: Boolean) {
        when(listType){
            0->{
                AppSettings.prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), show).apply()
            }
            1->{
                AppSettings.prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), show).apply()
            }
            else->{
                return
            }
        }
    }

    /**
     * For list type 0 the unstored default is on when either AppConfig.phonicByDefault or
     * AppConfig.phonicByDefaultSecondary is set, so false and true gives true. Type 1 defaults to
     * off, and other types are always off.
     */
    private val showPhonic: Boolean
        get(){
            when(listType){
                0->{
                    return AppSettings.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        AppConfig.phonicByDefault || AppConfig.phonicByDefaultSecondary)
                }
                1->{
                    return AppSettings.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                }
                else->{
                    return false
                }
            }
        }

    /**
     * Stores the value only for list types 0 and 1, and drops it otherwise.
     */
    private fun saveShowPhonic(showPhonic: Boolean){
        when(listType){
            0->{
                AppSettings.prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showPhonic).apply()
            }
            1->{
                AppSettings.prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showPhonic).apply()
            }
            else->{
                return
            }
        }
    }

    /**
     * Off unless stored as true for types 0 and 1, and always off for other types.
     */
    private val showOrder: Boolean
        get(){
            when(listType){
                0->{
                    return AppSettings.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                }
                1->{
                    return AppSettings.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                }
                else->{
                    return false
                }
            }
        }

    /**
     * Stores the value only for list types 0 and 1.
     */
    private fun saveShowOrder(show: Boolean){
        when(listType){
            0->{
                AppSettings.prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), show).apply()
            }
            1->{
                AppSettings.prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), show).apply()
            }
            else->{
                return
            }
        }
    }

     /**
      * Off unless stored as true for types 0 and 1, and always off for other types.
      */
     private val fullExplain: Boolean
        get(){
            when(listType){
                0->{
                    return AppSettings.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                }
                1->{
                    return AppSettings.prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                }
                else->{
                    return false
                }
            }
        }

    /**
     * Stores the value only for list types 0 and 1.
     */
    private fun saveShowFullExplain(show: Boolean){
        when(listType){
            0->{
                AppSettings.prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), show).apply()
            }
            1->{
                AppSettings.prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), show).apply()
            }
            else->{
                return
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through a cloned inflater wrapped in the theme from EuUtil.getThemeResId
        // styles the layout with that theme rather than the activity's own.
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val localInflater = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
        // A null root means no parent layout params are applied; the window is sized right after
        // by updateDialogWidth.
        val view = localInflater.inflate(R.layout.explain_config_list_popup_layout, null, false)
        setContentView(view)
        updateDialogWidth()
        expand()
        findViewById<View>(R.id.config_close_btn)?.setOnClickListener {
            dismiss()
        }
        val questionSwitch=findViewById<SwitchCompat>(R.id.question_switch)
        val phonicSwitch=findViewById<SwitchCompat>(R.id.phonic_switch)
        val orderSwitch=findViewById<SwitchCompat>(R.id.order_switch)
        val fullExplainSwitch=findViewById<SwitchCompat>(R.id.full_explain_switch)
        // Checked states are set before listeners attach, so seeding neither fires callbacks nor
        // rewrites the saved values.
        questionSwitch?.isChecked = showQuestion
        phonicSwitch?.isChecked = showPhonic
        orderSwitch?.isChecked = showOrder
        fullExplainSwitch?.isChecked = fullExplain
        // Callback first, then save; with an unsupported listType the callback still fires but
        // nothing is stored.
        questionSwitch?.setOnCheckedChangeListener { button, isChecked ->
            mOnExplainChangeCallback?.onQuestionChange(isChecked)
            saveShowQuestion(isChecked)
        }
        phonicSwitch?.setOnCheckedChangeListener { button, isChecked ->
            mOnExplainChangeCallback?.onPhonicChange(isChecked)
            saveShowPhonic(isChecked)
        }
        orderSwitch?.setOnCheckedChangeListener { button, isChecked ->
            mOnExplainChangeCallback?.onOrderChange(isChecked)
            saveShowOrder(isChecked)
        }
        fullExplainSwitch?.setOnCheckedChangeListener { button, isChecked ->
            mOnExplainChangeCallback?.onFullExplainChange(isChecked)
            saveShowFullExplain(isChecked)
        }
    }

    /**
     * After rotation the sheet is re-expanded and sized to full width and height, replacing the
     * width set by updateDialogWidth.
     */
    override fun onScreenOrientationChanged(){
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


}
