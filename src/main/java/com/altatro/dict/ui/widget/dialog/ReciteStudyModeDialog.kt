/*
 * Shows a bottom dialog where the user picks one or more recite modes from a two-column grid, then
 * starts a recite session. onCreate builds the mode models from a comma-separated tag string in
 * preferences and binds them to the grid. Tapping a cell flips the model's checkState in
 * reciteModeList and refreshes the start button. startTraining writes the selection back through
 * saveReciteType. Only if that succeeds does it load words into NativeRecite, open the recite
 * screen and dismiss. In word-list mode the words come from wordIdArray; otherwise every word is
 * used.
 */
package com.altatro.dict.ui.widget.dialog

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.DictApplication
import codec.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.activity.ThemedActivity
import com.altatro.dict.ui.widget.AppButton
import com.altatro.recite.NativeRecite
import com.altatro.recite.ui.ReciteHomeFragment
import com.altatro.utils.EuUtil
import compat.ResourceCompat

/**
 * wordListMode decides whether training uses wordIdArray or all words. It also changes the title
 * and the count shown on the button.
 */
class ReciteStudyModeDialog(val mActivity: ThemedActivity, val wordListMode: Boolean = false)
    : DictBaseBottomDialog(mActivity) {

    /**
     * Assigned only in onCreate, so updateBtnState does nothing while it is still null.
     */
    var btnStartTraining: AppButton? = null
    /**
     * The button text reads its size once, in onCreate, so the ids should be assigned before the
     * dialog is first shown.
     */
    var wordIdArray: IntArray = IntArray(0)

    /**
     * The adapter holds this same list and toggles checkState in place. That way canTraining and
     * saveReciteType see every tap without any copying.
     */
    val reciteModeList = mutableListOf<ReciteModeModel>()

    /**
     * True as soon as one mode is checked; an empty list gives false.
     */
    private fun canTraining(): Boolean {
        reciteModeList.forEach { if (it.checkState) return true }
        return false
    }

    /**
     * Starts from the stored tag string, falling back to allStr. It removes "tag," for each
     * unchecked mode and appends "tag," for each checked mode not yet present. Example: stored
     * "0,2," with 0 and 3 checked gives "0,3,". Nothing is written when the result is empty.
     */
    private fun saveReciteType(): Boolean {
        val allStr = DictApplication.prefs.getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        var result = DictApplication.prefs.getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), allStr)
        reciteModeList.forEach {
            val tag = it.tag.toString()
            if (!it.checkState) {
                result = result!!.replace("$tag,", "")
            } else if (!result!!.contains(tag)) {
                result = "$result$tag,"
            }
        }

        // TextUtils.isEmpty treats both null and "" as empty, so neither is ever saved.
        if (TextUtils.isEmpty(result)) {
            return false
        } else {
            DictApplication.prefs.edit().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), result).apply()
            return true
        }
    }

    /**
     * Saving comes first, so a selection with no modes only shows a toast and leaves the dialog
     * open.
     */
    private fun startTraining() {
        if (saveReciteType()) {
            if (wordListMode) {
                NativeRecite.getInstance().reciteWords(wordIdArray)
            } else {
                NativeRecite.getInstance().reciteAll()
            }
            ReciteHomeFragment.startRecite(mActivity, 2, true)
            dismiss()
        } else {
            EuUtil.showToast(mActivity, contex.getString(R.string.no_mode_selected))
        }
    }

    /**
     * The properties change only on a state transition. The disabled look is alpha 0.3 with clicks
     * off, not isEnabled.
     */
    private fun updateBtnState() {
        if (canTraining()) {
            if (btnStartTraining != null && !btnStartTraining!!.isClickable) {
                btnStartTraining!!.isClickable = true
                btnStartTraining!!.alpha = 1f
            }
        } else {
            if (btnStartTraining != null && btnStartTraining!!.isClickable) {
                btnStartTraining!!.isClickable = false
                btnStartTraining!!.alpha = 0.3f
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through a cloned inflater applies the theme from EuUtil.getThemeResId to the
        // layout instead of the activity's theme.
        val themedContext = ContextThemeWrapper(mActivity,
                EuUtil.getThemeResId())
        val inflater = LayoutInflater.from(mActivity)
                .cloneInContext(themedContext)
        setContentView(inflater.inflate(R.layout.dialog_recite_study_mode, null, false))
        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()

        //title
        val titleText = findViewById<TextView>(R.id.title_text)
        if (wordListMode && titleText != null) {
            titleText.text = contex.getString(R.string.title_word_list)
        }
        // Shrinks the title when the system font scale is above 1.2.
        if (context.resources.configuration.fontScale > 1.2 && titleText != null) {
            titleText.textSize = 9f
        }
        val closeButton = findViewById<View>(R.id.close_button)
        closeButton?.setOnClickListener { dismiss() }

        btnStartTraining = findViewById(R.id.start_training_button)
        btnStartTraining?.run {
            // The word count is fetched in both modes but shown only outside word-list mode.
            val wordCount = NativeRecite.getInstance().countWords(true)
            text = String.format(context.getString(R.string.start_training_format), if (wordListMode) wordIdArray.size else wordCount)
            setOnClickListener { startTraining() }
        }

        // Reads preferences the same two-step way as saveReciteType, so the initial checks match
        // what a save would start from.
        val allStr = DictApplication.prefs.getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val modeStr = DictApplication.prefs.getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), allStr)
        // Each model starts checked if the stored string contains its decoded marker. Tags run 0
        // to 4, then 6.
        reciteModeList.add(ReciteModeModel(context.getString(R.string.mode_0), R.drawable.mode_0,
                0, modeStr?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.mode_1), R.drawable.mode_1,
                1, modeStr?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.mode_2), R.drawable.mode_2,
                2, modeStr?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.mode_3), R.drawable.mode_3,
                3, modeStr?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.mode_4), R.drawable.mode_4,
                4, modeStr?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.mode_6), R.drawable.mode_6,
                6, modeStr?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true))

        updateBtnState()

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.layoutManager = GridLayoutManager(context, 2)

        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Every cell gets a 10dp gap on its right and bottom.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = EuUtil.dp2px(mActivity, 10.0)
                outRect.bottom = EuUtil.dp2px(mActivity, 10.0)
            }
        })
        recyclerView?.adapter = object : BaseQuickAdapter<ReciteModeModel, BaseViewHolder>(R.layout.item_recite_study_mode,
                reciteModeList) {
            override fun convert(helper: BaseViewHolder, item: ReciteModeModel) {
                helper.setText(R.id.item_title, item.title)
                helper.setImageDrawable(R.id.item_icon, ResourceCompat.getDrawable(mContext, item.imgRes))
                val itemContainer = helper.getView<ViewGroup>(R.id.item_container)
                itemContainer.tag = item.tag.toString()
                itemContainer.isSelected = item.checkState
                // The listener is reattached on each bind. After flipping the item,
                // notifyItemChanged rebinds the cell so isSelected follows the new state.
                helper.itemView.setOnClickListener {
                    item.checkState = !item.checkState
                    updateBtnState()
                    notifyItemChanged(helper.layoutPosition)
                }
            }
        }
    }

    /**
     * After rotation the dialog is expanded again and stretched to match the parent in both
     * directions.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * tag is the number written to preferences; checkState is the only mutable field, changed by
     * grid taps.
     */
    class ReciteModeModel(val title: String, val imgRes: Int, val tag: Int, var checkState: Boolean)
}
