/*
 * Activity whose only job is to obtain screen-capture consent, plus static helpers that switch
 * quick search on and off. launch() opens it in a separate task with no history entry, and
 * onCreate immediately asks for consent with request code 18. If the user agrees, onActivityResult
 * starts QuickSearchSmallViewService and forwards the result. In either outcome the activity then
 * finishes and removes its task. setQuickSearchEnabled is the shared toggle used by the tile and
 * by activities. It writes the preference, starts or stops the service, and rebuilds app
 * shortcuts.
 */
package com.altatro.dict.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.ImageDialogBuilder;
import com.altatro.dict.ui.widget.QuickSearchWindowManager;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.util2.ConfirmAction;
import app.util2.DialogHelper;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

import app.strings.StringConstants;

import app.strings.StringDecryptorHolder;

import app.util6.PermissionRequest;
import app.util6.RomSettingsHelper;
import app.util6.ShortcutHelper;
import app.util6.ThreadHelper;

import app.callback.ToolbarFragment;

import app.core.DictApplication;

public class ProjectionPermissionActivity extends BaseDictActivity {
    @Override
    protected void onStop() {
        super.onStop();
        // Cleared on every stop, whether consent was given, refused or abandoned, so the flag does
        // not outlive this screen.
        QuickSearchSmallViewService.requestingPermission = false;
    }

    /**
     * The result comes back to the given activity's onActivityResult. Only this class's override
     * handles code 18. On the SDK 34 path, the config limits the consent prompt to the default
     * display.
     */
    public static void startScreenCapture(@NonNull Activity activity) {
        MediaProjectionManager projectionManager =
                (MediaProjectionManager) activity.getSystemService(
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // Request code 18 is handled in onActivityResult.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            activity.startActivityForResult(projectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()),
                    18);
        } else {
            activity.startActivityForResult(projectionManager.createScreenCaptureIntent(),
                    18);
        }
    }

    /**
     * Returns silently when the fragment is detached, because requireActivity() would throw. The
     * result is delivered to the fragment's onActivityResult.
     */
    public static void startScreenCaptureFromFragment(@NonNull ToolbarFragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        MediaProjectionManager projectionManager =
                (MediaProjectionManager) fragment.requireActivity().getSystemService(
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // Request code 18 is the same one used by startScreenCapture.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            fragment.startActivityForResult(projectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()),
                    18);
        } else {
            fragment.startActivityForResult(projectionManager.createScreenCaptureIntent(),
                    18);
        }
    }

    /**
     * NEW_TASK lets a non-activity context start it. MULTIPLE_TASK with NEW_TASK always creates a
     * fresh task. NO_HISTORY drops the activity once the user leaves it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ProjectionPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Does nothing when targeting SDK 33 or higher, or on any ROM that is not type E, or when the
     * app is already exempt. Cancelling only clears the quick-search preference and does not stop
     * the service.
     */
    public static void promptIgnoreBatteryOptimization(final Activity activity) {
        if (RomSettingsHelper.isTargetSdkAtLeast33()) {
            return;
        }
        if (RomSettingsHelper.isRomTypeE()) {
            if (!isBatteryOptimizationIgnored()) {
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.bw),
                        activity.getString(R.string.Iw),
                        activity.getString(R.string.ⁱˎ),
                        activity.getString(R.string.ⁱˉ), new ConfirmAction() {
                            @Override
                            public void doCancelAction() {
                                DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, false).apply();
                            }

                            @Override
                            public void doConfirmAction(int which) {
                                requestIgnoreBatteryOptimization(activity);
                            }
                        });
            }
        }
    }

    /**
     * Returns false when PowerManager is unavailable, which counts as not exempt and leads to the
     * prompt.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean isBatteryOptimizationIgnored() {
        PowerManager powerManager = (PowerManager) JniApi.getAppContext().getSystemService(
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(
                    JniApi.getAppContext().getPackageName());
        }
        return false;
    }

    /**
     * Repeats the ROM and exemption checks, so a direct call does nothing when they fail. The
     * intent's data URI is a decrypted prefix followed by the package name. A failure to start the
     * activity is only logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestIgnoreBatteryOptimization(Activity activity) {
        try {
            if (RomSettingsHelper.isRomTypeE()) {
                if (!isBatteryOptimizationIgnored()) {
                    Intent intent = new Intent(
                            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    intent.setData(Uri.parse(
                            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + activity.getPackageName()));
                    activity.startActivity(intent);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The layout is fixed after the dialog is shown. post() waits until the image has been
     * measured, then sets height to two-thirds of width: a 900px-wide image becomes 600px high. In
     * night mode the image is dimmed to 0.6 alpha on a light background, otherwise to 0.5.
     */
    public static void showQuickSearchTipDialog(Activity activity) {
        final ImageDialogBuilder dialogBuilder = new ImageDialogBuilder();
        dialogBuilder.defaultSingleButtonDialog().setImage(R.drawable.o2)
                .setTitle(activity.getString(R.string.lx))
                .setSubTitle(activity.getString(R.string.kx))
                .setResizeWidth(300)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .centerButton(activity.getString(R.string.ⁱˎ), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                }, false);
        dialogBuilder.showDialog(activity);
        View contentView = dialogBuilder.inflate(activity);
        if (contentView != null) {
            ImageView imageView = (ImageView) contentView.findViewById(R.id.x9);
            if (imageView != null) {
                if (EuUtil.isNightMode()) {
                    float alpha = EuUtil.isLightBackground() ? 0.6F : 0.5F;
                    imageView.setAlpha(alpha);
                }
                imageView.post(() -> {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = imageView.getMeasuredWidth();
                    layoutParams.height = (int) (layoutParams.width * 0.6666666666666666);
                    imageView.setLayoutParams(layoutParams);
                });
            }
        }
    }

    /**
     * Returns false only when enabling with a non-null activity that lacks overlay permission. In
     * that case it requests the permission and leaves the preference untouched. Every other path
     * returns true, even after a caught exception. A null activity skips the overlay check
     * entirely.
     */
    public static boolean setQuickSearchEnabled(boolean enabled, final Context context, final Activity activity, final boolean showTip) {
        try {
            if (activity != null && enabled && !EuUtil.canDrawOverlays(context)) {
                EuUtil.requestOverlayPermission(activity);
                return false;
            }
            DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, enabled).apply();
            if (enabled) {
                // From SDK 33 with an activity, the small view is created and the tip shown only
                // after the permission is granted, with one retry allowed. This branch does not
                // start the service.
                if (RomSettingsHelper.isTargetSdkAtLeast33()) {
                    if (activity != null) {
                        // Ask for the permission first; refresh the small window once it is granted.
                        PermissionRequest.create()
                                .setGrantListener(list -> {
                                    QuickSearchSmallViewService.createSmallViewIfNeeded(activity);
                                    if (activity != null && showTip) {
                                        showQuickSearchTipDialog(activity);
                                    }
                                })
                                .setRetryCount(1)
                                .requestWithRationale(activity,
                                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        QuickSearchSmallViewService.createSmallViewIfNeeded(activity);
                    }
                } else {
                    QuickSearchSmallViewService.createSmallViewIfNeeded(activity);
                    context.startService(new Intent(context, QuickSearchSmallViewService.class));
                    if (activity != null && showTip) {
                        showQuickSearchTipDialog(activity);
                    }
                    if (activity != null) {
                        requestIgnoreBatteryOptimization(activity);
                    }
                }
            } else {
                // Disabling stops the service. From SDK 34 the small window is also removed
                // directly.
                context.stopService(new Intent(context, QuickSearchSmallViewService.class));
                if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                    QuickSearchWindowManager.removeSmallWindow(context);
                }
            }
            // Runs in both directions after 500 ms on the main handler. It clears all shortcuts
            // and rebuilds them for the new state.
            ThreadHelper.mainHandler.postDelayed(() -> {
                ShortcutHelper.getInstance().clearShortcuts();
                MainApplication.createAppShortcuts(context);
            }, 500L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                JniApi.getAppContext().startService(new Intent(this, QuickSearchSmallViewService.class));
                QuickSearchSmallViewService.onActivityResult(this, requestCode, resultCode, data);
            }
            finishAndRemoveTask();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startScreenCapture(this);
    }
}
