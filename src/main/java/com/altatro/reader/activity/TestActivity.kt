/*
 * Opens a fixed book path under external storage in CommonReaderActivity, as EPUB or PDF, once
 * AppRestarter has handled a storage permission request. onCreate starts the EPUB flow right away,
 * and two view handlers start it again or start the PDF flow. pickEpub and pickPdf differ only in
 * the BookType they pass.
 */
package com.altatro.reader.activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.book.BookType
import permission.AppRestarter
import codec.StringDecoder
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost
import com.altatro.R

class TestActivity
    : AppCompatActivity(), CachedViewProvider
{
    companion object
    {
        const val ENABLED                    = true
    }

    private var viewFinder: ViewCacheDelegate = ViewCacheDelegate()

    //<<-------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        // Launching the screen starts the EPUB request at once, without waiting for a button.
        pickEpub()
    }

    //------------------------------------------------------------------------------------------->>
    // Handlers
    //------------------------------------------------------------------------------------------->>

    fun openEpub(v: View)
    {
        // Click handler that runs the EPUB flow again; the clicked view is not read.
        pickEpub()
    }

    //------------------------------------------------------------------------------------------->>

    fun openPdf(v: View)
    {
        // Click handler for the PDF flow; the clicked view is not read.
        pickPdf()
    }

    //<<-------------------------------------------------------------------------------------------
    // Helpers
    //------------------------------------------------------------------------------------------->>

    fun pickEpub()
    {
        // Builds one request for two permissions: the granted callback opens the reader and the
        // denied one ends the process.
        AppRestarter.with(this)
                .newRequest()
                .permission(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .onGranted{
                    // The path is the external storage root joined with a suffix from
                    // StringDecoder, and the type tells CommonReaderActivity to open it as EPUB.
                    CommonReaderActivity.start(this,
                                               Environment.getExternalStorageDirectory().toString() +
                                               StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                               BookType.TYPE_EPUB)
                }
                .onDenied{
                    // A denial terminates the whole process rather than just closing this screen.
                    System.exit(0)
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                .start()
    }

    //<<-------------------------------------------------------------------------------------------

    private fun pickPdf()
    {
        AppRestarter.with(this)
                .newRequest()
                .permission(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .onGranted{
                    // Same as the EPUB flow, except the type passed is TYPE_PDF.
                    CommonReaderActivity.start(this,
                                               Environment.getExternalStorageDirectory().toString() +
                                               StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                               BookType.TYPE_PDF)
                }
                .onDenied{
                    System.exit(0)
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                .start()
    }

    //------------------------------------------------------------------------------------------->>
    // CachedViewProvider
    //------------------------------------------------------------------------------------------->>

    override fun <T : View> ViewHost.findViewByIdCached(id: Int,
                                                        viewClass: Class<T>
                                                       ): T?
    {
        // Passes the lookup to viewFinder with this activity as the host.
        return viewFinder.findViewByIdCached(this, id, viewClass)
    }

    //<<-------------------------------------------------------------------------------------------
}
