/*
 * Bundles an AiWriter request, its response, a dialog, two views, two buttons, a string and a
 * flag, so that a native run() can work on all of them together later.
 */
package app.dict.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterDialogRunnable implements Runnable {
    /**
     * Captured at construction; run() receives it through this field rather than as an argument.
     */
    public final AlertDialog dialog;
    public final boolean flag;
    public final AiWriterFragment fragment;
    public final Button secondButton;
    public final View secondView;
    public final Button button;
    public final AiWriterBuilder.AiWriterRequest request;
    public final AiWriterBuilder.AiWriterResponse response;
    public final String text;
    public final View view;

    static {
        NativeUtil.classes3Ini0(848);
    }

    /**
     * The argument order differs from the field order: response comes first and secondButton last,
     * so callers must match this signature, not the field list.
     */
    public AiWriterDialogRunnable(AiWriterBuilder.AiWriterResponse response,
                                  AiWriterFragment fragment,
                                  AlertDialog dialog,
                                  View view,
                                  String text,
                                  AiWriterBuilder.AiWriterRequest request,
                                  View secondView,
                                  Button button,
                                  boolean flag,
                                  Button secondButton) {
        this.response = response;
        this.fragment = fragment;
        this.dialog = dialog;
        this.view = view;
        this.text = text;
        this.request = request;
        this.secondView = secondView;
        this.button = button;
        this.flag = flag;
        this.secondButton = secondButton;
    }

    /**
     * Native; all ten fields are final, so it sees exactly what the constructor stored.
     */
    @Override
    public final native void run();
}
