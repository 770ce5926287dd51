/*
 * Drawer fragment that turns user actions into DictMenuAdapter.DictMenuItem values and hands each
 * one to ʼʻ. Four static click entry points forward to private tap handlers, and each handler
 * builds an item from a fixed string resource id. The toggle entry point goes through
 * handleItemToggle, which also calls ʻᴵ when ʼʻ returns true. Other code reads the adapter field
 * through access$2000.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import java.util.ArrayList;

import app.dict.history.DictMenuAdapter;

import androidx.annotation.Nullable;

public class DictionaryDrawerFragment extends Fragment {

    private DictMenuAdapter drawerMenu;
    /**
     * One receiver is created with each fragment instance, when the field is initialised.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(120);

        }

        @Override
        public native void onReceive(Context context, Intent intent) ;

    };

    static {
        NativeUtil.classes2Ini0(808);

    }

    /**
     * Static accessor that lets code outside this instance read the private drawerMenu field,
     * returning whatever it currently holds.
     */
    static DictMenuAdapter access$2000(DictionaryDrawerFragment fragment) {
        return fragment.drawerMenu;
    }

    public native ArrayList<DictMenuAdapter.DictMenuItem> ʻᵎ() ;

    public native boolean ʼʻ(DictMenuAdapter.DictMenuItem menuItem) ;

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) ;

    @Override
    public native void onViewCreated(View view, Bundle bundle) ;

    private native void ʻᴵ() ;

    /**
     * Always returns true, so every caller sees the toggle as handled even when nothing was
     * loaded.
     */
    private boolean handleItemToggle(DictMenuAdapter.DictMenuItem menuItem, boolean isChecked)
    {
        final Activity currentActivity = getActivity();
        // With no attached activity the method stops here, before ʼʻ or ʻᴵ run.
        if(currentActivity == null)
        {
            return true;
        }

        // Only a true result from ʼʻ leads to ʻᴵ.
        boolean shouldLoadFragment = ʼʻ(menuItem);
        if(shouldLoadFragment)
        {
            ʻᴵ();
        }
        return true;
    }

    /**
     * Takes the fragment as an argument so a caller holding only a reference can reach its private
     * handler.
     */
    public static void onFirstItemClick(DictionaryDrawerFragment dictionarydrawerfragment, View view) {
        dictionarydrawerfragment.onFirstItemTap(view);
    }

    public static boolean onItemToggle(DictionaryDrawerFragment dictionarydrawerfragment, DictMenuAdapter.DictMenuItem menuItem, boolean isChecked) {
        return dictionarydrawerfragment.handleItemToggle(menuItem, isChecked);
    }

    public static void onSecondItemClick(DictionaryDrawerFragment dictionarydrawerfragment, View view) {
        dictionarydrawerfragment.onSecondItemTap(view);
    }

    public static void onThirdItemClick(DictionaryDrawerFragment dictionarydrawerfragment, View view) {
        dictionarydrawerfragment.onThirdItemTap(view);
    }

    public static void onFourthItemClick(DictionaryDrawerFragment dictionarydrawerfragment, View view) {
        dictionarydrawerfragment.onFourthItemTap(view);
    }

    /**
     * Each tap handler drops the result of ʼʻ and skips the activity check, so unlike
     * handleItemToggle it never calls ʻᴵ.
     */
    private void onFirstItemTap(View view)
    {
        DictMenuAdapter.DictMenuItem newLookupItem = new DictMenuAdapter.DictMenuItem().withId(R.string.X7);
        ʼʻ(newLookupItem);
    }

    private void onSecondItemTap(View view)
    {
        DictMenuAdapter.DictMenuItem newBookshelf = new DictMenuAdapter.DictMenuItem().withId(R.string.h8);
        ʼʻ(newBookshelf);
    }

    private void onThirdItemTap(View view)
    {
        DictMenuAdapter.DictMenuItem statsItem = new DictMenuAdapter.DictMenuItem().withId(R.string.G6);
        ʼʻ(statsItem);
    }

    private void onFourthItemTap(View view)
    {
        DictMenuAdapter.DictMenuItem menuItem = new DictMenuAdapter.DictMenuItem().withId(R.string.w6);
        ʼʻ(menuItem);
    }

}
