/*
 * Backs a two-level ExpandableListView in which each group is a top-level CategoriesModel and its
 * children are that model's sub_categories. Group rows show a title, an icon loaded with Glide and
 * a background that depends on expansion. Child rows show a title and a second line: either a
 * progress string built from a count saved in ExamPrefs, or a count string when showCount is on.
 * Both row types keep their view holder in the view's tag, so recycled views skip inflation and
 * lookups.
 */
package app.ui.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.CategoriesModel;

import com.bumptech.glide.Glide;

import app.strings.StringDecryptorHolder;

import app.util6.ExamPrefs;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * May be null, in which case the list has no groups; any group's sub_categories may also be
     * null and then counts as zero children.
     */
    private CategoriesModel[] categories;
    private Drawable selectedBackground;
    private Drawable collapsedBackground;
    private Drawable indicatorDrawable;
    /**
     * Selects the second line of each child row: progress while false, count text while true; it
     * changes only through setShowCount.
     */
    private boolean showCount = false;
    private Activity activity;

    public CategoryExpandableAdapter(CategoriesModel[] categories, Activity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        // A fresh row is inflated and tagged with its holder; a recycled row must have come from
        // this method, since its tag is cast back to ChildViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ˉˆ, parent, false);
            viewHolder = new ChildViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.titleView = convertView.findViewById(R.id.Sx);
            viewHolder.progressView = convertView.findViewById(R.id.Rx);
            viewHolder.rowView = convertView.findViewById(R.id.t8);
            viewHolder.dividerView = convertView.findViewById(R.id.Ee);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        CategoriesModel category = categories[groupPosition].sub_categories[childPosition];
        viewHolder.titleView.setText(category.title);

        // The saved progress is read under a key built by ExamPrefs.formatTemplate from both the
        // group id and the child id, so the count belongs to that pairing.
        String groupTag = categories[groupPosition].id;
        String childTag = category.id;
        String key = ExamPrefs.formatTemplate(groupTag, childTag);
        int done = ExamPrefs.getSavedInt(key);
        // Writes progressInfo back onto the shared model on every bind: the R.string.ᵎˆ text, then
        // the saved done count, then the value from StringDecryptorHolder.decrypt, then the
        // model's total count.
        category.progressInfo = activity.getString(R.string.ᵎˆ) + done + StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {})  + category.count;
        viewHolder.titleView.setText(category.title);
        if (!showCount)  {
            viewHolder.progressView.setVisibility(View.VISIBLE);
            viewHolder.progressView.setText(category.progressInfo);
        } else {
            viewHolder.progressView.setVisibility(View.VISIBLE);
            viewHolder.progressView.setText(activity.getString(R.string.ᵢˋ, category.count));
        }
        // The last child takes the R.drawable.ـʿ background and hides its divider, closing the
        // group; other children clear the background so a recycled row does not keep it.
        if (isLastChild)  {
            selectedBackground = activity.getResources().getDrawable(R.drawable.ـʿ);
            viewHolder.rowView.setBackground(selectedBackground);
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.rowView.setBackground(null);
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Positions past the end give 0 instead of an index error; for example, with 3 groups,
        // position 3 yields 0.
        if (groupPosition >= categories.length) {
            return 0;
        }
        return categories[groupPosition].sub_categories == null ? 0 : categories[groupPosition].sub_categories.length;
    }

    /**
     * Returns the sub-category id string, not the model; getGroup does the same for groups.
     */
    @Override
    public String getChild(int groupPosition, int childPosition) {
        return categories[groupPosition].sub_categories[childPosition].id;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ˉʿ, parent, false);
            viewHolder = new GroupViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.titleView = convertView.findViewById(R.id.Sx);
            viewHolder.headerView = convertView.findViewById(R.id.t8);
            viewHolder.dividerView = convertView.findViewById(R.id.Ee);
            viewHolder.indicatorView = convertView.findViewById(R.id.qa);
            // The indicator's drawable and its 180-degree rotation are set only when the row is
            // first inflated; expanding or collapsing does not change them.
            viewHolder.indicatorView.setBackground(indicatorDrawable);
            viewHolder.indicatorView.setRotation(180 );
            viewHolder.iconView = convertView.findViewById(R.id.jN);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        viewHolder.titleView.setText(categories[groupPosition].title);

        // Glide.with(context) ties this load to that context's lifecycle, so the request stops
        // when the context is destroyed.
        Glide.with(parent.getContext()).load(categories[groupPosition].category_icon)
                .into(viewHolder.iconView);

        // An expanded header drops its background and shows the divider so it joins its children;
        // a collapsed header gets the R.drawable.ـʿ background, mutated so its state is not shared
        // with other drawables, and hides the divider.
        if ( isExpanded )  {
            viewHolder.headerView.setBackground(null);
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        } else {
            collapsedBackground = activity.getResources().getDrawable(R.drawable.ـʿ);
            viewHolder.headerView.setBackground(collapsedBackground.mutate());
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public String getGroup(int groupPosition) {
        return categories[groupPosition].id;
    }

    @Override
    public int getGroupCount() {
        if (null == categories) {
            return 0;
        }
        return categories.length;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they are not reported as stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed( int groupPosition ){
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded( int groupPosition ){
        super.onGroupExpanded(groupPosition);
    }

    protected class ChildViewHolder {
        View rowView;
        View dividerView;
        TextView titleView;
        TextView progressView;
    }

    /**
     * Does nothing if the value is unchanged; otherwise every visible row is refreshed so the
     * second line switches mode.
     */
    public void setShowCount(boolean showCount) {
        if (this.showCount == showCount) {
            return;
        }
        this.showCount = showCount;
        notifyDataSetChanged();
    }

    public class GroupViewHolder {
        public TextView titleView;
        public View headerView;
        public View dividerView;
        public ImageView iconView;
        public View indicatorView;
    }
}
