/*
 * Inflates a fixed layout into itself when built and fills three TextViews in it with an id
 * string, a count and a date. Both constructors run initView, so containerView is set before
 * setData or setTextViewTypeFace look up child views.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.altatro.R

class ItemLearningCompleteView : ConstraintLayout {
    lateinit var containerView: View

    constructor(context: Context) : super(context) {
        initView(this.context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(this.context)
    }

    fun initView(context: Context) {
        // With attachToRoot true, inflate returns this layout itself, so containerView is this
        // view.
        containerView = LayoutInflater.from(context).inflate(R.layout.ˑי, this, true)
    }

    fun setData(id: String, num: Int, date: String) {
        containerView.findViewById<TextView>(R.id.xr).text = id
        // The count is shown as its plain decimal string.
        containerView.findViewById<TextView>(R.id.zr).text = "$num"
        containerView.findViewById<TextView>(R.id.yr).text = date
    }

    fun setTextViewTypeFace(typeface: Typeface) {
        // Only the count's TextView gets the typeface; the id and date keep theirs.
        containerView.findViewById<TextView>(R.id.zr).typeface = typeface
    }
}
