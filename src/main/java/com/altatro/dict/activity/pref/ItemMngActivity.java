/*
 * Screen for managing a list of ItemStore items. It holds two RecyclerViews, item lists for all
 * entries and for the selected ones, and an Oooo000 helper field. An inner adapter wraps the list
 * and a flag that says whether rows can be edited. onCreate and onPause, plus the adapter's row
 * creation, binding, counting and list replacement, run in native methods.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.Oooo000;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ItemStore;

import java.util.ArrayList;

import common.OnItemClickListener;

import ui.BaseRecyclerAdapter;
import ui.ItemViewHolder;

public class ItemMngActivity extends com.altatro.dict.activity.BaseActivity {

    /**
     * Store the items come from; it is assigned outside the shown Java code.
     */
    private ItemStore dataSource;
    /**
     * Package-private, so other classes in this package can reach the helper.
     */
    Oooo000 itemTouchHelper;
    /**
     * Starts as null and stays null until code creates the adapter.
     */
    private ItemMngAdapter adapter = null;
    private ArrayList<ItemStore.Item> items;
    private ArrayList<ItemStore.Item> selectedItems;
    private RecyclerView recyclerView;
    private RecyclerView tagRecyclerView;

    static {
        NativeUtil.classes3Ini0(82);
    }

    public static native void ˆᵢ(Activity activity);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPause();

    /**
     * Adapter for the item rows. Its list is never null once the constructor has finished.
     */
    private class ItemMngAdapter extends BaseRecyclerAdapter {



        private boolean editable;
        private ArrayList<ItemStore.Item> items;

        static {
            NativeUtil.classes3Ini0(1524);
        }

        /**
         * If items is null, an empty ArrayList is used, so later code that reads the list does not
         * hit a null.
         */
        ItemMngAdapter(ArrayList<ItemStore.Item> items, final boolean editable) {
            this.editable = editable;
            this.items = items == null ? new ArrayList<>() : items;
            // Attaches a row click listener that gets the clicked view and its adapter position.
            setOnItemClickListener(new OnItemClickListener() {
                static {
                    NativeUtil.classes3Ini0(108);
                }

                @Override
                public native void ʾ(View view, int position);
            });
        }


        /**
         * Takes a new item list for the adapter.
         */
        public native void ˉˉ(ArrayList<ItemStore.Item> items);

        @Override
        public native ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position);

        @Override
        public native int getItemCount();
    }
}
