/*
 * Screen built on BaseDictActivity that lists DicOnlineInfo entries in a RecyclerView, tracks
 * installed names and a current DicInfo, and handles item clicks. An entry dialog collects a name,
 * a URL template and a colour. The colour lives in a one-element int array, so the picker, its
 * listener and the positive button all read and write the same slot. setupDialogButtons wires the
 * buttons after the dialog shows. confirmAndDismiss closes the dialog only when ʿﹳ returns true
 * for the current inputs.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DicOnlineAdapter;

import app.dict.callbacks.DialogClickListener3;
import app.dict.callbacks.OnLineDictClickListener;
import app.strings.StringDecryptorHolder;
import app.strings.ViewClickListener;

import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.activity.BaseDictActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import yuku.ambilwarna.AmbilWarnaDialog;

public class OnLineDictActivity extends BaseDictActivity implements ViewClickListener {
    /**
     * This is a compile-time constant, so classes that reference it get 101 inlined into their own
     * code.
     */
    public static final int REQUEST_CODE = 101;
    private static final String TAG;

    private RecyclerView dictRecyclerView;
    private androidx.recyclerview.widget.Oooo000 itemTouchHelper;
    private SwitchCompat autoExpandSwitch;

    private ArrayList<DicOnlineInfo> onlineDictList;
    /**
     * Starts as an empty HashSet, so lookups work before anything is added, and a repeated name is
     * stored only once.
     */
    private Set<String> installedNames = new HashSet<>();
    private DicOnlineAdapter dictListAdapter;
    private DicInfo currentDict;
    /**
     * Starts false, and among the Java shown it changes only through access$2500.
     */
    private boolean isDragging = false;

    static {
        NativeUtil.classes3Ini0(1993);
        TAG = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Writes straight into currentDict, so it throws NullPointerException if no dictionary has
     * been assigned yet. The leading activity parameter lets a lambda forward (button, checked)
     * here.
     */
    public static void onAutoExpandChanged(OnLineDictActivity activity, CompoundButton button, boolean checked) {
        activity.currentDict.AutoExpand = checked;
    }

    // Wires the dialog's positive and negative buttons once it is shown
    public static void setupDialogButtons(OnLineDictActivity activity, AlertDialog dialog, EditText nameInput,
            EditText urlTemplateInput, int[] selectedColor, DialogInterface dialogInterface) {
        // getButton returns null until the dialog has been shown, which is why this runs from a
        // show callback. The positive listener gets the same selectedColor array, so it sees the
        // latest picked colour.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new OnLineDictClickListener(activity, nameInput, urlTemplateInput, selectedColor, dialog));
        // The negative button gets a separate listener that holds only the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener3(dialog));
    }

    /**
     * selectedColor[0] seeds the picker's starting colour, so the array needs at least one element
     * or this throws ArrayIndexOutOfBoundsException. The array and layout go to ColorPickListener
     * so its callback can reach them.
     */
    public static void showColorPicker(OnLineDictActivity activity, int[] selectedColor, LinearLayout layout, View view) {
        new AmbilWarnaDialog(activity, selectedColor[0], new ColorPickListener(activity, selectedColor, layout)).show();
    }

    /**
     * The View parameter gives this the shape of a click handler so a lambda can forward to it.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void confirmAndDismiss(OnLineDictActivity activity, EditText nameInput, EditText urlTemplateInput,
            int[] selectedColor, AlertDialog dialog, View view) {
        // selectedColor[0] is read at click time, so a colour picked after the dialog opened is
        // used. A false result leaves the dialog open with the typed values still on screen.
        if (activity.ʿﹳ(nameInput, urlTemplateInput, selectedColor[0])) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that reorders it changes the activity's data
     * directly.
     */
    static ArrayList access$2000(OnLineDictActivity activity) {
        return activity.onlineDictList;
    }

    static DicOnlineAdapter access$2400(OnLineDictActivity activity) {
        return activity.dictListAdapter;
    }

    /**
     * Sets isDragging and returns the value passed, so it can be assigned and tested in one
     * expression.
     */
    static boolean access$2500(OnLineDictActivity activity, boolean dragging) {
        activity.isDragging = dragging;
        return dragging;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private native void ʿⁱ();

    private native void ˆʻ(boolean fromDragOperation);

    @Override
    public native void onItemClick(View view, int position);

    private native void initView();

    private native boolean ʿﹳ(EditText nameInput, EditText urlTemplateInput, int selectedColor);

    private native void ʿﾞ();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    private native boolean ʿﹶ();
}
