/*
 * Base for Activity-bound bottom sheet dialogs that open expanded in landscape or on tablets and
 * react to orientation changes. onCreate expands the sheet and installs a callback that turns any
 * collapse back into expansion. It also adds a global layout listener on the window's decor view
 * that compares the current orientation with lastScreenOrientation. When they differ, the field is
 * updated first and then the subclass's onScreenOrientationChanged runs.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;

import androidx.annotation.NonNull;
import annotation.Nullable2;

public abstract class DictBaseBottomDialog extends BottomSheetDialog {
    @NonNull
    private final Activity contex;
    /**
     * True for landscape; each constructor seeds it so the first layout pass does not report a
     * change.
     */
    private boolean lastScreenOrientation;

    public abstract void onScreenOrientationChanged();

    public DictBaseBottomDialog(@NonNull Activity activity) {
        super(activity);
        this.contex = activity;
        this.lastScreenOrientation = EuUtil.isLandscape(getContext());
    }

    public DictBaseBottomDialog(@NonNull Activity activity, int theme) {
        super(activity, theme);
        this.contex = activity;
        this.lastScreenOrientation = EuUtil.isLandscape(getContext());
    }

    private final void addBehaviorStateListener() {
        // onSlide is left empty; only state changes matter here.
        getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Expand again whenever the sheet collapses
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    protected final void expand() {
        // On a phone in portrait nothing is changed and the sheet keeps its default state;
        // setPeekHeight takes pixels, so 800 is a pixel height.
        if (EuUtil.isLandscape(getContext()) || DeviceInfo.isTabletDevice(getContext())) {
            getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            getBehavior().setPeekHeight(800);
        }
    }

    /**
     * With always true the sheet expands on any device and in any orientation, but the peek height
     * is left as it is.
     */
    protected final void expand(boolean always) {
        if (always) {
            getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            expand();
        }
    }

    @NonNull
    public final Activity getContex() {
        return this.contex;
    }

    public final boolean getLastScreenOrientation() {
        return this.lastScreenOrientation;
    }

    @Override
    protected void onCreate(@Nullable2 Bundle bundle) {
        super.onCreate(bundle);
        expand();
        addBehaviorStateListener();
        Window window = getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(() -> {
                    // Global layout fires on every layout pass, so this comparison limits
                    // onScreenOrientationChanged to one call per actual orientation flip.
                    if (this.lastScreenOrientation != EuUtil.isLandscape(getContext())) {
                        // Updating the field before the callback means a layout pass triggered
                        // inside onScreenOrientationChanged sees matching values and does not call
                        // it again.
                        this.lastScreenOrientation = EuUtil.isLandscape(getContext());
                        onScreenOrientationChanged();
                    }
                });
            }
        }
    }

    public final void setLastScreenOrientation(boolean lastScreenOrientation) {
        this.lastScreenOrientation = lastScreenOrientation;
    }
}
