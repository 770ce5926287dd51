/*
 * Builds and runs Android runtime permission requests through a fluent object: create() makes an
 * instance, the setters store listeners, texts and a retry count, and requestPermissions or
 * requestWithRationale hand the permissions to doRequest. doRequest skips the system prompt when
 * everything is already granted; otherwise it shows a PermissionTipPopup for the first permission
 * and starts PermissionHelper. Denials go either to a supplied callback or to retryRequest, which
 * shows dialogs and may fire the deny listener. Static helpers cover the default and storage
 * groups, the WRITE_SETTINGS screen and its result, and opening the app's settings page.
 */
package app.util6;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.io.http.BooleanCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util2.AppUtils;

import androidx.annotation.NonNull;

import action.ActionCallback;
import app.permission.Permissions;
import app.permission.PermissionHelper;

import codec.StringDecoder;

import app.strings.DictConstants;
import app.core.DictApplication;

/**
 * 运行时权限请求
 */
public class PermissionRequest  {
    /**
     * Sentinel retry count meaning no limit was set: retryRequest never decrements it, shows the
     * exit dialog on permanent denial and never fires the deny listener.
     */
    private static final int DEFAULT_REQUEST_CODE = -99;
    /**
     * Request code that requestWriteSettings passes to startActivityForResult;
     * handleWriteSettingsResult ignores any result whose code differs.
     */
    private static int writeSettingsRequestCode = 99;
    /**
     * Starts at the sentinel; setRetryCount replaces it, and retryRequest counts a positive value
     * down by one per denial it handles.
     */
    private int retryCount = DEFAULT_REQUEST_CODE; // 重新尝试次数
    private String dialogTitle;   // 默认标题
    private String dialogMessage; // 默认提示语
    private boolean showRationale = false;     // 是否弹出解释
    private boolean skipSettingsPage = false;
    /**
     * Holds the wrapper built by setGrantListener; doRequest calls it directly when all
     * permissions are already held, and startRequest hands it to PermissionHelper.onGranted.
     */
    private ActionCallback<List<String>> grantListener;  // 授权通过后的回调
    /**
     * Either passed to startRequest as the denial callback, where it gets the denied list, or
     * called by retryRequest with an empty list once the retry count reaches zero.
     */
    private ActionCallback<List<String>> denyListener;   // 授权拒绝的回调

    /** 私有化构造方法 */
    private PermissionRequest(){
    }

    /**
     * Request the default permission group
     */
    public static void requestPermission(final Activity activity, final BooleanCallback callback){
        // Same as the fallback variant with fallback off, so the callback only ever hears success.
        requestPermissionWithFallback(activity, callback, false);
    }

    /**
     * Request the default permission group with a optional callback method
     * @param activity
     * @param fallack - should fallback to the callback if user tap 'cancel'
     * @param callback - callback to do something
     */
    public static void requestPermissionWithFallback(final Activity activity, final BooleanCallback callback, boolean fallack){
        // Built without setShowRationale, so requestWithRationale passes a null callback and each
        // denial goes through retryRequest. With a retry count of 1, the first denial drops it to
        // 0, and the deny listener then fires with an empty list, reporting false only when
        // fallack is true.
        PermissionRequest.create()
                .setGrantListener(new ActionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        callback.onResult(true, "");
                        PermissionTipPopup.dismissCurrent();
                    }
                })
                .setDenyListener(permissions -> {
                    if (fallack) {
                        callback.onResult(false, "");
                    }
                })
                // If user refuse the request, try to request again
                .setRetryCount(1)
                .setTitle(activity.getString(R.string.Vc))
                .setMessage(activity.getString(R.string.Wc))
                .requestWithRationale(activity, Permissions.Group.DEFAULT);
    }

    /**
     * 判断权限是否为需要提示的运行时权限
     */
    public static boolean isRuntimePermission(Activity activity,String permissionName) {
        // A dead activity or an empty name counts as not runtime, and a name the package manager
        // does not know is logged and also yields false.
        if (!AppUtils.isActivityAlive(activity) || TextUtils.isEmpty(permissionName)) {
            return false;
        }
        PackageManager pm = DictApplication.appContext.getPackageManager();

        try {
            // Flag 0 asks for no extra metadata; only the protection bits are read.
            PermissionInfo permInfo = pm.getPermissionInfo(permissionName, 0);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Before Android P, the base protection level masked out of protectionLevel must
                // equal the dangerous level.
                if ((permInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                    return true;
                }
            }
            else {
                if ((permInfo.getProtectionFlags() & PermissionInfo.PROTECTION_DANGEROUS) == 0)
                    return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void handleWriteSettingsResult(final Activity activity, int requestCode, boolean retryWhenDeny) {
        // Only results for the code used by requestWriteSettings are handled. The current
        // DialogHelper dialog is closed before deciding whether to show a new one.
        if (requestCode == writeSettingsRequestCode) {
            DialogHelper.dismiss();
            // 仍未获得 WRITE_SETTINGS 权限
            if (!Settings.System.canWrite(activity)) {
                // While the permission is still missing, the user gets two choices: the first
                // button closes the dialog and finishes a live activity, and the second reopens
                // the system settings screen, whose result returns here again.
                DialogHelper.showTwoButtons(activity, activity.getString(R.string.Zc), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogHelper.dismiss();
                        if (AppUtils.isActivityAlive(activity)) {
                            activity.finish();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PermissionRequest.requestWriteSettings(activity);
                    }
                });
                // With retryWhenDeny, the back key on that dialog finishes the activity instead of
                // only closing the dialog.
                if (retryWhenDeny) {
                    bindBackKeyToFinish(activity);
                }
            }
        }
    }


    /**
     * Handles a denial when no direct deny callback was given. It does not start a new system
     * request. It only adjusts the count, shows a dialog if the permissions are permanently
     * denied, fires the deny listener at zero and closes the tip popup.
     */
    private void retryRequest(final Activity activity, final String[] permissions){
        // 需要重新请求
        if (retryCount == DEFAULT_REQUEST_CODE || retryCount > 0){
            if (retryCount > 0) {
                retryCount--;
            }
            if (PermissionHelper.isPermanentlyDenied(activity, permissions)) {  // 权限被永久拒绝
                // The exit dialog is used for the sentinel count or when showRationale is set.
                // Otherwise a confirm dialog appears; its button opens the app settings for the
                // first permission, but only on the model RomSettingsHelper flags, and then closes
                // the dialog.
                if (this.showRationale || retryCount == DEFAULT_REQUEST_CODE) {
                    DialogHelper.showExitDialog(activity, getMessageOrDefault(activity));
                } else {
                    DialogHelper.showConfirm(activity, getMessageOrDefault(activity), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (RomSettingsHelper.isSpecialModelOnAndroid14()) {
                                PermissionRequest.openAppSettings(activity,permissions[0]);
                            }
                            DialogHelper.dismiss();
                        }
                    });
                }
            }
        }
        // Fires only once the count is exactly 0, and with an empty list rather than the denied
        // permissions; the sentinel or a count still above 0 never reaches it.
        if(denyListener != null && retryCount == 0){
            denyListener.onAction(Collections.<String>emptyList());
        }
        // Closes the tip popup shown by doRequest, whatever branch ran above.
        PermissionTipPopup.dismissCurrent();
    }

    /**
     * Does nothing when DialogHelper has no current dialog. The back key is consumed whether or
     * not the activity is still alive; all other keys return false, so the dialog handles them
     * normally.
     */
    public static void bindBackKeyToFinish(final Activity activity) {
        Dialog dialog = DialogHelper.getCurrentDialog();
        if (dialog == null) return;
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (AppUtils.isActivityAlive(activity)) {
                        activity.finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 创建运行时权限请求
     * @return
     */
    public static PermissionRequest create(){
        return new PermissionRequest();
    }

    /**
     * Returns an empty array when RomSettingsHelper.isTargetSdkAtLeast33() is true; passing that
     * array to a request method makes doRequest return without any callback.
     */
    public static String[] getPermissions(){
        if (RomSettingsHelper.isTargetSdkAtLeast33()) {
            return new String[]{};
        }
        return Permissions.Group.STORAGE;
    }

    /**
     * Maps a permission to its display label by comparing it with decoded constants, where two
     * constants share one label. Unknown or empty names give an empty string, which makes
     * getPermissionTip return null.
     */
    private static String getPermissionLabel(Activity activity, String permission){
        if(TextUtils.isEmpty(permission)){
            return "";
        }
        if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return activity.getString(R.string.Yc);
        }
        if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return activity.getString(R.string.Sc);
        }
        if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return activity.getString(R.string.Vc);
        }
        return "";
    }

    /**
     * Fills one format string with the app name and a per-permission resource, using the same
     * constant groups as getPermissionLabel; unmatched names give an empty string.
     */
    private static String getPermissionDescription(@NonNull Activity activity, String permission) {
        if(TextUtils.isEmpty(permission)){
            return "";
        }
        String appName = activity.getString(R.string.ـˊ);
        if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.format(activity.getString(R.string.Ec), appName, activity.getString(R.string.bd));
        }
        if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.format(activity.getString(R.string.Ec), appName, activity.getString(R.string.Fc));
        }
        if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.format(activity.getString(R.string.Ec), appName, activity.getString(R.string.ad));
        }
        return "";
    }

    /**
     * Returns (description, label) in that order. Returns null when the activity is dead, the name
     * is empty, isRuntimePermission says no, or either text is empty.
     */
    public static Pair<String, String> getPermissionTip(Activity activity, String permission){
        if(!AppUtils.isActivityAlive(activity) || TextUtils.isEmpty(permission) || !isRuntimePermission(activity, permission)){
            return null;
        }
        String tip = getPermissionDescription(activity, permission);
        String label = getPermissionLabel(activity, permission);
        return !TextUtils.isEmpty(tip) && !TextUtils.isEmpty(label) ? new Pair<String, String>(tip, label) : null;
    }

    /**
     *  请求存储权限；已启用分区存储时直接回调
     * @param activity 当前 Activity
     * @param callback 通过后的回调
     */
    public static void requestStorageAccess(Activity activity, ActionCallback<List<String>> callback) {
        // Once scoped storage is on, the callback runs at once with an empty list and nothing is
        // requested.
        if (LocalStorage.scopedStorageEnabled) {
            callback.onAction(new ArrayList<String>());
            return;
        }
        // On Android 14 and above without the storage group granted, scoped storage is switched on
        // in preferences and in the static flag, so later calls take the early return above
        // instead of prompting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !PermissionHelper.hasPermissions(activity, Permissions.Group.STORAGE)) {
            DictApplication.prefs.edit().putBoolean(DictConstants.scopedStorageEnabledKey, true).apply();
            LocalStorage.scopedStorageEnabled = true;
            callback.onAction(new ArrayList<>());
            return;
        }
        // No deny listener is set, so on denial the callback is never called; retryRequest only
        // shows dialogs and closes the popup.
        PermissionRequest.create()
                .setGrantListener(new ActionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        callback.onAction(permissions);
                        PermissionTipPopup.dismissCurrent();
                    }
                })
                // If user refuse the request, try to request again
                .setRetryCount(1)
                .setTitle(activity.getString(R.string.Xc))
                .setMessage(activity.getString(R.string.Xc))
                .requestWithRationale(activity, Permissions.Group.STORAGE);
    }

    private String getTitleOrDefault(Context context){
        return TextUtils.isEmpty(dialogTitle) ? context.getString(R.string.ed) : dialogTitle;
    }

    /**
     * Falls back to a default string resource when no message was set or it is empty; this text is
     * used by both retryRequest dialogs.
     */
    private String getMessageOrDefault(Context context){
        return TextUtils.isEmpty(dialogMessage) ? context.getString(R.string.ed) : dialogMessage;
    }

    /**
     * 打开应用的权限设置界面
     * @param activity 当前 Activity
     * @param permission 要打开的权限名
     */
    public static void openAppSettings(Activity activity, String permission) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Builds a settings intent for this package from a decoded action and URI scheme. It
        // attaches a one-element list holding the given permission and a boolean extra set to
        // true.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null);
        intent.setData(uri);
        Bundle localBundle = new Bundle();
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permission);
        localBundle.putStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), permissions);
        intent.putExtras(localBundle);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        activity.startActivity(intent);
    }


    /**
     * 发起系统权限请求
     * @param activity
     */
    private void startRequest(final Activity activity, final ActionCallback<List<String>> callback, final String[] permissions) {
        // grantListener is null here when the caller set none. On denial, the callback, if given,
        // gets the denied permissions; without one, the denial goes to retryRequest with the
        // original array.
        PermissionHelper.with(activity)
                .request()
                .permission(permissions)
                .onGranted(grantListener)
                .onDenied(new ActionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> deniedPermissions) {
                        if(callback != null) {
                            callback.onAction(deniedPermissions);
                        } else {
                            retryRequest(activity, permissions);
                        }
                    }
                })
                .start();
    }

    // 执行请求
    private void doRequest(Activity activity, ActionCallback<List<String>> callback, String ...permissions) {
        // We cannot request permission on an activity destroyed
        if (!AppUtils.isActivityAlive(activity)) return;

        // Empty arrays stop here, so neither listener runs and no popup appears.
        if(permissions.length == 0) return;

        // 如果授权了则不需要请求
        if(!PermissionHelper.hasPermissions(activity, permissions)) {
            // 以第一个权限的说明作为提示
            Pair<String, String> tip = getPermissionTip(activity, permissions[0]);
            // With no tip, the system request starts straight away. Otherwise the popup is shown
            // first and stays up until the grant wrapper, retryRequest or a later popup closes it;
            // a direct deny callback does not close it.
            if(tip == null) {
                startRequest(activity, callback, permissions);
            } else {
                PermissionTipPopup.create(activity).showTip(tip.first, tip.second);
                startRequest(activity, callback, permissions);
            }
        } else if(grantListener != null) {
            // When everything is already held, the grant listener gets all requested names without
            // a system prompt; with no grant listener, nothing is reported.
            grantListener.onAction(Arrays.asList(permissions));
        }
    }

    public static void requestWriteSettings(Activity activity) {
        // 判断这个权限，自己有没有
        if(!Settings.System.canWrite(activity)) {
            // Launches the decoded settings action with a URI formatted from the package name,
            // only while writing is not yet allowed. The result returns to the activity's
            // onActivityResult under writeSettingsRequestCode.
            String action = StringDecoder.decode(new byte[]{}, new byte[]{});
            Uri packageURI = Uri.parse(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName()));
            activity.startActivityForResult(new Intent(action, packageURI), writeSettingsRequestCode);
        }
    }

    /**
     * 设置取消授权权限重新试探次数
     * @param count 重试次数
     * @return
     */
    public PermissionRequest setRetryCount(int count){
        // There is no range check. A count of 0 skips the dialogs and fires the deny listener on
        // the first denial, and a negative value other than the sentinel skips both the dialogs
        // and the deny listener.
        this.retryCount = count;
        return this;
    }

    /**
     * 直接请求运行时权限, 弹出系统授权界面
     * @param activity
     * @param permissions
     */
    public void requestPermissions(Activity activity, String... permissions){
        // Passes denyListener as the direct callback, so when one is set, denial bypasses
        // retryRequest; with none set, denial falls through to retryRequest.
        doRequest(activity, denyListener, permissions);
    }

    /**
     * 经过权限提示，请求权限
     * @param activity
     * @param permissions
     */
    public void requestWithRationale(Activity activity, String... permissions){
        // With showRationale set, an existing deny listener receives the denied list directly and
        // no dialogs appear; otherwise denial goes through retryRequest and its count.
        if(showRationale){
            doRequest(activity, denyListener, permissions);
        } else {
            doRequest(activity, null, permissions);
        }
    }

    /**
     * 权限拒绝后调用(若需要重试则无效)
     * @param callback
     * @return
     */
    public PermissionRequest setDenyListener(ActionCallback<List<String>> callback) {
        this.denyListener = callback;
        return this;
    }

    /**
     * 所有权限通过的回调
     * @param callback
     * @return
     */
    public PermissionRequest setGrantListener(final ActionCallback<List<String>> callback) {
        // Wraps the callback so the tip popup is closed after it runs; a null callback only shows
        // up as a NullPointerException when the wrapper fires.
        this.grantListener = new ActionCallback<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                callback.onAction(permissions);
                PermissionTipPopup.dismissCurrent();
            }
        };
        return this;
    }

    /**
     * 设置提示标题
     * @param title
     * @return
     */
    public PermissionRequest setTitle(String title){
        this.dialogTitle = title;
        return this;
    }

    /**
     * 设置提示语
     * @param message
     * @return
     */
    public PermissionRequest setMessage(String message){
        this.dialogMessage = message;
        return this;
    }

    /**
     * 设置拒绝授权后是否要弹出解释
     */
    public PermissionRequest setShowRationale(boolean showRationale) {
        // Also read by retryRequest, where it picks the exit dialog over the confirm dialog on
        // permanent denial.
        this.showRationale = showRationale;
        return this;
    }

    /**
     * 设置 skipSettingsPage 标志
     */
    public PermissionRequest setSkipSettingsPage(boolean skipSettingsPage) {
        this.skipSettingsPage = skipSettingsPage;
        return this;
    }
}
