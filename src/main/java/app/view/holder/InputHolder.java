/*
 * Extends the shared holder with a single editable text field, which stays null until assigned.
 */
package app.view.holder;

import android.widget.EditText;

public class InputHolder extends BaseViewHolder2 {
    public EditText inputField;
}
