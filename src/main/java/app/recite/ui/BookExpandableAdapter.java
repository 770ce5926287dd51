/*
 * Shows recite books grouped under keys in an expandable list: group 0 shows its entries as one
 * row of clickable tags, and every other group shows one book row per entry. Child data comes from
 * the inherited children map, looked up by the key at groupKeys[groupPosition]. getChildrenCount,
 * getChildType and getChildView agree on this split. Clicks on tags and books go to the listener
 * set with setListener2.
 */
package app.recite.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

public class BookExpandableAdapter extends ReciteBookAdapter{
    /**
     *	tag与图书点击回调
     */
    private BookGroupListener listener2;

    public BookExpandableAdapter(Context context, Map<String, List<Object>> map) {
        super(context, map);

    }

    /**
     * 创建tag标签
     * @param groupPosition 组位置
     * @param convertView view
     * @param parent parent
     * @return View
     */
    @NonNull
    private View buildTagGroup(int groupPosition, View convertView, ViewGroup parent) {
        View view = convertView;
        // 标签只在首次创建view时添加，复用的view不再重新填充
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_book_tag_group, null);
            FlexboxLayout tagGroupForFlexBox = (FlexboxLayout) view;
            // Group 0 holds the tag values; each one becomes its own item_book_tag frame, added to
            // the flexbox in list order.
            List<Object> tags = children.get(groupKeys.get(groupPosition));
            for (Object t:tags){
                FrameLayout v = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_book_tag, null);
                TextView tagText = v.findViewById(R.id.book_tag_text);
                tagText.setText(EuUtil.toDisplayText(String.valueOf(t)));
                tagGroupForFlexBox.addView(v);
                // The lambda captures t, so each tag reports its own raw value through
                // String.valueOf(t), not the display text shown on screen.
                v.setOnClickListener(view1 -> {
                    try {
                        listener2.onTagClick(String.valueOf(t));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
        // Set on every call, for new and reused views alike: the width is the screen width in
        // pixels minus 16dp. For example, if dp2px converts at density 3.0, a 1080 px screen gives
        // 1080 - 48 = 1032 px.
        view.setLayoutParams(new AbsListView.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels - EuUtil.dp2px(context, 16.0), LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Binds one book row; the holder stored in the view's tag lets a reused row skip the
     * findViewById lookups.
     */
    @NonNull
    private View buildBookView(int groupPosition, int childPosition, View convertView) {
        BookGroupItemHolder holder;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_book_group, null);
            holder = new BookGroupItemHolder(view);
            view.setTag(holder);
        } else {
            holder = (BookGroupItemHolder) view.getTag();
        }
        ReciteDBInfo book = (ReciteDBInfo) children.get(groupKeys.get(groupPosition)).get(childPosition);
        // Re-registered on every bind so a recycled row reports the book now at this position, not
        // the one it showed before; the callback receives the title TextView as its view.
        view.setOnClickListener(view1 -> {
            try {
                listener2.onBookClick(holder.name, book);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        applyChildPadding(groupPosition, childPosition, view);
        holder.name.setText(EuUtil.toDisplayText(book.cfg_dbName));
        // titleAlt is made visible on each bind and gets the same display name as the title.
        holder.titleAlt.setVisibility(View.VISIBLE);
        holder.titleAlt.setText(EuUtil.toDisplayText(book.cfg_dbName));
        // The label and the number are joined by plain string concatenation, with no formatting of
        // the count.
        holder.viewCountText.setText(context.getResources().getString(R.string.book_view_count_label) + book.viewcount);
        holder.wordCountText.setText(context.getResources().getString(R.string.book_word_count_label) + book.getMetaBean().wordcount);
        Object imageUrl = book.getMetaBean().image_url;
        // A null image_url loads the local placeholder drawable instead. The loading drawable
        // shows while a request is pending, and into() on the same ImageView replaces the request
        // left by the row's previous bind.
        Glide.with(context).load(imageUrl == null ? R.drawable.book_cover_placeholder : imageUrl).apply(new RequestOptions().placeholder(R.drawable.book_cover_loading)).into(holder.icon);
        return view;
    }

    /**
     * Caches the child views of one item_book_group row so they are looked up once per inflated
     * view.
     */
    static class BookGroupItemHolder {
        ImageView icon;
        TextView name, summary, wordCountText, viewCountText, titleAlt;

        BookGroupItemHolder(View v) {
            icon = v.findViewById(R.id.book_group_icon);
            name = v.findViewById(R.id.book_group_name);
            summary = v.findViewById(R.id.book_group_summary);
            wordCountText = v.findViewById(R.id.book_group_word_count);
            viewCountText = v.findViewById(R.id.book_group_view_count);
            titleAlt = v.findViewById(R.id.book_group_summary);
        }
    }

    /**
     * onTagClick gets the tag's raw value; onBookClick gets the row's title view and the bound
     * book.
     */
    public interface BookGroupListener {
        void onTagClick(String tag);
        void onBookClick(View view, ReciteDBInfo book);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Puts the group in the decimal digits above the child, shifting it left by as many digits
        // as the child has. Example: group 3, child 42 gives 3 * 100 + 42 = 342; group 0, child 7
        // gives 7.
        return (long) (groupPosition * Math.pow(10, String.valueOf(childPosition).length()) + childPosition);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Group 0 uses type 0 (the tag view) and every other group uses type 1 (the book row).
        // With two view types, the list passes a recycled view back only to a child of the same
        // type.
        return groupPosition == 0 ? 0 : 1;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;

        // 第一个子有坑，第一组只有一个子，而第一组只一个应该是tags标签其他的都是图书
        if (getChildType(groupPosition, childPosition) == 0) { // 为第一组tag标签
            view = buildTagGroup(groupPosition, view, parent);
        } else { // 图书
            view = buildBookView(groupPosition, childPosition, view);
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any exception during the lookup is printed, and the group then reports 0 children.
        try {
            List<Object> list = children.get(groupKeys.get(groupPosition));
            // Group 0 is shown as a single child, the tag flexbox, however many tags it holds; for
            // example, 5 tags give a count of 1.
            if (groupPosition == 0 && list.size() > 0) {
                return 1; // 第一组只有一个
            }
            if (!list.isEmpty()) {
                return list.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the group id, and hasStableIds returning true tells the list
        // that these ids identify the same group across updates.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; book and tag clicks are handled by the listeners set on
        // the views themselves.
        return false;
    }

    /**
     * The click lambdas read this field when a click happens, so views that were already built use
     * whichever listener is set at that moment.
     */
    public void setListener2(BookGroupListener listener) {
        this.listener2 = listener;
    }
}
