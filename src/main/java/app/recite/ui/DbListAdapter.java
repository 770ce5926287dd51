/*
 * Feeds an expandable list of recite books and word databases, choosing a layout per row. Group 1
 * uses a compact database row that shows either a category folder or a built-in list with its item
 * count read through JniApi. Every other group reuses the parent's book rows, and a null entry at
 * the top of group 0 becomes a footer row whose tap reports onBookClick(null). Each row looks up
 * its item through groupKeys in the shared children map. Book and database taps go to the
 * inherited listener, and folder expand taps go to the optional BookSelectPresenter.
 */
package app.recite.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Map;

import app.recite.listener.BookSelectPresenter;
import app.strings.CategoryTreeNode;
import app.util2.ClickThrottle;

public class DbListAdapter extends ReciteBookAdapter {
    /**
     * View-type codes, set once in the constructor: typeHeader (1) selects the database row layout
     * and typeNormal (0) the inherited book row, the two types getChildTypeCount reports.
     */
    private final int typeNormal;
    private final int typeHeader;
    /**
     * Receives folder expand and collapse taps; it is null when the two-argument constructor is
     * used, so its one use checks it first.
     */
    private BookSelectPresenter listener3;
    /**
     * Icons for database rows, picked by child position: the first four positions each get their
     * own entry and every later position shares the last one.
     */
    public static final int[] icons = {
            R.drawable.K1,
            R.drawable.N1,
            R.drawable.H9,
            R.drawable.U1,
            R.drawable.l3,
    };

    public DbListAdapter(Context context, Map<String, List<Object>> children) {
        this(context, children, null);
    }

    public DbListAdapter(Context context, Map<String, List<Object>> children, BookSelectPresenter l3) {
        super(context, children);
        typeNormal = 0;
        typeHeader = 1;
        // refreshGroups is called only after children is set here, so whatever it derives from the
        // map is current before the list asks for counts or views.
        this.children = children;
        listener3 = l3;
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
        // The type depends on the group alone, so every child of group 1 gets the database layout
        // and all other groups get book rows.
        return groupPosition == 1 ? typeHeader : typeNormal;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (getChildType(groupPosition, childPosition) == typeHeader) {
            return getDbChildView(groupPosition, childPosition, convertView, parent);
        } else {
            return createChildView(groupPosition, childPosition, convertView);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing group key or list makes the lookup throw inside the try, so the count falls to
        // 0, the same as for an empty list.
        try {
            List<Object> infos = children.get(groupKeys.get(groupPosition));
            if (!infos.isEmpty()) {
                return infos.size();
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
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    @Override
    protected View createChildView(int groupPosition, int childPosition, View convertView) {
        // A null item at the first position of group 0 gets the footer layout instead of a book
        // row.
        if (groupPosition == 0 && childPosition == 0 && children.get(groupKeys.get(groupPosition)).get(childPosition) == null) {
            return createFooterView(convertView);
        }
        return super.createChildView(groupPosition, childPosition, convertView);
    }

    @Override
    public void onChildBound(ChildViewHolder holder, int groupPosition, int childPosition, View view) {
        ReciteDBInfo info = (ReciteDBInfo) getChildItem(groupPosition, childPosition);
        // A null item resets every text and hides the container, because a recycled view may still
        // show an earlier book's details and long-click handler.
        if (info == null) {
            holder.cover.setImageResource(R.drawable.ia);
            holder.nameView.setText(R.string.Ik);

            holder.container.setVisibility(View.GONE);
            holder.descriptionView.setText("");
            holder.titleView.setText("");
            holder.wordCountView.setText("");
            view.setOnLongClickListener(null);

            return;
        }

        if (!TextUtils.isEmpty(info.cfg_dbName)) {
            String groupKey = groupKeys.get(groupPosition);
            List<Object> bookInList = children.get(groupKey);
            // The name is bound from the entry read again from the map at this position; returning
            // early here also skips the long-click step below.
            if (bookInList == null || bookInList.size() < childPosition) {
                return;
            }

            ReciteDBInfo tmpInfo = (ReciteDBInfo) bookInList.get(childPosition);
            if (tmpInfo == null) {
                return;
            }

            bindBookName(holder.nameView, holder.multiBookHint, tmpInfo);
        }


        // Long-press only works in group 0; other groups clear the handler so recycled rows don't
        // keep it.
        if (groupPosition == 0) {
            view.setOnLongClickListener(v -> {
                try {
                    listener.onBookLongClick(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            });
        } else {
            view.setOnLongClickListener(null);
        }
    }

    private View getDbChildView(int groupPosition, int childPosition, View convertView, ViewGroup viewGroup) {
        DbViewHolder holder;
        View retView;
        // A recycled view is used only when its tag is a DbViewHolder; any other tag or no view
        // forces a fresh inflate.
        if (convertView != null && convertView.getTag() instanceof DbViewHolder) {
            retView = convertView;
            holder = (DbViewHolder) convertView.getTag();
        } else {
            retView = LayoutInflater.from(context).inflate(R.layout.B1, viewGroup, false);
            holder = new DbViewHolder();
            holder.iconView = retView.findViewById(R.id.fa);
            holder.statusIcon = retView.findViewById(R.id.ha);
            holder.titleView = retView.findViewById(R.id.eK);
            holder.countView = retView.findViewById(R.id.HM);
            holder.actionIcon = retView.findViewById(R.id.ga);
            // The layout's own left padding is saved once, so folder indentation is always
            // computed from this base and never added onto an earlier indent.
            holder.paddingLeft = retView.getPaddingLeft();
            retView.setTag(holder);
        }
        // Folders and databases share this layout; any other item type leaves the view as it was
        // last bound.
        Object item = getChildItem(groupPosition, childPosition);
        if (item instanceof CategoryTreeNode) {
            bindFolderItem(retView, holder, (CategoryTreeNode) item);
            return retView;
        }
        if (item instanceof ReciteDBInfo) {
            bindDbItem(retView, holder, (ReciteDBInfo) item, childPosition);
        }

        return retView;
    }

    private void bindFolderItem(View retView, DbViewHolder holder, CategoryTreeNode folder) {
        // Indent nested folders by their depth in the tree
        final int indentSteps = Math.max(0, folder.getDepth() - 1);
        // Example: a folder of depth 3 gets two steps, so its left padding is the saved base plus
        // 48dp in pixels; depths 0 and 1 add nothing.
        final int indentMin = EuUtil.dp2px(context, 24.0);
        retView.setPadding(holder.paddingLeft + indentSteps * indentMin, retView.getPaddingTop(), retView.getPaddingRight(), retView.getPaddingBottom());
        holder.titleView.setText(EuUtil.formatDisplayName(folder.name));
        holder.countView.setText(String.valueOf(JniApi.getStudyListItemCount(JniApi.ptr_Customize(), folder.id)));

        boolean isLeaf = folder.isLeaf();
        holder.iconView.setVisibility(View.GONE);
        holder.statusIcon.setVisibility(View.VISIBLE);
        // Leaf and branch folders get different status icons, and the generic icon view stays
        // hidden for folders.
        holder.statusIcon.setImageResource(isLeaf ? R.drawable.Y : R.drawable.l3);


        retView.setOnClickListener(v -> {
            try {
                if (listener != null) {
                    // A tap reports a new ReciteDBInfo built from the folder's id and name rather
                    // than the tree node itself.
                    ReciteDBInfo target = new ReciteDBInfo(folder.id, folder.name, 1);
                    listener.onBookClick(target);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Only branch folders show the expand control, whose icon follows the current expanded
        // state; leaves hide it and drop its handler, so a recycled view can't toggle some other
        // folder.
        if (!isLeaf) {
            holder.actionIcon.setVisibility(View.VISIBLE);
            holder.actionIcon.setImageResource(folder.isExpanded() ? R.drawable.S6 : R.drawable.c7);
            holder.actionIcon.setOnClickListener(v -> {
                if (listener3 != null) {
                    listener3.toggleBookExpand(folder.id);
                }
            });
        }else {
            holder.actionIcon.setVisibility(View.GONE);
            holder.actionIcon.setOnClickListener(null);
        }
    }

    private View createFooterView(View convertView) {
        View retView = convertView;
        // A footer is inflated unless the recycled view is a FrameLayout; the label and hidden
        // action are set only on inflation, while the click handler is attached on every call.
        if (convertView == null || !(convertView instanceof FrameLayout)) {
            retView = LayoutInflater.from(context).inflate(R.layout.ﹳᵔ, null);
            final TextView nameView = retView.findViewById(R.id.ˊˉ);
            View actionView = retView.findViewById(R.id.WC);
            nameView.setText(R.string.Ik);
            actionView.setVisibility(View.GONE);
        }
        retView.setOnClickListener(v -> {
            // ClickThrottle gets the current time and the view id, and the tap reaches the
            // listener only when it says to proceed.
            if (ClickThrottle.shouldProceed(System.currentTimeMillis(), v.getId())) {
                if (listener != null) {
                    listener.onBookClick(null);
                }
            }
        });

        return retView;
    }

    private int getDbItemCount(ReciteDBInfo dbInfo) {
        long self = JniApi.ptr_Customize();
        // List type 1 means a study-list folder counted by its own id. Otherwise the id, cast to
        // int, picks one of four native counts, with id 2 asking for the study-list count under
        // -1L; any other id yields 0.
        if (dbInfo.cfg_dbListType == 1) {
            return JniApi.getStudyListItemCount(self, dbInfo.cfg_db_id);
        } else {
            final int id = (int) dbInfo.cfg_db_id;
            if (id == 0) {
                return JniApi.getHistoryCount(self);
            } else if (id == 1) {
                return JniApi.getAnnoListCount(self);
            } else if (id == 2) {
                return JniApi.getStudyListItemCount(self, -1L);
            } else if (id == 3) {
                return JniApi.getWordCardCount(self);
            }
        }
        return 0;
    }

    private void bindDbItem(View itemView, DbViewHolder holder, ReciteDBInfo dbInfo, int iconIndex) {
        // Padding goes back to the saved base because this view may have been indented by an
        // earlier folder bind.
        itemView.setPadding(holder.paddingLeft, itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());
        holder.titleView.setText(EuUtil.formatDisplayName(dbInfo.cfg_dbName));

        holder.countView.setText(String.valueOf(getDbItemCount(dbInfo)));

        // Example: child positions 0 to 3 use icons[0] to icons[3], and position 6 falls back to
        // icons[4].
        int imageResId = iconIndex < 4 ? icons[iconIndex] : icons[4];

        holder.iconView.setVisibility(View.GONE);
        holder.statusIcon.setVisibility(View.VISIBLE);
        holder.statusIcon.setImageResource(imageResId);
        holder.actionIcon.setVisibility(View.GONE);

        // A tap reports this database info itself to the listener; errors are printed and the tap
        // is dropped.
        itemView.setOnClickListener(v -> {
            try {
                if (listener != null) {
                    listener.onBookClick(dbInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Caches the database row's views plus the left padding measured when the row was inflated.
     */
    private static class DbViewHolder {
        ImageView iconView;
        ImageView statusIcon;
        TextView titleView;
        TextView countView;
        ImageView actionIcon;
        int paddingLeft;
    }
}
