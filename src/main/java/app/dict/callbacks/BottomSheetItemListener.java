/*
 * Forwards a bottom-sheet list's item clicks and its cancel to the BookCenterFragment it was built
 * with; both handlers are declared native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class BottomSheetItemListener implements CommonBottomSheetDialog.OnContentListItemClickListener
{
    final BookCenterFragment fragment;

    static {
        NativeUtil.classes3Ini0(1074);
    }

    BottomSheetItemListener(final BookCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(final int index);

    @Override
    public native void onCancel();
}
