/*
 * Wraps one PromptDataModel.GarneRo as a row entry for a multi-type list adapter, always reporting
 * item type 1 and carrying a selection flag that callers read and flip.
 */
package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.model.PromptDataModel;

import org.jetbrains.annotations.NotNull;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AgentItem implements MultiItemEntity {
    public static final int TYPE_AGENT = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Starts false and changes only through setSelected; the agent itself is fixed at
     * construction.
     */
    private boolean selected;
    @NotNull
    private final PromptDataModel.GarneRo agent;

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); }
    }

    public AgentItem(@NotNull PromptDataModel.GarneRo garneRo) {
        // A null argument is rejected with an exception before the field is assigned.
        Intrinsics.checkNotNullParameter(garneRo, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.agent = garneRo;
    }

    /**
     * Returns the literal 1, which matches TYPE_AGENT; changing the constant alone would not
     * change what the adapter sees.
     */
    @Override
    public int getItemType() { return 1; }

    @NotNull
    public final PromptDataModel.GarneRo getAgent() { return this.agent; }

    public final boolean isSelected() { return this.selected; }

    public final void setSelected(boolean z) { this.selected = z; }
}
