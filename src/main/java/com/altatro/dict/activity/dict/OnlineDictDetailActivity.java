/*
 * Shows and edits one online dictionary entry held in the dictInfo field of a BaseDictActivity.
 * Lifecycle and menu handling are native, while static helpers take widget events and write into
 * dictInfo in place. The visibility switch then hands that same object to ʿⁱ, and the color helper
 * opens a picker with it. A two-field dialog gets its button listeners in onDialogShow, and
 * onConfirmClick dismisses it only when ʿﾞ accepts both inputs.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.activity.BaseDictActivity;

import app.dict.callbacks.AppCompatDialogClickListener;
import app.dict.callbacks.OnlineDictDetailClickListener;

import yuku.ambilwarna.AmbilWarnaDialog;

public class OnlineDictDetailActivity extends BaseDictActivity {

    /**
     * Every static helper and access$2000 read this field without a null check, so it must be
     * assigned before any of them runs or they throw NullPointerException.
     */
    private DicOnlineInfo dictInfo;
    private TextView titleView;
    private ImageView colorPreview;
    private TextView colorLabel;
    private SwitchCompat visibleSwitch;
    private final int pickRequestCode = 101;
    private final int saveRequestCode = 102;

    /**
     * The button argument is ignored. The flag is written into dictInfo first, so ʿⁱ receives the
     * already updated object.
     */
    public static void onVisibleChanged(OnlineDictDetailActivity activity, CompoundButton button, boolean visible) {
        DicOnlineInfo info = activity.dictInfo;
        info.visible = visible;
        activity.ʿⁱ(info);
    }

    /**
     * The clicked view is ignored, and the call just forwards to ʿﹶ.
     */
    public static void onDetailClick(OnlineDictDetailActivity activity, View view) {
        activity.ʿﹶ();
    }

    /**
     * Dismisses only; the clicked view is not used.
     */
    public static void onCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onConfirmClick(OnlineDictDetailActivity activity, EditText firstInput, EditText secondInput,
            AlertDialog dialog, View view) {
        // A false result from ʿﾞ leaves the dialog open with both inputs as typed.
        if (activity.ʿﾞ(firstInput, secondInput)) {
            dialog.dismiss();
        }
    }

    public static void onColorClick(OnlineDictDetailActivity activity, LinearLayout layout, View view) {
        DicOnlineInfo info = activity.dictInfo;
        // Force the stored color to be fully opaque before opening the picker
        info.color = info.color | 0xff000000;
        // The opaque value is stored in dictInfo before the dialog exists. For example, a stored
        // 0x0012AB34 becomes 0xFF12AB34, and that value seeds the picker.
        new AmbilWarnaDialog(activity, info.color, new ColorPickerListener(activity, layout)).show();
    }

    public static void onDialogShow(OnlineDictDetailActivity activity, androidx.appcompat.app.OooO0O0 dialog, EditText firstInput,
            EditText secondInput, DialogInterface dialogInterface) {
        // The positive button gets an OnlineDictDetailClickListener holding the activity, both
        // inputs and the dialog. The negative one gets an AppCompatDialogClickListener holding
        // only the dialog, and the dialogInterface argument is unused.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new OnlineDictDetailClickListener(activity, firstInput, secondInput, dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
                new AppCompatDialogClickListener(dialog));
    }

    /**
     * Returns dictInfo as-is, so it is null until the activity assigns it.
     */
    static DicOnlineInfo access$2000(OnlineDictDetailActivity activity) {
        return activity.dictInfo;
    }

    private native void ʿᵢ()
    ;

    private native void initView()
    ;

    @Override
    protected native void onCreate(Bundle savedInstanceState)
    ;

    @Override
    public native boolean onCreateOptionsMenu(Menu menu)
    ;

    @Override
    public native boolean onOptionsItemSelected(MenuItem item)
    ;

    private native void ʿﹳ()
    ;

    private native void ʿﹶ()
    ;

    /**
     * Its boolean result decides in onConfirmClick whether the dialog is dismissed.
     */
    private native boolean ʿﾞ(EditText firstInput, EditText secondInput)
    ;

    /**
     * Public, so the static helpers can call it; onVisibleChanged passes the activity's own
     * dictInfo.
     */
    public native void ʿⁱ(DicOnlineInfo dicOnlineInfo)
    ;

    static {
        NativeUtil.classes3Ini0(303);
    }
}
