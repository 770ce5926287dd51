/*
 * Adds a badge image, a label, and untyped anchor and divider views to the shared holder fields.
 */
package app.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ExamCardHolder extends BaseViewHolder2 {
    public ImageView badgeView;
    public TextView labelView;
    public View anchorView;
    public View dividerView;
}
