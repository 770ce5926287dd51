/*
 * Screen for syncing dictionaries with an online account, built as a BaseDictActivity that also
 * acts as a DictSyncService.SyncCallback. A ServiceConnection field receives the service binding,
 * and access$setSyncService is the setter for the syncService field. Service events arrive through
 * onProgressUpdate, onStopped and onQueueEmpty, which forward to natively implemented handlers.
 * Nearly all logic is native. The Java side holds the shared state (account strings, selection,
 * local and remote dictionary lists, per-key file lists) and exposes it through static access$
 * methods and dispatch bridges to code outside the class, such as the OnlineSyncActivity$ callback
 * classes that hold an activity reference.
 */
package com.altatro.dict.activity.pref;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictSyncServiceData;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.service.DictSyncService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnlineSyncActivity extends BaseDictActivity implements DictSyncService.SyncCallback, u10b7.OooO0O0 {
  /**
   * Created in the static block right after classes3Ini0 runs. Its Companion exposes the native
   * getLogTag.
   */
  @org.jetbrains.annotations.NotNull
  public static final Companion INSTANCE;
  /**
   * Set once at class initialization from StringDecryptorHolder.decrypt. access$getLogTag returns
   * this field.
   */
  private static final @org.jetbrains.annotations.NotNull String logTag;

  /**
   * Created per activity instance when the object is constructed, so it already exists before
   * onCreate runs.
   */
  @org.jetbrains.annotations.NotNull
  private u10b7.OooOOO0 syncHelper = new u10b7.OooOOO0();
  private @org.jetbrains.annotations.Nullable DictSyncService syncService;
  /**
   * Being a HashSet, adding the same string twice keeps a single entry. The field is not final, so
   * the whole set can be swapped out.
   */
  private @org.jetbrains.annotations.NotNull HashSet<String> pendingDicts = new HashSet<>();
  private @org.jetbrains.annotations.NotNull String userEmail = "";
  private @org.jetbrains.annotations.NotNull String userName = "";
  private @org.jetbrains.annotations.NotNull String deviceId = "";
  /**
   * Plain int that defaults to 0. Code outside the class reads it through access$getSyncState.
   */
  private int syncState;
  /**
   * access$getSelectedDicts returns this same set object, so a caller that modifies it changes the
   * activity's selection directly.
   */
  private final @org.jetbrains.annotations.NotNull HashSet<String> selectedDicts = new HashSet<>();
  /**
   * These lists are final, so any refresh has to modify them in place. access$getLocalDicts and
   * access$getRemoteDicts hand out these same objects.
   */
  private final @org.jetbrains.annotations.NotNull ArrayList<DictSyncServiceData> localDicts = new ArrayList<>();
  private final @org.jetbrains.annotations.NotNull ArrayList<DictSyncServiceData> remoteDicts = new ArrayList<>();
  /**
   * One list per key. Putting the same key again replaces the earlier list rather than merging the
   * two.
   */
  private final @org.jetbrains.annotations.NotNull HashMap<String, ArrayList<String>> dictFiles = new HashMap<>();
  /**
   * Android's unbindService must receive the same ServiceConnection object that was used to bind.
   * This field keeps one such object for the life of the activity instance, and its callbacks are
   * native.
   */
  private final @org.jetbrains.annotations.NotNull ServiceConnection serviceConnection = new ServiceConnection() {
    static {
      NativeUtil.classes3Ini0(1525);
    }

    @Override
    public native void onServiceConnected(ComponentName name, IBinder service);

    @Override
    public native void onServiceDisconnected(ComponentName name);
  };
  /**
   * The view fields have no initializer, so they are null until something assigns them.
   * Dereferencing one earlier throws NullPointerException.
   */
  private View refreshButton;
  private TextView statusText;
  private CheckBox autoSyncCheckBox;
  private ProgressBar progressBar;
  private View loginButton;
  private TextView titleView;
  private TextView emailText;
  private TextView nameText;
  private ImageView avatarImage;
  private View logoutButton;
  private View syncButton;

  static {
    // Order matters here. classes3Ini0 runs before INSTANCE and logTag are assigned, so neither of
    // them is set while that call executes.
    NativeUtil.classes3Ini0(530);
    INSTANCE = new Companion(null);
    logTag = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
  }

  // Bridges to the lambda bodies below
  public static void dispatchAutoSyncChanged(OnlineSyncActivity activity, CompoundButton button, boolean isChecked) {
    onAutoSyncChanged(activity, button, isChecked);
  }

  /**
   * Passes success and message through unchanged. onSyncResult is the public instance entry that
   * takes the same pair.
   */
  public static void dispatchSyncResult(OnlineSyncActivity activity, boolean success, String message) {
    onSyncResultOnUi(activity, success, message);
  }

  /**
   * Hands the UploadProgress object to the UI-side handler without inspecting it.
   */
  public static void dispatchSyncStatus(OnlineSyncActivity activity, DictSyncService.UploadProgress status) {
    onSyncStatusOnUi(activity, status);
  }

  /**
   * Takes confirmed first and the activity second, which is the reverse of dispatchConfirmResult
   * below.
   */
  public static void dispatchSyncConfirmResult(boolean confirmed, OnlineSyncActivity activity) {
    onSyncConfirmResult(confirmed, activity);
  }

  public static void dispatchSyncEvent(OnlineSyncActivity activity) {
    onSyncEventOnUi(activity);
  }

  public static void dispatchSyncClick(OnlineSyncActivity activity, View view) {
    onSyncClick(activity, view);
  }

  public static void dispatchLogoutClick(OnlineSyncActivity activity, View view) {
    onLogoutClick(activity, view);
  }

  /**
   * Activity first and then confirmed, which is the opposite order from dispatchSyncConfirmResult.
   */
  public static void dispatchConfirmResult(OnlineSyncActivity activity, boolean confirmed) {
    onConfirmResult(activity, confirmed);
  }

  public static void dispatchSyncUpdate(OnlineSyncActivity activity) {
    onSyncUpdateOnUi(activity);
  }

  public static void dispatchLoginClick(OnlineSyncActivity activity, View view) {
    onLoginClick(activity, view);
  }

  public static void dispatchRefresh(OnlineSyncActivity activity) {
    runRefresh(activity);
  }

  // Accessors used by the nested callback classes
  public static final void access$showMessage(OnlineSyncActivity activity, String text, int type, String detail) {
    // The caller must always supply detail. showMessage$default is the variant that can substitute
    // an empty detail.
    activity.showMessage(text, type, detail);
  }

  public static final void access$handleDictNames(OnlineSyncActivity activity, ArrayList names) {
    activity.handleDictNames(names);
  }

  public static final void access$refreshSyncList(OnlineSyncActivity activity) {
    activity.refreshSyncList();
  }

  public static final void access$updateSyncStatus(OnlineSyncActivity activity) {
    activity.updateSyncStatus();
  }

  public static final void access$showDictList(OnlineSyncActivity activity, ArrayList dicts) {
    activity.showDictList(dicts);
  }

  public static final String access$getDeviceId(OnlineSyncActivity activity) {
    // Reads the field at call time, so a callback that runs after the account changes sees the new
    // value, not the one from when the callback was created.
    return activity.deviceId;
  }

  public static final String access$getUserEmail(OnlineSyncActivity activity) {
    return activity.userEmail;
  }

  public static final int access$getSyncState(OnlineSyncActivity activity) {
    return activity.syncState;
  }

  public static final HashSet access$getSelectedDicts(OnlineSyncActivity activity) {
    // Returns the live set, not a copy.
    return activity.selectedDicts;
  }

  public static final String access$getLogTag() {
    return logTag;
  }

  public static final DictSyncService access$getSyncService(OnlineSyncActivity activity) {
    // May return null. See the note on syncService.
    return activity.syncService;
  }

  public static final ArrayList access$getRemoteDicts(OnlineSyncActivity activity) {
    return activity.remoteDicts;
  }

  public static final ArrayList access$getLocalDicts(OnlineSyncActivity activity) {
    return activity.localDicts;
  }

  public static final void access$setDictSelected(OnlineSyncActivity activity, String dictId, boolean selected) {
    activity.setDictSelected(dictId, selected);
  }

  /**
   * Always passes the caller's flag. Use startSync$default to get the default of true.
   */
  public static final void access$startSync(OnlineSyncActivity activity, boolean flag) {
    activity.startSync(flag);
  }

  public static final void access$startUpload(OnlineSyncActivity activity, boolean flag) {
    activity.startUpload(flag);
  }

  public static final DictSyncService.UploadProgress access$getSyncStatus(OnlineSyncActivity activity) {
    return activity.getSyncStatus();
  }

  public static final void access$setSyncService(OnlineSyncActivity activity, DictSyncService service) {
    // Assigns directly without checking whether a service is already stored, so a second call
    // replaces the first.
    activity.syncService = service;
  }

  public static final void access$showTip(OnlineSyncActivity activity, String text) {
    activity.showTip(text);
  }

  // Default-argument helpers: bit 4 defaults detail to "", bit 1 defaults the flag to true
  static void showMessage$default(OnlineSyncActivity activity, String text, int type, String detail, int mask, Object unused) {
    // Example: a mask of 4 or 5 has bit 4 set, so "" is sent as detail. A mask of 0 or 2 sends the
    // given detail. The trailing Object is never read.
    activity.showMessage(text, type, (mask & 4) != 0 ? "" : detail);
  }

  static void startSync$default(OnlineSyncActivity activity, boolean flag, int mask, Object unused) {
    // Example: a mask of 1 forces true even when flag is false. A mask of 0 passes flag as given.
    activity.startSync((mask & 1) != 0 ? true : flag);
  }

  static void startUpload$default(OnlineSyncActivity activity, boolean flag, int mask, Object unused) {
    // Same rule as startSync$default. For example, a mask of 3 has bit 1 set, so startUpload
    // receives true.
    activity.startUpload((mask & 1) != 0 ? true : flag);
  }

  /**
   * The private natives below hold the activity's logic. The dispatch and access$ bridges above
   * are how code outside the class reaches them.
   */
  private final native void initView();

  private final native void handleFileUri(String name, Uri uri);

  private final native boolean checkLogin();

  private final native void showMessage(String text, int type, String detail);

  /**
   * Static and taking the activity explicitly, like the other event-body natives, so
   * dispatchRefresh can pass its argument straight through.
   */
  private static final native void runRefresh(OnlineSyncActivity activity);

  private final native void handleDictNames(ArrayList<String> names);

  private final native void refreshSyncList();

  private static final native void onSyncResultOnUi(OnlineSyncActivity activity, boolean success, String message);

  private final native void updateSyncStatus();

  private static final native void onSyncEventOnUi(OnlineSyncActivity activity);

  private final native void showDictList(ArrayList<DictSyncServiceData> dicts);

  /**
   * Public and static, so it can be called without an activity instance.
   */
  @org.jetbrains.annotations.NotNull
  public static final native String getSyncPath();

  private final native ArrayList<String> collectDictNames();

  private final native Uri getSyncUri();

  private final native void setDictSelected(String dictId, boolean selected);

  private final native void startSync(boolean flag);

  private final native void updateAccountView();

  private static final native void onAutoSyncChanged(OnlineSyncActivity activity, CompoundButton button, boolean isChecked);

  private final native void connectSyncService();

  private static final native void onLoginClick(OnlineSyncActivity activity, View view);

  private static final native void onLogoutClick(OnlineSyncActivity activity, View view);

  private static final native void onSyncClick(OnlineSyncActivity activity, View view);

  private final native boolean isDictSelected(String dictId);

  private static final native void onSyncStatusOnUi(OnlineSyncActivity activity, DictSyncService.UploadProgress status);

  private final native void setSyncing(boolean syncing);

  private static final native void onConfirmResult(OnlineSyncActivity activity, boolean confirmed);

  private final native void startUpload(boolean flag);

  private static final native void onSyncConfirmResult(boolean confirmed, OnlineSyncActivity activity);

  private static final native void onSyncUpdateOnUi(OnlineSyncActivity activity);

  private final native void processIntent(Intent intent);

  private final native void showLoginDialog();

  private final native void logout();

  private final native DictSyncService.UploadProgress getSyncStatus();

  private final native void loadDicts();

  private final native void updateProgress();

  private final native void importFromUri(Uri uri);

  private final native void deleteDict(String dictId);

  private final native void setAutoSync(boolean enabled);

  private final native void updateButtons();

  private final native void setProgressVisible(boolean visible);

  private final native void showTip(String text);

  private final native ArrayList<String> parseDictFiles(Uri uri);

  @Override
  @org.jetbrains.annotations.Nullable
  public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO owner, int id, Class<T> viewClass);

  /**
   * Android delivers results of activities started for a result here. requestCode tells which
   * request a result belongs to.
   */
  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  public native boolean onCreateOptionsMenu(Menu menu);

  @Override
  protected native void onDestroy();

  /**
   * Android calls this instead of onCreate when an existing instance receives a new intent, so
   * intent handling has to cover both entry points.
   */
  @Override
  protected native void onNewIntent(Intent intent);

  @Override
  public native boolean onOptionsItemSelected(MenuItem item);

  @Override
  public native void onSyncResult(boolean success, String message);

  /**
   * Not an override. onProgressUpdate is the interface entry and forwards here.
   */
  public native void onSyncStatusChanged(DictSyncService.UploadProgress status);

  /**
   * Forwards the progress object unchanged, so status handling is the same whichever entry is
   * used.
   */
  @Override
  public void onProgressUpdate(DictSyncService.UploadProgress progress) {
    onSyncStatusChanged(progress);
  }

  /**
   * Forwards to onSyncEvent. The stop notification carries no data to pass along.
   */
  @Override
  public void onStopped() {
    onSyncEvent();
  }

  /**
   * Forwards to onSyncUpdate with no arguments.
   */
  @Override
  public void onQueueEmpty() {
    onSyncUpdate();
  }

  @org.jetbrains.annotations.Nullable
  public final native String getFileName(Uri uri);

  public final native boolean isDictFile(Uri uri);

  public native void onSyncEvent();

  public native void onSyncUpdate();

  /**
   * Reached through INSTANCE. It holds no fields of its own.
   */
  public static final class Companion {
    static {
      NativeUtil.classes3Ini0(1119);
    }

    /**
     * Ignores its marker argument and delegates to the private constructor. The outer static block
     * passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @kotlin.jvm.JvmStatic
    public static void getLogTag$annotations() {}

    private Companion() {
    }

    @org.jetbrains.annotations.NotNull
    public final native String getLogTag();
  }
}
