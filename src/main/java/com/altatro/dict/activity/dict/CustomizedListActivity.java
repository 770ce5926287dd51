/*
 * A base activity for customized category lists. It acts as a CategoryListAdapter data provider,
 * item-check listener and refresh listener. It keeps the hosting CustomizedListFragment in a
 * protected field for subclasses. Adapter callbacks, key and menu handling, and teardown are
 * declared native.
 */
package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import app.ui2.BaseActivity;

import adapter.CategoryListAdapter;

import java.util.ArrayList;

import codec.StringDecoder;

public class CustomizedListActivity extends BaseActivity implements CategoryListAdapter.DataProvider, CategoryListAdapter.OnItemCheckListener, CategoryListAdapter.OnDataRefreshListener {
    public static String decodedString;

    /**
     * Protected so subclasses can reach it. Nothing in this class assigns it, so it stays null
     * until other code sets it.
     */
    protected CustomizedListFragment listFragment;

    static {
        NativeUtil.classes3Ini0(1134);
        // Assigned once, in the static initializer, right after the classes3Ini0 call.
        decodedString = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public native ArrayList<CategoryListAdapter.TreeNode> provideItems();

    @Override
    public native void onDataRefreshed();

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onItemChecked(CategoryListAdapter.TreeNode treeNode, boolean checked);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent keyEvent);

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);
}
