/*
 * A themed activity holds an article fragment and three nested callback classes, and native code
 * supplies the bodies of all their external methods. Each class registers its natives in a
 * companion initializer. The JVM runs that initializer when the class is first initialized, so
 * registration happens before any external method on that class can be called. The nested classes
 * keep either the activity or a text view, so native callbacks can reach back into them.
 */
package com.altatro.recite.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.NativeUtil
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.activity.ThemedActivity
import app.share.PathCallback

class DorvaZaRecommendArticleActivity : ThemedActivity() {

    /**
     * The synchronized lazy delegate builds the fragment on first access and then returns the same
     * instance on every later read.
     */
    private val fragment: AIWordsToArticleFragment by lazy { AIWordsToArticleFragment() }

    private external fun ˆˏ(): ArrayList<AiWriterBuilder.WordModel>

    private external fun ˆˋ(topic: String, title: String, refresh: Boolean)

    override external fun onCreate(savedInstanceState: Bundle?)

    companion object {

        init {
            // Binds the native implementations of this class
            NativeUtil.classes3Ini0(27)
        }

        @JvmStatic
        private external fun ˆי(activity: DorvaZaRecommendArticleActivity, view: View)

        @JvmStatic
        private external fun ˆˑ(activity: DorvaZaRecommendArticleActivity, textView: TextView, view: View)
    }

    /**
     * Holds only the text view it was built with; onConfirm and onDismiss have no Kotlin body.
     */
    class ArticleFragmentListener(
        private val textView: TextView
    ) : AIWordsToArticleFragment.Listener {

        override external fun onConfirm()

        override external fun onDismiss()

        companion object {
            init {
                // Binds the native implementations of this class
                NativeUtil.classes3Ini0(237)
            }
        }
    }

    class ArticleRefreshListener(
        private val activity: DorvaZaRecommendArticleActivity
    ) : PathCallback {

        override external fun onPicked(path: String, name: String, extra: Boolean)

        companion object {
            init {
                // Binds the native implementations of this class
                NativeUtil.classes3Ini0(41)
            }
        }
    }

    /**
     * Receives failure codes, integer progress with a message, and the final article response,
     * each passed straight to native code along with the held activity.
     */
    class ArticleResultCallback(
        private val activity: DorvaZaRecommendArticleActivity
    ) : AiWriterBuilder.AiWriterCallback {

        override external fun onFailure(code: Int, exception: Exception)

        override external fun onProgress(progress: Int, message: String)

        override external fun onResult(response: AiWriterBuilder.OpenAIArticleResponse)

        companion object {
            init {
                // Binds the native implementations of this class
                NativeUtil.classes3Ini0(255)
            }
        }
    }
}
