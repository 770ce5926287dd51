/*
 * Wraps an AlertDialog holding two NumberPickerView wheels, hour and minute, and reports outcomes
 * through a BooleanCallback. The constructor inflates the layout and wires the show, dismiss,
 * value-change, confirm and cancel listeners, while show, setHour, setupPickers and updatePickers
 * are native. selectedHour, selectedMinute, confirmed and the display tables are shared state that
 * helper classes reach through the static access$ methods. onDialogDismissed reports false with a
 * null name when confirmed is still false, and onLayoutChanged posts picker work only when the
 * window's size actually changes.
 */
package app.recite.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import app.strings.StringDecryptorHolder;

import com.altatro.dict.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.widget.NumberPickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerDialog {

    private Activity activity;
    private NativeRecite recite;
    /**
     * Final; helper classes read it through access$2600.
     */
    private final BooleanCallback callback;

    private Dialog dialog;
    private NumberPickerView hourPicker;
    private NumberPickerView minutePicker;

    /**
     * Current wheel selection, written through access$2400 and access$2700 and pushed into the
     * pickers by syncPickersToSelection while the dialog is showing.
     */
    private int selectedHour;
    private int selectedMinute;

    /**
     * Read by formatDisplayValue, which treats a picker index as a position among its sorted keys;
     * the constructor never assigns it, so it must be set before the hour picker formats a value.
     */
    private SparseIntArray displayValues;
    private List<Integer> values;
    private List<int[]> ranges;

    /**
     * Stays false until set through access$3300; onDialogDismissed uses it to tell a confirmed
     * close apart from any other dismissal.
     */
    private boolean confirmed;

    /**
     * Created once per instance so the exact same object can be passed to
     * removeOnLayoutChangeListener on dismissal; a new instance there would not match and the
     * listener would stay attached.
     */
    private final View.OnLayoutChangeListener layoutListener = new PickerLayoutListener(this);

    static {
        NativeUtil.classes3Ini0(688);
    }

    public native void show();

    /**
     * The count argument goes straight to setHour, which runs before show so the requested hour is
     * already in place.
     */
    public void show(int count) {
        setHour(count);
        show();
    }

    /**
     * dialog is assigned in the constructor, so this works on any constructed instance; dismissing
     * fires the dismiss listener registered there.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public TimePickerDialog(Activity activity, NativeRecite recite, BooleanCallback callback) {
        this.activity = activity;
        this.recite = recite;
        this.callback = callback;

        // runOnUiThread runs the task at once when called on the UI thread and otherwise posts it,
        // so its work may happen after the rest of this constructor.
        activity.runOnUiThread(new Runnable() {
            static {
                NativeUtil.classes3Ini0(1223);
            }

            @Override
            public native void run();
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_time_picker, null);
        // setCancelable(true) lets a back press dismiss the dialog, which goes through the same
        // dismiss listener as an explicit dismiss.
        dialog = builder.setView(view).setCancelable(true).create();
        dialog.setOnShowListener(new PickerDialogShowListener(this));
        dialog.setOnDismissListener(new DownloadDismissListener(this, activity, callback));

        // Both pickers must exist in dialog_time_picker under these ids; findViewById would return
        // null otherwise and the setup calls below would throw.
        hourPicker = view.findViewById(R.id.hour_picker);
        minutePicker = view.findViewById(R.id.minute_picker);

        // Hour values start at 0 and are shown through HourFormatter, so index i displays the i-th
        // key of displayValues rather than i itself; with keys 6, 7, 8, index 1 shows 7.
        hourPicker.setMinValue(0);
        hourPicker.setFormatter(new HourFormatter(this));
        hourPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            static {
                NativeUtil.classes3Ini0(1794);
            }

            @Override
            public native void onValueChange(NumberPickerView picker, int oldValue, int newValue);
        });

        // Minute values also start at 0.
        minutePicker.setMinValue(0);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Locale.CHINA);
        Date now = new Date();
        long nowMillis = now.getTime();
        minutePicker.setFormatter(new NumberPicker.Formatter() {
            static {
                NativeUtil.classes3Ini0(1841);
            }

            @Override
            public native String format(int i);
        });
        minutePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            static {
                NativeUtil.classes3Ini0(721);
            }

            @Override
            public native void onValueChange(NumberPickerView picker, int oldValue, int newValue);
        });

        // The confirm and cancel buttons must also exist in the layout under these ids, since
        // their listeners are attached without a null check.
        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            static {
                NativeUtil.classes3Ini0(195);
            }

            @Override
            public native void onClick(View view1);
        });

        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            static {
                NativeUtil.classes3Ini0(1245);
            }

            @Override
            public native void onClick(View view1);
        });
    }

    public native void setHour(int hour);

    private native void setupPickers();

    /**
     * Static entry point that reruns setupPickers for the given dialog.
     */
    public static void refreshPickers(TimePickerDialog dialog) {
        dialog.setupPickers();
    }

    /**
     * Removes the shared layoutListener from the activity's decor view first, then reports false
     * with a null file name only if confirmed was never set; a confirmed close gets no callback
     * here.
     */
    public static void onDialogDismissed(TimePickerDialog dialog, Activity activity, BooleanCallback callback, DialogInterface di) {
        activity.getWindow().getDecorView().removeOnLayoutChangeListener(dialog.layoutListener);
        if (!dialog.confirmed) {
            callback.onResult(false, null);
        }
    }

    /**
     * Reruns setupPickers for the given dialog; the DialogInterface argument is not used.
     */
    public static void onDialogShown(TimePickerDialog dialog, DialogInterface di) {
        dialog.setupPickers();
    }

    /**
     * Returns early when width and height both match the old bounds: a view moved from
     * (0,0,1080,1920) to (0,100,1080,2020) stays 1080 by 1920 and does nothing. Any size change
     * posts a DialogTaskRunnable to v, so it runs after the current layout pass.
     */
    public static void onLayoutChanged(TimePickerDialog dialog, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if ((right - left) == (oldRight - oldLeft) && (bottom - top) == (oldBottom - oldTop)) {
            return;
        }
        v.post(new DialogTaskRunnable(dialog));
    }

    /**
     * SparseIntArray keeps its keys sorted ascending, so this returns the key at position value in
     * that order; value must lie in 0..size()-1.
     */
    public static String formatDisplayValue(TimePickerDialog dialog, int value) {
        return String.valueOf(dialog.displayValues.keyAt(value));
    }

    /**
     * Does nothing while the dialog is hidden, so selection changes made then only reach the
     * pickers on a later call.
     */
    public static void syncPickersToSelection(TimePickerDialog dialog) {
        if (dialog.dialog.isShowing()) {
            dialog.hourPicker.setValue(dialog.selectedHour);
            dialog.minutePicker.setValue(dialog.selectedMinute);
        }
    }

    /**
     * Static accessors that let other classes read or write private state; each setter returns the
     * value it stored.
     */
    static int access$2000(TimePickerDialog dialog) {
        return dialog.selectedHour;
    }

    static int access$2400(TimePickerDialog dialog, int value) {
        dialog.selectedHour = value;
        return value;
    }

    static int access$2500(TimePickerDialog dialog) {
        return dialog.selectedMinute;
    }

    static BooleanCallback access$2600(TimePickerDialog dialog) {
        return dialog.callback;
    }

    static int access$2700(TimePickerDialog dialog, int value) {
        dialog.selectedMinute = value;
        return value;
    }

    static SparseIntArray access$2800(TimePickerDialog dialog) {
        return dialog.displayValues;
    }

    static NumberPickerView access$2900(TimePickerDialog dialog) {
        return dialog.minutePicker;
    }

    static List access$3000(TimePickerDialog dialog) {
        return dialog.values;
    }

    static NumberPickerView access$3100(TimePickerDialog dialog) {
        return dialog.hourPicker;
    }

    static Dialog access$3200(TimePickerDialog dialog) {
        return dialog.dialog;
    }

    static boolean access$3300(TimePickerDialog dialog, boolean value) {
        dialog.confirmed = value;
        return value;
    }

    static Activity access$3400(TimePickerDialog dialog) {
        return dialog.activity;
    }

    static View.OnLayoutChangeListener access$3500(TimePickerDialog dialog) {
        return dialog.layoutListener;
    }

    private native void updatePickers();

    /**
     * Forwards every layout change, with all old and new bounds, to onLayoutChanged for its owner
     * dialog.
     */
    private static final class PickerLayoutListener implements View.OnLayoutChangeListener {
        private final TimePickerDialog owner;

        PickerLayoutListener(TimePickerDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            TimePickerDialog.onLayoutChanged(owner, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }

    /**
     * Hour picker formatter that turns an index into the matching displayValues key via
     * formatDisplayValue.
     */
    private static final class HourFormatter implements NumberPicker.Formatter {
        private final TimePickerDialog owner;

        HourFormatter(TimePickerDialog owner) {
            this.owner = owner;
        }

        @Override
        public String format(int value) {
            return TimePickerDialog.formatDisplayValue(owner, value);
        }
    }
}
