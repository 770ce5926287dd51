/*
 * Shows AI grammar suggestions from the data source as cards in a list and wires each card's
 * buttons back to the listener and data source. The adapter reads its items from
 * dataSource.getAiGrammarList(). Each bind tints the type icon, draws the before/after text for
 * the suggestion type, and shows either the stored reason or an ask button. Only one item is
 * selected at a time: selectedItem holds it, the first item bound while nothing is selected is
 * picked automatically, and select() moves the flag and rebinds every row. The delete and ignore
 * buttons tell the listener, remove the item from the data source and animate its removal.
 */
package com.altatro.dict.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import colors.ColorLookup
import com.altatro.utils.EuUtil
import app.dict.adapter.AiGrammarListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.AiGrammarDataSource
import com.altatro.dict.model.AiGrammarItemModel
import com.altatro.dict.ui.widget.GrammarWithLineTextView

class AiGrammarAdapter(
    val dataSource: AiGrammarDataSource,
    val activity: FragmentActivity,
) : BaseQuickAdapter<AiGrammarItemModel, BaseViewHolder>(R.layout.grammarItemLayout, dataSource.getAiGrammarList()) {

    var listener: AiGrammarListener? = null
    /**
     * The one item whose selected flag is true, or null before the first bind.
     */
    var selectedItem: AiGrammarItemModel? = null
    /**
     * Set while binding to the layout position of the row whose item is selected, so it reflects
     * the last selected row that was bound.
     */
    var selectedPosition: Int = 0

    /**
     * These lazy values are computed once, on first use, and then kept for the adapter's lifetime.
     */
    val arrowDrawable by lazy { loadScaledDrawable(R.drawable.grammarArrow) }
    val iconDrawable by lazy { resolveIcon() }
    val replaceColor by lazy { EuUtil.getThemeColor(activity) }
    /**
     * Night mode is checked before landscape, so a night-mode landscape screen gets the dark
     * override colour.
     */
    val defaultColor by lazy {
        when {
            EuUtil.isNightMode() -> ColorLookup.getColor(activity, R.color.colorDarkOverride)
            EuUtil.isLandscape() -> ColorLookup.getColor(activity, R.color.colorLandscapeOverride)
            else -> ColorLookup.getColor(activity, R.color.colorDefault)
        }
    }

    /**
     * The first matching check wins: a font level above zero beats landscape, and landscape beats
     * night mode. For example, a landscape screen in night mode at font level 0 gets the landscape
     * icon.
     */
    private fun resolveIcon(): Drawable {
        return when {
            EuUtil.getFontLevel() > 0 -> loadScaledDrawable(R.drawable.grammarIconLarge)
            EuUtil.isLandscape() -> loadScaledDrawable(R.drawable.grammarIconLandscape)
            EuUtil.isNightMode() -> loadScaledDrawable(R.drawable.grammarIconDark)
            else -> loadScaledDrawable(R.drawable.grammarIcon)
        }
    }

    /**
     * Bounds are scaled by the system font scale because ImageSpan draws at the drawable's bounds.
     * For example, a 24×24 icon at fontScale 1.3 gets 31×31 bounds (31.2 truncated).
     */
    private fun loadScaledDrawable(resID: Int): Drawable {
        val fontScale = activity.resources.configuration.fontScale
        val drawable = activity.resources.getDrawable(resID)
        drawable.setBounds(
            0,
            0,
            (drawable.intrinsicWidth * fontScale).toInt(),
            (drawable.intrinsicHeight * fontScale).toInt(),
        )
        return drawable
    }

    override fun convert(
        holder: BaseViewHolder,
        childBean: AiGrammarItemModel?,
    ) {
        val itemCard = holder.getView<CardView>(R.id.cardView)
        val icon = holder.getView<ImageView>(R.id.iconView)
        val title = holder.getView<TextView>(R.id.titleView)
        val grammarText = holder.getView<GrammarWithLineTextView>(R.id.grammarView)
        val deleteButton = holder.getView<TextView>(R.id.deleteView)
        val ignoreButton = holder.getView<TextView>(R.id.ignoreView)
        val askButton = holder.getView<TextView>(R.id.askView)

        if (childBean != null) {
            title.text = childBean.getTitleTag(activity)

            childBean.let {
                if (it.typeReplace()) {
                    icon.setColorFilter(replaceColor)
                } else if (it.typeDelete() || it.typeInsert()) {
                    icon.setColorFilter(defaultColor)
                }
            }

            // Binding itself can select an item: the first item bound while nothing is selected is
            // marked and reported to the listener.
            if (selectedItem == null) {
                childBean.selected = true
                selectedItem = childBean
                listener?.onItemClick(childBean)
            }

            // Clicks go through select(), which does nothing if this item is already selected.
            itemCard.setOnClickListener { select(childBean) }

            if (childBean.selected) {
                selectedPosition = holder.layoutPosition
            }

            bindGrammarText(grammarText, deleteButton, childBean)
        }

        // This runs on every bind, including a null item, so a recycled card does not keep the
        // selected look of the item it showed before.
        itemCard?.let {
            it.isSelected = childBean != null && childBean.selected
        }

        // Only items with a uuid can be removed. The listener is told first, then the item leaves
        // the data source, then the row removal is animated at the holder's current position.
        deleteButton?.setOnClickListener {
            if (childBean != null) {
                if (childBean.uuid != null) {
                    listener?.onItemFavorite(childBean)
                    dataSource.removeItem(childBean)
                    notifyItemRemoved(holder.layoutPosition)
                }
            }
        }

        // Follows the same order as delete but calls onItemRemove instead of onItemFavorite.
        ignoreButton?.setOnClickListener {
            if (childBean != null) {
                if (childBean.uuid != null) {
                    listener?.onItemRemove(childBean)
                    dataSource.removeItem(childBean)
                    notifyItemRemoved(holder.layoutPosition)
                }
            }
        }

        if (childBean != null) {
            bindReason(childBean, holder)
        }

        // The button is disabled and relabelled while the request runs. On success, bindReason
        // shows the reason and hides the button.
        askButton?.setOnClickListener {
            askButton.isClickable = false
            askButton.text = activity.getString(R.string.askingLabel)

            listener?.onItemMenuAction(childBean) { success, _ ->
                if (success && childBean != null) {
                    bindReason(childBean, holder)
                }
            }
        }
    }

    /**
     * Returns true and shows the reason, with 12dp top and 16dp bottom padding, only when the
     * reason is non-null and non-empty. Otherwise it restores the clickable ask button with its
     * normal label and clears the reason text and its padding.
     */
    private fun bindReason(
        childBean: AiGrammarItemModel,
        holder: BaseViewHolder
    ): Boolean {
        val askButton: TextView? = holder.getView(R.id.askView)
        val reasonText: TextView? = holder.getView(R.id.reasonView)
        val reasonIcon: TextView? = holder.getView(R.id.reasonIconView)

        if (childBean.reason != null) {
            if (childBean.reason!!.isNotEmpty()) {
                askButton?.visibility = View.INVISIBLE
                reasonIcon?.visibility = View.VISIBLE
                reasonText?.text = childBean.reason
                reasonText?.setPadding(0, EuUtil.dp2px(12.0), 0, EuUtil.dp2px(16.0))
                return true
            }
        }

        askButton?.visibility = View.VISIBLE
        reasonIcon?.visibility = View.INVISIBLE
        reasonText?.text = ""
        askButton?.isClickable = true
        askButton?.text = activity.getString(R.string.askLabel)
        reasonText?.setPadding(0, 0, 0, 0)

        return false
    }

    private fun bindGrammarText(
        grammarText: GrammarWithLineTextView?,
        deleteButton: TextView?,
        childBean: AiGrammarItemModel,
        expectedMaxLength: Int = 3,
    ) {
        // Nothing is drawn unless both display strings are non-null.
        if (childBean.fromDisplay() != null && childBean.toDisplay() != null) {
            deleteButton?.text = childBean.getModifyBtnText(activity)

            if (childBean.typeReplace()) {
                val displayText = "${childBean.fromDisplay()}   ${childBean.toDisplay()}"
                // The three spaces start right after the from text, at indices textLength to
                // textLength+2. For example, "cat" and "dog" give "cat   dog", with arrow, icon
                // and arrow spans at indices 3, 4 and 5.
                val textLength = childBean.fromDisplay()!!.length

                grammarText?.setLineMode(GrammarWithLineTextView.LINE_STYLE_NONE)

                if (grammarText != null) {
                    // The three spaces between both texts are drawn as images
                    val spannableString = SpannableString(displayText)
                    spannableString.setSpan(ImageSpan(arrowDrawable, ImageSpan.ALIGN_BOTTOM), textLength, textLength + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ImageSpan(iconDrawable, ImageSpan.ALIGN_BOTTOM), textLength + 1, textLength + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ImageSpan(arrowDrawable, ImageSpan.ALIGN_BOTTOM), textLength + 2, textLength + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    grammarText.text = spannableString
                }
            } else if (childBean.typeInsert()) {
                // Insert and delete both show the two strings joined together and differ only in
                // the line style the view draws.
                grammarText?.setLineMode(GrammarWithLineTextView.LINE_STYLE_BOTTOM)
                grammarText?.text = "${childBean.fromDisplay()}${childBean.toDisplay()}"
            } else if (childBean.typeDelete()) {
                grammarText?.setLineMode(GrammarWithLineTextView.LINE_STYLE_MIDDLE)
                grammarText?.text = "${childBean.fromDisplay()}${childBean.toDisplay()}"
            }
        }
    }

    /**
     * The new flag is set before the old one is cleared. notifyDataSetChanged rebinds every row,
     * which updates each card's selected state and selectedPosition. The silent parameter skips
     * the listener callback.
     */
    fun select(childBean: AiGrammarItemModel, silent: Boolean = false) {
        if (!childBean.selected) {
            childBean.selected = true

            selectedItem?.let { it.selected = false }
            selectedItem = childBean

            notifyDataSetChanged()

            if (!silent) {
                listener?.onItemClick(childBean)
            }
        }
    }
}
