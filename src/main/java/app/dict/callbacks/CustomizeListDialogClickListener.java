/*
 * Holds everything a customized-list dialog button needs: the fragment, the activity, an input
 * field, the list item, a text, a study-rate selector, and a start and end value. The constructor
 * only stores its eight arguments. The native onClick receives only the dialog and the pressed
 * button, so these fields are the rest of its state.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;

/**
 * Button click handler of the customized-list dialog in {@link CustomizedListFragment}.
 * The body is implemented natively.
 */
public final class CustomizeListDialogClickListener implements DialogInterface.OnClickListener {

    public final CustomizedListFragment fragment;
    public final Activity activity;
    public final EditText inputText;
    public final CustomizeListItem item;
    public final String text;
    public final EuWordStudyRateSelector selector;
    /**
     * These ints are copied when the listener is built, so later changes in the caller do not
     * reach the listener.
     */
    public final int startValue;
    public final int endValue;

    static {
        // Runs once, when the class is first initialized, so it comes before any constructor or
        // onClick call.
        NativeUtil.classes3Ini0(2531);
    }

    public CustomizeListDialogClickListener(
            CustomizedListFragment fragment,
            Activity activity,
            EditText inputText,
            CustomizeListItem item,
            String text,
            EuWordStudyRateSelector selector,
            int startValue,
            int endValue) {
        this.fragment = fragment;
        this.activity = activity;
        this.inputText = inputText;
        this.item = item;
        this.text = text;
        this.selector = selector;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
