/*
 * Connects the ImagePicker presenter to the suggestion screen. It hands the presenter the
 * activity's context, content field, progress dialog and submit button, and runs tasks on the UI
 * thread. Attachment views live in two rows of four slots each. The activity's add button is moved
 * so it follows the last attachment, spilling into the second row when the first is full and
 * moving back when removals free space.
 */
package com.altatro.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.altatro.R;

import java.util.ArrayList;

import app.util2.ToastUtil;

import app.util6.ImagePicker;

class PresenterCallback implements ImagePicker.ImagePickerHost {

    final BaseSuggestionActivity activity;
    /**
     * Scratch list that removeView2 uses to move views up from the second row; it is cleared after
     * every use.
     */
    ArrayList<View> pendingViews;

    PresenterCallback(final BaseSuggestionActivity activity) {
        this.activity = activity;
        pendingViews = new ArrayList<>(4);
    }

    @Override
    public void finish() {
        activity.dismissBaseProgressDialog();
        activity.finish();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void setLoading(boolean loading) {
        activity.findViewById(R.id.btn_submit).setEnabled(loading);
    }

    @Override
    public void addView(View view, int type) {
        // While the add button is detached, for example after a type 6 addition, a new view is
        // dropped at once by clicking its own delete icon.
        if (activity.addView.getParent() == null) {
            view.findViewById(R.id.iv_delete).performClick();
            return;
        }

        LinearLayout parent = (LinearLayout) activity.addView.getParent();
        view.setLayoutParams(activity.createItemLayoutParams(parent));
        // A full row (three attachments plus the add button) swaps the button for the new view; if
        // that row is the first one, the button moves to the second row, which becomes visible.
        if (parent.getChildCount() == 4) {
            parent.removeView(activity.addView);
            parent.addView(view);
            if (parent.getId() == R.id.image_row_first) {
                ViewGroup parent2 = activity.findViewById(R.id.image_row_second);
                parent2.addView(activity.addView);
                parent2.setVisibility(View.VISIBLE);
            }
        } else {
            // Otherwise the view goes just before the add button; type 6 then removes the button,
            // so later additions are rejected by the check above.
            parent.addView(view, parent.getChildCount() - 1);
            if (type == 6) {
                parent.removeView(activity.addView);
            }
        }
    }

    @Override
    public void showToast(String text, boolean clean) {
        if (clean) activity.queryInput.setText("");
        ToastUtil.showText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT);
    }

    @Override
    public void postTask(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    @Override
    public void showError(String text) {
        activity.showBaseProgressDialog(text, false);
        final PresenterCallback h = this;
        // Back closes the error dialog and consumes the key; other keys get default handling.
        activity.baseProgressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                h.activity.dismissBaseProgressDialog();
                return true;
            }

            return false;
        });
    }

    @Override
    public EditText getInputField() {
        return activity.queryInput;
    }

    @Override
    public void removeView2(View view) {
        // The add button is detached first so the child counts below count attachments only; the
        // view is then removed from whichever row holds it.
        if (activity.addView.getParent() != null) {
            ViewParent parent = activity.addView.getParent();
            ((ViewGroup) parent).removeView(activity.addView);
        }

        LinearLayout firstRow = activity.findViewById(R.id.image_row_first);
        firstRow.removeView(view);
        LinearLayout secondRow = activity.findViewById(R.id.image_row_second);
        secondRow.removeView(view);

        // A full first row puts the button in the second row. Otherwise second-row views move up
        // to refill the first row: for example, 2 left in the first row gives diff 2, so two views
        // move up with recomputed params before the button is placed again.
        if (firstRow.getChildCount() == 4) {
            secondRow.addView(activity.addView);
        } else if (secondRow.getChildCount() > 0) {
            int diff = 4 - firstRow.getChildCount();
            for (int i = 0; i < diff; i++) {
                pendingViews.add(secondRow.getChildAt(i));
            }
            for (View v : pendingViews) {
                secondRow.removeView(v);
                v.setLayoutParams(activity.createItemLayoutParams(firstRow));
                firstRow.addView(v);
            }

            if (firstRow.getChildCount() == 4) {
                secondRow.addView(activity.addView);
            } else {
                firstRow.addView(activity.addView);
            }

            pendingViews.clear();
        } else {
            firstRow.addView(activity.addView);
        }
    }

    @Override
    public void dismissKeyboard() {
        // Only closes the progress dialog; no keyboard call is made here.
        activity.dismissBaseProgressDialog();
    }
}
