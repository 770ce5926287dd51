/*
 * Binds each book to a row that shows its name, its description and a rounded icon. Taps on either
 * of two views share one handler: it opens DictCommonWebViewActivity for the book's detail URL,
 * then reports the row position to the OnBookActionListener. A long press can show an action popup
 * whose action calls but, which drops the book from the adapter data. The listener is optional and
 * set through setListener, and the calls to it are skipped while it is null.
 */
package com.altatro.dict.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.activity.dict.DictCommonWebViewActivity
import com.altatro.dict.model.PromptDataModel
import com.altatro.dict.ui.widget.html.ContentMode
import com.altatro.utils.EuUtil
import app.resolver.config.ConfigKeys
import image.RoundCornerTransformation

/**
 * needButton decides whether the button view is shown, and removeBook whether a long press offers
 * removal; both default to true.
 */
class BookAdapter(
    bookList: ArrayList<PromptDataModel.Book>,
    val mContext: Context?,
    private val needButton: Boolean = true,
    private val removeBook: Boolean = true
) : BaseMultiItemQuickAdapter<PromptDataModel.Book, BaseViewHolder>(bookList) {

    private var listener: OnBookActionListener? = null

    /**
     * Registers a single layout for item type 0.
     */
    init {
        addItemType(0, R.layout.יﹶ)
    }

    override fun convert(holder: BaseViewHolder, book: PromptDataModel.Book?) {
        if (book == null) return
        holder.apply {
            getView<TextView>(R.id.XB).text = book.name
            getView<TextView>(R.id.FB).text = book.desc

            Glide.with(mContext)
                .load(book.icon)
                .ʼﹳ(RoundCornerTransformation(EuUtil.dp2px(10.0)))
                .into(getView<ImageView>(R.id.J7))

            val clickListener = View.OnClickListener {
                // The click handler needs mContext to be an Activity, because it starts the web
                // view with startActivityForResult.
                val activity: Activity = mContext as Activity
                val intent = Intent(activity, DictCommonWebViewActivity::class.java)
                intent.putExtra(ConfigKeys.KEY_TITLE, activity.getString(R.string.ʿˋ))
                intent.putExtra(ConfigKeys.KEY_URL, book.detail_url)
                intent.putExtra(ConfigKeys.KEY_CONTENT_MODE, ContentMode.AI_HISTORY)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                activity.startActivityForResult(intent, 1)
                // layoutPosition is read when the click happens, so it is the row's position at
                // that moment and not at bind time.
                listener?.onBookClick(layoutPosition)
            }

            getView<TextView>(R.id.mB).apply {
                setOnClickListener(clickListener)
                // GONE hides the button and also takes it out of the layout, so it uses no space.
                visibility = if (needButton) View.VISIBLE else View.GONE
            }

            getView<View>(R.id.ˉʿ).apply {
                setOnClickListener(clickListener)
                setOnLongClickListener {
                    // Returning true consumes the long press even when removal is off, so no click
                    // is fired after it.
                    if (!removeBook) {
                        return@setOnLongClickListener true
                    }
                    // Ask for confirmation before the book is removed
                    EuUtil.showActionPopup(it, R.string.ᵢ, 4, false, R.attr.ʾʿ) { view ->
                        but(this@BookAdapter, book, view)
                    }
                    true
                }
            }
        }
    }

    /**
     * Acts only when the popup passes a non-null view. It removes the book from the data, passes
     * it with status 0 to AiChatPromptAdapter.updateBookStatus, and then either tells the listener
     * the list is empty or refreshes every row.
     */
    private fun but(adapter: BookAdapter, item: PromptDataModel.Book, button: View?) {
        if (button != null) {
            adapter.data.remove(item)
            AiChatPromptAdapter.updateBookStatus(item, 0)
            // When the last book is removed, onEmptyStateChanged(true) is called instead of
            // notifyDataSetChanged.
            if (adapter.data.isEmpty()) {
                adapter.listener?.onEmptyStateChanged(true)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun setListener(listener: OnBookActionListener) {
        this.listener = listener
    }

    interface OnBookActionListener {
        fun onBookClick(position: Int)

        fun onDismiss()

        fun onEmptyStateChanged(isEmpty: Boolean)
    }
}
