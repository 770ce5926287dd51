/*
 * A spinner configured by chained builder calls: title and value lists, a preferences key with a
 * value type, a default, limited titles and colours. build() binds the adapter, selects the value
 * stored under the key (or the default), and then installs the selection listener. When the user
 * picks an item, the listener either writes its value back to the shared preferences and reports
 * it, or, for a limited title, reports the limit and snaps back to the previous choice.
 * currentValue is shared by every path and stops repeated callbacks for a position that is already
 * current.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import adapter.SpinnerTextAdapter
import app.core.DictApplication
import com.altatro.R
import com.altatro.utils.EuUtil


import ue40.OooO0OO

/**
 * Builder setters only store their arguments, so they must be called before build(); titles and
 * values are matched by index.
 */
class EuSpinner : AppCompatSpinner {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // 标题数组
    private val arrayTitle: ArrayList<String> = arrayListOf()

    //传入的参数值集合
    private val arraySpValue: ArrayList<String> = arrayListOf()

    //传参时的默认值
    private var defaultValue: String? = null

    //参数值类型
    private var valueType: Int? = null

    // 当前选择的值
    private var currentValue: String? = null

    // 当前选择的颜色
    private var dropDownSelectedIconColor: Int? = null

    private var selectedTextColor: Int? = null
    private var selectedIconColor: Int? = null

    //sp文件的KEY
    private var spKey: String? = null

    // 点击了限制的item回调
    private var mItemLimitListener: OnItemLimitListener? = null

    private var mItemSelectedListener: OnItemSelectedListener? = null

    //当前被限制不能选择点击的项title 和 value
    private var limitItemValueInfo: Pair<Int, ArrayList<String>> = Pair(-1, arrayListOf())

    private val pref: SharedPreferences = DictApplication.prefs

    private var defaultTextSize: Int = TEXT_SIZE

    private var adapterBgColor: Int = Color.WHITE

    private var endIcon:Int = 0

    private val showEndIconList = arrayListOf<Int>()

    /**
     * Created on first access with the configuration held at that moment; setAdapterListWidth,
     * setAdapterSelectedUnit and setDisableMode also trigger creation. White counts as unset, so
     * an explicit Color.WHITE is also replaced by the theme's popupBackgroundColor.
     */
    private val mAdapter: SpinnerTextAdapter by lazy {
        if (adapterBgColor == Color.WHITE) {
            adapterBgColor = EuUtil.getAttrColor(context, R.attr.popupBackgroundColor)
        }
        SpinnerTextAdapter(context, arrayTitle, limitItemValueInfo.second, limitItemValueInfo.first, this, defaultTextSize, adapterBgColor, endIcon, showEndIconList)
    }

    /**
     * A null or empty key returns the default, or "" without one. Otherwise the stored value is
     * read with the type chosen by valueType, and any type not listed, including null, is read as
     * a String. A non-numeric default throws when parsed for a numeric type. The result is matched
     * as text against the value list: a stored float 1.5 comes back as "1.5", which does not match
     * "1.50".
     */
    private fun getLocalSaveValue(): String {
        spKey?.let { sp ->
            if (sp.isEmpty()) {
                return defaultValue ?: ""
            }
            return when (valueType) {
                TYPE_INT -> pref.getInt(spKey, defaultValue?.toInt() ?: 0).toString()
                TYPE_LONG -> pref.getLong(spKey, defaultValue?.toLong() ?: 0L).toString()
                TYPE_FLOAT -> pref.getFloat(spKey, defaultValue?.toFloat() ?: 0F).toString()
                TYPE_BOOLEAN -> pref.getBoolean(spKey, defaultValue?.toBoolean() ?: false).toString()
                else -> pref.getString(spKey, defaultValue) ?: ""
            }
        }

        return defaultValue ?: ""
    }

    /**
     * The listener is not installed yet when the stored selection is applied here.
     */
    private fun initAdapter() {
        this.adapter = mAdapter
        this.background = null
        setSelectSpValue(getLocalSaveValue())
        refreshSelectedAppearance()
    }

    /**
     * Posted so that it runs after layout, when a selected view exists. It falls back to the first
     * child and does nothing if there are no children yet.
     */
    private fun refreshSelectedAppearance() {
        post {
            val selectedContainer = selectedView ?: getChildAt(0) ?: return@post
            selectedContainer.findViewById<TextView>(R.id.spinner_text)?.setTextColor(getSelectedTextColor())
            selectedContainer.findViewById<ImageView>(R.id.spinner_icon)?.setColorFilter(getSelectedIconColor())
        }
    }

    // 本地保存 设置 sp
    private fun setLocalSaveValue() {
        // Reads selectedItemPosition, so it must run after the spinner has moved to the new item.
        // Values are parsed for the configured type, and a value that cannot be parsed throws.
        spKey?.let { sp ->
            if (sp.isEmpty()) return
            when (valueType) {
                TYPE_INT -> pref.edit().putInt(spKey, arraySpValue[selectedItemPosition].toInt()).apply()
                TYPE_LONG -> pref.edit().putLong(spKey, arraySpValue[selectedItemPosition].toLong()).apply()
                TYPE_FLOAT -> pref.edit().putFloat(spKey, arraySpValue[selectedItemPosition].toFloat()).apply()
                TYPE_BOOLEAN -> pref.edit().putBoolean(spKey, arraySpValue[selectedItemPosition].toBoolean()).apply()
                else -> pref.edit().putString(spKey, arraySpValue[selectedItemPosition]).apply()
            }
        }
    }

    /**
     * currentValue is set before setSelection, so when the spinner later reports this position,
     * the listener sees no change. Values not in the list are ignored, and with duplicates the
     * first match wins.
     */
    private fun setSelectSpValue(spValue: String?) {
        spValue?.let {
            if (arraySpValue.contains(it)) {
                currentValue = spValue
                setSelection(arraySpValue.indexOf(spValue), false)
            }
        }
    }

    /**
     * The icon colour defaults to the text colour when not given.
     */
    fun setSelectedAppearance(textColor: Int, iconColor: Int = textColor): EuSpinner {
        selectedTextColor = textColor
        selectedIconColor = iconColor
        refreshSelectedAppearance()
        return this
    }

    /**
     * Mismatched list sizes show a toast and leave the spinner without an adapter or listener.
     */
    fun build() {
        if (arrayTitle.size != arraySpValue.size) {
            EuUtil.showToast(context, OooO0OO.ʻ(byteArrayOf(), byteArrayOf()))
            return
        }

        initAdapter() // 初始化 Adapter

        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Skips positions that equal the current value, such as the callback produced by
                // the revert below or by the initial selection.
                if (currentValue != arraySpValue[pos]) {
                    // Limited entries are matched by title, not by value.
                    if (limitItemValueInfo.second.isNotEmpty() && limitItemValueInfo.second.contains(arrayTitle[pos])) {
                        //点击了不可选的 item
                        mItemLimitListener?.onItemLimit(pos)
                        view?.findViewById<View>(R.id.selected_background)?.let {
                            it.visibility = View.GONE // 消除选中背景
                        }
                        // Restores the previous item. If currentValue is still null, it is not in
                        // the list, so nothing is restored.
                        setSelectSpValue(currentValue)
                    } else {
                        // The save happens before currentValue changes, and the callback receives
                        // an empty key when none is set.
                        setLocalSaveValue()
                        currentValue = arraySpValue[pos]
                        mItemSelectedListener?.onItemSelected(pos, arrayTitle[pos], arraySpValue[pos], spKey ?: "")
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    /**
     * 如果没有缓存值或者没有更改值 就使用传入的 [defaultValue] 来初始化视图
    */
    fun defaultValue(defaultValue: String): EuSpinner {
        this.defaultValue = defaultValue
        return this
    }

    fun defaultValuePos(pos: Int): EuSpinner {
        // Requires valueList to have been called first; an index outside the list throws.
        this.defaultValue = arraySpValue[pos]
        return this
    }

    fun getDropDownSelectedIconColor(): Int? {
        return dropDownSelectedIconColor
    }

    fun getMItemLimitListener(): OnItemLimitListener? {
        return mItemLimitListener
    }

    fun getMItemSelectedListener(): OnItemSelectedListener? {
        return mItemSelectedListener
    }

    /**
     * Falls back to the selected text colour, which in turn falls back to the theme colour.
     */
    fun getSelectedIconColor(): Int {
        return selectedIconColor ?: getSelectedTextColor()
    }

    fun getSelectedTextColor(): Int {
        return selectedTextColor ?: EuUtil.getThemeColor(context)
    }

    fun iconList(endIcon: Int, iconList: ArrayList<Int>): EuSpinner {
        this.endIcon = endIcon
        showEndIconList.clear()
        showEndIconList.addAll(iconList)
        return this
    }

    fun selectedListener(listener: OnItemSelectedListener?): EuSpinner {
        this.mItemSelectedListener = listener
        return this
    }

    fun setAdapterBgColor(color: Int): EuSpinner {
        this.adapterBgColor = color
        return this
    }

    fun setAdapterListWidth(width: Int) {
        mAdapter.setMinWidth(width)
    }

    fun setAdapterSelectedUnit(unit: String) {
        mAdapter.setSuffix(unit)
    }

    fun setDefaultTextSize(size: Int): EuSpinner {
        this.defaultTextSize = size
        return this
    }

    // 设置Spinner不可变 状态
    fun setDisableMode() {
        // Touches the adapter, so any adapter settings made after this call are not applied.
        mAdapter.setHighlighted()
        isEnabled = false
    }

    fun setDropDownSelectedIconColor(selectedIconColor: Int): EuSpinner {
        this.dropDownSelectedIconColor = selectedIconColor
        return this
    }

    /**
     * 设置限制点击的 item
     * [limitPos] 永久被限制的selection
     * [limitArray] 被限制的选项
     */
    fun setLimitItemValueInfo(limitPos: Int, limitArray: ArrayList<String>): EuSpinner {
        // Replaces the pair, but an adapter that already exists keeps the list it was created
        // with.
        this.limitItemValueInfo = Pair(limitPos, limitArray)
        return this
    }

    fun setMItemLimitListener(mItemLimitListener: OnItemLimitListener?) {
        this.mItemLimitListener = mItemLimitListener
    }

    fun setMItemSelectedListener(mItemSelectedListener: OnItemSelectedListener?) {
        this.mItemSelectedListener = mItemSelectedListener
    }

    // 对外方法
    fun setSelectTitle(s: String?) {
        // The title's index selects the matching value. Because currentValue is set first, this
        // neither saves to the preferences nor calls the listener.
        s?.let {
            if (arrayTitle.contains(it)) {
                currentValue = arraySpValue[arrayTitle.indexOf(s)]
                setSelection(arrayTitle.indexOf(s), false)
            }
        }
    }

    fun setSelectedIconColor(selectedIconColor: Int): EuSpinner {
        this.selectedIconColor = selectedIconColor
        refreshSelectedAppearance()
        return this
    }

    fun setSelectedTextColor(selectedTextColor: Int): EuSpinner {
        this.selectedTextColor = selectedTextColor
        refreshSelectedAppearance()
        return this
    }

    fun spKey(key: String): EuSpinner {
        this.spKey = key
        return this
    }

    // 设置当前 spinner 的值显示的内容
    fun titleList(titles: Array<String>): EuSpinner {
        arrayTitle.clear()
        arrayTitle.addAll(titles)
        return this
    }

    // 设置当前 spinner 的实际具体值
    fun valueList(tvs: Array<String>): EuSpinner {
        arraySpValue.clear()
        arraySpValue.addAll(tvs)
        return this
    }

    fun valueType(type: Int): EuSpinner {
        this.valueType = type
        return this
    }

    companion object {
        /**
         * Any valueType other than the first four, including an unset one, is handled as a String.
         */
        const val TYPE_INT = 0
        const val TYPE_LONG = 1
        const val TYPE_FLOAT = 2
        const val TYPE_BOOLEAN = 3
        const val TYPE_STRING = 4
        const val TEXT_SIZE = 15
    }

    // 当选项被点击时调用该回调接口
    interface OnItemLimitListener {
        fun onItemLimit(pos: Int)
    }

    interface OnItemSelectedListener {
        // [pos] 被点击的 item 在列表中的位置
        // [title] 被点击的 item 的标题
        // [value] 被点击的 item 真实的存放值
        // [key] 本 spinner 的SP文件KEY值
        fun onItemSelected(pos: Int, title: String, value: String, key: String)
    }
}
