package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import base.BaseActivity;
import codec.StringDecoder;
import app.dict.history.DictMenuAdapter;

import java.util.ArrayList;

public class CustomizedDictActivity extends BaseActivity implements DictMenuAdapter.MenuItemsProvider,
        DictMenuAdapter.OnItemToggleListener, DictMenuAdapter.OnResetListener {

    public static String cachedKey;
    protected CustomizedListFragment listFragment;

    @Override
    native protected void onDestroy();

    @Override
    native public boolean onOptionsItemSelected(MenuItem item);

    @Override
    native public boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    native public void ʼʿ();

    @Override
    native public ArrayList<DictMenuAdapter.DictMenuItem> ʾﹶ();

    @Override
    native public boolean ˆˆ(DictMenuAdapter.DictMenuItem item, boolean checked);

    static {
        NativeUtil.classes2Ini0(811);
        cachedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
