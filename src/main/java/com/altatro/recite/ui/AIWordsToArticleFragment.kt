/*
 * Shows a checkable, two-group expandable list of ReciteCard items and records which cards the
 * user has chosen. The chosen cards live in one hash set owned by the fragment, and the inner
 * adapter reads that same set when it asks whether a card is selected. Check and click events
 * reach the adapter through public forwarding methods that hand off to private external handlers.
 * The adapter builds its two card lists lazily and reads a display limit from preferences when it
 * is constructed.
 */
package com.altatro.recite.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CompoundButton
import android.widget.ExpandableListView
import androidx.core.app.NativeUtil
import androidx.fragment.app.Fragment
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter
import com.altatro.recite.model.ReciteCard
import app.core.DictApplication

class AIWordsToArticleFragment : Fragment(), u756.OooO00o {
    var listener: Listener? = null

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var listView: ExpandableListView


    val columnCount = 2

    val maxSelection = 10

    /**
     * A HashSet, so adding the same card twice keeps one entry, and membership depends on
     * ReciteCard's equals and hashCode.
     */
    private val selectedCards = hashSetOf<ReciteCard>()

    val itemCount: Int
        external get

    /**
     * Builds a new ArrayList on every call, so callers may change it without touching the
     * selection; its order follows the set's iteration order.
     */
    val selectedCardList: ArrayList<ReciteCard>
        get() {
            return ArrayList(selectedCards)
        }

    companion object {
        init {
            // Runs once, when the class is first initialised, and before any companion member is
            // used.
            NativeUtil.classes3Ini0(324)
        }

        /**
         * Returns the live set rather than a copy, so changes made through it change the
         * fragment's selection directly.
         */
        @JvmStatic
        fun getSelectedCards(fragment: AIWordsToArticleFragment) = fragment.selectedCards

        @JvmStatic
        private external fun refreshSelection(fragment: AIWordsToArticleFragment)

        @JvmStatic
        fun requestRefresh(fragment: AIWordsToArticleFragment) {
            refreshSelection(fragment)
        }
    }

    /**
     * The host reaches the fragment's confirm and dismiss actions through this callback.
     */
    interface Listener {
        fun onConfirm()
        fun onDismiss()
    }

    private external fun bindViews()

    external override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    external override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    /**
     * 列表组合器：管理分组与子项视图构建。
     */
    inner class WordListExpandableAdapter(
        val activity: Activity,
        val anchorView: View
    ) : BaseExpandableListAdapter() {
        // Read once per adapter instance; if the preference key is absent, the limit is 6.
        private val displayLimit =
            DictApplication.prefs.getInt(
                uec3.o0O0O00.ʻ(byteArrayOf(), byteArrayOf()),
                6
            )
        // Built on the first read of value and cached afterwards; by default, Kotlin's lazy
        // synchronises that first computation.
        private val learningListLazy: Lazy<ArrayList<ReciteCard>> =
            lazy(object : () -> ArrayList<ReciteCard> {
                external override fun invoke(): ArrayList<ReciteCard>
            })
        private val newListLazy: Lazy<ArrayList<ReciteCard>> =
            lazy(object : () -> ArrayList<ReciteCard> {
                external override fun invoke(): ArrayList<ReciteCard>
            })

        init {
            // Runs after the property initialisers above, because Kotlin initialises members in
            // declaration order, so displayLimit and both lazies already exist. It passes true
            // explicitly, overriding the parameter's default of false.
            setShowingNew(true)
        }

        external fun refreshData()

        override fun getGroupCount(): Int {
            // The group count is fixed at 2, whatever the lists contain.
            return 2
        }

        private external fun getLearningList(): ArrayList<ReciteCard>

        private external fun getNewList(): ArrayList<ReciteCard>

        private external fun reloadLists()

        external override fun getChildrenCount(groupPosition: Int): Int

        external override fun getGroup(groupPosition: Int): Any

        external override fun getChild(groupPosition: Int, childPosition: Int): ReciteCard

        external override fun getGroupId(groupPosition: Int): Long

        external override fun getChildId(groupPosition: Int, childPosition: Int): Long

        external override fun hasStableIds(): Boolean

        external override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View?

        fun onCheckChanged(
            adapter: WordListExpandableAdapter,
            card: ReciteCard,
            holder: CustomizeExpandableListAdapter.ViewHolder,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // Public hook that forwards unchanged to the private external handler.
            handleCheckChanged(adapter, card, holder, buttonView, isChecked)
        }

        fun onItemClick(adapter: WordListExpandableAdapter, card: ReciteCard, v: View) {
            handleItemClick(adapter, card, v)
        }

        private external fun handleCheckChanged(
            adapter: WordListExpandableAdapter,
            card: ReciteCard,
            holder: CustomizeExpandableListAdapter.ViewHolder,
            buttonView: CompoundButton,
            isChecked: Boolean
        )

        external fun isSelectionMode(): Boolean

        fun isSelected(card: ReciteCard): Boolean {
            // An inner class, so this reads the enclosing fragment's set, and the adapter and
            // fragment share one selection.
            return selectedCards.contains(card)
        }

        private external fun handleItemClick(adapter: WordListExpandableAdapter, card: ReciteCard, v: View)

        private external fun applyCardList(list: ArrayList<ReciteCard>, checked: Boolean)

        external fun setShowingNew(showingNew: Boolean = false)

        external fun isShowingNew(): Boolean

        external fun getGroupTotal(): Int

        external override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View?

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
    }

    /**
     * Type-safe cached findViewById. See [u756.OooO00o].
     */
    private var viewCache: u756.OooOO0 = u756.OooOO0()
    external override fun <T : View> findViewByIdCached(host: u756.OooO0O0, id: Int, type: Class<T>): T?
}
