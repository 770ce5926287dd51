/*
 * Declares an activity implementing CachedViewProvider. It keeps nullable references to an
 * empty-state view and image, a RecyclerView, a SwipeRefreshLayout and a BookAdapter, plus a Book
 * list and a selected position. The companion's @JvmStatic wrappers let outside callers read the
 * list, set the selection, run the private ˆᴵ, and forward refresh and retry events to private
 * external functions. BookAdapterListener receives empty-state, click and dismiss events, and
 * StringResultCallback receives a String result or a failure.
 */
package com.altatro.dict.activity.dict

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.NativeUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.altatro.dict.activity.ThemedActivity
import com.altatro.dict.adapter.BookAdapter
import com.altatro.dict.model.PromptDataModel
import com.google.gson.reflect.TypeToken
import app.strings.ResultCallback
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class BookListActivity : ThemedActivity(), CachedViewProvider {
    private var emptyView: View? = null
    private var emptyImage: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var bookAdapter: BookAdapter? = null
    /**
     * A val, so booksOf returns this same live list; anything a caller adds or removes through it
     * changes the activity's data.
     */
    private val books = ArrayList<PromptDataModel.Book>()
    /**
     * Starts at -1, below every valid index (0 to books.size - 1). setSelectedPosition stores any
     * value it is given without a range check.
     */
    private var selectedPosition = -1
    private var viewCacheDelegate: ViewCacheDelegate = ViewCacheDelegate()

    companion object {
        init {
            NativeUtil.classes2Ini0(857)
        }

        // Static entry points forwarding to the native implementations.
        @JvmStatic
        fun setupRefresh(layout: SwipeRefreshLayout, activity: BookListActivity) {
            // Takes the layout before the activity and forwards both unchanged.
            ˆـ(layout, activity)
        }

        @JvmStatic
        fun onRetryClicked(activity: BookListActivity, view: View) {
            ˆי(activity, view)
        }

        @JvmStatic
        fun booksOf(activity: BookListActivity): ArrayList<PromptDataModel.Book> = activity.books

        // Lets code that holds only the activity, such as the nested callbacks, run the private
        // ˆᴵ.
        @JvmStatic
        fun reloadBooks(activity: BookListActivity) {
            activity.ˆᴵ()
        }

        @JvmStatic
        fun setSelectedPosition(activity: BookListActivity, position: Int) {
            activity.selectedPosition = position
        }

        @JvmStatic
        private external fun ˆי(activity: BookListActivity, view: View)

        @JvmStatic
        private external fun ˆـ(layout: SwipeRefreshLayout, activity: BookListActivity)
    }

    private external fun initView()

    private external fun ˆˏ()

    private external fun ˆˑ()

    private external fun ˆٴ()

    private external fun ˆᐧ()

    @SuppressLint("NotifyDataSetChanged")
    private external fun ˆᴵ()

    external override fun <T : View> findViewByIdCached(owner: ViewHost, id: Int, viewClass: Class<T>): T?

    external override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    external override fun onCreate(savedInstanceState: Bundle?)

    /**
     * Stores the activity for the adapter's callbacks: onEmptyStateChanged receives a flag,
     * onBookClick a list position, and onDismiss nothing.
     */
    class BookAdapterListener(private val activity: BookListActivity) :
        BookAdapter.OnBookActionListener {
        companion object {
            init {
                NativeUtil.classes2Ini0(444)
            }
        }

        external override fun onEmptyStateChanged(empty: Boolean)

        external override fun onBookClick(position: Int)

        external override fun onDismiss()
    }

    /**
     * Handles a String result or an error code with an exception. Its companion wrappers let code
     * holding only a result and the activity reach the private external ʿ and ʽ.
     */
    class StringResultCallback(private val activity: BookListActivity) :
        ResultCallback<String> {
        companion object {
            init {
                NativeUtil.classes2Ini0(1016)
            }

            @JvmStatic
            fun applyResult(result: String, activity: BookListActivity) {
                ʿ(result, activity)
            }

            @JvmStatic
            fun onRefreshRequested(activity: BookListActivity) {
                ʽ(activity)
            }

            @JvmStatic
            private external fun ʽ(activity: BookListActivity)

            @JvmStatic
            private external fun ʿ(result: String, activity: BookListActivity)
        }

        external override fun onFailure(errorCode: Int, e: Exception)

        external override fun onResult(result: String)

        /**
         * Subclassing TypeToken keeps ArrayList<PromptDataModel.Book> in the generic supertype,
         * where Gson can read it at runtime; a plain class literal would lose the Book element
         * type to erasure.
         */
        class BookListTypeToken : TypeToken<ArrayList<PromptDataModel.Book>>()
    }
}
