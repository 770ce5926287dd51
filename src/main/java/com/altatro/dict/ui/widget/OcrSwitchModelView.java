package com.altatro.dict.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.AppResources;

/**
 * The OCR screen's switch between scan mode (checked) and photo mode; a tap changes it and tells the listener.
 */
public class OcrSwitchModelView extends TextView {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;

    public OcrSwitchModelView(Context context) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeChecked(!checked);
            }
        });
        setChecked(false);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the mode without telling the listener.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        setText(checked ? AppResources.StringRes.ocr_ui_toast_camera_model_scan
                : AppResources.StringRes.ocr_ui_toast_camera_model_take);
        setCursorImage(checked);
    }

    /**
     * Sets the mode and tells the listener.
     */
    public void changeChecked(boolean checked) {
        setChecked(checked);
        if (listener != null) {
            listener.onCheckedChanged(checked);
        }
    }

    /**
     * Puts the cursor on the scan side (true) or the photo side.
     */
    public void setCursorImage(boolean scanSide) {
        setGravity((scanSide ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
    }
}
