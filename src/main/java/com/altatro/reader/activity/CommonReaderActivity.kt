/*
 * Hosts one reader screen that builds a PDF or EPUB fragment from the book type in its intent,
 * then routes toolbar taps, activity results and reader callbacks to that fragment. The
 * companion's open works out the type, first from the file extension and then from content checks.
 * startReader packs the type and path into the intent that onCreate reads back. onCreate registers
 * the activity with the EPUB holder and the PDF view, and applies the theme before inflating the
 * layout; every view lookup goes through one cached delegate. A timer follows the pause and resume
 * lifecycle, and back navigation either waits for the reader to save or broadcasts reading
 * statistics before leaving.
 */
package com.altatro.reader.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.ui2.BaseActivity
import app.book.BookType
import app.book2.ReaderPageManager
import app.broadcast.BroadcastSender
import app.common2.AppLauncher
import com.altatro.utils.EuUtil
import app.format.BookFormatChecker
import app.format.ReaderListener
import app.model.Highlight
import app.paging.PageNavigator
import app.pdf.EpubFragment
import app.pdf.PdfReaderFragment
import app.reader.ReaderFragment
import app.share.ElapsedTimer
import app.storage.ReadingProgressStore
import app.storage.StatusBarHelper
import codec.StringDecoder
import app.util.ColorOptionHelper
import app.util.PdfFileChecker
import app.util.ReaderEvents
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost
import com.altatro.R
import com.altatro.epubkit.EpubBookHolder
import com.altatro.epubkit.isImportantWordShown
import com.altatro.epubkit.isKeepLight
import com.altatro.epubkit.model.locators.SearchLocator
import com.altatro.pdf.MuPDFReaderView
import reader.menu.ReaderMenuDialog

/**
 * 统一的阅读器 Activity，根据书籍类型(EPUB/PDF)自动选择对应 Fragment。
 *
 * 使用方式:
 * ```
 * CommonReaderActivity.open(context, bookPath)
 * ```
 */
class CommonReaderActivity : BaseActivity(), PageNavigator, ReaderListener, ReaderEvents, CachedViewProvider {

    /**
     * Set in createReader and cleared in onDestroy; each delegating method null-checks it, so
     * calls after destruction do nothing.
     */
    var reader: ReaderFragment? = null
    /**
     * Wall-clock millis taken in onCreate and sent in the exit broadcast.
     */
    var startTime: Long = 0
    /**
     * Starts false, so onCreate shows the toolbar; each tap on the reader container flips it.
     */
    var fullScreen = false
    /**
     * Placeholder until onCreate overwrites it from the intent.
     */
    var documentType: BookType = BookType.TYPE_EPUB
    /**
     * Stays empty when the intent carries no path.
     */
    var documentPath: String = ""
    /**
     * Runs only between onResume and onPause; its elapsed value is divided by 1000 before it is
     * broadcast.
     */
    var readingTimer = ElapsedTimer(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Answers every findViewByIdCached call made by this activity.
     */
    private val viewFinder = ViewCacheDelegate()

    companion object {
        // Key onCreate reads the book type from.
        @JvmField
        val EXTRA_TYPE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) // 文档类型
        // Key onCreate reads the document path from.
        @JvmField
        val EXTRA_PATH: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) // 文档路径

        /**
         * 统一入口，根据文件类型自动选择格式打开阅读器。
         */
        fun open(context: Context, path: String) {
            // An empty path returns without launching anything.
            if (TextUtils.isEmpty(path)) return
            // Holds the extension, not a path; it is lowercased before matching, so an upper-case
            // extension takes the same branch.
            val normalizedPath = EuUtil.getFileExtension(path)
            val typeByExt: BookType? = when (normalizedPath.lowercase()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> BookType.TYPE_PDF
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> BookType.TYPE_EPUB
                else -> null
            }
            // A recognised extension skips the content checks below.
            if (typeByExt != null) {
                startReader(context, path, typeByExt)
                return
            }
            // Reached only for unknown extensions; the PDF check runs first, so a file passing
            // both checks opens as PDF.
            val type = when {
                PdfFileChecker.isPdfFile(context, path) -> BookType.TYPE_PDF
                BookFormatChecker.isEpub(path, true) -> BookType.TYPE_EPUB
                else -> return // 无法识别格式，不启动
            }
            startReader(context, path, type)
        }

        /** 显式指定类型打开 */
        fun startReader(context: Context, path: String, type: BookType) {
            val intent = Intent(context, CommonReaderActivity::class.java)
            // The type travels as a Serializable extra, which onCreate casts back to BookType.
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), path)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so content draws behind the system bars; the insets listener set at
        // the end of onCreate applies the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        EpubBookHolder.setResultHolder(this)
        MuPDFReaderView.dictCallback = this
        startTime = System.currentTimeMillis()

        // Precondition: the intent must carry a BookType under this key, or the cast throws.
        documentType = intent.getSerializableExtra(EXTRA_TYPE) as BookType
        documentPath = intent.getStringExtra(EXTRA_PATH) ?: ""

        // The type must be known before applyTheme, and both steps must run before setContentView,
        // so the inflated views use the chosen theme.
        ColorOptionHelper.applyOptions(this)
        applyTheme()

        setContentView(R.layout.activity_common_reader)
        StatusBarHelper.setup(this)
        // A tap on the reader area toggles full screen.
        findViewByIdCached(this, R.id.reader_container, FrameLayout::class.java)!!.setOnClickListener { onContentClick(this, it) }
        // With fullScreen false this shows the toolbar.
        setToolbarVisible(fullScreen)
        // Must follow setContentView, because the fragment is placed into reader_container.
        createReader()

        findViewByIdCached(this, R.id.contents_button, ImageView::class.java)!!.setOnClickListener { onContentsClick(this, it) }
        setupViews()
        applyWindowStyle()
        // The listener is attached to the root layout, which receives the bar sizes because the
        // decor no longer fits system windows.
        ViewCompat.setOnApplyWindowInsetsListener(findViewByIdCached(this, R.id.root_layout, RelativeLayout::class.java)!!) { v, insets -> onApplyWindowInsets(this, v, insets) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Drops the settings menu's cache on any configuration change.
        ReaderMenuDialog.invalidateCache()
    }

    private fun applyWindowStyle() {
        if (isKeepLight(this)) {
            EuUtil.enableKeepLight()
        } else {
            EuUtil.disableKeepLight()
        }
    }

    private fun setupViews() {
        findViewByIdCached(this, R.id.back_button, ImageView::class.java)!!.setOnClickListener { onBackButtonClick(this, it) }
        findViewByIdCached(this, R.id.play_button, ImageView::class.java)!!.setOnClickListener { onPlayPauseClick(this, it) }
        findViewByIdCached(this, R.id.settings_button, ImageView::class.java)!!.setOnClickListener { onSettingsClick(this, it) }
        findViewByIdCached(this, R.id.tts_button, ImageView::class.java)!!.run {
            // Visibility and the listener are both tied to PDF; for EPUB the button is hidden and
            // gets no listener.
            visibility = if (documentType == BookType.TYPE_PDF) View.VISIBLE else View.GONE
            if (documentType == BookType.TYPE_PDF) {
                setOnClickListener { onTtsClick(this@CommonReaderActivity, it) }
            }
        }
    }

    private fun onBackButtonClick(activity: CommonReaderActivity, view: View) {
        activity.onBackPressed()
    }

    private fun onPlayPauseClick(activity: CommonReaderActivity, view: View) {
        activity.togglePlayPause()
    }

    private fun onSettingsClick(activity: CommonReaderActivity, view: View) {
        val dialog = ReaderMenuDialog(activity)
        dialog.showSettingsDialog(activity.findViewByIdCached(activity, R.id.toolbar_layout, RelativeLayout::class.java)!!, activity.documentType)
    }

    private fun onTtsClick(activity: CommonReaderActivity, view: View) {
        val r = activity.reader
        if (r is PdfReaderFragment) {
            // The icon is picked from the toolbar state before toggling: a visible toolbar sets
            // ic_tts_on, then toggleToolbar runs.
            if (r.isToolbarVisible) {
                activity.findViewByIdCached(activity, R.id.tts_button, ImageView::class.java)!!.setImageResource(R.drawable.ic_tts_on)
            } else {
                activity.findViewByIdCached(activity, R.id.tts_button, ImageView::class.java)!!.setImageResource(R.drawable.ic_tts_off)
            }
            r.toggleToolbar()
        }
    }

    private fun createReader() {
        // Any type other than PDF gets the EPUB fragment.
        val reader: ReaderFragment = when (documentType) {
            BookType.TYPE_PDF -> PdfReaderFragment()
            else -> EpubFragment()
        }
        this.reader = reader
        // Fragment state changes refresh the play button icon.
        reader.setOnStateChanged { updatePlayIcon() }
        supportFragmentManager.beginTransaction()
            .replace(R.id.reader_container, reader)
            .commit()
        // Path and type reach the fragment right after the transaction is committed.
        reader.onBookOpened(documentPath, documentType)
    }

    fun updatePlayIcon() {
        // A bookmarked reader shows the pause icon and an unbookmarked one shows play.
        reader?.let { r ->
            if (r.isBookmarked) {
                findViewByIdCached(this, R.id.play_button, ImageView::class.java)!!.setImageResource(R.drawable.ic_pause)
            } else {
                findViewByIdCached(this, R.id.play_button, ImageView::class.java)!!.setImageResource(R.drawable.ic_play)
            }
        }
    }

    private fun togglePlayPause() {
        // Acts on the current bookmark state and sets the icon directly, the opposite way round
        // from updatePlayIcon's mapping.
        reader?.let { r ->
            if (r.isBookmarked) {
                r.saveCurrentPage()
                findViewByIdCached(this, R.id.play_button, ImageView::class.java)!!.setImageResource(R.drawable.ic_play)
            } else {
                r.addBookmark()
                findViewByIdCached(this, R.id.play_button, ImageView::class.java)!!.setImageResource(R.drawable.ic_pause)
            }
        }
    }

    fun toggleFullScreen() {
        fullScreen = !fullScreen
        // A true argument hides the toolbar and sets FLAG_FULLSCREEN; false shows it and clears
        // the flag.
        setToolbarVisible(fullScreen)
    }

    fun applyTheme() {
        if (documentType == BookType.TYPE_PDF) {
            when {
                EuUtil.isNightMode() -> setTheme(R.style.PdfReaderTheme_Night)
                EuUtil.isSepiaMode() -> setTheme(R.style.PdfReaderTheme_Sepia)
                else -> setTheme(R.style.PdfReaderTheme)
            }
        } else {
            setTheme(EuUtil.getThemeResId())
        }
    }

    private fun setToolbarVisible(visible: Boolean) {
        if (!visible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            findViewByIdCached(this, R.id.toolbar_layout, RelativeLayout::class.java)!!.clearAnimation()
            val anim = AnimationUtils.loadAnimation(this, R.anim.toolbar_show)
            findViewByIdCached(this, R.id.toolbar_layout, RelativeLayout::class.java)!!.animation = anim
            findViewByIdCached(this, R.id.toolbar_layout, RelativeLayout::class.java)!!.visibility = View.VISIBLE
            anim.start()
        } else {
            findViewByIdCached(this, R.id.toolbar_layout, RelativeLayout::class.java)!!.clearAnimation()
            val hideAnim = AnimationUtils.loadAnimation(this, R.anim.toolbar_hide)
            findViewByIdCached(this, R.id.toolbar_layout, RelativeLayout::class.java)!!.animation = hideAnim
            // The hide animation starts and the toolbar becomes GONE in the same call.
            hideAnim.start()
            findViewByIdCached(this, R.id.toolbar_layout, RelativeLayout::class.java)!!.visibility = View.GONE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Each branch also checks the fragment class; a type and fragment that do not match do
     * nothing.
     */
    private fun openContents() {
        if (documentType == BookType.TYPE_PDF) {
            val r = reader
            if (r is PdfReaderFragment) {
                r.openOutline(this)
            }
        } else if (documentType == BookType.TYPE_EPUB) {
            val r = reader
            if (r is EpubFragment) {
                r.openReaderList(this)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 is handled here; other codes go straight to super.
        if (requestCode == 1) {
            var skipped = false
            // A null result returns at once, without reaching the super call below.
            if (data == null) return
            when (resultCode) {
                // Code 4 carries a search locator and is used only by the EPUB fragment.
                4 -> {
                    val loc = data.getParcelableExtra<SearchLocator>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (loc != null) {
                        val r = reader
                        if (r is EpubFragment) {
                            r.goToSearchResult(loc)
                        }
                    }
                }
                5 -> {
                    if (data.hasExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        // The safe cast ignores an extra of any other type.
                        val ann = data.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? Highlight
                        if (ann != null) {
                            val r = reader
                            if (r is EpubFragment) {
                                r.goToAnnotation(ann)
                            }
                        }
                    }
                }
                6 -> {
                    // Code 6 carries a page number that defaults to 0 and is used only by the PDF
                    // fragment.
                    val pageNum = data.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    val r = reader
                    if (r is PdfReaderFragment) {
                        r.openPageWithDelay(pageNum)
                    }
                }
                else -> {
                    // Any other result code falls through to the generic page handling below.
                    skipped = true
                }
            }
            if (skipped) {
                val r = reader
                if (r is PdfReaderFragment) {
                    // For PDF the page is applied only with RESULT_OK and the extra present; its
                    // value defaults to 0.
                    if (resultCode == RESULT_OK && data.hasExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        val page = data.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                        r.setPage(page)
                    }
                } else if (r is EpubFragment) {
                    // For EPUB a page index with an offset that defaults to -1 is preferred;
                    // otherwise the text extra drives a text jump.
                    if (data.hasExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        if (data.hasExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            val pageIdx = data.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                            val offset = data.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
                            ReaderPageManager.scrollToPageOffset(pageIdx, offset)
                        } else {
                            val searchText = data.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            ReaderPageManager.jumpToText(searchText)
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val r = reader
        // With unsaved changes the activity shows a progress dialog and finishes from the reader's
        // callback instead of going back at once.
        if (r != null && r.hasChanges2()) {
            showProgress()
            reader?.setCallback { finishReader(this) }
        } else {
            // Statistics are broadcast only when a reader exists, but super.onBackPressed runs
            // either way.
            reader?.run {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getBookPath())
                // Elapsed time is divided by 1000 before it is sent, next to the path and start
                // time.
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), readingTimer.getElapsed() / 1000)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), startTime)
                BroadcastSender.from(this@CommonReaderActivity).send(intent)
            }
            super.onBackPressed()
        }
    }

    /**
     * Empty callback that onPause installs.
     */
    private fun doNothing() {}

    private fun finishReader(activity: CommonReaderActivity) {
        // The dialog is dismissed before finishing.
        activity.hideProgress()
        activity.finish()
    }

    override fun onDestroy() {
        reader = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The timer is paused and progress is saved on every pause.
        readingTimer.pause()
        val r = reader
        if (r != null) {
            ReadingProgressStore.save(r.getBookPath(), r.getReadProgress())
            // When there are changes and nothing is playing, the reader callback is set to the
            // no-op.
            if (r.hasChanges2() && !r.isPlaying()) {
                reader?.setCallback { doNothing() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume, including the first one after onCreate.
        readingTimer.start()
    }

    private fun showProgress() {
        showBaseProgressDialog(getString(R.string.saving), false)
    }

    private fun hideProgress() {
        dismissBaseProgressDialog()
    }

    /**
     * Declared final, so every lookup in this class goes through the delegate.
     */
    final override fun <T : View?> findViewByIdCached(host: ViewHost, id: Int, type: Class<T>): T? {
        return viewFinder.findViewByIdCached(host, id, type)
    }

    override fun showToast(word: String?) {
        // A null or empty word is ignored; otherwise the word is launched with the dict_lookup
        // string.
        if (!word.isNullOrEmpty()) {
            AppLauncher.openWithAction(word, R.string.dict_lookup, this)
        }
    }

    /**
     * Reports false when there is no reader.
     */
    override fun isPlaying(): Boolean = reader?.isPlaying() ?: false

    override fun prevPage() { reader?.prevPage() }

    override fun nextPage() { reader?.nextPage() }

    /**
     * Forwards to the reader's page tap handler.
     */
    fun clearHighlights() { reader?.onPageTapped() }

    override fun lookupWord(section: Int, word: String): HashMap<String, String> {
        return if (isImportantWordShown(this)) {
            HashMap<String, String>()
        } else {
            HashMap()
        }
    }

    override fun onTextSelected(startPos: Int, endPos: Int, wordMode: Boolean, start: String, text: String) {
        // The reader is read when the runnable runs on the UI thread, so a selection that arrives
        // after onDestroy is dropped.
        runOnUiThread { forwardSelection(this, startPos, endPos, wordMode, start, text) }
    }

    private fun forwardSelection(activity: CommonReaderActivity, startPos: Int, endPos: Int, wordMode: Boolean, start: String, text: String) {
        activity.reader?.onTextSelected(startPos, endPos, wordMode, start, text)
    }

    override fun onDocumentUpdated() {
        // Posted to the UI thread for the same reason as text selection.
        runOnUiThread { notifyReaderChanged(this) }
    }

    private fun notifyReaderChanged(activity: CommonReaderActivity) {
        activity.reader?.onDocumentUpdated()
    }

    /**
     * Returns a new empty map on each call.
     */
    override fun getHighlights(): HashMap<String, String> = HashMap()

    private fun onContentsClick(activity: CommonReaderActivity, view: View) {
        activity.openContents()
    }

    private fun onContentClick(activity: CommonReaderActivity, view: View) {
        activity.toggleFullScreen()
    }

    private fun onApplyWindowInsets(activity: CommonReaderActivity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The system bar sizes are passed on as separate edges.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        EuUtil.applyWindowInsets(activity, insets, v, bars.left, bars.top, bars.right, bars.bottom)
        // The insets are consumed, so they are not passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
