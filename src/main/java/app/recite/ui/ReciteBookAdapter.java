/*
 * Base adapter for an expandable list of recitation books grouped under string keys. Group rows
 * are plain TextViews built in code, and child rows are inflated book cards bound from
 * ReciteDBInfo entries in the children map. Group positions come from refreshGroups, which copies
 * the map's keys. createChildView binds a row and then calls the onChildBound hook, and row clicks
 * go to the BookListener.
 */
package app.recite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.recite.ui.ReciteMultiBookActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

import app.strings.StringDecryptorHolder;

/**
 * Abstract because the child count, child view and id methods of BaseExpandableListAdapter are not
 * written here; subclasses supply them and can reuse createChildView and getChildItem.
 */
public abstract class ReciteBookAdapter extends BaseExpandableListAdapter {

    /**
     * Chosen once at construction from the night-mode flag and applied only to newly created group
     * views.
     */
    protected int textColor;
    protected List<String> groupKeys;
    /**
     * Each value list is expected to hold ReciteDBInfo objects, since binding and clicks cast to
     * that type.
     */
    protected Map<String, List<Object>> children;
    protected Context context;

    protected BookListener listener;

    /**
     * Read on each getGroupView call, so a change shows once the list redraws its groups.
     */
    boolean showIcons = false;

    public void setShowIcons(boolean show) {
        this.showIcons = show;
    }

    public ReciteBookAdapter(Context context, Map<String, List<Object>> children) {
        this.context = context;
        this.children = children;
        // Must run before any group view is requested, because the key list is null until
        // refreshGroups creates it.
        refreshGroups();
        textColor = EuUtil.isNightMode() ? context.getResources().getColor(R.color.group_title_night) : context.getResources().getColor(R.color.group_title);
    }

    @Override
    public int getGroupCount() {

        // The null check keeps a missing key list from throwing; an empty list would give 0 either
        // way.
        if (groupKeys == null || groupKeys.isEmpty()) {
            return 0;
        }
        return groupKeys.size();
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView = convertView != null
                ? (TextView) convertView
                : new TextView(context);

        // Layout, bold text, color, 20dp vertical padding and 19dp text size are set only on new
        // views, and recycled views keep them.
        if (convertView == null) {
            textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(textColor);
            int padding = EuUtil.dp2px(context, 20.0);
            textView.setPadding(0, padding, 0, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
        textView.setPadding(0, textView.getPaddingTop(), 0, textView.getPaddingBottom());
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, showIcons ? (isExpanded ? R.drawable.ic_group_expanded : R.drawable.ic_group_collapsed) : 0, 0);
        textView.setText(EuUtil.toDisplayText(groupKeys.get(groupPosition)));
        if (isExpanded) {
            textView.setBackgroundColor(EuUtil.getAttrColor(textView.getContext(), R.attr.expandedGroupBackground));
        }

        return textView;
    }


    protected void refreshGroups() {
        // Keeps the existing list instance, so anything holding the reference sees the new keys.
        // Group order follows the iteration order of children.keySet(), so it depends on the Map
        // passed in.
        groupKeys = groupKeys == null ? new ArrayList<>() : groupKeys;
        groupKeys.clear();
        for (String key : children.keySet()) {
            groupKeys.add(key);
        }
    }

    protected View createChildView(final int groupPosition, final int childPosition, View convertView) {


        // A recycled row is reused only when its tag holds a ChildViewHolder. Otherwise a new row
        // is inflated and its subviews are looked up once and cached in the tag.
        ChildViewHolder childViewHolder = convertView != null && convertView.getTag() instanceof ChildViewHolder
                ? (ChildViewHolder) convertView.getTag()
                : null;
        if (childViewHolder == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recite_book, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.cover = convertView.findViewById(R.id.book_cover);
            childViewHolder.nameView = convertView.findViewById(R.id.book_name);
            childViewHolder.multiBookHint = convertView.findViewById(R.id.book_multi_hint);
            childViewHolder.titleView = convertView.findViewById(R.id.book_title);
            childViewHolder.wordCountView = convertView.findViewById(R.id.book_word_count);
            childViewHolder.descriptionView = convertView.findViewById(R.id.book_description);
            childViewHolder.subtitleView = convertView.findViewById(R.id.book_subtitle);
            childViewHolder.priceView = convertView.findViewById(R.id.book_price);
            childViewHolder.container = convertView.findViewById(R.id.book_container);
            childViewHolder.groupsTag = convertView.findViewById(R.id.book_groups_tag);
            convertView.setTag(childViewHolder);
        }

        final ChildViewHolder holder = childViewHolder;
        // Set again on every bind so it uses this row's current positions. The entry is looked up
        // again at click time, and any failure there, such as a listener that was never set, is
        // only printed.
        convertView.setOnClickListener((clickedView) -> {
            try {
                ReciteDBInfo item = (ReciteDBInfo) children.get(groupKeys.get(groupPosition)).get(childPosition);
                listener.onBookClick(item);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // An exception here, for example a group with no list or a child that is not a
        // ReciteDBInfo, skips the remaining bindings and is only printed; onChildBound below still
        // runs.
        try {
            applyChildPadding(groupPosition, childPosition, convertView);
            Object object = children.get(groupKeys.get(groupPosition)).get(childPosition);

            final ReciteDBInfo reciteDBInfo = (ReciteDBInfo) object;
            holder.groupsTag.setVisibility(!TextUtils.isEmpty(reciteDBInfo.groups) ? View.VISIBLE : View.GONE);
            bindBookName(holder.nameView, holder.multiBookHint, reciteDBInfo);
            final ReciteDbMetaInfo metaInfo = reciteDBInfo.getMetaBean();

            // Shown only with metadata and a positive count. The text is the label, then a
            // decrypted string, then the number.
            if (metaInfo != null && metaInfo.wordcount > 0) {
                holder.wordCountView.setVisibility(View.VISIBLE);
                holder.wordCountView.setText(context.getString(R.string.word_count_label) + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                        + metaInfo.wordcount);
            } else {
                holder.wordCountView.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.book_cover_placeholder);

            // The cast to Object lets both branches share one load call: the image URL when
            // present, otherwise the default cover. The placeholder shows until loading finishes.
            Glide.with(context)
                    .load(metaInfo != null && metaInfo.image_url != null ? (Object) metaInfo.image_url : R.drawable.book_cover_default)
                    .apply(options)
                    .into(holder.cover);

            // Same as metaInfo == null || metaInfo.need_add_image_title, so the name is drawn as a
            // title when there is no metadata or when the metadata asks for it.
            if ((metaInfo != null && metaInfo.need_add_image_title) || metaInfo == null) {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(EuUtil.toDisplayText(reciteDBInfo.cfg_dbName));
            } else {
                holder.titleView.setVisibility(View.GONE);
            }
            // Priced books show a label for their purchase state, on a background parsed from one
            // of four decrypted color strings chosen by night mode and needPurchase(); free books
            // hide the label.
            if (reciteDBInfo.price > 0) {
                holder.priceView.setText(reciteDBInfo.needPurchase() ? context.getString(R.string.price_need_purchase) : context.getString(R.string.price_purchased));
                holder.priceView.setVisibility(View.VISIBLE);
                if (EuUtil.isNightMode()) {
                    holder.priceView.setBackgroundColor(Color.parseColor(reciteDBInfo.needPurchase() ? StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}) : StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{})));
                } else {
                    holder.priceView.setBackgroundColor(Color.parseColor(reciteDBInfo.needPurchase() ? StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}) : StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{})));
                }
            } else {
                holder.priceView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(reciteDBInfo.cfg_dbDescription)) {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.descriptionView.setText(EuUtil.toDisplayText(reciteDBInfo.cfg_dbDescription));
            } else {
                holder.descriptionView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onChildBound(holder, groupPosition, childPosition, convertView);


        // The id is the hashCode of the two positions joined as text: group 0 and child 5 give
        // "05", which hashes to 48*31+53 = 1541.
        convertView.setId((String.valueOf(groupPosition) + String.valueOf(childPosition)).hashCode());
        return convertView;
    }


    /**
     * Returns null when the group has no list or childPosition is past its end; a groupPosition
     * out of range still throws from groupKeys.get.
     */
    protected Object getChildItem(int groupPosition, int childPosition) {
        List<Object> items = children.get(groupKeys.get(groupPosition));

        if (items != null && items.size() > childPosition) {
            return items.get(childPosition);
        }
        return null;
    }

    /**
     * Empty hook that runs after every child bind, even when binding threw; subclasses override it
     * to adjust the row through the cached holder views.
     */
    public void onChildBound(ChildViewHolder holder, int groupPosition, int childPosition, View convertView) {

    }

    /**
     * Only the top padding changes: childPosition 0 gets 0 and any later child, such as position
     * 3, gets dp2px(context, 24.0), which spaces out the cards after the first.
     */
    protected void applyChildPadding(int groupPosition, int childPosition, View convertView) {
        if (childPosition == 0) {
            convertView.setPadding(convertView.getPaddingLeft(), 0, convertView.getPaddingRight(), convertView.getPaddingBottom());
        } else {
            convertView.setPadding(convertView.getPaddingLeft(), EuUtil.dp2px(context, 24.0), convertView.getPaddingRight(), convertView.getPaddingBottom());
        }
    }

    /**
     * Needs to be set before any row is clicked, or the click handler's call fails and the error
     * is only printed.
     */
    public void setListener(BookListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one inflated row's subviews and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    class ChildViewHolder {
        ImageView cover;
        TextView nameView;
        TextView multiBookHint;
        TextView titleView;
        TextView descriptionView;
        TextView subtitleView;
        LinearLayout container;
        TextView wordCountView;
        RoundTextView priceView;
        RoundTextView groupsTag;
    }

    public interface BookListener {

        void onBookClick(ReciteDBInfo reciteDBInfo);

        void onBookLongClick(ReciteDBInfo reciteDBInfo);
    }

    /**
     * Single books just get their name and a hidden hint. Multi-book entries show a hint whose
     * click opens ReciteMultiBookActivity with the entry as JSON.
     */
    protected void bindBookName(TextView nameView, TextView multiBookHint, ReciteDBInfo reciteDBInfo) {
        String bookName = EuUtil.toDisplayText(reciteDBInfo.cfg_dbName);
        if (!reciteDBInfo.isMultiBook()) {
            nameView.setText(bookName);
            multiBookHint.setVisibility(View.GONE);
            return;
        }
        Context itemContext = nameView.getContext();

        // Show multi-book info
        multiBookHint.setText(R.string.multi_book_hint);
        multiBookHint.setVisibility(View.VISIBLE);
        multiBookHint.setOnClickListener((clickedView) ->{
            // startActivityForResult needs an Activity, so in any other context the tap does
            // nothing.
            if (!(itemContext instanceof Activity)) {
                return;
            }
            Intent intent = new Intent(itemContext, ReciteMultiBookActivity.class);
            // The JSON goes under a decrypted extra key, and 8607 is the request code that comes
            // back with the activity's result.
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), reciteDBInfo.toJson());
            ((Activity) itemContext).startActivityForResult(intent, 8607);
        });

        nameView.setText(bookName);
    }
}
