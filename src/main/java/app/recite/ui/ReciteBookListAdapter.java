/*
 * Lists recite books in a RecyclerView, keeping its own list of books that updateData, addBook and
 * removeBook change along with the matching notify calls. Each row shows the book's display name
 * and a description with fallbacks. It also shows either a built-in icon (for custom or extra
 * books) or a cover image loaded with Glide. In multi-select mode a per-row action button is shown
 * and row taps are ignored, while long presses always reach the listener. Category parent ids used
 * to pick icons are read from CustomizeManager once, when first needed.
 */
package app.recite.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import app.strings.StringDecryptorHolder;

public final class ReciteBookListAdapter extends RecyclerView.Adapter<ReciteBookListAdapter.ReciteBookItemHolder> {
    /**
     * Fixed at construction; it decides whether row taps reach the listener and whether the action
     * button is shown.
     */
    private final boolean multiSelect;
    @NonNull
    private final OnItemActionListener actionListener;
    /**
     * The adapter's own list: updateData copies the caller's elements into it, so later changes to
     * the caller's list have no effect until updateData is called again.
     */
    @NonNull
    private final ArrayList<ReciteDBInfo> books;
    // 首次使用时才加载
    private Set<Long> parentIds;

    public ReciteBookListAdapter(boolean multiSelect, @NonNull OnItemActionListener actionListener) {
        super();
        this.multiSelect = multiSelect;
        this.actionListener = actionListener;
        this.books = new ArrayList<>();
    }

    /**
     * Synchronized so concurrent first calls build the set only once. Later calls return that same
     * set, so categories added afterwards are not picked up.
     */
    private synchronized Set<Long> getParentIds() {
        if (parentIds == null) {
            parentIds = loadParentIds();
        }
        return parentIds;
    }

    /**
     * In multi-select mode a row tap does nothing; only the action button reports the book.
     */
    private void handleItemClick(ReciteDBInfo book) {
        if (!multiSelect) {
            actionListener.onItemClick(book);
        }
    }

    private void handleCheckClick(ReciteDBInfo book) {
        // The action button reports the book as an item click, in either mode.
        actionListener.onItemClick(book);
    }

    private boolean handleItemLongClick(ReciteDBInfo book) {
        actionListener.onItemLongClick(book);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /**
     * Collects the parent_id of every category; repeated ids collapse into one entry in the set.
     */
    private static HashSet<Long> loadParentIds() {
        Iterable<CategoryItem> categories = CustomizeManager.getCategories();
        HashSet<Long> set = new HashSet<>();
        for (CategoryItem item : categories) {
            set.add(item.parent_id);
        }
        return set;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReciteBookItemHolder holder, int position) {
        ReciteDBInfo book = books.get(position);
        ReciteDbMetaInfo metaBean = book.getMetaBean();
        Context context = holder.itemView.getContext();
        String name = EuUtil.toDisplayText(book.cfg_dbName);
        holder.getTitleView().setText(name);
        TextView descriptionView = holder.getDescriptionView();
        String description = book.cfg_dbDescription;
        // Fallback chain: the book's own description if it is non-empty, else a fixed text for
        // custom books, else the word count formatted into recite_book_word_count.
        descriptionView.setText(description != null && description.length() != 0 ? EuUtil.toDisplayText(book.cfg_dbDescription)
                : book.isCustomizeRevDb() ? context.getString(R.string.recite_custom_book_description)
                : context.getString(R.string.recite_book_word_count, metaBean.wordcount));
        boolean isCustomOrExtra = book.isCustomizeRevDb() || book.isExtraDb();
        if (isCustomOrExtra) {
            // 自建或额外词库使用内置图标，而不是封面图
            int[] icons = ReciteBookIcons.ICONS;
            int iconRes;
            // List-type-1 books whose id is a category parent get an icon picked at random. The
            // pick is repeated on every bind, so the icon can change when the row is rebound.
            if (book.cfg_dbListType == 1 && getParentIds().contains(book.cfg_db_id)) {
                iconRes = icons[ThreadLocalRandom.current().nextInt(icons.length)];
            } else if (book.cfg_dbListType == 0) {
                int lastIndex = icons.length - 1;
                long dbId = book.cfg_db_id;
                // Ids from 0 up to lastIndex - 1 index ICONS directly, and the last entry is never
                // picked this way. With two icons, lastIndex is 1, so only id 0 gets icons[0],
                // while ids such as 1 or -1 get the default.
                if (0L <= dbId && dbId < lastIndex) {
                    iconRes = icons[(int) dbId];
                } else {
                    iconRes = R.drawable.recite_book_icon_default;
                }
            } else {
                iconRes = R.drawable.recite_book_icon_default;
            }
            holder.getCoverImage().setVisibility(View.GONE);
            // Clearing cancels any cover load left from an earlier bind of this recycled holder,
            // so a late image cannot land in the hidden cover view.
            Glide.with(holder.getCoverImage()).clear(holder.getCoverImage());
            holder.getIcon().setVisibility(View.VISIBLE);
            boolean isDefaultIcon = iconRes == R.drawable.recite_book_icon_default;
            // The default drawable is centred at its own size; other icons are scaled to fit
            // inside the padding.
            holder.getIcon().setScaleType(isDefaultIcon ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
            View iconView = holder.getIcon();
            int padding;
            // Padding is 0 for the default icon, 10dp for the compact icon and 11dp for any other
            // icon.
            if (isDefaultIcon) {
                padding = 0;
            } else if (iconRes == R.drawable.recite_book_icon_compact) {
                padding = EuUtil.dp2px(10.0);
            } else {
                padding = EuUtil.dp2px(11.0);
            }
            iconView.setPadding(padding, padding, padding, padding);
            EuUtil.setRoundBackground(holder.getIcon(), EuUtil.getAttrColor(context, R.attr.reciteBookIconBackground), 6.0F);
            holder.getIcon().setImageResource(iconRes);
        } else {
            holder.getIcon().setVisibility(View.GONE);
            holder.getCoverImage().setVisibility(View.VISIBLE);
            holder.getCoverImage().setPadding(0, 0, 0, 0);
            holder.getCoverImage().setBackground(null);
            String imageUrl = metaBean.image_url;
            // Only a URL starting with the string that StringDecryptorHolder.decrypt returns is
            // loaded. A null or other URL clears any pending request and shows the placeholder.
            if (imageUrl != null && imageUrl.startsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                Glide.with(holder.getCoverImage()).load(metaBean.image_url)
                        .placeholder(R.drawable.book_cover_placeholder).into(holder.getCoverImage());
            } else {
                Glide.with(holder.getCoverImage()).clear(holder.getCoverImage());
                holder.getCoverImage().setImageResource(R.drawable.book_cover_placeholder);
            }
        }
        // The title over the cover shows only on cover rows whose meta asks for it or whose book
        // is a multi-book; the text is set even when the view stays hidden.
        holder.getCoverTitleView().setVisibility(!isCustomOrExtra && (metaBean.need_add_image_title || book.isMultiBook()) ? View.VISIBLE : View.GONE);
        holder.getCoverTitleView().setText(name);
        // The accessibility text joins the raw name, a decrypted string, and the description as
        // currently displayed. Outside multi-select, it adds another decrypted string and the open
        // hint.
        holder.itemView.setContentDescription(new StringBuilder().append(book.cfg_dbName)
                .append(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                .append(holder.getDescriptionView().getText())
                .append(multiSelect ? ""
                : StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                + context.getString(R.string.recite_book_open_hint)).toString());
        holder.getActionButton().setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        // Listeners are rebound on every bind so they capture the book now at this position.
        holder.getActionButton().setOnClickListener(view -> handleCheckClick(book));
        holder.itemView.setOnClickListener(view -> handleItemClick(book));
        holder.itemView.setOnLongClickListener(view -> handleItemLongClick(book));
    }

    public final boolean isEmpty() {
        return books.isEmpty();
    }

    @NonNull
    @Override
    public ReciteBookItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recite_book, parent, false);
        return new ReciteBookItemHolder(view);
    }

    public final void updateData(@NonNull List<? extends ReciteDBInfo> books, @NonNull String key) {
        this.books.clear();
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    public final void addBook(@NonNull ReciteDBInfo book) {
        books.add(book);
        // The new book is last, so its index is size - 1 after the add.
        notifyItemInserted(books.size() - 1);
    }

    public final boolean removeBook(@NonNull ReciteDBInfo book) {
        // Linear search for the first book whose identifier equals the given one, compared with
        // Objects.equals, so two null identifiers match. index ends as -1 when nothing matches.
        // Example: identifiers [a, b, c] with b to remove stops at index 1.
        Iterator<ReciteDBInfo> iterator = books.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Objects.equals(iterator.next().identifier(), book.identifier())) {
                break;
            }
            index++;
        }
        if (index < 0) {
            return false;
        }
        books.remove(index);
        // Only that first match is removed and animated; any later book with the same identifier
        // stays in the list.
        notifyItemRemoved(index);
        return true;
    }

    /**
     * Looks up the row's views once at creation; onBindViewHolder then reads them through the
     * getters.
     */
    public static final class ReciteBookItemHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final TextView titleView;
        @NonNull
        private final TextView descriptionView;
        @NonNull
        private final RoundImageView coverImage;
        @NonNull
        private final RoundImageView icon;
        @NonNull
        private final TextView coverTitleView;
        @NonNull
        private final TextView actionButton;

        public ReciteBookItemHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.recite_book_title);
            descriptionView = view.findViewById(R.id.recite_book_description);
            coverImage = view.findViewById(R.id.recite_book_cover);
            icon = view.findViewById(R.id.recite_book_icon);
            coverTitleView = view.findViewById(R.id.recite_book_cover_title);
            actionButton = view.findViewById(R.id.recite_book_action);
        }

        @NonNull
        public final TextView getTitleView() {
            return titleView;
        }

        @NonNull
        public final RoundImageView getCoverImage() {
            return coverImage;
        }

        @NonNull
        public final TextView getCoverTitleView() {
            return coverTitleView;
        }

        @NonNull
        public final TextView getDescriptionView() {
            return descriptionView;
        }

        @NonNull
        public final RoundImageView getIcon() {
            return icon;
        }

        @NonNull
        public final TextView getActionButton() {
            return actionButton;
        }
    }

    /** Icons of the built-in books, by book id; the last one is for the others. */
    private static final class ReciteBookIcons {
        static final int[] ICONS = {R.drawable.recite_book_icon_compact, R.drawable.recite_book_icon_default};
    }

    public interface OnItemActionListener {
        void onItemLongClick(@NonNull ReciteDBInfo book);

        void onItemClick(@NonNull ReciteDBInfo book);

        final class DefaultImpls {
            /**
             * Static helper that forwards the book to the listener's onItemClick.
             */
            @Deprecated
            public static void onItemAction(@NonNull OnItemActionListener listener, @NonNull ReciteDBInfo book) {
                listener.onItemClick(book);
            }
        }
    }
}
