/*
 * Adapts the activity to the feedback helper's host interface, forwarding loading, messages,
 * finishing and UI-thread work to it and laying out attachment thumbnails. Thumbnails sit in two
 * rows, the first and second image containers, with the add button placed after the last thumbnail
 * while more can be added. A row treats four children as full. addAttachmentView and removeView2
 * keep this order: adding spills over into the second row, and removing pulls thumbnails from the
 * second row back up into the first.
 */
package com.altatro.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.altatro.R;

import java.util.ArrayList;

import app.util.FeedbackHelper;

import app.util2.ToastUtil;

class SuggestionViewHost implements FeedbackHelper.Host {
    final BaseSuggestionActivity activity;
    /**
     * Scratch list used by removeView2 to gather thumbnails before moving them; it is cleared
     * after each move.
     */
    ArrayList<View> tempViews = new ArrayList<View>(4);

    SuggestionViewHost(final BaseSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void setLoading(boolean flag) {
        activity.findViewById(R.id.ˊʻ).setEnabled(flag);
    }

    @Override
    public void addAttachmentView(final View v, int count) {
        if (activity.addButton.getParent() == null) {
            // add button is detached, discard this attachment
            v.findViewById(R.id.ᵎﹳ).performClick();
            return;
        }
        LinearLayout p = (LinearLayout) activity.addButton.getParent();
        v.setLayoutParams(activity.buildImageLayoutParams(p));
        // Example: the first row holds three thumbnails plus the button, so it has four children.
        // The new view takes the button's place, and the button moves to the now visible second
        // row. If the button was already in the second row, it is only removed.
        if (p.getChildCount() == 4) {
            // row full, move the addButton
            p.removeView(activity.addButton);
            p.addView(v);
            if (p.getId() == R.id.E3) {
                ViewGroup imgContainer = activity.findViewById(R.id.F3);
                imgContainer.addView(activity.addButton);
                imgContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // Inserting at childCount - 1 puts the thumbnail just before the add button, so the
            // button stays last.
            p.addView(v, p.getChildCount() - 1);
            // After this the button is gone from the layout and comes back only through
            // removeView2.
            if (count == 6) { // limit reached, remove the addButton
                p.removeView(activity.addButton);
            }
        }

    }

    @Override
    public void showMessage(final String msg, boolean closeActivity) {
        // closeActivity only clears the input text here; this method does not finish the activity.
        if (closeActivity) {
            activity.inputEditText.setText("");
        }
        ToastUtil.showText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void finish() {
        activity.dismissBaseProgressDialog();
        activity.finish();
    }

    @Override
    public void runOnUiThread2(Runnable r) {
        activity.runOnUiThread(r);
    }

    @Override
    public void showLoading(String message) {
        activity.showBaseProgressDialog(message, false);
        // The back key dismisses the progress dialog and consumes the event, and other keys pass
        // through.
        activity.baseProgressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity.dismissBaseProgressDialog();
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public EditText getInputView() {
        return activity.inputEditText;
    }

    @Override
    public void removeView2(View toBeRemovedView) {
        // The button is detached first so the child counts below include only thumbnails.
        if (activity.addButton.getParent() != null) {
            ((ViewGroup) activity.addButton.getParent()).removeView(activity.addButton);//remove addButton from its container
        }
        LinearLayout rowContainer = activity.findViewById(R.id.E3);//1st image container
        rowContainer.removeView(toBeRemovedView);
        LinearLayout rowContainer2 = activity.findViewById(R.id.F3);//2nd image container
        rowContainer2.removeView(toBeRemovedView);

        // Example: if the removed view was in the second row and the first row still holds four
        // thumbnails, only the button goes back, at the end of the second row.
        if (rowContainer.getChildCount() == 4) {//1st row full, move addButton to the 2nd container
            rowContainer2.addView(activity.addButton);
            return;
        }
        if (rowContainer2.getChildCount() > 0) {//1st row contains less than 4 images, move images up from the 2nd row
            // Example: the first row has two thumbnails left and the second row has three. count
            // is 2, so the second row's first two move up and fill the first row, and the button
            // goes after the one thumbnail left in the second row.
            int count = 4 - rowContainer.getChildCount();
            for (int i = 0;i < count;i++) {
                // Views are collected before any are removed, because removing inside this loop
                // would shift the indices getChildAt uses.
                tempViews.add(rowContainer2.getChildAt(i));
            }
            for (View v:tempViews) {
                rowContainer2.removeView(v);
                v.setLayoutParams(activity.buildImageLayoutParams(rowContainer));
                rowContainer.addView(v);
            }
            if (rowContainer.getChildCount() == 4) {
                rowContainer2.addView(activity.addButton);
            } else {
                rowContainer.addView(activity.addButton);
            }
            tempViews.clear();
        } else {
            // With the second row empty, the button returns to the end of the first row.
            rowContainer.addView(activity.addButton);
        }
    }

    @Override
    public void hideLoading() {
        activity.dismissBaseProgressDialog();
    }

}
