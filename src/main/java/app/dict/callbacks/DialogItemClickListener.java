/*
 * Bottom-sheet item listener pairing an AiTransSettingsFragment with the CommonBottomSheetDialog
 * it listens to. Unlike ContentItemClickListener it carries no name string; onItemClick and
 * onCancel are both native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class DialogItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2 {
    final AiTransSettingsFragment fragment;
    final CommonBottomSheetDialog dialog;

    static {
        NativeUtil.classes3Ini0(875);
    }

    DialogItemClickListener(final AiTransSettingsFragment fragment, final CommonBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public native void onItemClick(final Object content);

    @Override
    public native void onCancel();
}
