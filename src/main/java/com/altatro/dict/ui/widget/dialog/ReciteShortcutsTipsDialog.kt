/*
 * Shows a bottom dialog that lists keyboard shortcuts as label and key pairs in a two-column grid.
 * The string arrays it reads are chosen from shortcutsMode and aiMakeSentence. Callers set those
 * two properties before showing the dialog. onCreate builds the view and an adapter over
 * mShortcutsList once, and every onStart rebuilds that list from getCurShortcutsList and notifies
 * the adapter, so changed settings take effect on the next show. onKeyUp and onKeyDown share
 * keyboardControlDismiss, so a Ctrl press closes the dialog only after a Ctrl release has been
 * seen.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R

import common.validate
import com.altatro.utils.EuUtil

class ReciteShortcutsTipsDialog(
    val mActivity: Activity
) : DictBaseBottomDialog(mActivity) {

    /**
     * Set on any Ctrl key release and cleared only when a Ctrl press closes the dialog. For
     * example, Ctrl down does nothing while false, Ctrl up sets it, and Ctrl down again dismisses.
     */
    private var keyboardControlDismiss = false
    private var rvList: RecyclerView? = null

    /**
     * Holds the rows shown by the adapter created in onCreate. onStart clears and refills this
     * same instance in place instead of assigning a new list.
     */
    private val mShortcutsList = ArrayList<ShortCutsModel>()


    /**
     * 快捷键列表的模式；默认模式下仅当 aiMakeSentence 为 true 时才显示最后两项快捷键。
     */

    var shortcutsMode: Int = 0
    var aiMakeSentence: Boolean = false

    /**
     * Values for shortcutsMode. Any value other than 1 to 4, including 0, falls into the final
     * else branch of getCurShortcutsList.
     */
    companion object {
        const val SHORTCUTS_RECITE_MODE: Int = 0
        const val SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE: Int = 1
        const val SHORTCUTS_RECITE_SHOW_EXPLAIN_SPLIT_MODE: Int = 2
        const val SHORTCUTS_EXPLAIN_MODE: Int = 3
        const val SHORTCUTS_WORD_PLAY_MODE: Int = 4
    }

    /**
     * Builds a new list by pairing entry i of a content array with entry i of a key array. When
     * the two arrays differ in length, that block adds no pairs, so a mismatch gives a shorter or
     * empty list rather than an index error.
     */
    private fun getCurShortcutsList(): List<ShortCutsModel> {
        val list = mutableListOf<ShortCutsModel>()
        if (shortcutsMode == SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE) {
            val contents: Array<String> = mActivity.resources.getStringArray(R.array.ʾʾ)
            val keys: Array<String> = mActivity.resources.getStringArray(R.array.ــ)
            if (contents.size == keys.size) {
                for (i in contents.indices) {
                    list.add(
                        ShortCutsModel(
                            content = contents[i],
                            key = keys[i]
                        )
                    )
                }
            }
        } else if (shortcutsMode == SHORTCUTS_RECITE_SHOW_EXPLAIN_SPLIT_MODE) {
            val contents: Array<String> = mActivity.resources.getStringArray(R.array.ʼʼ)
            val keys: Array<String> = mActivity.resources.getStringArray(R.array.ʿʿ)
            if (contents.size == keys.size) {
                for (i in contents.indices) {
                    list.add(
                        ShortCutsModel(
                            content = contents[i],
                            key = keys[i]
                        )
                    )
                }
            }
            // Split mode appends one extra row after the full pair list used by the default
            // branch: entry 0 of the pair used by mode 1. aiMakeSentence is not checked here, so
            // every default entry appears.
            val cContents: Array<String> = mActivity.resources.getStringArray(R.array.ʾʾ)
            cContents.validate()
            val cKeys: Array<String> = mActivity.resources.getStringArray(R.array.ــ)
            cKeys.validate()
            list.add(
                ShortCutsModel(
                    content = cContents[0],
                    key = cKeys[0]
                )
            )

        } else if (shortcutsMode == SHORTCUTS_EXPLAIN_MODE) {
            val contents: Array<String> = mActivity.resources.getStringArray(R.array.ʻʻ)
            val keys: Array<String> = mActivity.resources.getStringArray(R.array.ʽʽ)
            if (contents.size == keys.size) {
                for (i in contents.indices) {
                    list.add(
                        ShortCutsModel(
                            content = contents[i],
                            key = keys[i]
                        )
                    )
                }
            }
        } else if (shortcutsMode == SHORTCUTS_WORD_PLAY_MODE) {
            val contents: Array<String> = mActivity.resources.getStringArray(R.array.ʻˋ)
            val keys: Array<String> = mActivity.resources.getStringArray(R.array.ʻˎ)
            if (contents.size == keys.size) {
                for (i in contents.indices) {
                    list.add(
                        ShortCutsModel(
                            content = contents[i],
                            key = keys[i]
                        )
                    )
                }
            }
        } else {
            val contents: Array<String> = mActivity.resources.getStringArray(R.array.ʼʼ)
            val keys: Array<String> = mActivity.resources.getStringArray(R.array.ʿʿ)
            if (contents.size == keys.size) {
                if (aiMakeSentence) {
                    for (i in contents.indices) {
                        list.add(
                            ShortCutsModel(
                                content = contents[i],
                                key = keys[i]
                            )
                        )
                    }
                } else {
                    // Leaves out the last two entries: with 6 entries, indices 0 to 3 are added.
                    // With fewer than 2 entries the range is empty and nothing is added.
                    for (i in 0 until contents.size - 2) {
                        list.add(
                            ShortCutsModel(
                                content = contents[i],
                                key = keys[i]
                            )
                        )
                    }
                }
            }
        }
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates through a clone of the inflater bound to a theme-wrapped context, so the layout
        // is styled with the theme from EuUtil.getDialogTheme rather than the activity's own
        // theme.
        val wrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val view = LayoutInflater.from(mActivity).cloneInContext(wrapper)
            .inflate(R.layout.ˊʿ, null, false)
        setContentView(view)

        // Width comes from EuUtil.getDialogWidth while the height fills the window.
        // onScreenOrientationChanged later sets both dimensions to MATCH_PARENT.
        window?.setLayout(EuUtil.getDialogWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT)
        expand()

        findViewById<View>(R.id.ˏᴵ)?.setOnClickListener {
            dismiss()
        }
        rvList = findViewById(R.id.ts)
        rvList?.layoutManager = GridLayoutManager(context, 2)
        // Adds 10dp to the right and bottom of every cell, including the last column and the last
        // row.
        rvList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.right = EuUtil.dp2px(mActivity, 10.0)
                outRect.bottom = EuUtil.dp2px(mActivity, 10.0)
            }

        })
        // The adapter receives mShortcutsList while it is still empty. The rows appear once
        // onStart fills the list.
        rvList?.adapter = object : BaseQuickAdapter<ShortCutsModel, BaseViewHolder>(
            R.layout.ᐧי, mShortcutsList
        ) {
            override fun convert(holder: BaseViewHolder, item: ShortCutsModel?) {
                // Null items return early, so the recycled view keeps whatever text it had before.
                item ?: return
                holder.setText(R.id.AD, item.content)
                holder.setText(R.id.JE, item.key)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyboardControlDismiss) {
            // Reacts only after a Ctrl release has set the flag. The flag is reset before dismiss,
            // so the next showing needs another release first. The event is still passed to the
            // superclass in every case.
            if (event.isCtrlPressed && (keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT)) {
                keyboardControlDismiss = false
                dismiss()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
            keyboardControlDismiss = true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * After rotation it re-expands and fills both dimensions, without reloading the shortcut list.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show, after onCreate on the first show. If the list view was not found,
        // the null-checked call skips the notification.
        mShortcutsList.clear()
        mShortcutsList.addAll(getCurShortcutsList())
        rvList?.adapter?.notifyDataSetChanged()
    }

    data class ShortCutsModel(
        val content: String,
        val key: String
    )

}
