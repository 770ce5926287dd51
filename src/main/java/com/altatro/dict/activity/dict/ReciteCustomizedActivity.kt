/*
 * A screen for reciting a customized word list whose behavior lives in native code: every override
 * and helper is declared external, so the Kotlin side fixes only signatures, inheritance and the
 * objects each callback holds. Word-list events arrive through the ReciteWordsCallback overrides,
 * and cached view lookups are served through CachedViewProvider. Nested callback classes carry the
 * activity plus the data they need into path picking, AI article writing, export and VIP prompts.
 * Each class's companion initializer calls NativeUtil.classes2Ini0 during class initialization,
 * which the JVM completes before any instance exists or any external method runs.
 */
package com.altatro.dict.activity.dict

import android.os.Bundle
import android.view.View
import androidx.core.app.NativeUtil
import aichat.ReciteWordsCallback
import app.share.PathCallback
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DBIndex
import com.altatro.dict.ui.widget.dialog.OnExportCallback
import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback

open class ReciteCustomizedActivity : DictBaseActivity(), ReciteWordsCallback, CachedViewProvider {

    /**
     * Created once per activity instance and never reassigned; it is the only state this class
     * declares in Kotlin.
     */
    private val presenter: ViewCacheDelegate = ViewCacheDelegate()

    protected external override fun onCreate(savedInstanceState: Bundle?)

    protected external override fun getSplitLineViewId(): Int

    protected external override fun setToolBar()

    external override fun addNightThemeOverlay()

    /**
     * Open, so subclasses of this open activity can replace it; callers may omit the argument.
     */
    protected open external fun showMessage(message: String = "")

    external override fun onIndexReady(index: DBIndex)

    external override fun onPositionChanged(index: Int, totalTime: Int, remainTime: Int)

    /**
     * Takes the same index, total-time and remaining-time triple as onPositionChanged.
     */
    external override fun onRangeChanged(index: Int, totalTime: Int, remainTime: Int)

    external override fun onSelected(position: Int)

    external override fun onWordsLoaded(words: ArrayList<AiWriterBuilder.WordModel>, isLoading: Boolean)

    external override fun onWordsAppended(words: ArrayList<AiWriterBuilder.WordModel>)

    external override fun onQueryResult(query: String, currentCount: Int, hasMore: Boolean)

    external override fun onClear()

    /**
     * Final, so subclasses cannot change how cached lookups are resolved; the result is nullable.
     */
    final external override fun <T : View> findViewByIdCached(parent: ViewHost, id: Int, clazz: Class<T>): T?

    class ArticleCallback(
        private val activity: ReciteCustomizedActivity,
        private val handler: ReciteCustomizedActivity,
        private val words: ArrayList<AiWriterBuilder.WordModel>,
        private val prompt: StringBuilder,
        private val isFree: Boolean
    ) : PathCallback {
        // The StringBuilder prompt is stored by reference, so edits made through it before
        // onPicked runs are visible to that call.
        external override fun onPicked(path: String, previousPath: String, isCreate: Boolean)

        // A nested rather than inner class, so it keeps no hidden outer reference and must be
        // given the activity explicitly.
        class AiWriterResultCallback(
            private val activity: ReciteCustomizedActivity,
            private val isFree: Boolean,
            private val handler: ReciteCustomizedActivity
        ) : AiWriterBuilder.AiWriterCallback {
            external override fun onProgress(stage: Int, content: String)

            external override fun onResult(response: AiWriterBuilder.OpenAIArticleResponse)

            // Receives both a status code and the exception.
            external override fun onFailure(status: Int, error: Exception)

            companion object {
                init {
                    // Nested classes are initialized separately, so this runs on first use of this
                    // class even if the outer initializer already ran.
                    NativeUtil.classes2Ini0(1308)
                }
            }
        }

        companion object {
            init {
                NativeUtil.classes2Ini0(1184)
            }
        }
    }

    class ExportCallback(
        private val handler: ReciteCustomizedActivity,
        private val libraryId: String,
        private val style: Int,
        private val isFree: Boolean
    ) : OnExportCallback {
        /**
         * The style and isFree captured at construction are kept alongside the style and isFree
         * passed here, so the implementation has both sets of values.
         */
        external override fun onExport(type: Int, style: Int, isFree: Boolean, isFavorite: Boolean)

        companion object {
            init {
                NativeUtil.classes2Ini0(576)
            }
        }
    }

    class VipCallback(private val handler: ReciteCustomizedActivity) : OnExportVIPCallback {
        external override fun needShowVipDialog()

        companion object {
            init {
                NativeUtil.classes2Ini0(1168)
            }
        }
    }

    companion object {
        // Loads the native implementations of this class.
        init {
            NativeUtil.classes2Ini0(667)
        }
    }
}
