/*
 * Action sheet item listener bound to an activity and two ints fixed at construction. which
 * identifies the chosen sheet item, so the chosen item and the stored position and index are all
 * available together.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;
import com.altatro.dict.ui.widget.ActionSheetDialog;

public final class SheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final DictBaseActivity owner;
    public final int position;
    public final int index;

    static {
        NativeUtil.classes3Ini0(2290);
    }

    public SheetItemClickListener(DictBaseActivity owner, int position, int index) {
        this.owner = owner;
        this.position = position;
        this.index = index;
    }

    @Override
    public final native void onClick(int which);
}
