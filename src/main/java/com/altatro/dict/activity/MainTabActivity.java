/*
 * Hosts a tabbed main screen. Its state is a set of tab indices (default, current, pending, and a
 * static shared one), an Integer-keyed cache of Fragment instances, the selected MainPageTab, an
 * XMenuWindow and a string key. Three BroadcastReceiver fields have native onReceive methods.
 * Nearly all behaviour is native; the Java code adds public static bridges that pass the activity
 * explicitly into private native methods, and plain accessors that let listeners and nested
 * classes read or write the pending, shared, first-launch and tab-switching state. A Companion
 * object exposes fragment lookups and an Intent factory.
 */
package com.altatro.dict.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.MainPageMngList;
import com.altatro.dict.model.DictBaseModel;
import com.altatro.dict.ui.widget.ImageDialogBuilder;
import com.altatro.dict.ui.widget.XMenuWindow;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dict.callbacks.ThemeFragment;
import app.dict.callbacks.TranslateFragment;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import u8a1.oo0OOoo;

import app.callback.ToolbarFragment;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@SourceDebugExtension("SMAP\nMainTabActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainTabActivity.kt\ncom/altatro/dict/activity/MainTabActivity\n+ 2 ActivityMainTab.kt\nkotlinx/android/synthetic/main/activity_main_tab/ActivityMainTabKt\n+ 3 Menu.kt\nandroidx/core/view/MenuKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 6 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n+ 7 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,987:1\n39#2:988\n37#2,3:989\n39#2:993\n37#2:994\n11#2:995\n9#2:996\n39#2:997\n37#2:998\n11#2:999\n9#2:1000\n18#2:1001\n16#2:1002\n18#2:1003\n16#2:1004\n18#2:1005\n16#2:1006\n32#2:1007\n30#2:1008\n32#2:1009\n30#2:1010\n11#2:1011\n9#2:1012\n11#2:1013\n9#2:1014\n39#2:1015\n37#2:1016\n39#2:1017\n37#2:1018\n39#2:1028\n37#2:1029\n39#2:1030\n37#2:1031\n39#2:1032\n37#2:1033\n39#2:1034\n37#2:1035\n39#2:1036\n37#2:1037\n39#2:1038\n37#2:1039\n39#2:1055\n37#2:1056\n39#2:1057\n37#2:1058\n39#2:1059\n37#2:1060\n39#2:1061\n37#2:1062\n39#2:1063\n37#2:1064\n39#2:1065\n37#2:1066\n39#2:1067\n37#2:1068\n39#2:1069\n37#2,3:1070\n39#2:1073\n37#2:1074\n39#2:1075\n37#2:1076\n39#2:1077\n37#2:1078\n39#2:1079\n37#2:1080\n39#2:1081\n37#2:1082\n18#2:1091\n16#2:1092\n29#3:992\n777#4:1019\n873#4,2:1020\n1924#4,3:1023\n1915#4,2:1026\n363#4,7:1048\n1#5:1022\n210#6,8:1040\n157#7,8:1083\n*S KotlinDebug\n*F\n+ 1 MainTabActivity.kt\ncom/altatro/dict/activity/MainTabActivity\n*L\n179#1:988\n179#1:989,3\n215#1:993\n215#1:994\n223#1:995\n223#1:996\n228#1:997\n228#1:998\n277#1:999\n277#1:1000\n415#1:1001\n415#1:1002\n419#1:1003\n419#1:1004\n423#1:1005\n423#1:1006\n425#1:1007\n425#1:1008\n429#1:1009\n429#1:1010\n430#1:1011\n430#1:1012\n436#1:1013\n436#1:1014\n443#1:1015\n443#1:1016\n455#1:1017\n455#1:1018\n513#1:1028\n513#1:1029\n517#1:1030\n517#1:1031\n556#1:1032\n556#1:1033\n557#1:1034\n557#1:1035\n572#1:1036\n572#1:1037\n782#1:1038\n782#1:1039\n785#1:1055\n785#1:1056\n791#1:1057\n791#1:1058\n794#1:1059\n794#1:1060\n801#1:1061\n801#1:1062\n813#1:1063\n813#1:1064\n821#1:1065\n821#1:1066\n823#1:1067\n823#1:1068\n826#1:1069\n826#1:1070,3\n842#1:1073\n842#1:1074\n847#1:1075\n847#1:1076\n859#1:1077\n859#1:1078\n868#1:1079\n868#1:1080\n280#1:1081\n280#1:1082\n282#1:1091\n282#1:1092\n179#1:992\n458#1:1019\n458#1:1020,2\n470#1:1023,3\n500#1:1026,2\n783#1:1048,7\n782#1:1040,8\n280#1:1083,8\n*E\n")
public final class MainTabActivity extends com.altatro.dict.activity.BaseDictActivity implements ViewFinder {
  @NotNull
  public static final MainTabActivity.Companion Companion;
  // Because this field is static, one value is shared by every MainTabActivity instance for as
  // long as the class stays loaded. From Java it is touched only by the static block and by
  // getSharedTabIndex and setSharedTabIndex.
  private static int sharedTabIndex;
  private int selectedDefaultTab;
  // Outside code can read this through getTabSwitching, and no Java setter is offered.
  private boolean tabSwitching;
  // Outside code can write this through setFirstLaunch, and there is no Java getter for it.
  private boolean firstLaunch;
  @Nullable
  private MainPageMngList.MainPageTab selectedPageTab;
  @Nullable
  private XMenuWindow menuWindow;
  // Each instance fills this through StringDecryptorHolder at construction. The field is not
  // final, so it can be replaced later.
  @NotNull
  private String cacheKey = StringDecryptorHolder.decrypt(new byte[]{},
      new byte[]{});
  // LinkedHashMap keeps insertion order, so iteration visits fragments in the order they were
  // first put in. It is not synchronized, so all access must stay on one thread.
  @NotNull
  private final Map<Integer, Fragment> fragmentCache = new LinkedHashMap<>();
  // Each anonymous receiver is an inner-class instance holding an implicit reference to this
  // activity. Once registered through a Context, it keeps the activity reachable until it is
  // unregistered.
  @NotNull
  private final BroadcastReceiver mHomeBgChangeBroadcastReceiver = new BroadcastReceiver() {
    static {
      NativeUtil.classes3Ini0(1516);
    }

    @Override
    public native void onReceive(Context context, Intent intent);
  };
  // This starts at -1, the same starting value used by currentTabIndex and sharedTabIndex and the
  // default index applied by applyIndexDefault.
  private int pendingTabIndex = -1;
  @NotNull
  private final BroadcastReceiver mAppUpdateNoticeReceiver = new BroadcastReceiver() {
    static {
      NativeUtil.classes3Ini0(2522);
    }

    @Override
    public native void onReceive(Context context, Intent intent);
  };
  @NotNull
  private final BroadcastReceiver bottomTabChangeReceiver = new BroadcastReceiver() {
    static {
      NativeUtil.classes3Ini0(1144);
    }

    // A static bridge inside the receiver that takes the activity explicitly and forwards it
    // unchanged to the receiver's private native ʼ.
    public static void onTabChanged(MainTabActivity activity) {
      ʼ(activity);
    }

    private static final native void ʼ(MainTabActivity activity);

    @Override
    public native void onReceive(Context context, Intent intent);
  };
  // This starts at -1 and has no Java accessor, so unlike pendingTabIndex it is not reachable from
  // other classes.
  private int currentTabIndex = -1;
  @NotNull
  private ViewCache presenterHolder = new ViewCache();

  static {
    // The native class initializer runs first. Then Companion is built through its marker
    // constructor, and sharedTabIndex is set to -1 explicitly rather than left at the int default
    // of 0.
    NativeUtil.classes3Ini0(1143);
    Companion = new MainTabActivity.Companion(null);
    sharedTabIndex = -1;
  }

  // Static bridges that forward callbacks to the native handlers.
  public static boolean handleMenuItemClick(MainTabActivity activity, MenuItem item) {
    return ˈˊ(activity, item);
  }

  // This and onPrivacyActivityReady share the Bundle and agreed arguments and differ only in the
  // last one: a String here, a PrivacyActivity there.
  public static void onPrivacyTextReady(MainTabActivity activity, Bundle savedInstanceState, boolean agreed,
      String text) {
    ˈˑ(activity, savedInstanceState, agreed, text);
  }

  public static void onImageDialogClick(ImageDialogBuilder builder, MainTabActivity activity, View view) {
    ˈᵢ(builder, activity, view);
  }

  public static void selectTab(MainTabActivity activity, int index) {
    ˈـ(activity, index);
  }

  public static void onPrivacyActivityReady(MainTabActivity activity, Bundle savedInstanceState, boolean agreed,
      PrivacyActivity privacyActivity) {
    ˈˏ(activity, savedInstanceState, agreed, privacyActivity);
  }

  public static void onStringLoaded(MainTabActivity activity, String value) {
    ˈٴ(activity, value);
  }

  public static void refreshState(MainTabActivity activity) {
    ˈᵎ(activity);
  }

  // The insets come back from the native handler, so a window-insets listener can return the
  // consumed or modified object it produced.
  public static oo0OOoo applyWindowInsets(MainTabActivity activity, View view, oo0OOoo insets) {
    return ˆﾞ(activity, view, insets);
  }

  public static void onStringReceived(MainTabActivity activity, String value) {
    ˈᐧ(activity, value);
  }

  public static void onPageTabClick(MainTabActivity activity, MainPageMngList.MainPageTab tab, View view) {
    ˉˆ(activity, tab, view);
  }

  // Unlike the other bridges, no activity is passed here; the static native method receives only
  // the ImageView.
  public static void handleImageView(ImageView view) {
    ˈﹳ(view);
  }

  public static void onMenuItemSelected(MainTabActivity activity, MenuItem item) {
    ˈˋ(activity, item);
  }

  public static void onTabsReady(MainTabActivity activity) {
    ˈᴵ(activity);
  }

  // The argument order is preferences, activity, builder, view, and it is passed through in
  // exactly that order to ˈⁱ.
  public static void onImageDialogPrefsClick(SharedPreferences preferences, MainTabActivity activity,
      ImageDialogBuilder builder, View view) {
    ˈⁱ(preferences, activity, builder, view);
  }

  public static final int getPendingTabIndex(MainTabActivity activity) {
    return activity.pendingTabIndex;
  }

  // The index is forwarded unchanged to the instance native ˈʽ, and its Fragment result is
  // returned directly.
  public static final Fragment getFragment(MainTabActivity activity, int index) {
    return activity.ˈʽ(index);
  }

  public static final int getSharedTabIndex() {
    return sharedTabIndex;
  }

  public static final void clearTabs(MainTabActivity activity) {
    activity.ˈˆ();
  }

  public static final boolean getTabSwitching(MainTabActivity activity) {
    return activity.tabSwitching;
  }

  // This calls the no-argument ˈﹶ, not ˆﹶ, which takes a saved-state Bundle.
  public static final void restoreTab(MainTabActivity activity) {
    activity.ˈﹶ();
  }

  public static final void setPendingTabIndex(MainTabActivity activity, int index) {
    // No range check is made here, so -1 or any other int is stored exactly as given.
    activity.pendingTabIndex = index;
  }

  public static final void setSharedTabIndex(int index) {
    sharedTabIndex = index;
  }

  public static final void setFirstLaunch(MainTabActivity activity, boolean value) {
    activity.firstLaunch = value;
  }

  // Default argument: flag is true unless bit 0 of the mask is clear.
  static void applyFlagDefault(MainTabActivity activity, boolean flag, int mask, Object unused) {
    // With mask 1 or 3, ˆٴ receives true whatever flag holds. With mask 0 or 2, flag passes
    // through unchanged. The trailing Object is never read.
    activity.ˆٴ((mask & 1) != 0 ? true : flag);
  }

  // Default argument: index is -1 unless bit 0 of the mask is clear.
  static void applyIndexDefault(MainTabActivity activity, int index, int mask, Object unused) {
    // With mask 1, ˆⁱ receives -1 even if index is 5. With mask 0 or 4, an index such as 2 passes
    // through. The trailing Object is never read.
    activity.ˆⁱ((mask & 1) != 0 ? -1 : index);
  }

  private final native void ˆˑ();

  private final native void ˆי();

  private final native void ˆـ();

  private final native void ˆٴ(boolean flag);

  private final native void ˆᴵ();

  private final native DictBaseModel ˆᵎ(Uri uri);

  private final native void ˆᵔ();

  private final native void ˆᵢ();

  private final native void ˆⁱ(int index);

  private final native void ˆﹶ(Bundle savedInstanceState);

  private static final native oo0OOoo ˆﾞ(MainTabActivity activity, View view, oo0OOoo insets);

  private final native void ˈʻ();

  private final native Fragment ˈʽ(int index);

  private final native void ˈʿ();

  private final native void ˈˆ();

  private final native void ˈˉ();

  private static final native boolean ˈˊ(MainTabActivity activity, MenuItem item);

  private static final native void ˈˋ(MainTabActivity activity, MenuItem item);

  private final native void ˈˎ();

  private static final native void ˈˏ(MainTabActivity activity, Bundle savedInstanceState, boolean agreed,
      PrivacyActivity privacyActivity);

  private static final native void ˈˑ(MainTabActivity activity, Bundle savedInstanceState, boolean agreed,
      String text);

  private final native void ˈי(Intent intent);

  private static final native void ˈـ(MainTabActivity activity, int index);

  private static final native void ˈٴ(MainTabActivity activity, String value);

  private static final native void ˈᐧ(MainTabActivity activity, String value);

  private static final native void ˈᴵ(MainTabActivity activity);

  private static final native void ˈᵎ(MainTabActivity activity);

  private final native void ˈᵔ();

  private static final native void ˈᵢ(ImageDialogBuilder builder, MainTabActivity activity, View view);

  private static final native void ˈⁱ(SharedPreferences preferences, MainTabActivity activity,
      ImageDialogBuilder builder, View view);

  private static final native void ˈﹳ(ImageView view);

  private final native void ˈﹶ();

  private final native void ˉʾ(int index);

  private final native void ˉʿ();

  private static final native void ˉˆ(MainTabActivity activity, MainPageMngList.MainPageTab tab, View view);

  private final native void ˉˈ(String key, String value);

  private final native void ˉˊ(int index);

  // This implements ViewFinder. The generic T lets callers get the view already typed, and
  // @Nullable allows a null return.
  @Override
  @Nullable
  public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

  @Override
  protected native boolean needRecreateTheme();

  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override
  public native void onConfigurationChanged(Configuration newConfig);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  protected native void onDestroy();

  // Returning true from onKeyDown or onKeyUp consumes the event, so the framework's default key
  // handling for it is skipped.
  @Override
  public native boolean onKeyDown(int keyCode, KeyEvent event);

  @Override
  public native boolean onKeyUp(int keyCode, KeyEvent event);

  @Override
  protected native void onNewIntent(Intent intent);

  @Override
  public native void onPause();

  @Override
  protected native void onResume();

  @Override
  protected native void onSaveInstanceState(Bundle outState);

  @Override
  protected native void onStop();

  // Android calls this only on API level 29 and later, so nothing done here runs on older devices.
  @Override
  public native void onTopResumedActivityChanged(boolean isTopResumed);

  @Override
  protected native void setToolBar();

  public final native int ˈʼ();

  @NotNull
  public final native String ˈʾ();

  public final native void ˈﾞ();

  public final native void ˉʻ(ToolbarFragment toolbarFragment, Toolbar toolbar);

  public final native void ˉʼ(ToolbarFragment toolbarFragment, Toolbar toolbar, boolean flag);

  public final native void ˉʽ(String value);

  // Holds class-level operations for MainTabActivity. The static block of the outer class creates
  // the instance stored in MainTabActivity.Companion, passing null as the marker.
  public static final class Companion {
    static {
      NativeUtil.classes3Ini0(1218);
    }

    /**
     * The marker argument is never read, so the null passed from the outer static block is enough
     * to reach the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

    @Nullable
    public final native ThemeFragment findThemeFragment(androidx.fragment.app.FragmentActivity activity);

    public final native int ʼ();

    @Nullable
    public final native TranslateFragment ʽ(androidx.fragment.app.OooO0o activity);

    public final native void ʾ(int index);

    @NotNull
    public final native Intent createIntent(Context context);
  }
}
