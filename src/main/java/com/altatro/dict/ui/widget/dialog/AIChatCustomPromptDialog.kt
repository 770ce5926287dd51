/*
 * Shows a bottom-sheet dialog where the user picks one of three prompt modes for an AI chat and,
 * for the two custom modes, types a prompt before starting. onCreate inflates the layout, wires
 * the listeners and only then restores the saved mode, so restoring the mode can run the radio
 * listener that shows or hides the input. The short mode caps input at 100 characters and shows a
 * counter, while the long mode sets no cap here. Pressing start either opens login or passes the
 * mode number and prompt text to the OnStartListener, then closes the dialog.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import codec.StringDecoder
import com.altatro.R
import com.altatro.dict.UserSession
import com.altatro.dict.activity.login.LoginActivity
import com.altatro.dict.ui.widget.AppButton
import common.DialogUtil
import config.AppConfig

class AIChatCustomPromptDialog(val mActivity: Activity, val onStartListener: OnStartListener) : DictBaseBottomDialog(mActivity) {

    private var radio_group: RadioGroup? = null
    private var btn_dialog_close: ImageButton? = null
    private var btn_start: AppButton? = null
    private var input_count: TextView? = null
    private var input: EditText? = null

    /**
     * Receives the chosen mode, 1 for default, 2 for short and 3 for long, plus the prompt text,
     * which is empty for mode 1.
     */
    interface OnStartListener {
        fun startChat(checkType: Int,prompt: String)
    }

    private fun initInput() {
        // Reads the stored mode under a decoded preference key, defaulting to 1; a value outside 1
        // to 3 leaves the group as the layout set it.
        val checkType = AppConfig.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        if (checkType == 1) {
            radio_group?.check(R.id.radio_default)
        } else if (checkType == 2) {
            radio_group?.check(R.id.radio_short_prompt)
        } else if (checkType == 3) {
            radio_group?.check(R.id.radio_long_prompt)
        }
    }

    private fun initListener() {
        // Switching to the short mode trims longer text, so 130 characters typed in long mode
        // become the first 100.
        radio_group?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_default) {
                input?.visibility = View.INVISIBLE
                input_count?.visibility = View.INVISIBLE
                DialogUtil.setKeyboardVisible(mActivity, input, false)
            } else if (checkedId == R.id.radio_short_prompt) {
                input?.visibility = View.VISIBLE
                DialogUtil.showKeyboard(mActivity, input)
                input?.setHint(R.string.hint_custom_prompt)
                val text = input?.text
                if (text != null && text.length > 100) {
                    input?.setText(text.subSequence(0, 100))
                }
                input_count?.visibility = View.VISIBLE
            } else if (checkedId == R.id.radio_long_prompt) {
                input?.visibility = View.VISIBLE
                DialogUtil.showKeyboard(mActivity, input)
                input?.setHint(String.format(mActivity.getString(R.string.hint_custom_prompt_with_max), mActivity.getString(R.string.placeholder_app_name)))
                input_count?.visibility = View.INVISIBLE
            }
        }
        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("")
            override fun afterTextChanged(s: Editable?) {
                // In short mode, text over 100 characters is cut back and the cursor moved to the
                // end; the setText call re-enters this watcher, but with exactly 100 characters it
                // goes no further.
                if (radio_group != null) {
                    if (radio_group!!.checkedRadioButtonId == R.id.radio_short_prompt) {
                        if (s != null && s.length > 100) {
                            DialogUtil.showToast(mActivity, R.string.max_length_exceeded)
                            input!!.setText(s.subSequence(0, 100))
                            input!!.setSelection(input!!.text.length)
                        }
                    }
                }
                if (input_count != null) {
                    // The counter shows the current length followed by a decoded suffix, and is
                    // refreshed on every edit in any mode, even while hidden.
                    input_count?.text = "" + input!!.text.length + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }

        })
        btn_dialog_close?.setOnClickListener {
            DialogUtil.setKeyboardVisible(context, input, false)
            dismiss()
        }
        btn_start?.setOnClickListener {
            // A logged-out user is sent to the login screen and the dialog stays open.
            if (!UserSession.isLoggedIn()) {
                mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
                return@setOnClickListener
            }
            val checkedId = radio_group?.checkedRadioButtonId
            if (checkedId != null && checkedId == R.id.radio_default) {
                onStartListener.startChat(1,"")
                dismiss()
            } else if (checkedId == R.id.radio_short_prompt || checkedId == R.id.radio_long_prompt) {
                val prompt = input?.text
                if (prompt != null) {
                    // Text made only of whitespace, such as three spaces, is refused with a toast
                    // and the dialog stays open; if no radio button is checked the click does
                    // nothing.
                    if (prompt.isNotEmpty() && input!!.text.toString().trim() != "") {
                        // Replaces one decoded substring with another, case-sensitively, before
                        // the text is sent.
                        val promptText = input!!.text.toString().replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        DialogUtil.setKeyboardVisible(mActivity, input, false)
                        onStartListener.startChat(if (radio_group?.checkedRadioButtonId == R.id.radio_short_prompt) 2 else 3, promptText)
                        dismiss()
                        return@setOnClickListener
                    }
                    DialogUtil.showToast(mActivity, R.string.prompt_empty_error)
                }
            }
        }

    }

    private fun initView() {
        // Inflates through a clone of the inflater wrapped in the dialog theme, so the views take
        // that theme's styling.
        val wrapper = ContextThemeWrapper(mActivity, DialogUtil.getDialogTheme())
        val localInflater = LayoutInflater.from(mActivity)
        val inflater: LayoutInflater = localInflater.cloneInContext(wrapper)
        val view = inflater.inflate(R.layout.dialog_ai_chat_custom_prompt, null, false)
        setContentView(view)
        radio_group = view.findViewById(R.id.radio_group)
        btn_dialog_close = view.findViewById(R.id.btn_dialog_close)
        input = view.findViewById(R.id.input)
        btn_start = view.findViewById(R.id.btn_start)
        input_count = view.findViewById(R.id.input_count)

        // Sets the width to the measured screen width; the bottom-sheet container is made
        // transparent so only the layout's own background shows.
        window?.setLayout(DialogUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        val design_bottom_sheet = window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        design_bottom_sheet?.setBackgroundResource(android.R.color.transparent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // 初始化点击监听
        initListener()
        //初始化选项
        initInput()
        //一开始就扩展弹框到最大高度
        expand()
    }

    /**
     * After rotation the sheet is expanded again and the width becomes MATCH_PARENT instead of the
     * measured screen width.
     */
    override fun onScreenOrientationChanged() {
        // 一开始就扩展弹框到最大高度
        expand()
        // 屏幕旋转时，重新布局弹框宽度
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
