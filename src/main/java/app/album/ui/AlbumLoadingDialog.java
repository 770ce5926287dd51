/*
 * A modal progress dialog: the constructor inflates a layout holding a progress bar and a message
 * view, setMessage fills in the text, and applyWidget tints the bar from a Widget's style.
 */
package app.album.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.yanzhenjie.album.R;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.widget.ColorProgressBar;

import nullness.NeverNull;
import androidx.annotation.StringRes;

import androidx.core.content.ContextCompat;

/**
 * <p>Show dialog.</p>
 */
public class AlbumLoadingDialog extends Dialog {

    private ColorProgressBar progressBar;
    private TextView messageView;

    public AlbumLoadingDialog(@NeverNull Context context) {
        super(context,R.style.ˊ);
        // Neither a back press nor a touch outside dismisses it, so whoever shows it must also
        // dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.ˆˆ);
        // Both views are looked up once here, so the setters and applyWidget depend on the layout
        // containing these ids.
        progressBar = (ColorProgressBar) findViewById(R.id.ʼﾞ);
        messageView = (TextView) findViewById(R.id.ʿᵎ);
    }

    /**
     * <p>Set message.</p>
     *
     * @param message resource int.
     */
    public void setMessage(@StringRes int message) {
        messageView.setText(message);
    }

    /**
     * <p>Set message.</p>
     *
     * @param message text.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * <p>Apply Widget.</p>
     */
    public void applyWidget(Widget widget) {
        // A ui style of 1 takes a fixed color from resources; any other style reuses the widget's
        // toolbar color.
        if (widget.getUiStyle() == 1) {
            int color = ContextCompat.getColor(getContext(), R.color.ʾʾ);
            progressBar.setColorFilter(color);
        } else {
            progressBar.setColorFilter(widget.getToolBarColor());
        }
    }
}
