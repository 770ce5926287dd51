/*
 * Recite settings screen. It keeps bookInfo, a ReciteDBInfo read from the NativeRecite singleton,
 * and writes each changed option both to bookInfo and to NativeRecite. View setup, the lifecycle,
 * clicks and switch changes are native. The public static methods each carry out one step for a
 * picker, switch or dialog: storing the max review count, setting the unit override, gating sync,
 * clearing caches and setting the reminder time. SyncBytesCallback writes bookInfo and
 * lastSyncItem directly, so those fields are not private.
 */
package com.altatro.recite.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.daily.IOUtils;
import com.altatro.dict.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.NumberPickerView;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import java.text.DecimalFormat;

import app.util6.FileUtils;
import app.recite.helper.ReciteHelper;
import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;
import app.util2.NativeDialogHelper;
import app.util2.ReminderAlarm;

public class ZalroTraActivity extends BaseDictActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    public static final int REQUEST_CODE_SETTING = 17;
    public static final int REQUEST_CODE_SYNC = 18;
    public static final String RESOURCE_KEY;
    private SharedPreferences prefs;
    private SettingItemLayout pathItem;
    private SettingItemLayout settingItem;
    private SwitchCompat unitSwitch;
    protected SwitchCompat reminderSwitch;
    private RelativeLayout containerLayout;
    private MultiTextSwitchCompat multiSwitch;
    private SettingItemLayout unitItem;
    private SettingItemLayout maxReviewItem;
    SettingItemLayout lastSyncItem;
    private SwitchCompat overrideSwitch;
    private SwitchCompat rebootSwitch;
    private SwitchCompat cacheSwitch;
    private SwitchCompat vipSwitch;
    private float density;
    private MultiTextSwitchCompat syncToggle;
    /**
     * onBookChanged and SyncBytesCallback both re-read this from nativeRecite.getDbInfo() before
     * updating subtitles from it.
     */
    protected ReciteDBInfo bookInfo;
    private boolean settingsChanged;
    private boolean bookSwitched;
    private String selectedUnit;
    private XMenuWindow menuWindow;
    /**
     * Fetched once for each activity instance, when the field initializers run.
     */
    NativeRecite nativeRecite = NativeRecite.getInstance();

    static {
        // RESOURCE_KEY is assigned only after the native class setup call.
        NativeUtil.classes3Ini0(1434);
        RESOURCE_KEY = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Receives the string that onPickerConfirm builds from two picker values; ˆᵎ takes one of
     * these.
     */
    public interface StringPickListener {
        void onPicked(String str);
    }

    /**
     * Static nested receiver with a native onReceive; it keeps no reference to an activity
     * instance.
     */
    public static class RebootReceiver extends BroadcastReceiver {
        static {
            NativeUtil.classes3Ini0(211);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }

    private native void initView();

    private native boolean ˆˊ();

    private native void ˆˋ();

    @Override
    public native void onClick(View view);

    private native void ˆˏ();

    private native boolean ˆˑ();

    private native void ˆـ();

    private native void ˆᴵ();

    private native void ˆᵔ();

    public static native XMenuWindow ˆᵎ(Context context, String str, StringPickListener pickListener);

    private native void ˆﹳ();

    public static native void ˆᵢ(Context context);

    @Override
    public native void onCheckedChanged(CompoundButton button, boolean z);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    protected native Class<?> ˆˎ();

    protected native void ˆי();

    public native boolean isTingBaseApp();

    protected native String ˆٴ();

    protected native boolean ˆᐧ();

    protected native boolean ˆⁱ();

    /**
     * Let other classes in the package reach the private ˆﹳ and settingItem.
     */
    static void access$2000(ZalroTraActivity activity) {
        activity.ˆﹳ();
    }

    static SettingItemLayout access$2700(ZalroTraActivity activity) {
        return activity.settingItem;
    }

    /**
     * Ignores both arguments, so a cancel changes no setting.
     */
    public static void onDialogCancel(DialogInterface dialogInterface, int i) {
    }

    /**
     * The picked value goes into bookInfo first, and nativeRecite and the subtitle both read it
     * back from there. For example, a picker value of 30 sets cfg_max_review_count to 30, and the
     * subtitle is formatted with 30.
     */
    public static void onMaxReviewCountPicked(ZalroTraActivity activity, NumberPickerView numberPickerView, DialogInterface dialogInterface, int i) {
        activity.bookInfo.cfg_max_review_count = numberPickerView.getValue();
        activity.nativeRecite.setMaxReviewCount(activity.bookInfo.cfg_max_review_count);
        activity.maxReviewItem.setSubTitle(activity.getString(R.string.recite_max_review_count, new Object[]{Integer.valueOf(activity.bookInfo.cfg_max_review_count)}));
    }

    /**
     * Checked maps to 0 and unchecked to 2. onBookChanged shows the unit count dialog only for
     * values below 2, so only the checked state leads to it.
     */
    public static void onOverrideUnitChecked(ZalroTraActivity activity, CompoundButton compoundButton, boolean b) {
        activity.bookInfo.cfg_override_book_unit_support = b ? 0 : 2;
        activity.nativeRecite.setUnitOverride(activity.bookInfo.cfg_override_book_unit_support);
    }

    /**
     * The result is the first picker's content, then the separator string, then the second
     * picker's content. The window is dismissed before the listener runs.
     */
    public static void onPickerConfirm(NumberPickerView numberPickerView, NumberPickerView numberPickerView2, XMenuWindow window, StringPickListener listener, View view) {
        String selected = numberPickerView.getContentByCurrValue() + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + numberPickerView2.getContentByCurrValue();
        window.dismiss();
        listener.onPicked(selected);
    }

    /**
     * Sets RESULT_OK with no data and ignores every other argument.
     */
    public static void onResultOk(ZalroTraActivity activity, int i, String str, String str2, String str3) {
        activity.setResult(RESULT_OK, null);
    }

    public static void onProgressFinished(ZalroTraActivity activity) {
        activity.dismissBaseProgressDialog();
        EuUtil.showToast(activity, R.string.recite_task_finished);
    }

    /**
     * Does nothing when z is false. bookInfo is reloaded first because the subtitle and the
     * override check both read it. The dialog's unit count comes from a fresh getDbInfo() call.
     */
    public static void onBookChanged(ZalroTraActivity activity, boolean z, String str) {
        if (z) {
            activity.bookInfo = activity.nativeRecite.getDbInfo();
            activity.unitItem.setSubTitle(str);
            activity.maxReviewItem.setSubTitle(activity.getString(R.string.recite_max_review_count, new Object[]{Integer.valueOf(activity.bookInfo.cfg_max_review_count)}));
            if (activity.bookInfo.cfg_override_book_unit_support < 2) {
                EuUtil.showMessageDialog(activity, activity.getString(R.string.recite_unit_count_title), String.format(activity.getString(R.string.recite_unit_count_format), new Object[]{Integer.valueOf(activity.nativeRecite.getDbInfo().getMetaBean().unitcount)}));
            }
        }
    }

    /**
     * Skips all UI work once the activity is no longer alive. z is not read, and d is formatted
     * with the DecimalFormat pattern.
     */
    public static void onCacheSizeLoaded(ZalroTraActivity activity, SettingItemLayout settingItemLayout, boolean z, Double d) {
        if (AppUtils.isActivityAlive(activity)) {
            activity.dismissBaseProgressDialog();
            settingItemLayout.setSubTitle(new DecimalFormat(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).format(d));
        }
    }

    /**
     * String.valueOf turns a null element into the text "null"; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String itemAt(String[] strArr, int i) {
        return String.valueOf(strArr[i]);
    }

    /**
     * If NativeDialogHelper.ٴ() is false, the toggle is reset and the VIP prompt appears. If it is
     * true but the user is not logged in, the toggle is reset and the login screen opens.
     * Otherwise, a sync starts only when the toggle was turned on and the database is open.
     */
    public static void onSyncToggleChecked(ZalroTraActivity activity, CompoundButton compoundButton, boolean b) {
        if (NativeDialogHelper.ٴ()) {
            if (!AppSettings.isLoggedIn()) {
                activity.syncToggle.setChecked(false);
                activity.startActivity(new Intent(activity, LoginActivity.class));
            } else if (b && activity.nativeRecite.isDbOpen()) {
                activity.nativeRecite.syncData((success, message) -> { });
            }
        } else {
            activity.syncToggle.setChecked(false);
            ReciteHelper.showVipPrompt(activity);
        }
    }

    /**
     * Passes the view click to the spinner through performClick, which opens it as if it had been
     * tapped.
     */
    public static void openSpinner(EuSpinner spinner, View view) {
        spinner.performClick();
    }

    /**
     * Clears the app file cache and the static word-info cache, then shows a size of 0 without
     * measuring again.
     */
    public static void onClearCacheClick(ZalroTraActivity activity, SettingItemLayout settingItemLayout, View view) {
        FileUtils.clearCache(activity.getApplicationContext());
        NativeRecite.clearWordInfoCacheStatic();
        settingItemLayout.setSubTitle(IOUtils.readableFileSize(0L));
    }

    /**
     * Keeps the picked string in selectedUnit, shows it under pathItem, and sets the reminder
     * alarm with it, passing true.
     */
    public static void onReminderTimePicked(ZalroTraActivity activity, String str) {
        activity.selectedUnit = str;
        activity.pathItem.setSubTitle(str);
        ReminderAlarm.setTime(activity, true, activity.selectedUnit);
    }

    public static void dismissWindow(XMenuWindow window, View view) {
        window.dismiss();
    }
}
