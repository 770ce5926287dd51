/*
 * Draws a horizontal row of text tabs built from styled attributes, with one tab highlighted at a
 * time. The init block reads colors, text size and tab labels from the attributes, then creates
 * one TabView per label with the first one selected. A click on an unselected tab moves the
 * highlight through setSelectedTab and then notifies onTabSelectedListener with that tab's child
 * index. Changing the public styling fields after construction only partly reaches existing tabs:
 * text colors are reread on each selection change, but padding, size and the selected background
 * are fixed when a tab is created.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.altatro.R
import com.altatro.utils.EuUtil
import androidx.core.content.ContextCompat

class TabSwitchView(
    context: Context,
    attrs: AttributeSet?
) :
    LinearLayout(context, attrs), View.OnClickListener {
    var bgColor = Color.BLACK
    var tabSelectedBgColor = Color.GRAY
    var tabNormalTextColor = Color.GRAY
    var tabSelectedTextColor = Color.WHITE
    var tabTextSize = 12f
    /**
     * The padding fields are always set in init from fixed dp amounts, never from attributes.
     */
    var tabPaddingStart = 0
    var tabPaddingEnd = 0
    var tabPaddingTop = 0
    var tabPaddingBottom = 0
    /**
     * Child index of the highlighted tab; it starts at 0 to match setTabs selecting the first tab.
     */
    private var selectedPosition = 0

    constructor(context: Context) : this(context, null)

    init {
        orientation = HORIZONTAL
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EvalQuestionView)
        bgColor =
            typedArray.getColor(R.styleable.EvalQuestionView_bgColor, Color.BLACK)
        tabSelectedBgColor =
            typedArray.getColor(R.styleable.EvalQuestionView_tabSelectedBgColor, Color.GRAY)
        tabNormalTextColor =
            typedArray.getColor(R.styleable.EvalQuestionView_tabTextNormalColor, Color.GRAY)
        tabSelectedTextColor =
            typedArray.getColor(R.styleable.EvalQuestionView_tabTextSelectedColor, Color.WHITE)
        // The fallback of 12sp is converted to pixels because TabView applies the size in
        // COMPLEX_UNIT_PX.
        tabTextSize = typedArray.getDimension(R.styleable.EvalQuestionView_tabTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics))
        tabPaddingStart =
            EuUtil.dp2px(11.0)
        tabPaddingEnd =
            EuUtil.dp2px(11.0)
        tabPaddingTop =
            EuUtil.dp2px(4.0)
        tabPaddingBottom =
            EuUtil.dp2px(4.0)
        val tabs = typedArray.getTextArray(R.styleable.EvalQuestionView_tabs)
        // Recycled only after the last read; the labels have already been taken out into tabs.
        typedArray.recycle()
        background =
            EuUtil.tintDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.gb
                ),
                bgColor
            )
        val list: MutableList<String> = ArrayList()
        // A missing tabs attribute gives an empty list, so the view ends up with no children.
        for (tabStr in tabs.orEmpty()) {
            list.add(tabStr.toString())
        }
        setTabs(list)
    }


    private fun addSelectableTab(text: String, selected: Boolean = false) {
        val tab = TabView(context)
        tab.text = text
        if (selected) {
            tab.changeSelected(true)
        }
        tab.setOnClickListener(this)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Weight 1 with wrap_content width shares any leftover width evenly among the tabs.
        params.weight = 1f
        tab.layoutParams = params
        addView(tab)
    }

    private fun setTabs(list: List<String>) {
        removeAllViews()
        for (i in list.indices) {
            val tab = list[i]
            addSelectableTab(tab, i == 0)
        }
    }

    override fun onClick(v: View) {
        // Shadows the field: this is the clicked tab's index, and comparing it with the stored one
        // means reselecting the current tab neither redraws nor notifies.
        val selectedPosition = indexOfChild(v)
        if (selectedPosition != this.selectedPosition) {
            setSelectedTab(selectedPosition)
            if (onTabSelectedListener != null) {
                onTabSelectedListener!!.onTabSelected(selectedPosition)
            }
        }
    }

    /**
     * Unhighlights the previous tab and highlights the new one. An out-of-range position finds no
     * child, so it only clears the highlight, yet it is still stored.
     */
    fun setSelectedTab(position: Int) {
        (getChildAt(selectedPosition) as? TabView)?.changeSelected(false)
        (getChildAt(position) as TabView?)?.changeSelected(true)
        selectedPosition = position
    }

    fun setTabClickEnable(enable: Boolean) {
        for (i in 0 until childCount) {
            getChildAt(i).isEnabled = enable
        }
    }

    inner class TabView(context: Context) :
        AppCompatTextView(context) {

        /**
         * Tinted once per tab at creation, so later changes to tabSelectedBgColor do not reach
         * existing tabs.
         */
        val selectedBg = EuUtil.tintDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.gb
            ),
            tabSelectedBgColor
        )

        var mSelected = false

        init {
            setPadding(tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
            // mSelected is still false here, so every new tab starts in normal style;
            // addSelectableTab then calls changeSelected for the first tab.
            setTextColor(if (mSelected) tabSelectedTextColor else tabNormalTextColor)
            background = if (!mSelected) null else selectedBg
        }

        fun changeSelected(selected: Boolean) {
            mSelected = selected
            setTextColor(if (mSelected) tabSelectedTextColor else tabNormalTextColor)
            background = if (mSelected) selectedBg else null
        }
    }

    var onTabSelectedListener: OnTabSelectedListener? = null

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }
}
