/*
 * Shows a bottom-sheet list of languages and reports the one tapped. The list depends on
 * languageType: every enum constant for SRC, the same without the first constant for TARGET, or
 * the helper's capture list for CAPTURE. onCreate inflates the layout through a themed inflater,
 * sizes the window and binds an adapter that marks curLanguage. A tap passes languages[position]
 * to languageSelectCallback and then closes the dialog. The callback must be set before a tap; if
 * it is null the dialog just closes.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.utils.EuUtil
import app.signalr.Language
import app.signalr.LanguageHelper

class DictLanguageSelectDialog(
    val mActivity: Activity,
    val curLanguage: Language,
    val languageType: LanguageType,
) : DictBaseBottomDialog(mActivity) {
    interface LanguageSelectCallback {
        fun onSelect(language: Language)
    }

    /**
     * Built once at construction. The adapter and the click handler index this same list, so a row
     * position always maps to the language shown in that row.
     */
    val languages: List<Language> = when(languageType) {
        LanguageType.SRC -> Language.values().toMutableList()
        // For example, with constants [A, B, C] the target list becomes [B, C].
        LanguageType.TARGET -> Language.values().toMutableList().also { it.removeAt(0) }
        LanguageType.CAPTURE -> LanguageHelper.getCaptureLanguages().toMutableList()
    }

    var languageSelectCallback: LanguageSelectCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflater is cloned with the dialog theme, so the inflated views resolve theme
        // attributes from that theme.
        val contextThemeWrapper =
            ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val view = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
            .inflate(R.layout.dialogLanguageSelect, null, false)
        setContentView(view)
        window?.let {
            // Width comes from the utility and height fills the screen. After an orientation
            // change, onScreenOrientationChanged replaces this width with full width.
            it.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The lookup is nullable. If the layout has no list view, nothing is bound and the dialog
        // shows no rows.
        val recyclerView: RecyclerView? = findViewById(R.id.languageList)
        recyclerView?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        recyclerView?.let {
            val adapter = LanguageAdapter(languages, curLanguage, R.layout.itemLanguage)
            adapter.onItemClickListener = OnItemClickListener { adapter, _, position ->
                languageSelectCallback?.onSelect(languages[position])
                // The callback runs before dismiss, so the listener receives the choice while the
                // dialog is still showing.
                dismiss()
            }
            it.adapter = adapter
        }
    }

    /**
     * Runs for either direction of flip. It expands the sheet, which takes effect only in
     * landscape or on a tablet, and then sets the window to full width.
     */
    override fun onScreenOrientationChanged() {
        // 语言选择dialog横屏全展开
        expand()
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The row for selectedLanguage shows a check icon and uses the theme colour for its text.
     * Every other row hides the icon and uses the primary text colour.
     */
    class LanguageAdapter(
        data: List<Language>,
        var selectedLanguage: Language,
        layoutResId: Int
    ) : BaseQuickAdapter<Language, BaseViewHolder>(
        layoutResId, data
    ) {
        override fun convert(helper: BaseViewHolder, item: Language) {
            helper.itemView.rootView.setBackgroundColor(
                EuUtil.getThemeColor(
                    mContext, R.attr.itemBackgroundColor
                )
            )
            helper.setText(R.id.languageName, item.displayName)
            helper.setImageResource(R.id.languageIcon, item.iconRes)
            // Both branches set visibility and colour because a recycled holder keeps the state of
            // the row it showed before.
            if (selectedLanguage == item) {
                // 显示选中标记
                helper.setVisible(R.id.checkedIcon, true)
                helper.setTextColor(
                    R.id.languageName, EuUtil.getThemeColor(
                        mContext
                    )
                )
            } else {
                helper.setVisible(R.id.checkedIcon, false)
                helper.setTextColor(
                    R.id.languageName, EuUtil.getAttrColor(mContext, android.R.attr.textColorPrimary)
                )
            }
        }
    }
}
