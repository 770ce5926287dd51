/*
 * Manages the user's avatar and the account checks around uploads. The avatar flow picks an image
 * or takes a photo, crops it 1:1 into a temp file beside the avatar path, compresses it when it is
 * over 150 KB, uploads it, moves it into place and draws it with Glide. The class also wraps the
 * network singleton's submit, settings and mode calls, running them on new threads and reporting
 * through toasts, dialogs and local broadcasts. Login and binding checks chain ensureLoggedIn into
 * confirmAndRun, which hands off to SessionResultCallback. applySettings is shared by loadSettings
 * and SessionResultCallback.
 */
package app.util6;

import app.util2.DialogHelper;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.altatro.R;
import com.altatro.dict.AppSettings;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import broadcast.LocalBroadcaster;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import codec.StringDecoder;
import app.core.DictApplication;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import app.strings.ResultCallback;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.ui2.BaseActivity;
import app.util2.AppUtils;
import app.util2.ConfirmAction;
import app.util2.FilePickerHelper;
import app.util2.ToastUtil;

public class AvatarManager {
    /**
     * Mode and type codes used as the action or type arguments of the network calls. MODE_DIALOG,
     * TYPE_SHARE and TYPE_UPLOAD are also checked by SendResultCallback, ResultDialogTask and
     * startTaskWithProgress to choose the progress text and whether the activity finishes.
     */
    public static int ACTION_NONE = 0;
    public static int MODE_PICK = 1;
    public static int MODE_CROP = 2;
    public static int MODE_CAMERA = 3;
    public static int MODE_DIALOG = 4;
    public static int MODE_SAVE = 5;
    public static int MODE_CLEAR = 6;
    public static int MODE_SYNC = 7;

    public static int TYPE_SHARE = 9;
    public static int TYPE_UPLOAD = 10;
    /**
     * Has no initializer, so it is 0, the same value as ACTION_NONE.
     */
    public static int ACTION_DEFAULT;

    public static int STATE_ONE = 1;
    public static int STATE_TWO = 2;

    /**
     * Runs nativeSubmitIndexed on a new thread so the caller's thread is not blocked. The callback
     * goes straight to the network layer; this method does not move it to the main thread.
     */
    public static void submitValues(final int type, final String first, final String second,
                                    final BooleanCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DictNetworkApi.nativeGetInstance().nativeSubmitIndexed(first, second, type, callback);
            }
        }).start();
    }

    /**
     * Reports true at once, with no dialog, when the activity is null, the notice is disabled or
     * the stored flag is already set. Otherwise it shows the notice dialog and reports the user's
     * choice.
     */
    public static void confirmNoticeOnce(final Activity activity, final BooleanCallback callback) {
        if (activity == null) {
            callback.onResult(true, "");
            return;
        }
        if (!UserPolicy.isNoticeEnabled()) {
            callback.onResult(true, "");
            return;
        }
        // the notice is shown only until the user has confirmed it once
        if (DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false)) {
            callback.onResult(true, "");
            return;
        }
        DialogHelper.showConfirmDialog(activity, activity.getString(R.string.notice_dialog_title),
                activity.getString(R.string.notice_dialog_message),
                activity.getString(R.string.notice_dialog_confirm), "", new ConfirmAction() {
                    @Override
                    public void doCancelAction() {
                        callback.onResult(false, "");
                    }

                    @Override
                    public void doConfirmAction(int type) {
                        // The callback fires before the flag is written. Cancelling never writes
                        // the flag, so the notice appears again on the next call.
                        callback.onResult(true, "");
                        DictApplication.prefs.edit()
                                .putBoolean(StringDecoder.decode(new byte[]{},
                                        new byte[]{}), true).apply();
                    }
                }, false);
    }

    /**
     * Entry point after a successful crop (request code 69). length()/1024 is integer division. A
     * 153,700-byte file gives 150, which is not over 150, so it uploads as is. A 154,624-byte file
     * gives 151 and is compressed first. A missing temp file only shows the failure toast.
     */
    private static void prepareAvatarUpload(BaseActivity activity) {

        File tempAvatar = new File(getAvatarTempPath());
        if (!tempAvatar.exists()) {
            ToastUtil.showText(activity, activity.getString(R.string.avatar_upload_failed), Toast.LENGTH_SHORT);
            return;
        }

        if (tempAvatar.length() / 1024 > 150) {
            compressAvatar(activity);
        } else {
            uploadAvatar(activity);
        }
    }

    /**
     * Same as requestPermissions with the default permission hint text.
     */
    public static void showMessageDialog(final Activity activity, int... arrays) {
        requestPermissions(activity, R.string.permission_request_hint, arrays);
    }

    /**
     * Shows an OK/Cancel dialog. Cancel does nothing. OK tries to grant each listed code through
     * CustomizeManager.
     */
    public static void requestPermissions(final Activity activity, int hint, int... arrays) {

        ConfirmAction confirmAction = new ConfirmAction() {
            @Override
            public void doConfirmAction(int type) {
                // Uses non-short-circuit &, so every grant is attempted even after one returns
                // false. Code 8 goes to grantSpecialPermission and every other code goes to
                // grantPermission. The toast appears only if all grants succeed, and also when no
                // codes are passed, because hasPower starts true.
                boolean hasPower = true;
                for (int array : arrays) {
                    if (array == 8) {
                        hasPower = hasPower & CustomizeManager.grantSpecialPermission();
                    } else {
                        hasPower = hasPower & CustomizeManager.grantPermission(array);
                    }
                }
                if (hasPower) {
                    EuUtil.showToast(JniApi.getAppContext(), R.string.permission_granted);
                }
            }

            @Override
            public void doCancelAction() {

            }
        };
        String title = activity.getString(R.string.permission_request_title);
        String message = activity.getString(hint);
        String postive = activity.getString(android.R.string.ok);
        String negative = activity.getString(android.R.string.cancel);
        DialogHelper.showConfirmDialog(activity, title, message, postive, negative, confirmAction);
    }

    /**
     * Rewrites the temp file in place as a JPEG at quality 60, scaled so its longer side is 300
     * px, then uploads it. Any exception ends the method silently, with no upload and no toast.
     */
    private static void compressAvatar(BaseActivity activity) {
        BufferedOutputStream compress_buffer;
        try {
            File tempFile = new File(getAvatarTempPath());
            Bitmap tempBitmap = BitmapFactory.decodeStream(new FileInputStream(tempFile));

            tempFile.delete();
            tempFile = new File(getAvatarTempPath());
            compress_buffer = new BufferedOutputStream(new FileOutputStream(tempFile));
            Bitmap scaleBitmap = scaleBitmap(tempBitmap, 300);
            scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 60, compress_buffer);
            compress_buffer.flush();
            compress_buffer.close();
            scaleBitmap.recycle();

            uploadAvatar(activity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks the network before showing the progress dialog, so an offline call only shows a
     * toast.
     */
    private static void uploadAvatar(BaseActivity activity) {
        File tempAvatar = new File(getAvatarTempPath());
        if (!AppUtils.isNetworkAvailable(activity)) {
            ToastUtil.showText(activity, activity.getString(R.string.network_unavailable), Toast.LENGTH_SHORT);
            return;
        }
        activity.showBaseProgressDialog();
        DictNetworkApi.nativeGetInstance().nativeImportFile(tempAvatar, new BooleanCallback() {
            @Override
            public void onResult(boolean isSuccess, String info) {
                activity.dismissBaseProgressDialog();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success the temp file replaces the avatar file. If the temp file is
                        // gone, the old avatar stays. The avatar URL is then removed from
                        // ImageLoader's memory and disk caches so the next load does not reuse the
                        // old image, and a local broadcast announces the change.
                        if (isSuccess) {
                            File source = new File(FileUtils.getAvatarPath());
                            if (tempAvatar.exists()) {
                                source.delete();
                                tempAvatar.renameTo(source);
                            }
                            ToastUtil.showText(activity, activity.getString(R.string.avatar_upload_success),
                                    Toast.LENGTH_SHORT);
                            MemoryCacheUtils.removeFromCache(AppSettings.getAvatarUrl(),
                                    ImageLoader.getInstance().getMemoryCache());
                            ImageLoader.getInstance().getDiskCache().remove(AppSettings.getAvatarUrl());
                            LocalBroadcaster.getInstance(activity).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                                    .putExtra(StringDecoder.decode(new byte[]{},
                                            new byte[]{}), true));
                        } else {
                            // Uses the generic failure text unless info is non-empty JSON holding
                            // the decoded field. Bad JSON is printed and the generic text is kept.
                            String error_info = activity.getString(R.string.avatar_upload_failed);
                            if (!TextUtils.isEmpty(info)) {
                                try {
                                    JSONObject result = new JSONObject(info);
                                    error_info = result.getString(StringDecoder.decode(
                                            new byte[]{}, new byte[]{}));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            ToastUtil.showText(activity, error_info, Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same as ensureLoggedIn with no failure callback.
     */
    public static void checkLogin(final Activity activity, BooleanCallback callback) {
        ensureLoggedIn(activity, callback, null);
    }

    /**
     * matches() requires the whole string to fit the pattern, not just a part of it. The pattern
     * is compiled again on every call.
     */
    public static boolean matchesPattern(String info) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(info);
        return matcher.matches();
    }

    /**
     * A null activity returns without calling either callback. When binding is required and the
     * user is not logged in, it shows a toast and opens LoginActivity, again without a callback. A
     * logged-in user goes on to confirmAndRun with the bind-account texts. When binding is not
     * required, success is reported as true at once.
     */
    public static void ensureLoggedIn(final Activity activity, final BooleanCallback successCallback, final BooleanCallback failureCallback) {
        if (activity == null) {
            return;
        }
        if (UserPolicy.requiresAccountBinding(activity)) {
            if (!AppSettings.isLoggedIn()) {
                ToastUtil.showResText(activity, R.string.login_required, Toast.LENGTH_LONG);
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            String title = activity.getString(R.string.bind_account_title);
            String message = activity.getString(R.string.bind_account_message);
            String post = activity.getString(R.string.bind_account_confirm);
            confirmAndRun(activity, title, message, post, successCallback, failureCallback);
        } else {
            successCallback.onResult(true, "");
        }
    }

    /**
     * Same as startTaskWithProgress with no callback.
     */
    public static void startTask(final BaseActivity activity, final int type, String param1, final String param2, String param3,
                                 String param4, String param5) {
        startTaskWithProgress(activity, type, param1, param2, param3, param4, param5, null);
    }

    /**
     * Picks the progress text by type: sharing for TYPE_SHARE, uploading for TYPE_UPLOAD,
     * submitting otherwise. It then runs a SendTask on a new thread, and SendResultCallback later
     * dismisses the dialog through showResultAndNotify.
     */
    public static void startTaskWithProgress(final BaseActivity activity, final int type, String param1, final String param2,
                                             String param3, String param4, String param5, final BooleanCallback callback) {
        String show_info = activity.getString(R.string.progress_submitting);
        if (type == TYPE_SHARE) {
            show_info = activity.getString(R.string.progress_sharing);

        } else if (type == TYPE_UPLOAD) {
            show_info = activity.getString(R.string.progress_uploading);
        }

        activity.showBaseProgressDialog(show_info);
        new Thread(new SendTask(type, param1, param2, param3, param4, param5, activity, callback)).start();
    }

    /**
     * Same as confirmAndRun with no failure callback. The dialog only appears when no account is
     * bound.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, String postiveButton, BooleanCallback booleanCallback) {
        confirmAndRun(activity, title, message, postiveButton, booleanCallback, null);
    }

    /**
     * A non-empty bound account reports true at once, with no network call. Otherwise the default
     * settings are fetched and SessionResultCallback decides whether to show the bind dialog.
     * failureCallback only reaches that dialog's buttons.
     */
    public static void confirmAndRun(final Activity activity, final String titile, final String message, final String confirmInfo,
                                     final BooleanCallback successCallback, final BooleanCallback failureCallback) {
        if (!TextUtils.isEmpty(AppSettings.getBoundAccount())) {
            successCallback.onResult(true, "");
            return;
        }
        DictNetworkApi.nativeGetInstance().nativeFetchDefault(new SessionResultCallback(activity, titile, message,
                confirmInfo, failureCallback, successCallback));
    }

    /**
     * Deletes the capture file (avatar path plus a decoded suffix) and passes it to the camera
     * permission request. handleCropResult reads the same file for request code 102.
     */
    public static void clearAvatar(Activity activity) {
        File avatarFile = new File(FileUtils.getAvatarPath() + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (avatarFile.exists()) {
            avatarFile.delete();
        }
        AppUtils.requestCameraPermission(activity, avatarFile);
    }

    /**
     * Crops the chosen image 1:1 into the temp path. A failed pick is ignored, with no message.
     */
    public static void pickAvatarImage(Activity activity) {
        FilePickerHelper.getInstance().captureUri(new ResultCallback<Uri>() {
            @Override
            public void onFailure(int errCode, Exception e) {
            }

            @Override
            public void onResult(final Uri uri) {
                File tempAvatar = new File(getAvatarTempPath());
                AppUtils.cropImage(activity, uri, tempAvatar, 1, 1);
            }

        });
    }

    /**
     * The progress dialog is shown here and dismissed by ProfileUploadCallback after
     * ProfileUploadTask runs on its own thread.
     */
    public static void submitProfile(BaseActivity activity, final String profile) {
        activity.showBaseProgressDialog();
        new Thread(new ProfileUploadTask(profile, activity)).start();
    }

    /**
     * Fetches the default settings and passes them to applySettings. A failed fetch is ignored.
     */
    public static void loadSettings() {
        DictNetworkApi.nativeGetInstance().nativeFetchDefault(new ResultCallback<String>() {
            @Override
            public void onFailure(int errCode, Exception e) {
            }

            @Override
            public void onResult(final String info) {
                applySettings(info);
            }
        });
    }

    /**
     * Copies six values from the JSON into app settings. The first three store the field's string,
     * or "" when the key is missing or JSON null, since isNull is true in both cases. The last
     * three store one of two fixed decoded values, chosen by whether the field is null. A parse
     * failure is printed and nothing is set or broadcast. The broadcast is sent only after all six
     * settings are stored.
     */
    public static void applySettings(String info) {
        try {
            JSONObject result = new JSONObject(info);
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    result.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" :
                            result.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    result.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" :
                            result.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    result.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                            "" : result.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    result.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    result.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    result.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            LocalBroadcaster.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the aspect ratio and makes the longer side exactly maxBorderLength, scaling up images
     * that are smaller. Example: 1000x500 gives ratio 2.0, so the size is 300x150. A 500x1000
     * image gives 0.5 and takes the else branch, giving 150x300. A square gives ratio 1.0, also
     * the else branch, and 300x300.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int maxBorderLength) {
        float ratio = (float) bm.getWidth() / bm.getHeight();
        int newWidth = maxBorderLength;
        int newHeight = maxBorderLength;
        if (ratio > 1.0f) {
            newHeight = (int) (newWidth / ratio);
        } else {
            newWidth = (int) (newHeight * ratio);
        }

        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    /**
     * Submits the path on a new thread. showResultAndNotify handles the dialog and toast, and the
     * activity finishes only on success.
     */
    public static void uploadFile(final BaseActivity activity, final String path) {
        activity.showBaseProgressDialog(activity.getString(R.string.progress_submitting));
        new Thread(new Runnable() {
            @Override
            public void run() {
                DictNetworkApi.nativeGetInstance().nativeSubmitDefault(path, new BooleanCallback() {
                    @Override
                    public void onResult(boolean success, String info) {
                        showResultAndNotify(activity, success, info, null);
                        if (success) {
                            activity.finish();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Splits the avatar path at the last occurrence of a decoded separator and inserts a decoded
     * marker there, so the temp file sits beside the avatar and keeps the tail from the separator
     * on. If the separator is absent, lastIndexOf returns -1 and substring throws.
     */
    private static String getAvatarTempPath() {
        String avatarPath = FileUtils.getAvatarPath();
        return avatarPath.substring(0, avatarPath.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})))
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + avatarPath.substring(avatarPath.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Sends the mode to the server and reloads settings only on success. In both cases
     * ResultDialogTask is posted to the main handler with the server's info and the action, which
     * decides whether confirming finishes the activity.
     */
    public static void refreshSettings(final int action) {
        DictNetworkApi.nativeGetInstance().nativeSetMode(action, (isSuccess, info) -> {
            if (isSuccess) {
                loadSettings();
            }
            ThreadHelper.mainHandler.post(new ResultDialogTask(info, action));
        });
    }

    /**
     * Switches to the UI thread, dismisses the progress dialog and toasts info with a decoded
     * fragment removed. Settings are reloaded only on success. The callback always gets empty
     * info. A null info makes replace throw; the catch prints it and the callback is then skipped.
     */
    static void showResultAndNotify(final BaseActivity activity, final boolean isSuccess,
                                                        final String info, final BooleanCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.dismissBaseProgressDialog();
                    if (isSuccess) {
                        ToastUtil.showText(activity, info.replace(StringDecoder.decode(new byte[]{}, new byte[]{})
                                , ""), Toast.LENGTH_SHORT);
                        loadSettings();
                    } else {
                        ToastUtil.showText(activity, info.replace(StringDecoder.decode(new byte[]{}, new byte[]{})
                                , ""), Toast.LENGTH_SHORT);
                    }

                    if (callback != null) {
                        callback.onResult(isSuccess, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * With no local avatar file, nativeCheckToken runs first and drawing is posted to the view.
     * Both branches draw only while the view's activity is still alive. needDef chooses the
     * circle-crop style.
     */
    public static void loadAvatar(final ImageView myPhotoImage, final boolean needDef) {
        if (!new File(FileUtils.getAvatarPath()).exists()) {
            DictNetworkApi.nativeGetInstance().nativeCheckToken((isSuccess, info) ->
                    myPhotoImage.post(() -> {
                        if (myPhotoImage != null && AppUtils.isActivityAlive(AppUtils.findActivity(myPhotoImage))) {
                            displayAvatarWithOption(myPhotoImage, needDef);
                        }
                    }));
        } else if (myPhotoImage != null && AppUtils.isActivityAlive(AppUtils.findActivity(myPhotoImage))) {
            displayAvatarWithOption(myPhotoImage, needDef);
        }
    }

    /**
     * Same flow as loadAvatar but draws the blurred version. The branch with an existing file
     * draws without the alive check.
     */
    public static void fetchAndShowAvatar(final ImageView myPhotoImage) {
        if (!new File(FileUtils.getAvatarPath()).exists()) {
            DictNetworkApi.nativeGetInstance().nativeCheckToken((isSuccess, info) ->
                    myPhotoImage.post(() -> {
                        if (myPhotoImage != null && AppUtils.isActivityAlive(AppUtils.findActivity(myPhotoImage))) {
                            displayAvatar(myPhotoImage);
                        }
                    }));
        } else {
            displayAvatar(myPhotoImage);
        }

    }

    /**
     * Only the blur transform is applied. Skipping the memory cache and using no disk cache makes
     * a file replaced at the same path load fresh each time.
     */
    public static void displayAvatar(ImageView myPhotoImage) {
        new RequestOptions();
        RequestOptions.bitmapTransform(new ColorFilterTransform(R.color.avatar_filter_color));
        RequestOptions option = RequestOptions.bitmapTransform(new BlurTransform())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.default_avatar);
        Glide.with(myPhotoImage.getContext())
                .load(FileUtils.getAvatarPath()).apply(option).into(myPhotoImage);
    }

    /**
     * needDef true adds a circle crop and false draws the image untransformed. Both bypass Glide's
     * caches for the same reason as displayAvatar.
     */
    public static void displayAvatarWithOption(ImageView myPhotoImage, boolean needDef) {
        if (needDef) {
            new RequestOptions();
            RequestOptions option = RequestOptions.bitmapTransform(new CircleCrop())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_avatar);

            Glide.with(myPhotoImage.getContext())
                    .load(FileUtils.getAvatarPath()).apply(option).into(myPhotoImage);
        } else {
            RequestOptions option = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_avatar);
            Glide.with(myPhotoImage.getContext())
                    .load(FileUtils.getAvatarPath()).apply(option).into(myPhotoImage);

        }
    }

    public static void handleCropResult(final BaseActivity activity, int requestCode, final int resultCode, Intent intent) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 69: the cropped temp image is ready; 102: the camera photo still has to be cropped
        switch (requestCode) {
            case 69:
                prepareAvatarUpload(activity);
                break;
            case 102:
                // Rewrites the camera photo through rewriteRotatedImage before cropping it 1:1
                // into the temp path.
                File srcFile = new File(FileUtils.getAvatarPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                File tempAvatar = new File(getAvatarTempPath());
                Uri variableUri = Uri.fromFile(srcFile);
                AppUtils.rewriteRotatedImage(srcFile);
                AppUtils.cropImage(activity, variableUri, tempAvatar, 1, 1);
                break;
        }
    }
}
