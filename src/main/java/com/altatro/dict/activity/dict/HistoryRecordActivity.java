/*
 * History screen with a RecyclerView and an edit mode in which rows are selected by adapter
 * position and kept in a shared set. HistoryAdapter's click handler either toggles a row's
 * selection or opens HtmlViewActivity for its title; select-all, cancel and delete actions act on
 * the same set and refresh the rows. Static access methods let the other classes of this package
 * reach the private helpers, most of which are native.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecryptorHolder;
import androidx.annotation.NonNull;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class HistoryRecordActivity extends BaseDictActivity {
    HistoryRecordActivity.HistoryAdapter historyAdapter;
    private TextView selectAllText;
    private TextView deleteText;
    private TextView cancelText;
    private RecyclerView recyclerView;
    private View editBar;
    /**
     * Chooses what a row tap does in handleItemClick: toggle selection when true, open the item
     * when false.
     */
    private boolean editMode;
    /**
     * Holds adapter positions, not items, so the selection stays correct only while the list order
     * is unchanged.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    
    static {
        NativeUtil.classes3Ini0(2102);
    }
    
    public static void onCancelClick(HistoryRecordActivity activity, View view) {
        activity.exitEditMode();
    }
    
    public static void onDeleteClick(HistoryRecordActivity activity, View view) {
        activity.showDeleteDialog();
    }
    
    /**
     * If every row is already selected the set is cleared, otherwise it becomes 0 to count-1: with
     * 5 rows and 3 selected the set becomes {0,1,2,3,4}, and pressing again empties it; with 0
     * rows both sizes are 0, so it just clears.
     */
    public static void toggleSelectAll(HistoryRecordActivity activity, View view) {
        if (activity.selectedPositions.size() == activity.historyAdapter.getItemCount()) {
            activity.selectedPositions.clear();
        } else {
            activity.selectedPositions.clear();
            for (int i = 0; i < activity.historyAdapter.getItemCount(); i++) {
                activity.selectedPositions.add(i);
            }
        }
        // Redraws every row because any number of check states may have changed, then updates the
        // selection controls.
        activity.historyAdapter.notifyDataSetChanged();
        activity.updateSelectionState();
    }

    // Static accessors for private members
    static ArrayList access$2000(HistoryRecordActivity activity) {
        return activity.getSelectedTitles();
    }

    static void access$2400(HistoryRecordActivity activity) {
        activity.exitEditMode();
    }

    static void access$2500(HistoryRecordActivity activity) {
        activity.refreshList();
    }

    static ArrayList access$2600(HistoryRecordActivity activity) {
        return activity.getHistoryItems();
    }
    
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    
    @Override
    public native boolean onCreateOptionsMenu(Menu menu);
    
    @Override
    public native boolean onPrepareOptionsMenu(Menu menu);
    
    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
    
    private native void bindViews();
    
    private native ArrayList<ListViewItem> getHistoryItems();
    
    private native void updateSelectionState();
    
    @Override
    public native void onBackPressed();
    
    private native ArrayList<String> getSelectedTitles();
    
    private native void showDeleteDialog();
    
    private native void refreshList();
    
    private native void exitEditMode();
    
    class HistoryAdapter extends RecyclerView.Adapter<HistoryRecordActivity.HistoryAdapter.HistoryViewHolder> {
        View.OnClickListener itemClickListener;
        ArrayList<ListViewItem> items;
        
        static {
            NativeUtil.classes3Ini0(2136);
        }
        
        /**
         * Returns the enclosing activity, giving the static click handler access to its private
         * edit state.
         */
        private HistoryRecordActivity getHostActivity() {
            return HistoryRecordActivity.this;
        }
        
        public HistoryAdapter(ArrayList<ListViewItem> items) {
            this.items = items;
        }

        // Toggles selection in edit mode, otherwise opens the item's page
        public static void handleItemClick(HistoryRecordActivity.HistoryAdapter adapter,
                HistoryRecordActivity.HistoryAdapter.HistoryViewHolder holder, ListViewItem item, View view) {
            // Returns -1 when the holder is no longer bound to a position, such as during removal,
            // so a late click is ignored.
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            if (bindingAdapterPosition == -1) {
                return;
            }
            if (adapter.getHostActivity().editMode) {
                // Set.add returns false when the position is already present, which turns the call
                // into a toggle; remove takes the boxed Integer, since Set has no index-based
                // remove.
                if (!adapter.getHostActivity().selectedPositions.add(bindingAdapterPosition)) {
                    adapter.getHostActivity().selectedPositions.remove(bindingAdapterPosition);
                }
                // Redraws only the touched row, then lets the activity update its selection
                // controls.
                adapter.notifyItemChanged(bindingAdapterPosition);
                adapter.getHostActivity().updateSelectionState();
                return;
            }
            // Outside edit mode the tap opens HtmlViewActivity without a transition animation,
            // passing the item's title under the key returned by StringDecryptorHolder.decrypt.
            Intent intent = new Intent(adapter.getHostActivity(), HtmlViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), item.getTitle());
            adapter.getHostActivity().startActivity(intent);
        }
        
        @Override
        @NonNull
        public native HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
        
        @Override
        public native void onBindViewHolder(HistoryAdapter.HistoryViewHolder holder, int position);
        
        @Override
        public native int getItemCount();
    
        class HistoryViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            TextView subtitleText;
            ImageView iconImage;
            CheckBox checkBox;
            /**
             * Looks up the four row views once when the holder is created, so binding can reuse
             * them without calling findViewById again.
             */
            public HistoryViewHolder(View view) {
                super(view);
                this.titleText = (TextView)view.findViewById(R.id.p8);
                this.subtitleText = (TextView)view.findViewById(R.id.n8);
                this.iconImage = (ImageView)view.findViewById(R.id.o8);
                this.checkBox = (CheckBox)view.findViewById(R.id.r8);
            }
        }
    }
}
