/*
 * Lets the user edit and submit a short intro text. On creation it loads the saved intro into the
 * input field, puts the cursor at its end and opens the keyboard. After that, a text watcher
 * recomputes the newline filter, the submit button state and the counter on every edit. Submitting
 * sends the text through the native API while a progress dialog is shown; on success it posts an
 * IntroChangedEvent, stores the text as an app setting and closes. Closing while the keyboard is
 * up first hides the keyboard and finishes only from the hide callback.
 */
package com.altatro.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ui2.BaseActivity
import com.altatro.utils.EuUtil
import app.strings.ResultCallback
import app.core.DictApplication
import app.util2.ToastUtil
import bus.EventDispatcher
import com.altatro.R
import com.altatro.dict.DictNativeApi2
import com.altatro.dict.UserPrefsNative
import com.altatro.dict.util.JniApi
import codec.StringDecoder
import event.IntroChangedEvent
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

/**
 * 编辑个人签名
 */
class EditIntroActivity : BaseActivity(), CachedViewProvider {

    /**
     * Mirrors keyboard visibility, is written by the keyboard listener and is read by finish() to
     * decide whether the keyboard must be hidden before closing.
     */
    var isConfirmExit = false

    /**
     * Lower bound for enabling submit; at 0 every length up to maxLength passes, including empty
     * text.
     */
    var minLength = 0
        private set
    val maxLength = 200
    val maxLines = 3

    /**
     * Every view lookup in this class goes through this delegate via findViewByIdCached.
     */
    private var viewCache = ViewCacheDelegate()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_intro)

        initViews()
        setupListeners()
    }

    private fun initViews() {
        // Portrait is forced only when the application reports it is not ready.
        if (!DictApplication.isReady) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        findViewByIdCached(this, R.id.tv_intro_count, TextView::class.java)!!.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxLength

        // 初始化输入框
        val savedIntro = UserPrefsNative.getSavedIntro()

        findViewByIdCached(this, R.id.et_intro, EditText::class.java)!!.setText(savedIntro)
        // Cursor goes to the end of the loaded text, e.g. a 12-character intro gets selection 12.
        findViewByIdCached(this, R.id.et_intro, EditText::class.java)!!.setSelection(findViewByIdCached(this, R.id.et_intro, EditText::class.java)!!.length())
    }


    private fun setupListeners() {
        //输入框添加上监听器
        EuUtil.showKeyboard(this, findViewByIdCached(this, R.id.et_intro, EditText::class.java)!!)

        // Keeps isConfirmExit in step with the keyboard, so finish() knows whether to hide it
        // first.
        EuUtil.addKeyboardListener(
            this,
            object : EuUtil.KeyboardListener {
                override fun onKeyboardShow(keyBoardHeight: Int) {
                    isConfirmExit = true
                }

                override fun onKeyboardHide(keyBoardHeight: Int) {
                    isConfirmExit = false
                }

            }
        )


        val mLeadingNewlineFilter = LeadingNewlineFilter()
        findViewByIdCached(this, R.id.et_intro, EditText::class.java)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return

                val text = s.toString()
                val arr = text.toCharArray()

                // Counts only '\n' characters, e.g. "a\nb\nc\n" gives 3.
                var nCount = 0
                for (c in arr) {
                    if (c == '\n') { // UNIX格式换行符
                        nCount++
                    }
                }

                // 换行数达到上限后，拦截以换行开头的输入
                if (nCount >= maxLines) {
                    // At maxLines newlines or more, insertions starting with a newline are
                    // rejected; assigning the array replaces any other filters on the field, and
                    // below the limit the filters are cleared.
                    findViewByIdCached(this@EditIntroActivity, R.id.et_intro, EditText::class.java)!!.filters = arrayOf(mLeadingNewlineFilter)
                } else {
                    findViewByIdCached(this@EditIntroActivity, R.id.et_intro, EditText::class.java)!!.filters = arrayOf()
                }

                // 控制按钮可用性
                if (minLength <= text.length && text.length <= maxLength) {
                    // With minLength 0 and maxLength 200, lengths 0 to 200 enable submit and 201
                    // disables it.
                    setSubmitEnabled(true)
                } else {
                    setSubmitEnabled(false)
                }

                updateCount(text.length)
            }
        })



        // 提交按钮
        findViewByIdCached(this, R.id.tv_submit, TextView::class.java)!!.setOnClickListener {
            submitIntro()
        }



        // 返回
        findViewByIdCached(this, R.id.iv_back, ImageView::class.java)!!.setOnClickListener{
            finish()
        }
    }

    private fun submitIntro() {
        val intro = findViewByIdCached(this, R.id.et_intro, EditText::class.java)!!.text.toString()

        showBaseProgressDialog()
        DictNativeApi2.getInstance().sendPayload(StringDecoder.decode(byteArrayOf(), byteArrayOf()), intro, object : ResultCallback<String>{
            override fun onResult(data: String?) {
                baseProgressDialog.dismiss()
                // Subscribers receive the submitted text before the setting is stored and the page
                // closes.
                EventDispatcher.getInstance().post(IntroChangedEvent(intro))
                JniApi.setAppSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()), intro)
                finish()
            }

            override fun onFailure(errorCode: Int, exception: Exception?) {
                baseProgressDialog.dismiss()
                // The page stays open on failure, so the text is kept for another attempt.
                ToastUtil.showText(this@EditIntroActivity, exception?.message, 0)
            }

        })
    }


    override fun finish() {
        if (isConfirmExit) {
            // 先收起键盘，收起后再关闭页面
            EuUtil.hideKeyboard(this , object : EuUtil.KeyboardListener {

                override fun onKeyboardShow(keyBoardHeight: Int) {}

                override fun onKeyboardHide(keyBoardHeight: Int) {
                    // The flag is cleared first so the repeated finish() call reaches
                    // super.finish() instead of requesting another hide.
                    isConfirmExit = false
                    this@EditIntroActivity.finish()
                }

            })
        } else {
            super.finish()
        }
    }



    /**
     * Disabling only blocks clicks and dims the button to 30% opacity; it stays visible.
     */
    fun setSubmitEnabled(flag: Boolean) {
        findViewByIdCached(this, R.id.tv_submit, TextView::class.java)!!.isClickable = flag
        if (flag) {
            findViewByIdCached(this, R.id.tv_submit, TextView::class.java)!!.alpha = 1.0f
        } else {
            findViewByIdCached(this, R.id.tv_submit, TextView::class.java)!!.alpha = 0.3f
        }
    }

    /**
     * Writes "length/maxLength", e.g. 57 gives "57/200"; at or above the limit it shows the limit
     * toast instead of applying the counterTextColor attribute.
     */
    fun updateCount(length: Int) {
        findViewByIdCached(this, R.id.tv_intro_count, TextView::class.java)!!.text =
            length.toString() + "/" + maxLength
        if (length >= maxLength) {
            val string = String.format(getString(R.string.intro_max_length_tip), maxLength)
            ToastUtil.showText(this, string, 0)
        } else {
            findViewByIdCached(this, R.id.tv_intro_count, TextView::class.java)!!.setTextColor(
                EuUtil.getAttrColor(
                    this,
                    R.attr.counterTextColor
                )
            )
        }
    }

    override fun <T : View> findViewByIdCached(
        host: ViewHost,
        id: Int,
        clz: Class<T>
    ): T? = viewCache.findViewByIdCached(host, id, clz)

    /**
     * Checks only the first inserted character: pasting "\nhi" is dropped whole by returning an
     * empty string, while "hi\n" passes unchanged.
     */
    class LeadingNewlineFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            if (source != null && source.toString().isNotEmpty()) {
                val chars = source.toString().toCharArray()
                if ('\n' == chars[0]) {
                    return ""
                }
            }

            // Returning the source as is accepts the insertion; a null source becomes an empty
            // string.
            return source ?: ""
        }
    }

    companion object {

        val introText = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

}
