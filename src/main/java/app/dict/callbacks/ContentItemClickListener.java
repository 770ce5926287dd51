/*
 * Bottom-sheet item listener tied to an AiTransSettingsFragment. It carries the fragment, a name
 * string and the CommonBottomSheetDialog itself, so the native onItemClick and onCancel can act on
 * all three. Being package-private, it can be built only from this package.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class ContentItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2 {
    final AiTransSettingsFragment fragment;
    final String name;
    final CommonBottomSheetDialog dialog;

    static {
        NativeUtil.classes3Ini0(1128);
    }

    ContentItemClickListener(final AiTransSettingsFragment fragment, final String name, final CommonBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public native void onItemClick(final Object item);

    @Override
    public native void onCancel();
}
