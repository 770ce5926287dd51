/*
 * Shows a bottom sheet where the customize item passed in the arguments gets a one-to-five star
 * rating and a set of study categories. On view creation the item is read first, then the stars
 * are configured and the categories are loaded through JniApi into mStudyItems, with the item's
 * categoryTag ids preselected. Row taps toggle each category's isSelect flag and keep
 * totalSelectedCount in step, while star taps update starLevel. Confirming writes the tags and
 * rating back through JniApi.setStudyCategory; deleting calls eraseStudyRate, and both report the
 * resulting star level to studyFlagChangeCallback and dismiss. The sheet height is recomputed once
 * after the first layout following each resume and again on every configuration change.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import codec.StringDecoder
import com.altatro.utils.EuUtil
import compat.ColorCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.CategoryItem
import com.altatro.dict.CustomizeListItem
import com.altatro.dict.R
import com.altatro.dict.activity.dict.StudyCategoryListActivity
import com.altatro.dict.ui.widget.AppButton
import com.altatro.dict.util.JniApi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StudyListBottomDialog : BottomSheetDialogFragment() {
    /**
     * Rating currently shown by the stars: 0 until configStar runs, then 1 to 5 from taps, and
     * forced to 0 by confirm when no category is selected and by deleteWord.
     */
    private var starLevel: Int = 0

    /**
     * Count of selected rows in mStudyItems. It is recounted in initStudyCategoryList, moved by
     * one in selectChange and checked against zero in confirm.
     */
    private var totalSelectedCount = 0

    /**
     * Receives the saved star level after confirm, or 0 after deleteWord.
     */
    var studyFlagChangeCallback: StudyFlagChangeCallback? = null


    /**
     * Item being edited, read from the arguments in onViewCreated. Its categoryTag seeds the
     * initial selection and is rebuilt by confirm.
     */
    var currentCusItem: CustomizeListItem? = null

    /**
     * The list is reloaded only when the result is RESULT_OK and the returned category extra
     * equals the expected decoded value; the request code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val category: String? = data?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == category) {
            if (resultCode == Activity.RESULT_OK) {
                initStudyCategoryList()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is cloned into the app's current theme, so theme attributes used by the
        // layout resolve against that theme rather than the activity's.
        val view = inflater.cloneInContext(ContextThemeWrapper(activity, EuUtil.getThemeResId()))
            .inflate(R.layout.dialog_bottom_study_list, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // requireView throws IllegalStateException when onCreateView produced no view, so no
        // listener is added in that case.
        try {
            addGlobaLayoutListener(this.requireView())
        } catch (e: IllegalStateException) {
            // no view yet, nothing to listen to
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetHeight()
    }

    override fun getTheme(): Int {
        return R.style.StudyListBottomSheetStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (EuUtil.isNightMode()) {
            view.findViewById<View>(R.id.night_mask)?.visibility = View.VISIBLE
        }

        val key = CustomizeListItem.IntentExtraName;
        // This must come before configStar and initStudyCategoryList, because both read
        // currentCusItem.
        currentCusItem = arguments?.getParcelable(key);
        configStar(view);

        initStudyCategoryList()

        val deleteBtn: AppButton = view.findViewById(R.id.btn_delete)

        deleteBtn.setOnClickListener {
            deleteWord()
        }

        val cancelBtn: ImageButton? = view.findViewById(R.id.btn_close)
        cancelBtn?.setOnClickListener {
            dismiss()
        }

        val confirm = view.findViewById<AppButton>(R.id.btn_confirm)
        confirm?.setOnClickListener {
            confirm()
        }


        val tvCateEdit: TextView = view.findViewById(R.id.tv_edit_category)
        tvCateEdit.setOnClickListener {
            val intent = Intent(context, StudyCategoryListActivity::class.java)
            // The extras configure the category editing screen; the result comes back through
            // onActivityResult, which filters on the returned category extra.
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            startActivityForResult(intent, 0)
        }

    }

    fun setPeekHeight(height: Int) {
        // Returns without effect when the sheet's layout behavior is not a BottomSheetBehavior.
        val behaviour = getBottomSheetBehaviour() ?: return
        behaviour.setPeekHeight(height)
    }

    private fun getBottomSheetBehaviour(): BottomSheetBehavior<*>? {
        // Expects the fragment view's parent to have CoordinatorLayout.LayoutParams; any other
        // parent layout type makes this cast throw ClassCastException.
        val parent = requireView().parent as View
        val params: CoordinatorLayout.LayoutParams =
            parent.layoutParams as CoordinatorLayout.LayoutParams

        val behavior = params.behavior
        var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior
            // Dragging the sheet down to the hidden state dismisses the fragment, and the sheet is
            // forced to the expanded state as soon as the behavior is found.
            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetBehavior
    }

    /**
     * Peek height is 80% of the screen height, for example 2000 px gives 1600. The list gets a
     * fixed height of 160 dp on small screens or 420 dp otherwise, converted to pixels.
     */
    private fun resetHeight() {
        val screenHeight = EuUtil.getScreenHeight(activity)
        setPeekHeight((screenHeight * 0.8).toInt())
        val recycleView: RecyclerView? = requireView().findViewById(R.id.rv_study_list)
        if (recycleView != null) {
            val layoutParams = requireView().findViewById<RecyclerView>(R.id.rv_study_list).layoutParams
            val flp = layoutParams as ConstraintLayout.LayoutParams
            val height =
                EuUtil.dp2px(if (EuUtil.isSmallScreen(context)) 160.0 else 420.0)
            flp.height = height

            recycleView.layoutParams = flp

        }
    }

    /**
     * The listener removes itself after its first callback, so resetHeight runs once per onResume
     * instead of on every later layout pass.
     */
    private fun addGlobaLayoutListener(view: View) {
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                resetHeight()
                view.removeOnLayoutChangeListener(this)
            }
        })
    }


    /**
     * Binds category rows from ItemModel entries. Only item type 0 is registered, and it maps to
     * the category row layout.
     */
    inner class DictAdapter(val dictList: List<ItemModel>) :
        BaseMultiItemQuickAdapter<ItemModel, BaseViewHolder>(dictList) {
        init {
            addItemType(0, R.layout.item_study_list_category)
        }

        override fun convert(holder: BaseViewHolder, data: ItemModel?) {
            if (data == null) {
                return
            }
            holder.setText(R.id.tv_category_name, data.category.name)

            holder.setText(R.id.tv_category_count, String.format(getString(R.string.study_list_word_count), data.category.count()))
            holder.setVisible(R.id.tv_default_tag, data.category.isDefault)


            // A selected category's name uses the theme color; otherwise it uses the
            // primaryTextColor attribute.
            if (data.category.isSelect) {
                holder.setTextColor(R.id.tv_category_name, EuUtil.getThemeColor(mContext))
            } else {
                holder.setTextColor(R.id.tv_category_name, EuUtil.getAttrColor(mContext, R.attr.primaryTextColor))
            }

            holder.setChecked(R.id.cb_select, data.category.isSelect)

            EuUtil.setTextShadow(holder.getView<TextView>(R.id.tv_default_tag), EuUtil.getThemeColor(mContext), 4f, 1f)

            // Registering the checkbox as a child click lets the child click listener toggle the
            // row as well.
            holder.addOnClickListener(R.id.cb_select)
        }
    }

    val mStudyItems = arrayListOf<ItemModel>()
    private fun initStudyCategoryList() {
        val categoryList = arrayListOf<CategoryItem>()
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categoryList)
        // Clearing before refilling keeps a reload after the editing screen from duplicating rows,
        // and the selection count is reset along with it.
        if (mStudyItems.size > 0){
            mStudyItems.clear();
        }
        totalSelectedCount = 0
        if (categoryList.size > 0){
            for (item in categoryList){
                mStudyItems.add(ItemModel(0, item))
            }
        }
        // A category starts selected when its id is in the item's categoryTag; with no item,
        // nothing is selected.
        for (itemModel in mStudyItems) {
            if (currentCusItem?.categoryTag?.contains(itemModel.category.id) == true) {
                itemModel.category.isSelect = true
                totalSelectedCount++
            }
        }
        requireView().findViewById<TextView>(R.id.tv_selected_count).text = String.format(getString(R.string.study_list_selected_count), totalSelectedCount)
        requireView().findViewById<RecyclerView>(R.id.rv_study_list).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val adapter = DictAdapter(mStudyItems)
        // A tap on the row and a tap on its checkbox both go to selectChange, so either one
        // toggles the same category.
        adapter.setOnItemClickListener { adapter, view, position ->
            selectChange(adapter as DictAdapter, position)
        }
        adapter.setOnItemChildClickListener {adapter, view, position ->
            if (view.id == R.id.cb_select){
                selectChange(adapter as DictAdapter, position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_study_list).adapter = adapter

        // bring the first selected category into view
        requireView().findViewById<RecyclerView>(R.id.rv_study_list).post(Runnable {
            if (mStudyItems.size > 0){
                for (i in 0 until mStudyItems.size){
                    if (mStudyItems[i].category.isSelect){
                        val h = requireView().findViewById<RecyclerView>(R.id.rv_study_list).findViewHolderForAdapterPosition(i);
                        if (h == null) {
                            requireView().findViewById<RecyclerView>(R.id.rv_study_list).scrollToPosition(i)
                        }
                        break
                    }
                }
            }

        })

    }

    /**
     * Flips the row's flag and moves the counter to match. For example, with 2 selected, tapping
     * an unselected row makes it 3 and tapping a selected row makes it 1.
     */
    private fun selectChange(adapter: DictAdapter, position: Int) {
        adapter.data[position].category.isSelect = !adapter.data[position].category.isSelect
        adapter.notifyItemChanged(position)
        if (adapter.data[position].category.isSelect) {
            totalSelectedCount++
        } else {
            totalSelectedCount--
        }
        requireView().findViewById<TextView>(R.id.tv_selected_count).text = String.format(getString(R.string.study_list_selected_count), totalSelectedCount)

    }


    /**
     * Returns early when the level is unchanged. Otherwise each child at index i is selected when
     * i+1 is at most star, so star 3 selects children 0 to 2 and tints children 3 and 4 with
     * starUnselectedColor. Selected stars get a night tint in night mode and no filter otherwise.
     */
    fun changeStar(star: Int, rateLayout: ViewGroup) {
        if (star == this.starLevel) return
        for (i in 0 until rateLayout.childCount) {
            val iv: ImageView = (rateLayout.getChildAt(i) as ImageView)
            iv.isSelected = i+1 <= star
            if (iv.isSelected) {
                if (EuUtil.isNightMode()) {
                    iv.setColorFilter(
                        ColorCompat.getColor(
                            requireContext(),
                            R.color.star_selected_night
                        )
                    )
                } else {
                    iv.clearColorFilter()
                }
            } else {
                iv.setColorFilter(
                    EuUtil.getThemeColor(
                        context,
                        EuUtil.getThemeResId(),
                        R.attr.starUnselectedColor
                    )
                )
            }
        }
        starLevel = star
    }


    /**
     * Wires the five star views to levels 1 to 5, then applies the item's stored rating, which
     * defaults to 1 when there is no item.
     */
    fun configStar(view: View) {
        val dj1: ImageView = view.findViewById(R.id.star1)
        val dj2: ImageView = view.findViewById(R.id.star2)
        val dj3: ImageView = view.findViewById(R.id.star3)
        val dj4: ImageView = view.findViewById(R.id.star4)
        val dj5: ImageView = view.findViewById(R.id.star5)
        if (dj1 != null) {
            dj1.isSelected = true
        }
        val rateLayout: ViewGroup = view.findViewById(R.id.rate_layout)

        dj1?.setOnClickListener {
            changeStar(1, rateLayout)
        }
        dj2?.setOnClickListener {
            changeStar(2, rateLayout)
        }
        dj3?.setOnClickListener {
            changeStar(3, rateLayout)
        }
        dj4?.setOnClickListener {
            changeStar(4, rateLayout)
        }
        dj5?.setOnClickListener {
            changeStar(5, rateLayout)
        }

        val level = currentCusItem?.rating ?: 1
        changeStar(level, rateLayout)
    }

    /**
     * categoryTag is cleared and rebuilt from the selected rows, skipping items of type 1. When no
     * category is selected, the rating is saved as 0.
     */
    fun confirm() {
        currentCusItem?.categoryTag?.clear()
        if (totalSelectedCount == 0){
            starLevel = 0
        }
        currentCusItem?.rating = starLevel
        for (itemModel in mStudyItems) {
            if (itemModel.type == 1){
                continue
            }
            if (itemModel.category.isSelect){
                currentCusItem?.categoryTag?.add(itemModel.category.id)
            }
        }
        JniApi.setStudyCategory(JniApi.ptr_Customize(), currentCusItem)
        this.studyFlagChangeCallback?.onStarChange(this.starLevel)
        dismiss()
    }

    /**
     * The !! throws when no item was passed in the arguments. The callback always receives 0 here.
     */
    fun deleteWord() {
        JniApi.eraseStudyRate(JniApi.ptr_Customize(), currentCusItem!!.idx,-1)
        starLevel = 0
        this.studyFlagChangeCallback?.onStarChange(0)
        dismiss()
    }
}
