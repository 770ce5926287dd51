/*
 * A Fragment that holds a list of MultiTypeEntry settings items, a view-model delegate, a
 * BroadcastReceiver and a view cache, while its lifecycle overrides and most of its logic are
 * declared native. Public static helpers pass a fragment, list, adapter or click arguments
 * straight to matching private static natives, so outside callbacks can reach them.
 * access$getAdapter gives outside code the AccountSettingAdapter from the private instance native
 * ʾˆ. The class static block runs once, before any of these members can be used.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.AccountSettingAdapter;

import java.util.ArrayList;
import java.util.List;

import adapter.MultiTypeEntry;
import app.dict.callbacks.AccountFragmentInvoker;
import runtime.Metadata2;
import lazy.LazyFactory;
import lazy.LazyValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

@Metadata2("SMAP\nAccountFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountFragment.kt\ncom/altatro/dict/activity/dict/AccountFragment\n+ 2 FragmentAccount.kt\nkotlinx/android/synthetic/main/fragment_account/FragmentAccountKt\n*L\n1#1,415:1\n13#2:416\n9#2:417\n13#2:418\n9#2:419\n*S KotlinDebug\n*F\n+ 1 AccountFragment.kt\ncom/altatro/dict/activity/dict/AccountFragment\n*L\n130#1:416\n130#1:417\n131#1:418\n131#1:419\n*E\n")
public final class AccountFragment extends Fragment implements ViewFinder {
    @Nullable
    private Activity activity;
    @NonNull
    private final ArrayList<MultiTypeEntry> settingItems = new ArrayList<>();
    @NonNull
    private final LazyValue viewModel$delegate = LazyFactory.create(new AccountFragmentInvoker(this));
    @NonNull
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            // Runs once when this anonymous class initializes, before its static bridge or native
            // methods can be invoked.
            NativeUtil.classes3Ini0(1071);
        }

        // Takes the fragment explicitly and passes it unchanged to the native ʼ, with no null
        // check on the way.
        public static void dispatchToFragment(AccountFragment fragment) {
            ʼ(fragment);
        }

        private static final native void ʼ(AccountFragment fragment);

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        // Runs once at class initialization, before any static bridge or instance of this fragment
        // is used.
        NativeUtil.classes3Ini0(665);
    }

    // Static entry points that forward to the native implementations below.
    public static void setAccountsFrom(AccountFragment fragment, List list) {
        ʾٴ(fragment, list);
    }

    public static void setAccountsInit(AccountFragment fragment, List list) {
        ʾᴵ(fragment, list);
    }

    public static AccountSettingAdapter getAdapterOf(AccountFragment fragment) {
        return ʾᵢ(fragment);
    }

    public static void updateSelection(AccountSettingAdapter adapter, boolean enabled, String value) {
        ʾﹳ(adapter, enabled, value);
    }

    public static void onItemChildClick(AccountSettingAdapter adapter, AccountFragment fragment,
            BaseQuickAdapter quickAdapter, View view, int position) {
        ʾⁱ(adapter, fragment, quickAdapter, view, position);
    }

    public static void refreshAccounts(AccountFragment fragment) {
        ʾᵎ(fragment);
    }

    /**
     * Unlike the other bridges it takes no fragment, so it acts on no particular instance that a
     * caller passes in.
     */
    public static void logoutAll() {
        ʾᵔ();
    }

    public static void bindAccountList(AccountFragment fragment, List list) {
        ʾᐧ(fragment, list);
    }

    /**
     * Calls the private instance native on the given fragment; a null fragment throws
     * NullPointerException before any native code runs.
     */
    public static final AccountSettingAdapter access$getAdapter(AccountFragment fragment) {
        return fragment.ʾˆ();
    }

    private final native AccountSettingAdapter ʾˆ();

    private final native void ʾˈ();

    private final native void ʾˉ();

    private final native void ʾˊ();

    private final native void ʾˎ();

    private final native void ʾˑ(long id, int type);

    private static final native void ʾٴ(AccountFragment fragment, List list);

    private static final native void ʾᐧ(AccountFragment fragment, List list);

    private static final native void ʾᴵ(AccountFragment fragment, List list);

    private static final native void ʾᵎ(AccountFragment fragment);

    private static final native void ʾᵔ();

    private static final native AccountSettingAdapter ʾᵢ(AccountFragment fragment);

    private static final native void ʾⁱ(AccountSettingAdapter adapter, AccountFragment fragment,
            BaseQuickAdapter quickAdapter, View view, int position);

    private static final native void ʾﹳ(AccountSettingAdapter adapter, boolean enabled, String value);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> viewClass);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @NonNull
    public final native ArrayList<MultiTypeEntry> ʾʿ();

    public final native void ʾˏ();
}
