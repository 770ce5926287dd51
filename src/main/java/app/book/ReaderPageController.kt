/*
 * Singleton that keeps a book reader's pager, its adapter, the page link list and the screen
 * metrics in shared mutable state, so every method acts on whatever the last attach call
 * installed. attach must run before the screen-rect or navigation calls, since those dereference
 * the stored metrics and pager with !!. Navigation moves the pager's current item, and per-page
 * work then goes to the ReaderPageFragment the adapter returns for that index. Viewport size
 * changes are passed to scrollListener only when a value actually differs.
 */
package app.book

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import app.book.BookLink
import app.fragment.ReaderPageFragment
import app.pager.DirectionalPagerAdapter
import com.altatro.epubkit.Config
import com.altatro.epubkit.model.DisplayUnit
import com.altatro.epubkit.ui.view.DirectionalViewpager
import kotlin.math.ceil

object ReaderPageController {
    private var pages: List<BookLink>? = null
    private var viewPager: DirectionalViewpager? = null
    private var pagerAdapter: DirectionalPagerAdapter? = null
    /**
     * Stored by setPendingAction and invoked by runPendingAction; it is not cleared after running,
     * so each call runs it again.
     */
    private var pendingAction: (() -> Unit)? = null
    private var density = 0F
    private var displayMetrics: DisplayMetrics? = null

    var scrollListener: ((Int, Int) -> Unit)? = null
    var isPagingEnabled = false

    var orientation = Config.Orientation.VERTICAL

    /**
     * Width is in slot 0 and height in slot 1; getViewportSize hands out this same array, so a
     * caller writing into it skips the change check in setViewportSize.
     */
    private val viewportSize = intArrayOf(0, 0)

    private val screenRect: Rect
        get() = Rect().apply {
            left = 0
            top = 0
            right = displayMetrics!!.widthPixels
            bottom = displayMetrics!!.heightPixels
        }

    private val currentFragment: ReaderPageFragment?
        get() = if (pagerAdapter != null && viewPager != null) pagerAdapter!!.getItem(viewPager!!.currentItem) as ReaderPageFragment else null

    private fun applyScrollOffset(offset: Int) {
        currentFragment?.scrollToOffset(offset)
    }

    fun attach(ctx: Context, pages: List<BookLink>?, mReaderPageViewPager: DirectionalViewpager,
               pagerAdapter: DirectionalPagerAdapter?, pagingEnabled: Boolean) {
        displayMetrics = ctx.resources.displayMetrics
        density = ctx.resources.displayMetrics.density
        ReaderPageController.pages = pages
        viewPager = mReaderPageViewPager
        ReaderPageController.pagerAdapter = pagerAdapter
        mReaderPageViewPager.addOnPageChangeListener(object : DirectionalViewpager.OnPageChangeListener {
            var lastPage = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentFragment?.onPageSelected()
            }

            // When the pager settles, the page before the current one is left and the page after
            // it is entered, and the current page depends on direction: from lastPage 3 to item 4,
            // deltaIndex is 1, so it gets onPageEnter, while no change calls neither.
            override fun onPageScrollStateChanged(state: Int) {
                // 0: the pager has come to rest
                if (state == 0) {
                    val currentItem = mReaderPageViewPager.currentItem
                    val deltaIndex = currentItem - lastPage
                    (pagerAdapter?.getItem(currentItem - 1) as? ReaderPageFragment)?.onPageLeave()
                    (pagerAdapter?.getItem(currentItem + 1) as? ReaderPageFragment)?.onPageEnter()
                    (pagerAdapter?.getItem(currentItem) as? ReaderPageFragment)?.apply {
                        if (deltaIndex < 0) {
                            onPageLeave()
                        } else if (deltaIndex > 0) {
                            onPageEnter()
                        }
                    }
                    lastPage = currentItem
                }
            }
        })
        isPagingEnabled = pagingEnabled
    }

    fun setPendingAction(action: (() -> Unit)?) {
        this.pendingAction = action
    }

    fun runPendingAction() {
        pendingAction?.invoke()
    }

    /**
     * Picks the first page whose hrefValue occurs inside href, selects that index in the pager,
     * then tells the now-current fragment to enter and highlight href; returns false when either
     * input is null or no page matches.
     */
    fun jumpToMatch(href: String?): Boolean {
        if (href == null || pages == null) return false
        for (page in pages!!) {
            if (href.contains(page.hrefValue!!)) {
                viewPager!!.currentItem = pages!!.indexOf(page)
                val fragment = currentFragment!!
                fragment.onPageEnter()
                fragment.highlightMatch(href)
                return true
            }
        }
        return false
    }

    /**
     * pageHref is used as a page index; the offset is applied 300 ms later to whichever fragment
     * is current at that moment.
     */
    fun scrollToPage(pageOffset: Int, pageHref: Int): Boolean {
        if (pages == null) return false
        if (pageHref >= pages!!.size) {
            return false
        }
        if (viewPager != null) {
            viewPager!!.currentItem = pageHref
            viewPager!!.postDelayed({ applyScrollOffset(pageOffset) }, 300L)
        }
        return true
    }

    fun getViewportSize(): IntArray {
        return viewportSize
    }

    /**
     * Stores both values and notifies [scrollListener] when either of them changed.
     */
    fun setViewportSize(width: Int, height: Int) {
        if (viewportSize[0] != width || viewportSize[1] != height) {
            viewportSize[0] = width
            viewportSize[1] = height
            scrollListener?.invoke(width, height)
        }
    }

    /**
     * Converts the full screen size by density: at 2.75 a width of 1080 px becomes 393 for CSS_PX,
     * which rounds up, and 392 for DP, which truncates; a null or other unit gives an empty Rect.
     */
    fun getViewportRectIn(unit: DisplayUnit?): Rect {
        val rect = screenRect
        return when (unit) {
            DisplayUnit.CSS_PX -> {
                rect.left = ceil(rect.left / density).toInt()
                rect.top = ceil(rect.top / density).toInt()
                rect.right = ceil(rect.right / density).toInt()
                rect.bottom = ceil(rect.bottom / density).toInt()
                rect
            }
            DisplayUnit.DP -> {
                rect.left = (rect.left / density).toInt()
                rect.top = (rect.top / density).toInt()
                rect.right = (rect.right / density).toInt()
                rect.bottom = (rect.bottom / density).toInt()
                rect
            }
            DisplayUnit.PX -> rect
            else -> Rect()
        }
    }

    fun getCurrentPage(): Int {
        return viewPager?.currentItem ?: 0
    }

    private val pageIndexPair = intArrayOf(0, 0)
    /**
     * Reuses one array: slot 0 is the current pager index, left unchanged when there is no pager,
     * and slot 1 is the stored viewport width.
     */
    fun getPageIndices(): IntArray {
        if (viewPager != null) {
            pageIndexPair[0] = viewPager!!.currentItem
        }
        pageIndexPair[1] = viewportSize[0]
        return pageIndexPair
    }

    /**
     * One-based position over the adapter count, so item 4 of 10 gives 0.5 and the last page gives
     * 1.
     */
    fun getScrollProgress(): Float {
        if (viewPager == null || viewPager?.adapter == null || viewPager?.adapter?.count == 0) return 0F
        return (viewPager!!.currentItem + 1) * 1F / viewPager!!.adapter.count
    }

    fun getLeadingOffset(unit: DisplayUnit?): Int {
        return 0
    }

    fun getTrailingOffset(unit: DisplayUnit?): Int {
        return 0
    }

    fun setOnPageScroll(block: (Int, Int) -> Unit) {
        scrollListener = block
    }

    fun setLayoutOrientation(config: Config.Orientation) {
        this.orientation = config
    }

}
