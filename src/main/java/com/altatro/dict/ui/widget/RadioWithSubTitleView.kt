/*
 * Shows a radio button with a title and subtitle, filled from XML attributes or from setData.
 * setOnCheckedChangeListener makes the whole row the tap target: the button stops taking clicks
 * itself, and a row tap only checks it. Any change of the checked state, whether from a tap,
 * setChecked or setData, is then reported to the callback.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.altatro.io.http.BooleanCallback
import com.altatro.R

class RadioWithSubTitleView : LinearLayout {

    lateinit var containerView: View
    lateinit var radioButton: RadioButton

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * initView must run before setData, because setData reads the lateinit containerView and
     * radioButton.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.RadioWithSubTitleView)
        val title = ta.getString(R.styleable.RadioWithSubTitleView_rwst_title)
        val subTitle = ta.getString(R.styleable.RadioWithSubTitleView_rwst_sub_title)
        val isChecked = ta.getBoolean(R.styleable.RadioWithSubTitleView_checked, false)
        setData(title ?: "", subTitle ?: "", isChecked)
        ta.recycle()
    }

    fun initView(context: Context) {
        // With attachToRoot true, inflate returns this view itself, so containerView is the row
        // and lookups search its inflated children.
        containerView = LayoutInflater.from(context).inflate(R.layout.widget_radio_with_sub_title, this, true)
        radioButton = containerView.findViewById(R.id.controlRadio)
    }

    fun setData(title: String, subTitle: String, checked: Boolean) {
        containerView.findViewById<TextView>(R.id.titleTextView).text = title
        containerView.findViewById<TextView>(R.id.subTitleTextView).text = subTitle
        radioButton.isChecked = checked
    }

    fun setOnCheckedChangeListener(oo: BooleanCallback) {
        radioButton.isClickable = false
        radioButton.setOnCheckedChangeListener { _, _ ->
            oo.onResult(radioButton.isChecked, "")
        }
        setOnClickListener {
            // A checked row ignores taps, so unchecking happens only through setChecked or
            // setData, as in a radio group.
            if (isChecked()) {
                return@setOnClickListener;
            }
            radioButton.isChecked = !radioButton.isChecked
        }
    }

    fun isChecked(): Boolean {
        return radioButton.isChecked
    }

    fun setChecked(checked: Boolean) {
        radioButton.isChecked = checked
    }
}
