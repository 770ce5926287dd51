/*
 * One activity class serves as the recite settings screen and as several sub-pages, picked by the
 * int carried under EXTRA_SUB_PAGE. openNewWordOrder, openCardOrder and openSubPage25 relaunch
 * this same class with another page id. Lifecycle and view setup are native, while the static
 * helpers hold the listener bodies, each taking the activity first. Edits collect in the shared
 * reciteConfig and are handed to NativeRecite by applyReciteSettings. A chosen skin goes back to
 * the caller through resultIntent and setResult. Slow steps run on a background thread and return
 * with runOnUiThread before touching views.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.CustomizeToolbarActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.adapter.HomeThemeSkinAdapter;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.NumberPickerView;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.SelectionState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;
import app.util2.BitmapBlur;
import app.util2.DialogHelper;
import app.util2.FilePickerHelper;
import app.util2.NativeDialogHelper;
import app.util6.ThreadHelper;
import app.util6.FileUtils;
import app.util6.PermissionRequest;

public class SubSettingActivity extends BaseDictActivity {

    // Settings sub-page type identifiers
    public static final int REQUEST_REVIEW_ORDER = 20;
    /**
     * Request codes double as sub-page ids: openNewWordOrder and openCardOrder pass the same value
     * as the EXTRA_SUB_PAGE extra and as the startActivityForResult code, so each result arrives
     * with the code of the page that was opened.
     */
    public static final int REQUEST_LEVEL1 = 22;
    public static final int REQUEST_LEVEL2 = 23;
    public static final int REQUEST_CARD_ORDER = 24;
    public static final int REQUEST_NEWWORD_ORDER = 18;
    public static final int REQUEST_SUB_PAGE = 25;
    /**
     * Result code for HomeBgStyleConfigActivity, which is started both by openBackgroundStyle and
     * by onSkinItemClick.
     */
    public static final int REQUEST_BG_STYLE = 32;
    public static final int REQUEST_SKIN_PAGE = 33;
    /**
     * Intent extra keys, set once in the static initializer; EXTRA_SUB_PAGE carries the page id
     * and EXTRA_NEWWORD_ORDER the current cfg_newword_order.
     */
    public static final String EXTRA_SUB_PAGE;
    public static final String EXTRA_NEWWORD_ORDER;
    public static final String EXTRA_SETTING_KEY;

    /**
     * Reply returned by onSkinSelected, which uses it without a null check, so it must exist
     * before a skin can be chosen.
     */
    private Intent resultIntent;

    private int pendingAction = 0;

    private int pendingMode;
    /**
     * Created on the first showTagFilter call and reused after that, so repeated taps show the
     * same dialog instance.
     */
    private LiJuTagFilterDialog tagFilterDialog;

    // ── Dynamic overlay references ──────────────────────────────────────────
    private FrameLayout overlayContainer;
    /**
     * onSkinItemClick casts entries of its data list to SelectionState by click position, so the
     * list must hold one such entry for each clickable position.
     */
    private HomeThemeSkinAdapter themeSkinAdapter;
    /**
     * Skin number from 0 to 8 set by onSkinSelected; an unlisted radio id maps to 1.
     */
    private int selectedSkin;

    private boolean busyFlag = false;
    private SwitchCompat switchUnused1;

    private MultiTextSwitchCompat multiTextSwitch;
    // ── Switch references ────────────────────────────────────────────────────
    private SwitchCompat switchUnused10, switchUnused2, switchUnused12, reciteSwitch, switchUnused5, switchUnused7, switchUnused8, switchUnused6;
    private SwitchCompat switchUnused14, switchUnused9, switchUnused15, switchUnused3, switchUnused13, switchUnused4, switchUnused16, switchUnused11;

    // ── Settings ─────────────────────────────────────────────────────────────
    private SettingItemLayout itemLayout;
    /**
     * Working copy of the recite configuration; the helpers below only change its fields, and
     * applyReciteSettings passes the whole object to NativeRecite.saveAdvCfg.
     */
    private ReciteDBInfo reciteConfig;

    static {
        // Runs once at class load, before onCreate, so the three extra keys are assigned before
        // any helper reads them.
        NativeUtil.classes3Ini0(741);
        EXTRA_SUB_PAGE = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        EXTRA_NEWWORD_ORDER = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        EXTRA_SETTING_KEY = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void initViews();
    private native void bindSwitches();
    private native void initListeners();
    private native void loadReciteState();
    /**
     * Package-private so RadioCheckRunnable.onRadioChecked can call it with the tag of the checked
     * button.
     */
    final native void applySkin(String skinKey);
    @Override
    public native void onConfigurationChanged(Configuration newConfig);
    private native void loadExtras();
    private native void saveExtras();
    @Override
    protected native void onSaveInstanceState(Bundle outState);
    @Override
    protected native void onRestoreInstanceState(Bundle savedInstanceState);
    private native void refreshSkinList();
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    public native boolean onCreateOptionsMenu(Menu menu);
    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
    private native void showUnlockPrompt(int position);
    @Override
    public native void onPause();
    private native void updateSubTitles();
    private native void saveSettings();
    /**
     * The click helpers pass mode 0, 1 or 2 for levels 1, 2 and 3, matching the cases in
     * onIntervalPicked; val is the current interval in seconds.
     */
    private native void openIntervalPicker(int mode, int val);
    public static native void resetDefaults();
    private native void importData();
    private native void exportData();
    private native void resetRecite();
    @Override
    protected native void onDestroy();
    private native void saveSettingValues(int pageType, String cfgAlgKey, String[] kNames, String[] kVals, String extra, int intervalMode);
    private native void refreshNativeData();
    private native String fetchConfigValue(int pageType);
    /**
     * Does nothing, so a button using it only closes the dialog, as AlertDialog buttons do by
     * default.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * Stores the checked button's tag as cfg_algorithm, then shows view and textProgress only for
     * the custom option and textProgress2 only for the progress option; any other choice hides all
     * three.
     */
    public static void onAlgorithmChecked(SubSettingActivity activity, View view, SettingItemLayout textProgress, View textProgress2, RadioGroup group, int id) {
        String tag = group.findViewById(id).getTag().toString();
        int val;
        // A tag that is not an integer, such as "abc", prints the stack trace and falls back to
        // algorithm 0 instead of failing.
        try {
            val = Integer.parseInt(tag);
        } catch (Exception e) {
            e.printStackTrace();
            val = 0;
        }
        activity.reciteConfig.cfg_algorithm = val;
        view.setVisibility(id == R.id.rb_algorithm_custom ? View.VISIBLE : View.GONE);
        textProgress.setVisibility(id == R.id.rb_algorithm_custom ? View.VISIBLE : View.GONE);
        textProgress2.setVisibility(id == R.id.rb_algorithm_progress ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the activity is used, as the context for LocalBroadcastManager; the broadcast carries a
     * single boolean extra set to true.
     */
    public static void sendRefreshBroadcast(SubSettingActivity activity, int checkEnabled, String seekBar, String pageTypeAsString, String keyLabel) {
        Intent intent = new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * Position 0 is open to everyone. A later position first needs a login and then, unless
     * isVariantB holds, a passing NativeDialogHelper check; otherwise LoginActivity or RegActivity
     * opens and the click ends there.
     */
    public static void onSkinItemClick(SubSettingActivity activity, BaseQuickAdapter adapter, View view, int position) {
        if (position > 0) {
            if (!AppSettings.isLoggedIn()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            } else if (!EnvironmentUtil.isVariantB(activity)) {
                if (!NativeDialogHelper.ٴ()) {
                    activity.startActivity(new Intent(activity, RegActivity.class));
                    return;
                }
            }
        }
        // Only clicks on the item image act: an unselected entry prompts to unlock it, and a
        // selected entry at position 1 starts HomeBgStyleConfigActivity with REQUEST_BG_STYLE.
        if (view.getId() == R.id.skin_item_image) {
            SelectionState item = (SelectionState) activity.themeSkinAdapter.getData().get(position);
            if (!item.isSelected()) {
                activity.showUnlockPrompt(position);
            } else if (position == 1) {
                activity.startActivityForResult(new Intent(activity, HomeBgStyleConfigActivity.class), REQUEST_BG_STYLE);
            }
        }
    }

    public static void applyReciteSettings(SubSettingActivity activity) {
        // A checked reciteSwitch disables new-word learning; the switch must already be bound,
        // since it is read without a null check.
        NativeRecite.getInstance().setNewWordLearningDisabled(activity.reciteSwitch.isChecked());
        NativeRecite.getInstance().saveAdvCfg(activity.reciteConfig);
    }

    public static void onToggleEuUtilFlag(CompoundButton buttonView, boolean isChecked) {
        EuUtil.setEuUtilEnabled(isChecked);
    }

    public static void onAllowPeekChanged(SubSettingActivity activity, CompoundButton buttonView, boolean isChecked) {
        // Reads the state from the button rather than from isChecked; during a check-change event
        // both hold the same value.
        activity.reciteConfig.cfg_allow_peek_new_word = buttonView.isChecked();
    }

    // ── Listeners ────────────────────────────────────────────────────────────
    public static void showResetDialog(SubSettingActivity activity, SettingItemLayout rtvRemind, View v) {
        // Only the positive button does work, through onConfirmReset; the negative button has no
        // listener and just closes the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.recite_reset_title).setMessage(R.string.recite_reset_message).setPositiveButton(R.string.recite_reset_confirm, (dialog, which) -> onConfirmReset(activity, rtvRemind, dialog, which)).setNegativeButton(R.string.cancel, null).show();
    }

    public static void onBackupClick(SubSettingActivity activity, View v) {
        // Same gate as onSkinItemClick: without a login LoginActivity opens, a failed
        // NativeDialogHelper check opens RegActivity, and only then is a Uri requested through
        // FilePickerHelper.
        if (!AppSettings.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else if (!NativeDialogHelper.ٴ()) {
            activity.startActivity(new Intent(activity, RegActivity.class));
        } else {
            FilePickerHelper.getInstance().captureUri(new UriResultCallback(activity));
        }
    }

    public static void onWarningToggled(SubSettingActivity activity, CompoundButton buttonView, boolean isChecked) {
        // Only switching on shows the warning; switching off is silent, and the switch state is
        // never changed here.
        if (isChecked) {
            new AlertDialog.Builder(activity).setMessage(R.string.recite_toggle_warning).setPositiveButton(R.string.ok, null).show();
        }
    }

    public static void onPrefToggled(CompoundButton buttonView, boolean isChecked) {
        // Stores the new state under StringConstants.B0; apply writes to disk asynchronously.
        DictApplication.prefs.edit().putBoolean(StringConstants.B0, isChecked).apply();
    }

    public static void showTagFilter(SubSettingActivity activity, View v) {
        if (activity.tagFilterDialog == null) {
            activity.tagFilterDialog = new LiJuTagFilterDialog(activity);
        }
        activity.tagFilterDialog.show();
    }

    public static void reloadNativeState(SubSettingActivity activity) {
        // UI-thread step after applyBackgroundImage has saved the new background file, so the skin
        // list is rebuilt with it.
        activity.refreshSkinList();
    }

    /**
     * Final UI step of the reset flow. It always closes the progress dialog and re-enables the row
     * first, then parses the JSON. A true success flag shows a success dialog built with an
     * integer from the JSON. Otherwise it shows the returned message, or a default text when that
     * message is empty. Malformed JSON shows the default failure dialog.
     */
    public static void handleServerResponse(SubSettingActivity activity, SettingItemLayout rtvRemind, String jsonString) {
        activity.dismissBaseProgressDialog();
        rtvRemind.setEnabled(true);
        // Dialogs need a live window, so a finishing or destroyed activity stops here, after the
        // progress dialog and the row have already been restored.
        if (activity.isFinishing() || activity.isDestroyed())
            return;
        try {
            JSONObject json = new JSONObject(jsonString);
            if (json.optBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                rtvRemind.setSubTitle(activity.getString(R.string.recite_reset_done));
                new AlertDialog.Builder(activity).setTitle(R.string.recite_reset_success_title).setMessage(activity.getString(R.string.recite_reset_success_message, json.optInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})))).setPositiveButton(R.string.ok, null).show();
            } else {
                // optString returns an empty string when the key is absent, which selects the
                // default failure text below.
                String msg = json.optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                new AlertDialog.Builder(activity).setTitle(R.string.recite_reset_failed_title).setMessage(msg.isEmpty() ? activity.getString(R.string.recite_reset_failed_message) : msg).setPositiveButton(R.string.ok, null).show();
            }
        } catch (JSONException e) {
            new AlertDialog.Builder(activity).setTitle(R.string.recite_reset_failed_title).setMessage(R.string.recite_reset_failed_message).setPositiveButton(R.string.ok, null).show();
        }
    }

    public static void openSubPage25(SubSettingActivity activity, List subList) {
        // Opens this activity as sub-page 25 without asking for a result; the subList argument is
        // not passed on.
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_SUB_PAGE, REQUEST_SUB_PAGE);
        activity.startActivity(intent);
    }

    public static void onLevel2IntervalClick(SubSettingActivity activity, View v) {
        // Opens the picker in mode 1 with the current level-2 interval in seconds; the level-1 and
        // level-3 helpers use modes 0 and 2.
        activity.openIntervalPicker(1, activity.reciteConfig.cfg_due_time_interval_level2);
    }

    public static void resetSeekBar(SeekBar sb, View v) {
        sb.setProgress(92);
    }

    public static void openToolbarCustomize(SubSettingActivity activity, View v) {
        Intent intent = new Intent(activity, CustomizeToolbarActivity.class);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
        activity.startActivity(intent);
    }

    public static void setLayoutVisibleOnCheck(LinearLayout layout, CompoundButton buttonView, boolean isChecked) {
        layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public static void onConfirmReset(SubSettingActivity activity, SettingItemLayout rtvRemind, DialogInterface dialog, int which) {
        // Runs the native reset, then disables the row and shows a progress dialog so the reset
        // cannot be started again while info loads. The NativeRecite instance is taken on the UI
        // thread, and getInfoText runs in the background through updateReciteInfo.
        activity.resetRecite();
        rtvRemind.setEnabled(false);
        activity.showBaseProgressDialog(activity.getString(R.string.recite_resetting));
        NativeRecite r = NativeRecite.getInstance();
        ThreadHelper.INSTANCE.runInBackground(() -> updateReciteInfo(activity, r, rtvRemind));
    }

    public static void openBackgroundStyle(SubSettingActivity activity) {
        activity.startActivityForResult(new Intent(activity, HomeBgStyleConfigActivity.class), REQUEST_BG_STYLE);
    }

    public static void onShowCardAfterMasterChanged(SubSettingActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.reciteConfig.cfg_show_card_after_master = buttonView.isChecked();
    }

    /**
     * The picker works in minutes while the config stores seconds: a picked value of 5 stores 300,
     * and the subtitle shows 300 / 60 = 5. A requestCode other than 0, 1 or 2 changes nothing.
     */
    public static void onIntervalPicked(SubSettingActivity activity, int requestCode, NumberPickerView picker, DialogInterface dialog, int which) {
        SettingItemLayout rtvLevel1 = activity.findViewById(R.id.rtv_interval_level1);
        SettingItemLayout rtvLevel2 = activity.findViewById(R.id.rtv_interval_level2);
        SettingItemLayout rtvLevel3 = activity.findViewById(R.id.rtv_interval_level3);
        switch(requestCode) {
            case 0:
                activity.reciteConfig.cfg_due_time_interval_level1 = picker.getValue() * 60;
                rtvLevel1.setSubTitle(String.format(activity.getString(R.string.recite_interval_minutes), activity.reciteConfig.cfg_due_time_interval_level1 / 60));
                break;
            case 1:
                activity.reciteConfig.cfg_due_time_interval_level2 = picker.getValue() * 60;
                rtvLevel2.setSubTitle(String.format(activity.getString(R.string.recite_interval_minutes), activity.reciteConfig.cfg_due_time_interval_level2 / 60));
                break;
            case 2:
                activity.reciteConfig.cfg_due_time_interval_level3 = picker.getValue() * 60;
                rtvLevel3.setSubTitle(String.format(activity.getString(R.string.recite_interval_minutes), activity.reciteConfig.cfg_due_time_interval_level3 / 60));
                break;
        }
    }

    public static void openExternalOption(SubSettingActivity activity, View v) {
        // Asks for storage access and uses the first returned path as the new background;
        // paths.get(0) throws if the list comes back empty.
        PermissionRequest.requestStorageAccess(activity, paths -> applyBackgroundImage(activity, paths.get(0)));
    }

    /**
     * Maps each radio id to its skin number, with 1 for rb_option_1 or any unknown id. It then
     * returns the number with RESULT_OK and finishes, so picking a skin closes the sub-page at
     * once.
     */
    public static void onSkinSelected(SubSettingActivity activity, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_option_6) {
            activity.selectedSkin = 6;
        } else if (checkedId == R.id.rb_option_2) {
            activity.selectedSkin = 2;
        } else if (checkedId == R.id.rb_option_3) {
            activity.selectedSkin = 3;
        } else if (checkedId == R.id.rb_option_0) {
            activity.selectedSkin = 0;
        } else if (checkedId == R.id.rb_option_4) {
            activity.selectedSkin = 4;
        } else if (checkedId == R.id.rb_option_5) {
            activity.selectedSkin = 5;
        } else if (checkedId == R.id.rb_option_7) {
            activity.selectedSkin = 7;
        } else if (checkedId == R.id.rb_option_8) {
            activity.selectedSkin = 8;
        } else {
            activity.selectedSkin = 1;
        }
        activity.resultIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), activity.selectedSkin);
        activity.setResult(Activity.RESULT_OK, activity.resultIntent);
        activity.finish();
    }

    // ── Sub-option openers ───────────────────────────────────────────────────
    public static void openNewWordOrder(SubSettingActivity activity, View v) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_SUB_PAGE, REQUEST_NEWWORD_ORDER);
        // The current order goes along as an extra; the chosen order comes back under
        // REQUEST_NEWWORD_ORDER.
        intent.putExtra(EXTRA_NEWWORD_ORDER, activity.reciteConfig.cfg_newword_order);
        activity.startActivityForResult(intent, REQUEST_NEWWORD_ORDER);
    }

    public static void openCardOrder(SubSettingActivity activity, View v) {
        // Same pattern as openNewWordOrder, passing cfg_card_order_type under its own extra key
        // and waiting on REQUEST_CARD_ORDER.
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(EXTRA_SUB_PAGE, REQUEST_CARD_ORDER);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), activity.reciteConfig.cfg_card_order_type);
        activity.startActivityForResult(intent, REQUEST_CARD_ORDER);
    }

    /**
     * Runs off the UI thread; the info string is passed to handleServerResponse through
     * runOnUiThread, because that method touches views and shows dialogs.
     */
    public static void updateReciteInfo(SubSettingActivity activity, NativeRecite r, SettingItemLayout rtvReciteInfo) {
        String info = r.getInfoText();
        activity.runOnUiThread(() -> handleServerResponse(activity, rtvReciteInfo, info));
    }

    public static void applyBackgroundImage(SubSettingActivity activity, String bgPath) {
        // Three preferences are written first, two of them holding the same 0.92 and 0.4 used
        // below for the blur scale and the black overlay. The blurred and darkened bitmap is then
        // saved to EuUtil's background path.
        DictApplication.prefs.edit().putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true).apply();
        DictApplication.prefs.edit().putFloat(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0.92F).apply();
        DictApplication.prefs.edit().putFloat(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0.4F).apply();
        Bitmap bm = BitmapFactory.decodeFile(bgPath);
        bm = BitmapBlur.blurWithScale(activity, bm, 0.92F);
        File file = new File(EuUtil.getBackgroundFilePath());
        int overlay = EuUtil.withAlpha(Color.BLACK, 0.4F);
        EuUtil.overlayBitmap(bm, overlay);
        FileUtils.saveBitmap2File(file, bm);
        // Posts the refresh to the UI thread, since the thread the storage callback runs on is not
        // fixed here.
        activity.runOnUiThread(() -> reloadNativeState(activity));
    }

    public static void onLevel3IntervalClick(SubSettingActivity activity, View v) {
        activity.openIntervalPicker(2, activity.reciteConfig.cfg_due_time_interval_level3);
    }

    public static void scrollContentBy(NestedScrollView scv, int dy) {
        scv.scrollBy(0, dy);
    }

    public static void confirmDeleteFile(SubSettingActivity activity, TextView tvCurrentFile, File localBackup, View v) {
        // The message ends with the file name shown in tvCurrentFile; FileDeleteConfirmAction
        // carries the activity and localBackup, so a confirm acts on that file.
        DialogHelper.showConfirmDialog(activity, activity.getString(R.string.delete_backup_title), activity.getString(R.string.delete_backup_message) + tvCurrentFile.getText(), activity.getString(R.string.ok), activity.getString(R.string.cancel), new FileDeleteConfirmAction(activity, localBackup));
    }

    public static void onLevel1IntervalClick(SubSettingActivity activity, View v) {
        activity.openIntervalPicker(0, activity.reciteConfig.cfg_due_time_interval_level1);
    }

    public static void syncReciteData(SubSettingActivity activity, View v) {
        // The progress dialog is shown before the sync starts and is not dismissed here, so the
        // SyncResultCallback3 side has to close it.
        activity.showBaseProgressDialog();
        NativeRecite.getInstance().syncData(new SyncResultCallback3(activity));
    }
}
