/*
 * A base activity that serves an ExpandableItemAdapter as item provider, selection listener and
 * data-change listener, with key, menu and destroy handling implemented natively. Subclasses share
 * the listFragment field.
 */
package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.ui2.BaseActivity;

import codec.StringDecoder;

import app.dict.adapter.ExpandableItemAdapter;

public class DictBaseActivity extends BaseActivity implements
        ExpandableItemAdapter.ItemsProvider, ExpandableItemAdapter.OnSelectListener, ExpandableItemAdapter.OnDataChangedListener {
    /**
     * Static and mutable, so one value is shared by all instances and can be replaced at run time.
     * It is first assigned when the class initializes.
     */
    public static String cachedKey;
    protected CustomizedListFragment listFragment;

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    static {
        NativeUtil.classes2Ini0(793);
        cachedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public native ArrayList<ExpandableItemAdapter.Item> getItems();

    @Override
    public native boolean onSelect(ExpandableItemAdapter.Item item, boolean isCheck);

    @Override
    public native void onDataChanged();
}
