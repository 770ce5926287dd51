/*
 * Shows recite books grouped by key, with an optional header group whose first row is an add
 * button and whose entries are limited to a five-item preview. refreshGroups rebuilds groupKeys
 * from the children map, records where the group whose first entry reports isCgDb sits and, when
 * headers are enabled, inserts the header key first or second. In the header group, child
 * positions shift by one to skip the add row. When it holds more than five items, a seventh row
 * rotates the list to bring the next five into view. Add and rotate taps go to the ActionListener
 * set through setListener3.
 */
package app.recite.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altatro.dict.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.StringDecryptorHolder;
import app.util2.ClickThrottle;

public class GroupedReciteAdapter extends ReciteBookAdapter {
    private final static int MAX_PREVIEW_ITEMS = 5;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_HEADER = 1;
    /**
     * Index plus one of the last group whose first entry reports isCgDb during refreshGroups; it
     * is -1 until one is found and is not reset by later refreshes.
     */
    private int cgDbIndex = -1;
    /**
     * Fixed at construction; when false, no header group is inserted, group rows render blank and
     * child padding is left untouched.
     */
    private boolean headerEnabled = false;
    private boolean showStudyCount = false;
    private ActionListener listener4;

    public GroupedReciteAdapter(Context context, Map<String, List<Object>> children, boolean showHeaderView) {
        super(context, children);
        headerEnabled = showHeaderView;
        refreshGroups();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Only child 0 of the group keyed by the R.string.hg text, with headers enabled, is the
        // add row; asking about child 0 is also how other methods tell whether a whole group is
        // the header group.
        return (childPosition == 0 && headerEnabled && groupKeys.get(groupPosition).equals(JniApi.getAppContext().getString(R.string.hg))) ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public int getChildTypeCount() {
        return 3;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (getChildType(groupPosition, childPosition) == TYPE_HEADER) {
            View add = convertView;
            if (add == null) {
                add = createAddView();
            }
            // Without the study-count flag the add row keeps its inflated texts; with it, the
            // label shows the study count from AppSettings formatted into R.string.G1.
            if (showStudyCount) {
                TextView view = add.findViewById(R.id.ˊˉ);
                view.setText(String.format(context.getString(R.string.G1), AppSettings.getStudyCount()));

                RoundTextView actionView = add.findViewById(R.id.WC);
                actionView.setText(context.getResources().getString(R.string.Zm));
            }
            return add;
        } else if (getChildType(groupPosition, 0) == TYPE_HEADER && children.get(groupKeys.get(groupPosition)).size() > MAX_PREVIEW_ITEMS && childPosition == MAX_PREVIEW_ITEMS + 1) {
            return createRotateView(convertView);
        }
        // Header-group positions drop by one to skip the add row, so rows 1 to 5 show items 0 to
        // 4.
        return createChildView(groupPosition, (getChildType(groupPosition, 0) == TYPE_HEADER) ? childPosition - 1 : childPosition, convertView);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            final List<Object> items = children.get(groupKeys.get(groupPosition));
            if (getChildType(groupPosition, 0) == TYPE_HEADER) {
                // Example: a header group with no items has only the add row (1); with 3 items it
                // has 4 rows; with 8 items it is capped at 7, the add row, five previews and the
                // rotate row.
                return (items == null || items.isEmpty()) ? 1 : items.size() > MAX_PREVIEW_ITEMS ? MAX_PREVIEW_ITEMS + 2 : items.size() + 1;
            } else if (!items.isEmpty()) {
                return items.size();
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
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (headerEnabled) {
            return super.getGroupView(groupPosition, isExpanded, convertView, parent);
        } else if (convertView == null) {
            // With headers disabled each group row is a blank View, reused once it has been
            // created.
            convertView = createEmptyView();
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    protected void refreshGroups() {
        if (groupKeys == null) {
            groupKeys = new ArrayList<>();
        }
        // groupKeys is emptied and rebuilt in the map's iteration order on every call.
        groupKeys.clear();
        for (String key : children.keySet()) {
            if (!groupKeys.contains(key)) {
                groupKeys.add(key);
            }
            // Each list must be non-empty with a ReciteDBInfo first, or this get and cast throw.
            if (((ReciteDBInfo) children.get(key).get(0)).isCgDb()) {
                cgDbIndex = groupKeys.size();
            }
        }

        if(headerEnabled) {
            // With more than two groups and a first key that passes this check, the header group
            // goes second; otherwise it goes first.
            if (groupKeys.size() > 2 && groupKeys.get(0).contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                groupKeys.add(1, JniApi.getAppContext().getString(R.string.hg));
            } else {
                groupKeys.add(0, JniApi.getAppContext().getString(R.string.hg));
            }
        }
    }

    @Override
    protected void applyChildPadding(int groupPosition, int childPosition, View retView) {
        if (headerEnabled) {
            if (getChildType(groupPosition, 0) == TYPE_HEADER) {
                // Header-group positions are passed on one higher, so the padding counts the add
                // row.
                super.applyChildPadding(groupPosition, childPosition + 1, retView);
            } else {
                super.applyChildPadding(groupPosition, childPosition, retView);
            }
        }
    }

    private View createEmptyView() {
        return new View(context);
    }

    private View createAddView() {
        final View addView = LayoutInflater.from(context).inflate(R.layout.ﹳᵔ, null);
        addView.setOnClickListener(v -> {
            if (ClickThrottle.shouldProceed(System.currentTimeMillis(), v.getId())) {
                if (listener4 != null) {
                    listener4.onAddClicked();
                }
            }
        });
        return addView;
    }

    private View createRotateView(View convertView) {
        View retView = convertView;
        // A recycled view is reused only if it carries the rotate layout's id R.id.fs.
        if (convertView == null || convertView.getId() != R.id.fs) {
            retView = LayoutInflater.from(context).inflate(R.layout.W, null);
        }
        retView.setOnClickListener(v -> {
            // Move the first preview page of items to the end of the list
            final String key = JniApi.getAppContext().getString(R.string.hg);
            // Example: items A to G become F, G, A, B, C, D, E; the list is stored back and the
            // adapter redrawn before the listener is told.
            List<Object> items = children.get(key);
            List<Object> tmpList = new ArrayList<>();
            tmpList.addAll(items.subList(0, MAX_PREVIEW_ITEMS));
            items.removeAll(tmpList);
            items.addAll(tmpList);
            tmpList.clear();
            children.put(key, items);
            GroupedReciteAdapter.this.notifyDataSetChanged();

            listener4.onGroupRotated();
        });
        return retView;
    }

    private ReciteDBInfo getDbInfo(int groupPosition, int childPosition) {
        return (ReciteDBInfo) children.get(groupKeys.get(groupPosition)).get(childPosition);
    }

    public int getCgDbIndex() {
        return cgDbIndex;
    }

    public void setShowStudyCount(boolean show3) {
        showStudyCount = show3;
    }

    /**
     * Stores the action listener; until it is set, add taps are ignored.
     */
    public void setListener3(ActionListener listener3) {
        listener4 = listener3;
    }

    /**
     * Public way to rebuild groupKeys and the header position after the children map changes.
     */
    public void refreshGroups2() {
        refreshGroups();
    }

    /**
     * Callbacks for the header group's rotate row and add row.
     */
    public interface ActionListener {
        void onGroupRotated();

        void onAddClicked();
    }
}
