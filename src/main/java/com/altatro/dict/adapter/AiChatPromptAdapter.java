/*
 * Binds a mixed list of rows (a header, plain topics, a topic with an agent picker, recent history
 * and a book list) onto layouts chosen by view type. convert sends each holder to the binder for
 * its type, and each binder fills views from the PromptItem, the adapter's agent list, shared
 * preferences or the history manager. Click handlers are built per bind but read the host's
 * listener fields only when clicked, so a listener set after binding still fires. The nested
 * BookStore reads and rewrites a book list kept as JSON in preferences, and both the adapter and
 * callers elsewhere use it.
 */
package com.altatro.dict.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.ChatHistoryModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lazy.LazyFactory;
import lazy.LazyValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import kotlin.jvm.JvmStatic;

import app.util6.AIChatHistoryManager;

import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.core.view.ViewGroupKt;

import com.altatro.dict.activity.dict.PromptItem;

import app.core.DictApplication;

import device.info.JsonUtil;

@SourceDebugExtension("SMAP\nAiChatPromptAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiChatPromptAdapter.kt\ncom/altatro/dict/adapter/AiChatPromptAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,378:1\n1#2:379\n*E\n")
public final class AiChatPromptAdapter extends BaseMultiItemQuickAdapter<PromptItem, BaseViewHolder> {
// Operation types for BookStore.updateBookList
public static final int BOOK_REMOVE = 0;
/**
 * Passed as the type argument of updateBookList; BOOK_REMOVE (0) deletes by id, and any value
 * other than 0 or 1 rewrites the list unchanged.
 */
public static final int BOOK_ADD = 1;
@NonNull
public static final BookStore Companion = new BookStore(null);
@Nullable
private OnAgentSelectListener agentListener;
@Nullable
private BookAdapter.BookListener bookListener;
@Nullable
private View.OnClickListener addClickListener;
@NonNull
private ArrayList<PromptDataModel.GarneRo> Agents;

@NonNull
private final LazyValue parserLazy;
@Nullable
private OnItemClickListener listener;
@NonNull
private final Context context;

public AiChatPromptAdapter(@NonNull List<PromptItem> data, @NonNull Context context) {
    // Hands the list to the base adapter, which maps each PromptItem to a view type; the numbers
    // registered below must match the cases in convert.
    super(data);
    
        this.context = context;
        this.Agents = new ArrayList<>();
    parserLazy=LazyFactory.create(
        () ->{
            return createParser();
        }
        );
        // View types: 1 header, 2 topic, 3 topic with agent picker, 4 history, 5 books.
        addItemType(1,R.layout.item_prompt_header);
        addItemType(2, R.layout.item_prompt_topic);
        addItemType(3, R.layout.item_prompt_agent_topic);
        addItemType(4, R.layout.item_prompt_history);
        addItemType(5, R.layout.item_prompt_books);

}

@JvmStatic
@NonNull
public static final ArrayList<PromptDataModel.Book> loadBooks() {
    return Companion.loadBooks();
}

public final void setAgents(@NonNull ArrayList<PromptDataModel.GarneRo> arrayList) {
        // Stores the caller's list itself; later changes to it show up on the next bind of an
        // agent-topic row without another call here.
        this.Agents = arrayList;

}
public final void setOnAgentSelectListener(@NonNull OnAgentSelectListener agentListener) {
    this.agentListener = agentListener;
}

public final void setOnBookListener(@NonNull BookAdapter.BookListener bookListener) {
    this.bookListener = bookListener;
}

public final void setOnItemClickListener(@NonNull OnItemClickListener listener) {
    this.listener = listener;
}

public final void setAddClickListener(@NonNull View.OnClickListener listener) {
    this.addClickListener = listener;
}
@Override 
protected void convert(@NonNull BaseViewHolder holder, @Nullable PromptItem item) {
        // The view type picks the layout registered in the constructor, so the same number selects
        // the binding branch.
        int holderVersion = holder.getItemViewType();
        switch (holderVersion) {
            case 1:
                bindHeader(holder,item);
                break;
            case 2:
                TextView holderTitle = holder.getView(R.id.tv_title);
                ImageView holderIcon = holder.getView(R.id.iv_icon);
                // The views are looked up before this check, so a null item or topic leaves a
                // recycled row showing its old title and icon.
                if (item == null) return;
                PromptDataModel.TopicModel topic = item.getTopic();
                if (topic == null) return;
                holderTitle.setText(topic.getTitle());
                RequestManager requestManager = Glide.with(context);
                String topicIcon = topic.getIcon();
                ((RequestBuilder) requestManager.load(topicIcon)
                        .placeholder(R.drawable.ic_prompt_placeholder))
                        .into(holderIcon);
                // Stored per-topic count, shown as a "+n" badge
                String sp = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                // Per-topic count kept in preferences under a prefix plus the topic id, defaulting
                // to 0 when never stored.
                int isBubbleVersion = DictApplication.prefs.getInt(sp + topic.getId(), 0);
                // The badge's visibility depends only on whether the count is zero; the text is
                // set in both cases, e.g. a stored 3 gives "+3".
                holder.setGone(R.id.tv_badge, isBubbleVersion == 0 ? false : true);
                holder.setText(R.id.tv_badge, "+" + isBubbleVersion);
                break;
            case 3:
                if (item == null||item.getTopic() == null) return;
                bindTopicItem(holder, item);
                break;
            case 4:
                TextView VersionCode = holder.getView(R.id.tv_header);
                VersionCode.setText(context.getString(R.string.ai_chat_history));
                LinearLayout containerVersionCode = holder.getView(R.id.layout_history);
                // Four fixed slots in layout_history: with two history items, slots 0 and 1 are
                // shown and bound to items 0 and 1, while slots 2 and 3 are hidden. The container
                // needs at least four children.
                for (int i = 0; i < 4; i++) {
                    // Asked on every pass, so the count and the items come from the same manager
                    // that was created lazily on first use.
                    if (i < requireParser().getCount()) {
                        containerVersionCode.getChildAt(i).setVisibility(View.VISIBLE);
                        View rv = containerVersionCode.getChildAt(i);
                        Object holderVersionCode = requireParser().getItems().get(i);
                        bindHistoryItem(rv,holderVersionCode);
                    } else {
                        containerVersionCode.getChildAt(i).setVisibility(View.GONE);
                    }
                }
                // Every child gets a handler, hidden ones too; each handler works out its own
                // index when clicked.
                for (Iterator<View> it2 = ViewGroupKt.getChildren(containerVersionCode).iterator(); it2.hasNext(); ) {
                    View v = it2.next();
                    AiChatPromptAdapter adapter = this;
                    v.setOnClickListener(onItemClick(adapter, v, containerVersionCode));
                }
                break;
            case 5:
                if (item == null) return;
                Collection holderColor = item.getBooks();
                Collection version = holderColor;
                // An empty or null book list leaves the row unbound.
                if (version != null && !version.isEmpty()) {
                    bindBookList(holder, item);
                }
        }
}

    private final void bindBookList(BaseViewHolder holder, @Nullable PromptItem data) {
        RecyclerView rv4 = holder.getView(R.id.rv_books);
        // A new layout manager and BookAdapter are made on every bind, so the nested list always
        // shows this item's current books.
        rv4.setLayoutManager(new LinearLayoutManager(context));
        // Assumes data is not null; convert checks that before calling.
        BookAdapter adapter = new BookAdapter(data.getBooks(), context, false, false, 12, null);
        // Attached only if a book listener was set before this bind; setting it later does not
        // reach this nested adapter until the row binds again.
        if (bookListener != null) {
            adapter.setListener(bookListener);
        }
        rv4.setAdapter(adapter);
        TextView more = holder.getView(R.id.tv_more);
        AiChatPromptAdapter adapter1= this;
        more.setOnClickListener(onBookListMoreClick(adapter1,more ));
    }
    private void bindHistoryItem(View itemView, Object item){
        // The cast assumes the history manager's items are ChatHistoryModel.HistoryItem; the model
        // and its topic model must not be null.
        ChatHistoryModel.HistoryItem histroy = (ChatHistoryModel.HistoryItem)item;

        TextView isBubbleVersionCode = itemView.findViewById(R.id.tv_history_type);
        // INVISIBLE rather than GONE keeps the type label's space, so titles stay aligned whether
        // or not a type is shown.
        int i = histroy.getType()!=0 ? View.VISIBLE : View.INVISIBLE;
        isBubbleVersionCode.setVisibility(i);
        TextView title = itemView.findViewById(R.id.tv_desc);
       String name= histroy.getModel().getTopicModel().getTitle();
        title.setText(name!=null?name:"");

        ((RequestBuilder) Glide.with(context).load(histroy.getModel().getTopicModel().getIcon())
                .placeholder(R.drawable.ic_prompt_placeholder))
                .into((ImageView) itemView.findViewById(R.id.iv_icon));

    }
    private void bindTopicItem(BaseViewHolder holder, @Nullable PromptItem data) {
        TextView TopicName = holder.getView(R.id.tv_title);
        TextView TopicBrief = holder.getView(R.id.tv_desc);
        TextView AgentName = holder.getView(R.id.tv_agent_name);
        View border = holder.getView(R.id.layout_agent_card);
        ImageView agentIcon = holder.getView(R.id.iv_agent_portrait);
        // Assumes data and its topic are not null; convert checks both before calling.
        TopicName.setText(data.getTopic().getTitle());
     String brief = data.getTopic().getSubtitle();
     TopicBrief.setText(brief!=null?brief:"");

        // With no agents the agent views keep whatever they showed before and get no click
        // handlers.
        if(!Agents.isEmpty()){
            // getSelectedAgent may read or write preferences on each call; the first call here can
            // save the first agent with status 1, and the next call then reads it back from JSON.
            String agentName =this.getSelectedAgent()!=null ?this.getSelectedAgent().getName():Agents.get(0).getName();
            AgentName.setText(agentName);
            PromptDataModel.GarneRo iconAgent =this.getSelectedAgent()!=null ?this.getSelectedAgent():Agents.get(0);
            Glide.with(context).load(iconAgent.getImg_portrait()).into(agentIcon);
            // Avatars always come from the list order, not from the selection; with two agents the
            // third slot gets a null model.
            Glide.with(context).load(Agents.get(0).getImg_avatar()).into((ImageView) holder.getView(R.id.iv_avatar_first));
            Glide.with(context).load(Agents.size() > 1 ? Agents.get(1).getImg_avatar() : null).into((ImageView) holder.getView(R.id.iv_avatar_second));
            Glide.with(context).load(Agents.size() > 2 ? Agents.get(2).getImg_avatar() : null).into((ImageView) holder.getView(R.id.iv_avatar_third));
            RelativeLayout rearRelativeLayout = holder.getView(R.id.layout_avatar_first);
            // Raises the first avatar above its sibling views so overlapping avatars stack with it
            // on top.
            rearRelativeLayout.bringToFront();
            AiChatPromptAdapter adapter = this;
            border.setOnClickListener( onAgentCardClick(adapter, border ));
            agentIcon.setOnClickListener(onAgentSelectClick(adapter, agentIcon));
            TextView arcFABConstraintLayout = holder.getView(R.id.tv_add);
            arcFABConstraintLayout.setOnClickListener(onAddClick(adapter, arcFABConstraintLayout));
            //改变按钮颜色
            if(EuUtil.getThemeIndex()>0) {
                // Tints the add button only when a theme index above 0 is active; otherwise the
                // layout's colour stays.
                int headerColor = EuUtil.getThemeColor(context);
                holder.setTextColor(R.id.tv_add, headerColor);
            }
        }



    }
// Returns the saved agent; otherwise the first agent with status 1, which is then saved.
private final PromptDataModel.GarneRo getSelectedAgent() {
        // A non-empty saved value wins over the list, even if that agent is no longer in Agents.
        String b = DictApplication.prefs.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
        if (b.length()>0) {
            return new Gson().fromJson(b, PromptDataModel.GarneRo.class);
        }
        // Example: agents [x status 0, y status 1] returns y and saves it, so later calls return
        // the saved copy without scanning.
        Iterator<PromptDataModel.GarneRo> agentIterator = Agents.iterator();
        while (agentIterator.hasNext()) {
            PromptDataModel.GarneRo agent=   agentIterator.next();

            Integer agentStatus=agent.getStatus();
            // A null status is skipped, not treated as 0 or 1.
            if (agentStatus != null && agentStatus.intValue() == 1) {
                // 保存选中的agent
                DictApplication.prefs.edit().putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        new Gson().toJson(agent)).apply();
                return agent;
            }
        }
        // Reached when nothing is saved and no agent has status 1; callers then fall back to
        // Agents.get(0).
        return null;
    }
/**
 * A null item still binds: the title becomes null and both "more" views stay visible.
 */
private void bindHeader(@NonNull BaseViewHolder holder, @Nullable PromptItem data) {
    TextView header=   holder.getView(R.id.tv_header);
    header.setText(data != null ? data.getHeaderTitle() : null);
      if(data != null && data.isActionsHidden()) {
          holder.setGone(R.id.tv_more, true);
          holder.setGone(R.id.iv_more, true);
      }
      else{
          holder.setGone(R.id.tv_more, false);
          holder.setGone(R.id.iv_more, false);
      }
    TextView more = holder.getView(R.id.tv_more);

    AiChatPromptAdapter adapter=this;
    // The "more" link fires bookListener.onDataChanged, the same callback as the book row's
    // "more".
    more.setOnClickListener(onHeaderMoreClick(adapter, more) );
}

    /**
     * The factories take the adapter and read its field when clicked, not when built, so a
     * listener set after binding is still used; the view argument is not used.
     */
    private final View.OnClickListener onBookListMoreClick(@NonNull final AiChatPromptAdapter oThis,@NonNull View view){
        return new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                BookAdapter.BookListener bookListener = oThis.bookListener;
                if (bookListener != null) {
                    bookListener.onDataChanged();
                }
            }
        };


    }

    private final View.OnClickListener onHeaderMoreClick(@NonNull final AiChatPromptAdapter oThis,@NonNull View view){
        return new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                BookAdapter.BookListener bookListener = oThis.bookListener;
                if (bookListener != null) {
                    bookListener.onDataChanged();
                }
            }
        };

    }

    /**
     * The tapped slot's index is looked up in its container when clicked, which gives the same
     * number as the history item index bound to that slot.
     */
    private View.OnClickListener onItemClick(@NonNull final AiChatPromptAdapter oThis ,@NonNull final View holderVersion,@NonNull final LinearLayout containerVersionCode){
        return  new View.OnClickListener(){
            @Override
            public void onClick(View view ) {
                OnItemClickListener holderVersionCode = oThis.listener;
                if (holderVersionCode != null) {
                    holderVersionCode.onClick( containerVersionCode.indexOfChild(holderVersion));
                }
            }
        };
    }
/**
 * Forwards the tapped view itself to the host's add listener.
 */
private final View.OnClickListener onAddClick(@NonNull final AiChatPromptAdapter oThis,@NonNull View view){
    return new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            View.OnClickListener addClickListener = oThis.addClickListener;
            if (addClickListener != null) {
                addClickListener.onClick(view);
            }
        }
    };
}

/**
 * The card and the portrait both hand the full agent list to the same callback; the listener is
 * expected to show the choice.
 */
private final View.OnClickListener onAgentCardClick(@NonNull final AiChatPromptAdapter oThis,@NonNull View view){
    return new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            OnAgentSelectListener agentListener = oThis.agentListener;
            if (agentListener != null) {

                agentListener.onAgentsChanged(oThis.Agents);
            }
        }
    };
}

    /**
     * Same behaviour as onAgentCardClick, attached to the portrait image.
     */
    private final View.OnClickListener onAgentSelectClick(@NonNull final AiChatPromptAdapter oThis,@NonNull View view){
        return new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                OnAgentSelectListener agentListener = oThis.agentListener;
                if (agentListener != null) {
                    agentListener.onAgentsChanged(oThis.Agents);
                }
            }
        };
    }

    @NonNull
    public final Context getAppContext() {
        return this.context;
    }

    public static final class BookStore {
        /**
         * This public constructor only forwards to the private one; the argument is ignored and
         * null is passed for it.
         */
        public BookStore(DefaultConstructorMarker marker) {
            this();
        }

        private BookStore() {
        }

@JvmStatic
@NonNull
        public final ArrayList<PromptDataModel.Book> loadBooks() {
            // A missing key yields a fresh empty list, so callers never see null for a store that
            // was never written.
            if (!DictApplication.prefs.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                return new ArrayList<>();
            }
            // The type token keeps the generic element type, so the JSON is parsed as a list of
            // Book.
            Object btInstance = JsonUtil.fromJson(
                    DictApplication.prefs.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), ""),
                    new BookListTypeToken().getType()
            );

            return (ArrayList<PromptDataModel.Book>) btInstance;
        }

        /**
         * Matches on a case-sensitive substring of the id, not equality: an id "book12" matches a
         * query "book1". The store is read and parsed on every call.
         */
        public final boolean containsBook(@NonNull String str) {
            Iterator<PromptDataModel.Book> it = loadBooks().iterator();
            while (it.hasNext()) {
                if (StringsKt.contains(it.next().getId(), str, false)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Reads, changes and writes the whole list each time; apply() saves it in the background.
         */
        public final void updateBookList(@NonNull PromptDataModel.Book value, int type) {
            ArrayList<PromptDataModel.Book> books2 = loadBooks();
            if (type == 0) {
                Iterator<PromptDataModel.Book> it = books2.iterator();
                while (it.hasNext()) {
                    PromptDataModel.Book newBook21 = it.next();
                    if (Intrinsics.areEqual(newBook21.getId(), value.getId())) {
                        // Removing while iterating is allowed here only because the loop breaks at
                        // once, so the iterator is never advanced again. Only the first matching
                        // id goes.
                        books2.remove(newBook21);
                        break;
                    }
                }
            } else if (type == 1) {
                // Adding skips duplicates by id: with ids [a, b], adding b returns before anything
                // is written.
                Iterator<PromptDataModel.Book> it2 = books2.iterator();
                while (it2.hasNext()) {
                    if (Intrinsics.areEqual(it2.next().getId(), value.getId())) {
                        return;
                    }
                }
                books2.add(value);
            }
            // Example: [a, b] with BOOK_REMOVE of b saves [a]; for any other type value the loaded
            // list is saved back unchanged.
            DictApplication.prefs.edit().putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), JsonUtil.toJson(books2)).apply();
        }
    }

    public interface OnAgentSelectListener {
        /**
         * Receives the adapter's own agent list, not a copy.
         */
        void onAgentsChanged(@NonNull ArrayList<PromptDataModel.GarneRo> agent);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * The first call creates the manager through the lazy value; later calls return the same
     * instance.
     */
    private final AIChatHistoryManager getParser() {
        return (AIChatHistoryManager) parserLazy.getValue();
    }
    private static final AIChatHistoryManager createParser() {
        return new AIChatHistoryManager();
    }

    /**
     * Used by the history binder; it returns exactly what getParser does.
     */
    private final AIChatHistoryManager requireParser() {
        return getParser();
    }


}
