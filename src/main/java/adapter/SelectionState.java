/*
 * Pairs one SkinType with a selection flag, letting a list remember which skin is chosen; the item
 * is fixed while the flag starts from the constructor argument and can be changed later.
 */
package adapter;

import skin.SkinType;

import org.jetbrains.annotations.NotNull;
import com.altatro.dict.ui.widget.dialog.ItemModel;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionState {
    @NotNull
    private final SkinType item;
    private boolean selected;

    public SelectionState(@NotNull SkinType item, boolean z) {
        // A null item is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(item, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.item = item;
        this.selected = z;
    }

    @NotNull
    public final SkinType getItem() { return this.item; }

    public final boolean isSelected() { return this.selected; }

    public final void setSelected(boolean z) { this.selected = z; }
}
