/*
 * Declares a dictionary-based screen that lays out a list between a title and one or two round
 * buttons, and answers clicks and back presses. Its lifecycle, click and back handling are native.
 * fitListHeight is the only Java method body, and it sizes the list from on-screen positions.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.RoundTextView;

public class ReciteSpecialListCompleteActivity extends BaseDictActivity implements View.OnClickListener {
    public static String EXTRA_KEY_PRIMARY;
    public static String EXTRA_KEY_SECONDARY;
    private TextView titleView;
    private boolean closing = false;

    static {
        NativeUtil.classes3Ini0(18);
        // Both keys are set once here when the class loads, before any instance exists.
        EXTRA_KEY_PRIMARY = strings.o000O000.ʻ(new byte[]{}, new byte[]{});
        EXTRA_KEY_SECONDARY = strings.o000O000.ʻ(new byte[]{},
                new byte[]{});
    }

    // Lets the list reach from the title down to the top of the visible button.
    public static void fitListHeight(ReciteSpecialListCompleteActivity activity, RoundTextView primaryButton,
            RoundTextView secondaryButton, RecyclerView listView) {
        // Each array gets x at index 0 and y at index 1 in screen pixels, and only the y value is
        // used below.
        int[] buttonLocation = new int[2];
        primaryButton.getLocationOnScreen(buttonLocation);
        int[] titleLocation = new int[2];
        activity.titleView.getLocationOnScreen(titleLocation);
        // A visible secondary button takes precedence; otherwise the primary button is measured
        // again, so the reading just above is always replaced.
        if (secondaryButton.getVisibility() == View.VISIBLE) {
            secondaryButton.getLocationOnScreen(buttonLocation);
        } else {
            primaryButton.getLocationOnScreen(buttonLocation);
        }
        // Example: a title top at y=200 and a button top at y=1400 give a height of 1200; a result
        // of -1 or -2 would be read as MATCH_PARENT or WRAP_CONTENT.
        int height = buttonLocation[1] - titleLocation[1];
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = height;
        // Passing the params back requests a new layout, so the height change takes effect.
        listView.setLayoutParams(layoutParams);
    }

    final native void ʿٴ(BaseViewHolder holder);

    private native void ʿᴵ();

    @Override
    public native void finish();

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View view);

    @Override
    @SuppressLint("StringFormatInvalid")
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void setStatusColor();

    public native int ʿᐧ();
}
