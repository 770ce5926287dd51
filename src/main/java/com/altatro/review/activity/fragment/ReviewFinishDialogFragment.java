/*
 * Provides a dialog with three buttons: next, exam and cancel. Each button first dismisses the
 * dialog and then calls the matching FinishActionListener method. The listener must be supplied
 * through setListener before any button is tapped. show and dismissal both fall back to
 * state-loss-tolerant calls, so they can run after the host has saved its state.
 */
package com.altatro.review.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.dict.AppResources;

public class ReviewFinishDialogFragment extends DialogFragment {

    private FinishActionListener listener;

    public ReviewFinishDialogFragment() {
    }

    public static ReviewFinishDialogFragment newInstance() {
        ReviewFinishDialogFragment f = new ReviewFinishDialogFragment();
        return f;
    }

    @Override
    public void show(FragmentManager fm, String tag) {

        // commitAllowingStateLoss adds the dialog even after the host has saved its state, where a
        // plain commit would throw. Any other failure is printed instead of propagated.
        try {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * dismiss() can throw once the host's state is saved. dismissAllowingStateLoss is tried as a
     * fallback, and a second failure is only printed.
     */
    private void dismissDialog(){
        try {
            dismiss();
        } catch (Exception e) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setTitle(getString(AppResources.StringRes.recite_study_alt_title));
        View view = inflater.inflate(AppResources.LayoutRes.review_finish_dialog, container, false);
        // Dismissal happens before the callback, so a listener that opens another screen does not
        // have to close this dialog. A null listener here throws on the first tap.
        view.findViewById(AppResources.IdRes.bt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                listener.onNextClicked();
            }
        });
        view.findViewById(AppResources.IdRes.bt_exam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                listener.onExamClicked();
            }
        });

        view.findViewById(AppResources.IdRes.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                listener.onCancelClicked();
            }
        });
        // Taps outside the dialog do not close it, which leaves the buttons as the intended way
        // out.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    public void setListener(FinishActionListener listener){
        this.listener = listener;
    }

    /**
     * Callback interface with one method per button. The host implements it to react to the choice
     * made in the dialog.
     */
    public static interface FinishActionListener {
        void onNextClicked();
        void onCancelClicked();
        void onExamClicked();
    }
}
