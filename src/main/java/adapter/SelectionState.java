package adapter;

import skin.SkinType;

import u1e0.OooOo;
import com.altatro.dict.ui.widget.dialog.ItemModel;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionState {
    @OooOo
    private final SkinType item;
    private boolean selected;

    public SelectionState(@OooOo SkinType item, boolean z) {
        Intrinsics.checkNotNullParameter(item, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.item = item;
        this.selected = z;
    }

    @OooOo
    public final SkinType getItem() { return this.item; }

    public final boolean isSelected() { return this.selected; }

    public final void setSelected(boolean z) { this.selected = z; }
}
