/*
 * Shows the installed dictionaries in a list that can be reordered and checked, and keeps their
 * order and visibility flags in step with the native library. DictListLoadTask reads the list
 * through JniApi off the UI thread and then installs a fresh adapter. dictList is the single
 * ArrayList that backs the adapter, so drag-and-drop, swipe-remove, the context-menu moves and the
 * checkbox listeners all edit it in place. onPause writes that list back through JniApi. Tapping a
 * row opens DictDetailActivity with the row position as the request code. onActivityResult then
 * either stores the edited entry at that position or, on result code -2, saves the list, deletes
 * the dictionary and reloads.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.AppResources;
import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.BaseListActivity;
import com.altatro.dict.ui.widget.TouchInterceptor;
import com.altatro.dict.util.ActivityHelper;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

/**
 * getListView is cast to TouchInterceptor in onCreate, so the layout's list must be that widget.
 */
public class DictMngActivity extends BaseListActivity {
    private DictListAdapter adapter = null;
    private ArrayList<DicInfo> dictList = null;
    /**
     * Set true on the UI thread when a load starts and false once its result is installed.
     * onResume skips a new load while it is true, so coming back during a load does not start a
     * second task and dialog.
     */
    private boolean loading = false;

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(AppResources.LayoutRes.dict_mng_list_view);

        // Starts empty so the adapter and onPause have a list before the first load finishes.
        dictList = new ArrayList<DicInfo>();

        adapter = new DictListAdapter();
        setListAdapter(adapter);

        // Drag-to-reorder and remove gestures from this widget reach the adapter only through
        // these two listeners.
        final TouchInterceptor listView = (TouchInterceptor) getListView();
        listView.setDropListener(dropListener);
        listView.setRemoveListener(removeListener);

        registerForContextMenu(getListView());

        getSupportActionBar().setTitle(AppResources.StringRes.tool_dict_mng_pref_title);

        findViewById(AppResources.IdRes.bottombar).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ActivityHelper.openDictStore(DictMngActivity.this);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which also picks up dictionaries added through the store opened
        // from the bottom bar.
        if (!loading)
            ActivityHelper.executeTask(new DictListLoadTask());
    }

    @Override
    public void onPause() {
        // The finally makes super.onPause run even if saving throws; the exception still
        // propagates.
        try {
            JniApi.saveLocalExpList(dictList, JniApi.ptr_DicLib());
        } finally {
            super.onPause();
        }
    }

    /**
     * Holds the last thread started by onActivityResult so onDestroy can interrupt it; each new
     * result replaces the reference.
     */
    private Thread workerThread;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // requestCode is the row position sent by onListItemClick. The size check drops a stale
        // index, e.g. position 5 after a reload left 3 entries.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode < dictList.size()) {
            final DicInfo dicInfo = data.getParcelableExtra("dictInfo");
            if (!DictMngActivity.this.isFinishing()) {
                // The index is requestCode, i.e. the clicked position; this is skipped while
                // finishing so a closing screen's list is left alone. It runs here, before
                // onResume starts its reload, so the saved list already holds the edit.
                dictList.set(requestCode, dicInfo);
                adapter.notifyDataSetChanged();
            }
            // A failed save is only logged, so the worker thread and super still run.
            try {
                JniApi.saveLocalExpList(dictList, JniApi.ptr_DicLib());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removal runs off the UI thread. For result -2 the current order is saved first, then the
        // library deletes the dictionary by its dictID, and a reload task is queued to show the
        // shorter list.
        workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    final DicInfo dicInfo = data
                            .getParcelableExtra("dictInfo");
                    if (resultCode == -2) {
                        // the dictionary was removed in the detail screen
                        JniApi.saveLocalExpList(dictList, JniApi.ptr_DicLib());
                        JniApi.deleteLib(dicInfo.dictID, JniApi.ptr_DicLib());
                        ActivityHelper.executeTask(new DictListLoadTask());
                    }
                }
            }
        });
        workerThread.start();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The whole DicInfo goes out as a parcelable extra, and the position doubles as the
        // request code that onActivityResult uses to put the returned copy back.
        Intent intent = new Intent(this, DictDetailActivity.class);
        intent.putExtra("dictInfo", dictList.get(position));
        startActivityForResult(intent, position);
        super.onListItemClick(l, v, position, id);
    }
    
    /**
     * These ids share one numbering with the context menu ids (101–105) so items never collide.
     * Being constant final fields, they can serve as switch case labels.
     */
    private final int downloadMenuId = 101;
    private final int selectAllMenuId = 102;
    private final int deselectAllMenuId = 103;

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
        case downloadMenuId:
            startActivity(new Intent(this, DictMngOlnCategoryActivity.class));
            break;
        case selectAllMenuId:
            // Rows currently attached as list children are toggled; each setChecked fires
            // that row's listener, which updates IsVisible. Off-screen entries are set directly.
            for (DicInfo dicInfo : dictList)
                dicInfo.IsVisible = true;
            for (int i = 0; i < getListView().getChildCount(); i++) {
                CheckBox ckb = (CheckBox) ((RelativeLayout) getListView()
                        .getChildAt(i)).findViewById(AppResources.IdRes.list_checkbox);
                ckb.setChecked(true);
            }
            break;
        case deselectAllMenuId:
            for (DicInfo dicInfo : dictList)
                dicInfo.IsVisible = false;
            for (int i = 0; i < getListView().getChildCount(); i++) {
                CheckBox ckb = (CheckBox) ((RelativeLayout) getListView()
                        .getChildAt(i)).findViewById(AppResources.IdRes.list_checkbox);
                ckb.setChecked(false);
            }
            break;
        default:
            break;
        }
        // Returns the superclass result rather than true, so handled items still reach the base
        // class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The store item is pinned to the action bar with its text; select-all and deselect-all go
        // to the overflow.
        menu.add(0, downloadMenuId, 0, AppResources.StringRes.main_menu_dictdownload).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        menu.add(0, selectAllMenuId, 0, AppResources.StringRes.main_menu_selall);
        menu.add(0, deselectAllMenuId, 0, AppResources.StringRes.main_menu_deselall);
        return super.onCreateOptionsMenu(menu);
    }

    private final int moveTopMenuId = 104;
    private final int moveBottomMenuId = 105;

    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v,
            final ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(0, moveTopMenuId, 0, AppResources.StringRes.main_menu_move_top);
        menu.add(0, moveBottomMenuId, 0, AppResources.StringRes.main_menu_move_bottom);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(final android.view.MenuItem item) {
        // info.position indexes the adapter, which is backed by dictList, so a move changes the
        // order that onPause saves.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        DicInfo dictInfo = adapter.getItem(info.position);
        switch (item.getItemId()) {
        case moveTopMenuId: {
            // Removing and reinserting the same object moves it; with entries A,B,C, moving C to
            // the top gives C,A,B.
            adapter.remove(dictInfo);
            adapter.insert(dictInfo, 0);
            break;
        }
        case moveBottomMenuId: {
            adapter.remove(dictInfo);
            adapter.add(dictInfo);
            break;
        }
        default:
            break;
        }
        return super.onContextItemSelected(item);
    }

    class DictListAdapter extends ArrayAdapter<DicInfo> {
        DictListAdapter() {
            super(DictMngActivity.this, AppResources.LayoutRes.dict_mng_list_item, dictList);
        }

        @Override
        public View getView(final int position, final View convertView,
                final ViewGroup parent) {
            View row = convertView;
            if (row == null)
                row = getLayoutInflater().inflate(AppResources.LayoutRes.dict_mng_list_item, parent, false);
            final TextView label = (TextView) row.findViewById(AppResources.IdRes.label);
            label.setText(dictList.get(position).DicName);
            CheckBox box = (CheckBox) row.findViewById(AppResources.IdRes.list_checkbox);
            // A listener bound to this position is attached before setChecked, so the setChecked
            // below only writes this entry's own value back. Attached afterwards, the recycled
            // row's old listener would write into a different position.
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView,
                        final boolean isChecked) {
                    dictList.get(position).IsVisible = isChecked;
                }
            });
            box.setChecked(dictList.get(position).IsVisible);
            return row;
        }
    }

    /**
     * Moves the dragged entry by removing and reinserting it, which edits dictList in place; with
     * A,B,C, drop(0,2) removes A to leave B,C and then inserts it at 2, giving B,C,A.
     */
    private TouchInterceptor.DropListener dropListener = new TouchInterceptor.DropListener() {
        @Override
        public void drop(final int from, final int to) {
            final DicInfo item = adapter.getItem(from);
            adapter.remove(item);
            adapter.insert(item, to);
        }
    };

    /**
     * A removed row only leaves dictList; it reaches the native side through the next save of that
     * list.
     */
    private TouchInterceptor.RemoveListener removeListener = new TouchInterceptor.RemoveListener() {
        @Override
        public void remove(final int which) {
            final DicInfo item = adapter.getItem(which);
            adapter.remove(item);
        }
    };

    class DictListLoadTask extends AsyncTask<Object, String, Object> {
        private ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(final Object... params) {
            // Runs on the background thread; the native call returns the installed dictionary
            // list.
            return loadDictList(params);
        }

        @Override
        protected void onPostExecute(final Object object) {
            updateList((ArrayList<DicInfo>) object);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the thread that called execute, which is workerThread when a
            // detail screen removed a dictionary; posting to the UI thread keeps the dialog and
            // flag on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loading = true;
                    progressDialog = new ProgressDialog(DictMngActivity.this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage(getString(AppResources.StringRes.dict_install_updating));
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            });
        }

        /**
         * Called from onPostExecute. The posted Runnable replaces dictList and builds a new
         * adapter over it, because an ArrayAdapter keeps the list it was built with. Only then is
         * loading cleared.
         */
        protected void updateList(final ArrayList<DicInfo> list) {
            super.onPostExecute(list);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    dictList = list;
                    adapter = new DictListAdapter();
                    setListAdapter(adapter);
                    loading = false;
                }
            });
        }

        protected ArrayList<DicInfo> loadDictList(final Object... params) {
            return JniApi.getLocalExpList(JniApi.ptr_DicLib());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts a worker that may still be running from the last detail result.
        if (workerThread != null)
            workerThread.interrupt();
    }
}
