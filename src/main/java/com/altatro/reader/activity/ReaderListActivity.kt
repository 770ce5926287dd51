/*
 * Shows a tabbed list for a book: contents, bookmarks, notes and search, with page thumbnails
 * added first for PDF. start passes a BookType extra, and onCreate reads it to build the tab
 * labels. Each tab selection calls showFragment with the tab's index. showFragment creates the
 * matching fragment once, keeps it in fragments, and swaps it into R.id.s0, so the label order in
 * onCreate must match the position branches in showFragment.
 */
package com.altatro.reader.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui2.BaseActivity
import app.book.BookType
import common.getThemeColor
import common.spToPx
import app.pdf.IxteFenFragment
import app.pdf.PdfCatalogueFragment
import app.pdf.PdfNoteFragment
import app.pdf.PdfThumbnailFragment
import app.pdf.SearchFragment
import codec.StringDecoder
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost
import com.altatro.R
import com.google.android.material.tabs.TabLayout

class ReaderListActivity
    : BaseActivity(), CachedViewProvider
{
    companion object
    {
        // Launches the list with request code 1, so the caller gets the result in onActivityResult
        // under that code. The type travels as a Serializable extra under the key from
        // StringDecoder.decode.
        fun start(activity: Activity, type: BookType)
        {
            activity.startActivityForResult(Intent(activity, ReaderListActivity::class.java)
                    .apply()
                    {
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
                    },
                    1)
        }
    }

    // Holds the fragments already created, keyed by tab position, so going back to a tab reuses
    // its fragment instead of building a new one.
    private var fragments                             = SparseArray<Fragment>()
    // Replaced in onCreate from the intent before any tab is built.
    private var fileType                              = BookType.TYPE_PDF
    private var viewFinder: ViewCacheDelegate         = ViewCacheDelegate()

    //<<-------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader_list)
        findViewByIdCached(R.id.L1, ImageView::class.java)!!.setOnClickListener { onBackPressed() }
        // The extra must be present: a missing one gives null, and the cast to BookType then
        // throws.
        fileType = intent.getSerializableExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                              ) as BookType

        // Labels are built in tab order. For PDF that gives thumbnails, contents, bookmarks,
        // notes, search (five tabs), and for EPUB contents, bookmarks, notes, search (four).
        val titles = mutableListOf(getString(R.string.tab_contents), getString(R.string.tab_bookmarks))
        if (fileType == BookType.TYPE_PDF) titles.add(0, getString(R.string.tab_thumbnails))
        titles.add(getString(R.string.tab_notes))
        titles.add(getString(R.string.tab_search))
        for (title in titles)
        {
            val textView = TextView(this)
            textView.gravity = Gravity.CENTER
            textView.text = title
            // The size is converted from sp to px and applied as COMPLEX_UNIT_PX so it is not
            // scaled twice; only the thumbnails label gets 13sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                 spToPx(if (title == getString(R.string.tab_thumbnails)) 13.0
                                        else                                             14.0)
                                )
            textView.paint.isFakeBoldText = true
            textView.setTextColor(getThemeColor(R.attr.textColorPrimary))
            findViewByIdCached(R.id.mn, TabLayout::class.java)!!
                    .addTab(findViewByIdCached(R.id.mn, TabLayout::class.java)!!.newTab().setCustomView(textView))
        }
        // The listener is attached after the tabs exist, so it misses the first tab's automatic
        // selection during addTab, which is why showFragment(0) is called below. Reselecting a tab
        // does nothing.
        findViewByIdCached(R.id.mn, TabLayout::class.java)!!
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
                {
                    override fun onTabReselected(tab: TabLayout.Tab?)   {                          }
                    override fun onTabUnselected(tab: TabLayout.Tab?)   {                          }
                    override fun onTabSelected(tab: TabLayout.Tab)      {
                        showFragment(tab.position)
                    }
                })
        showFragment(0)
    }

    //------------------------------------------------------------------------------------------->>

    fun showFragment(position: Int)
    {

        // A fragment is created only on the first visit to a position. Example: PDF position 2 is
        // bookmarks and gets a PdfThumbnailFragment in modeItems, while EPUB position 2 is notes
        // and gets a PdfNoteFragment.
        if (fragments.get(position) == null)
        {
            if (position == 0)
            {
                if (fileType == BookType.TYPE_PDF) fragments.put(position, PdfThumbnailFragment().apply()
                {
                    arguments = Bundle().apply()
                    {
                        putInt(PdfThumbnailFragment.argMode, PdfThumbnailFragment.modePages)
                    }
                })
                else if (fileType == BookType.TYPE_EPUB)
                {
                    fragments.put(position, PdfCatalogueFragment.newInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            }
            else if (position == 1)
            {
                if (fileType == BookType.TYPE_PDF) fragments.put(position, PdfCatalogueFragment.newInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                else if (fileType == BookType.TYPE_EPUB)
                {
                    // EPUB bookmarks need the content path extra; without it nothing is stored and
                    // the method returns at the null check.
                    val contentPath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (contentPath != null) fragments.put(position, IxteFenFragment.newInstance(contentPath))
                }
            }
            else if (position == 2)
            {
                if (fileType == BookType.TYPE_EPUB)
                {
                    val contentPath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (contentPath != null)
                        fragments.put(position, PdfNoteFragment.newInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()), contentPath))
                }
                else if (fileType == BookType.TYPE_PDF)
                {
                    fragments.put(position, PdfThumbnailFragment().apply()
                    {
                        arguments = Bundle().apply()
                        {
                            putInt(PdfThumbnailFragment.argMode, PdfThumbnailFragment.modeItems)
                        }
                    })
                }
            }
            else if (position == 3)
            {
                // Position 3 is notes for PDF and search for EPUB, which passes 1 to
                // SearchFragment; PDF search at position 4 passes 2.
                if (fileType == BookType.TYPE_PDF) fragments.put(position, PdfNoteFragment.newInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                else if (fileType == BookType.TYPE_EPUB) fragments.put(position, SearchFragment.newInstance(1))
            }
            else if (position == 4)
            {
                if (fileType == BookType.TYPE_PDF) fragments.put(position, SearchFragment.newInstance(2))
            }
        }
        // Nothing is stored for a type other than PDF or EPUB, for an EPUB without its path, or
        // for a position past 4; in those cases the fragment already shown stays.
        if (fragments.get(position) == null) return
        // replace takes out whatever fragment R.id.s0 holds and adds this one; commit schedules
        // the transaction instead of running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.s0, fragments.get(position)).commit()
    }

    override fun <T : View> ViewHost.findViewByIdCached(id: Int,
                                                        viewClass: Class<T>
                                                       ): T?
    {
        return viewFinder.findViewByIdCached(this, id, viewClass)
    }

    //<<-------------------------------------------------------------------------------------------
}
