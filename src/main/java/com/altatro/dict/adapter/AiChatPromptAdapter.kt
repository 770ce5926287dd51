/*
 * Binds a sectioned prompt list in which each PromptSection's item type picks one of five layouts:
 * header, topic, agent card, recent history and a nested book list. Some data comes from the
 * section itself; other data is read from DictApplication.prefs (topic counts, the selected agent,
 * the stored book list) or from AiChatHistoryManager (history entries). The adapter handles no
 * clicks itself; each tap is passed to whichever of the four optional listeners the host has set,
 * so those setters should be called before binding if taps are to do anything. The companion
 * functions keep a JSON book list in preferences and can be used without an adapter instance.
 */
package com.altatro.dict.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.ChatHistoryModel.HistoryItem
import com.altatro.dict.model.PromptDataModel.GarneRo
import com.altatro.dict.model.PromptDataModel.Book
import com.altatro.utils.EuUtil
import app.core.DictApplication
import json.JsonParser
import app.dict.adapter.PromptSection
import reflect.TypeToken
import app.share.AiChatHistoryManager
import device.info.JsonUtil

class AiChatPromptAdapter(promptList: List<PromptSection>, val mContext: Context?) : BaseMultiItemQuickAdapter<PromptSection, BaseViewHolder>(promptList) {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1

        /**
         * Returns a fresh empty list when the preference key is absent; otherwise it parses the
         * stored JSON through JsonUtil with a TypeToken for a list of books.
         */
        fun loadBooks(): ArrayList<Book> {
            if (!DictApplication.prefs.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return ArrayList()
            }
            val json = DictApplication.prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // The unchecked cast relies on the stored JSON having been written by updateBookList
            // as a serialized book list.
            return JsonUtil.fromJson(json, object : TypeToken<ArrayList<Book?>?>() {}.type) as ArrayList<Book>
        }

        // 0 removes the stored book with the same id, 1 adds the book unless one with its id is stored
        fun updateBookList(b: Book, state: Int) {
            val per = loadBooks()
            when (state) {
                0 -> {
                    for (book in per) {
                        if (book.id != b.id) {
                            continue
                        }
                        // Breaking out right after the removal stops the for-each iterator from
                        // advancing over a list that was just changed, which would throw
                        // ConcurrentModificationException; only the first book with a matching id
                        // is removed.
                        per.remove(book)
                        break
                    }
                }

                1 -> {
                    for (book in per) {
                        if (book.id != b.id) {
                            continue
                        }
                        // Returning here skips the write, so adding a book whose id is already
                        // stored leaves preferences untouched.
                        return
                    }
                    per.add(b)
                }

                else -> {

                }
            }
            // Reached for state 0, for state 1 with a new book, and for any other state, which
            // rewrites the loaded list unchanged.
            DictApplication.prefs.edit()
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonUtil.toJson(per)).apply()
        }
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    interface OnAgentsChangedListener {
        fun onAgentsChanged(agents: ArrayList<GarneRo>)
    }

    init {
        // The numbers passed here must equal the values convert switches on; a section whose type
        // has no registered layout cannot be inflated by the base adapter.
        addItemType(1, R.layout.layoutHeader)
        addItemType(2, R.layout.layoutTopic)
        addItemType(3, R.layout.layoutAgentCard)
        addItemType(4, R.layout.layoutHistory)
        addItemType(5, R.layout.layoutBookList)
    }

    private var clickListener: View.OnClickListener? = null
    private var itemClickListener: OnItemClickListener? = null
    private var agentsChangeListener: OnAgentsChangedListener? = null
    private var bookClickListener: BookAdapter.OnBookActionListener? = null

    /**
     * Replaced wholesale by setAgents without a refresh, so rows bound earlier show the old agents
     * until they are rebound.
     */
    private var agents: ArrayList<GarneRo> = ArrayList()

    fun setAgents(agents: ArrayList<GarneRo>) {
        this.agents = agents
    }

    fun setAgentsChangeListener(listener: OnAgentsChangedListener) {
        this.agentsChangeListener = listener
    }

    fun setBookClickListener(listener: BookAdapter.OnBookActionListener) {
        this.bookClickListener = listener
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    fun setClickListener(listener: View.OnClickListener) {
        this.clickListener = listener
    }

    /**
     * Created on first use, which is the first bind of a history row.
     */
    private val apiClient: AiChatHistoryManager by lazy { AiChatHistoryManager() }

    private val requireApiClient: AiChatHistoryManager
        get() = apiClient

    override fun convert(helper: BaseViewHolder, item: PromptSection?) {
        when (helper.itemViewType) {
            1 -> {
                bindHeader(helper, item)
            }

            2 -> {
                val title = helper.getView<TextView>(R.id.resourceIdTitle)
                val icon = helper.getView<ImageView>(R.id.resourceIdIcon)

                item?.let { sec ->
                    sec.topic?.let { tpc ->
                        title.text = tpc.title
                        Glide.with(mContext).load(tpc.icon).placeholder(R.drawable.drawablePlaceholder).into(icon)
                        // The per-topic preference key is the decoded prefix followed by the topic
                        // id; a missing key reads as 0.
                        val id = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tpc.id
                        val count =
                            DictApplication.prefs.getInt(id, 0)
                        // The boolean given to setGone depends only on whether the count is
                        // nonzero, and the text is set either way, so a count of 3 yields "+3".
                        helper.setGone(R.id.resourceIdCountBadge, count != 0)
                        helper.setText(R.id.resourceIdCountBadge, "+$count")
                    }
                }
            }

            3 -> {
                if (item?.topic != null) {
                    bindAgentItem(helper, item)
                }
            }

            4 -> {
                val view = helper.getView<TextView>(R.id.resourceIdSectionTitle)
                view.text = mContext!!.getString(R.string.stringHistoryHeader)

                val groupHistory = helper.getView<LinearLayout>(R.id.resourceIdHistoryGroup)

                // The history layout must contain at least four children, because getChildAt is
                // called for indices 0 to 3 whatever the history size; with two entries, children
                // 0 and 1 are bound and 2 and 3 are hidden.
                val maxItems = 4
                for (i in 0 until maxItems) {
                    if (i < requireApiClient.historySize()) {
                        groupHistory.getChildAt(i).visibility = View.VISIBLE
                        val historyItemView = groupHistory.getChildAt(i)
                        val historyItem = requireApiClient.getHistoryList()[i]
                        bindHistoryItem(historyItemView, historyItem)
                    } else {
                        groupHistory.getChildAt(i).visibility = View.GONE
                    }
                }

                // Listeners go on every child, including hidden ones, and each reports its own
                // index in the group.
                for (childView in groupHistory.children) {
                    childView.setOnClickListener { v -> onHistoryClick(groupHistory, childView, v) }
                }
            }

            5 -> {
                val books = item?.books
                // A null or empty book list leaves the recycled row showing whatever it was bound
                // to before.
                if (books != null && books.isNotEmpty()) {
                    bindBookList(helper, item)
                }
            }

            else -> {

            }
        }
    }

    private fun bindHistoryItem(view: View, item: HistoryItem) {
        val aiTag = view.findViewById<TextView>(R.id.resourceIdAiTag)
        // Type 0 uses INVISIBLE rather than GONE, so the tag's space is kept and the rows stay
        // aligned.
        aiTag.visibility = if (item.type == 0) View.INVISIBLE else View.VISIBLE

        val title = view.findViewById<TextView>(R.id.resourceIdSubtitle)
        title.text = item.model.topicModel.title ?: ""

        val icon = view.findViewById<ImageView>(R.id.resourceIdIcon)
        Glide.with(mContext).load(item.model.topicModel.icon).placeholder(R.drawable.drawablePlaceholder).into(icon)
    }

    private fun bindHeader(helper: BaseViewHolder, item: PromptSection?) {
        helper.getView<TextView>(R.id.resourceIdSectionTitle).text = item?.title

        // Both the text and its icon follow isExpanded; a null section takes the non-expanded
        // branch.
        if (item != null && item.isExpanded) {
            helper.setGone(R.id.resourceIdMore, true)
            helper.setGone(R.id.resourceIdMoreIcon, true)
        } else {
            helper.setGone(R.id.resourceIdMore, false)
            helper.setGone(R.id.resourceIdMoreIcon, false)
        }

        helper.getView<TextView>(R.id.resourceIdMore).setOnClickListener {
            onBookMoreClick()
        }
    }

    private fun bindAgentItem(helper: BaseViewHolder, item: PromptSection) {
        val agentTitle = helper.getView<TextView>(R.id.resourceIdTitle)
        val agentSubtitle = helper.getView<TextView>(R.id.resourceIdSubtitle)
        val agentName = helper.getView<TextView>(R.id.resourceIdAgentName)
        val cardLayout = helper.getView<View>(R.id.resourceIdAgentCard)
        val editBtn = helper.getView<ImageView>(R.id.resourceIdPortrait)

        agentTitle.text = item.topic!!.title
        agentSubtitle.text = item.topic!!.subtitle ?: ""

        // With no agents loaded, only the title and subtitle are bound; agent name, images and
        // click handlers stay as before.
        if (agents.isEmpty()) {
            return
        }

        // resolveSelectedAgent may write to preferences on its first call, so the following calls
        // read that stored value back instead of scanning again.
        val activeAgentName = if (resolveSelectedAgent() != null) resolveSelectedAgent()!!.name else agents[0].name
        agentName.text = activeAgentName

        val heroIcon = if (resolveSelectedAgent() != null) resolveSelectedAgent()!! else agents[0]
        Glide.with(mContext).load(heroIcon.img_portrait).into(editBtn)

        // Avatar slots 1 and 2 use getOrNull, so with a single agent they are passed a null model
        // instead of indexing past the list.
        Glide.with(mContext).load(agents[0].img_avatar).into(helper.getView<ImageView>(R.id.resourceIdAvatar0))
        Glide.with(mContext).load(agents.getOrNull(1)?.img_avatar).into(helper.getView<ImageView>(R.id.resourceIdAvatar1))
        Glide.with(mContext).load(agents.getOrNull(2)?.img_avatar).into(helper.getView<ImageView>(R.id.resourceIdAvatar2))

        // Raising the avatar bar keeps the overlapping avatars drawn above their siblings in the
        // relative layout.
        helper.getView<RelativeLayout>(R.id.resourceIdAvatarBar).bringToFront()

        cardLayout.setOnClickListener { v -> onAgentSelectClick(v) }
        editBtn.setOnClickListener { v -> onAgentsEditClick(v) }

        helper.getView<TextView>(R.id.resourceIdFooter).setOnClickListener { v -> onFooterClick(v) }

        // A theme index of 0 leaves the footer with its layout-defined color.
        if (EuUtil.getThemeIndex() > 0) {
            helper.setTextColor(R.id.resourceIdFooter, EuUtil.themeTextColor(mContext))
        }
    }

    private fun bindBookList(helper: BaseViewHolder, item: PromptSection) {
        val recyclerView = helper.getView<RecyclerView>(R.id.resourceIdBookList)
        // A new layout manager and BookAdapter are built on every bind, and the book listener is
        // forwarded only if it was set before this bind.
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val bookAdapter = BookAdapter(item.books, mContext)
        bookClickListener?.let { bookAdapter.setListener(it) }
        recyclerView.adapter = bookAdapter

        helper.getView<TextView>(R.id.resourceIdMore).setOnClickListener { v -> onBookAddClick(v) }
    }

    /**
     * A non-empty stored value wins even if that agent is no longer in the list. Otherwise the
     * first agent with status 1 is saved and returned, and null means none qualifies, leaving
     * callers to fall back to the first agent.
     */
    private fun resolveSelectedAgent(): GarneRo? {
        val json = DictApplication.prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")!!
        if (json.isNotEmpty()) {
            return JsonParser().parseJson(json, GarneRo::class.java)
        }

        for (agent in agents) {
            if (agent.status != 1) {
                continue
            }
            DictApplication.prefs.edit()
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonParser().toJsonString(agent)).apply()
            return agent
        }

        return null
    }

    private fun onAgentSelectClick(v: View?) {
        if (agentsChangeListener != null) {
            agentsChangeListener!!.onAgentsChanged(agents)
        }
    }

    private fun onAgentsEditClick(v: View?) {
        if (agentsChangeListener != null) {
            agentsChangeListener!!.onAgentsChanged(agents)
        }
    }

    private fun onBookAddClick(v: View?) {
        if (bookClickListener != null) {
            bookClickListener!!.onDismiss()
        }
    }

    private fun onFooterClick(v: View?) {
        if (clickListener != null) {
            clickListener!!.onClick(v)
        }
    }

    private fun onBookMoreClick() {
        if (bookClickListener != null) {
            bookClickListener!!.onDismiss()
        }
    }

    /**
     * The position reported is the tapped child's index within the history group, matching the
     * index used into getHistoryList when binding.
     */
    private fun onHistoryClick(layout: LinearLayout, currentView: View, view: View) {
        if (itemClickListener != null) {
            itemClickListener!!.onClick(layout.indexOfChild(currentView))
        }
    }
}
