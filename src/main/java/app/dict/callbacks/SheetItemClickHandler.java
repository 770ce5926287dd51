/*
 * Receives item choices from an ActionSheetDialog for a DictBaseActivity. The constructor keeps
 * the activity, and the native onClick gets the chosen item as an int.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;
import com.altatro.dict.ui.widget.ActionSheetDialog;

public final class SheetItemClickHandler implements ActionSheetDialog.OnSheetItemClickListener {
    public final DictBaseActivity host;

    static {
        NativeUtil.classes3Ini0(2320);
    }

    public SheetItemClickHandler(DictBaseActivity dictBaseActivity) {
        this.host = dictBaseActivity;
    }

    /**
     * Only the int index reaches the handler; the dialog itself is not passed.
     */
    @Override
    public final native void onClick(int i);
}
