/*
 * Shows a word's explanation in a bottom sheet sized to 92% of the screen height. onCreate sets
 * the layout and expands the sheet, then gives both the peek height and the explain view that
 * height before the explanation is shown. A second sheet callback works with the web view's scroll
 * listener, which records the vertical offset. While that offset is above zero, a drag snaps the
 * sheet back to expanded, so scrolling the content is not read as pulling the sheet down. Hiding
 * the sheet dismisses the dialog.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.altatro.dict.R
import com.altatro.dict.activity.ThemedActivity
import com.altatro.dict.activity.wordcard.view.CardExplainView
import com.altatro.utils.EuUtil
import com.altatro.dict.ui.widget.html.ExplainWebView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ReciteCardExplainViewDialog(
    val mActivity: ThemedActivity,
    val word: String,
    val reciteExpSection: String
) : DictBaseBottomDialog(mActivity) {

    /**
     * Last vertical scroll offset of the explain web view, where 0 is the top. The listener in
     * setupWebView writes it and the drag handler reads it.
     */
    private var mCurrentWebViewScrollY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialogReciteCardExplain)
        window?.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)

        expand()
        // For example, a screen height of 2000 px gives a peek height of 1840 px. This replaces
        // the peek height that expand() may have set.
        val peekHeight = (EuUtil.getScreenHeight(mActivity) * 0.92).toInt()
        behavior.peekHeight = peekHeight

        val explainView: CardExplainView? = findViewById(R.id.explainView)
        explainView?.apply {
            setBottomDialogMode(true)
            visibility = View.VISIBLE
            // The explain view matches the peek height, so its content fills the visible part of
            // the sheet.
            layoutParams.height = peekHeight
            showExplain(mActivity, word, reciteExpSection, -1, true)
        }

        val bottomSheet = findViewById<View?>(R.id.bottomSheet)
        val parent = bottomSheet?.parent as View
        // BottomSheetBehavior.from throws if the parent view has no BottomSheetBehavior attached.
        val behaviour = BottomSheetBehavior.from(parent)
        // 监听拖动状态
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // Only when the content is scrolled away from the top. At the top, a drag
                        // moves the sheet normally and can hide it.
                        if (mCurrentWebViewScrollY > 0) {
                            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                    // Closes the dialog so a hidden sheet does not leave an invisible dialog
                    // behind.
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Until the first scroll event the offset stays 0, so drags move the sheet freely.
        explainView?.webView?.let {
            setupWebView(it)
        }
    }

    override fun onScreenOrientationChanged() {
        expand()
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun setupWebView(explainWebView: ExplainWebView) {
        explainWebView.onScrollChangeListener = object : ExplainWebView.OnScrollChangeListener {
            override fun onScrollChanged(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                mCurrentWebViewScrollY = scrollY
            }
        }
    }
}
