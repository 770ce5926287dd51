/*
 * Shows a title with an optional icon, a numeric count, a bottom label and an optional divider
 * line, all read from XML attributes when the view is built. setValue later replaces only the
 * count. contentView inflates the layout on first access, and the init block triggers this through
 * setData.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.altatro.utils.EuUtil
import com.altatro.dict.R

class ReciteStudyTotalSectionView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Must stay declared above the init block; Kotlin runs initializers in order, so if moved
     * below, the lazy delegate would not yet exist when setData uses it.
     */
    val contentView by lazy {
        initView(context)
    }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ReciteStudyTotalSectionView)
        val title = typeArray.getString(R.styleable.ReciteStudyTotalSectionView_rssv_title) ?: ""
        val num = typeArray.getInt(R.styleable.ReciteStudyTotalSectionView_rssv_num, 0)
        val sub = typeArray.getString(R.styleable.ReciteStudyTotalSectionView_rssv_sub) ?: ""
        val icon = typeArray.getDrawable(R.styleable.ReciteStudyTotalSectionView_rssv_icon)
        val rightIcon = typeArray.getDrawable(R.styleable.ReciteStudyTotalSectionView_rssv_right_icon)
        val showLine = typeArray.getBoolean(R.styleable.ReciteStudyTotalSectionView_rssv_show_line, false)
        // The attribute values are already copied into locals, so recycling before setData is
        // fine.
        typeArray.recycle()
        setData(title, num, sub, icon, showLine)
    }

    private fun setData(title: String, num: Int, sub: String, icon: Drawable?, showLine: Boolean) {
        val titleTextView = contentView.findViewById<TextView>(R.id.titleTextView);
        val subTitleTextView = contentView.findViewById<TextView>(R.id.subTitleTextView);
        val bottomTextView = contentView.findViewById<TextView>(R.id.bottomTextView);
        val line = contentView.findViewById<View>(R.id.line)
        titleTextView.text = title
        subTitleTextView.text = num.toString()
        bottomTextView.text = sub
        if (icon != null) {
            // The icon is applied only when the attribute is set; otherwise the title keeps
            // whatever the layout gives it.
            EuUtil.setTextViewIcon(titleTextView, false, icon, 14, 6, 0)
        }
        // GONE also removes the line's space from the layout, not just its drawing.
        line.visibility = if (showLine) View.VISIBLE else View.GONE
    }

    private fun initView(ctx: Context): View {
        val view = LayoutInflater.from(ctx)
                .inflate(R.layout.widget_recite_study_total_section, this, true)
        return view
    }

    /**
     * Changes only the count text; the title, label, icon and line keep their values from
     * construction.
     */
    fun setValue(num: Int) {
        val subTitleTextView = contentView.findViewById<TextView>(R.id.subTitleTextView);
        subTitleTextView.text = num.toString()
    }
}
