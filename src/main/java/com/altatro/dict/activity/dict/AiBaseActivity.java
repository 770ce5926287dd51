/*
 * Base activity that serves as the item-check, selection and selection-source handler for a
 * CheckableList. Its destroy, key, menu and list callbacks are all declared native, so their
 * bodies run outside Java through JNI.
 */
package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import adapter.CheckableList;

import app.ui2.BaseActivity;

import codec.StringDecoder;

public class AiBaseActivity extends BaseActivity
        implements CheckableList.ItemCheckHandler,
        CheckableList.SelectionHandler,
        CheckableList.SelectionSource {

    public static String label;

    /**
     * Protected so subclasses can reach it; the Java code of this class never assigns it.
     */
    protected CustomizedListFragment listFragment;

    static {
        // The static block runs once during class initialization, before any of the native methods
        // below can be invoked.
        NativeUtil.classes3Ini0(1754);
        label = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native boolean ʼʽ(CheckableList.Item item, boolean selected);

    @Override
    public native void ʼˎ();

    @Override
    public native ArrayList<CheckableList.Item> ʿˆ();
}
