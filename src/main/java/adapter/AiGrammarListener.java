/*
 * Callback contract for add, remove, check and share actions on an AiGrammarItemModel; check
 * answers asynchronously through a BooleanCallback, and only share requires a non-null item.
 */
package adapter;

import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.io.http.BooleanCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AiGrammarListener {
    public void onAdd(@Nullable AiGrammarItemModel item);

    public void onRemove(@Nullable AiGrammarItemModel item);

    public void onCheck(@Nullable AiGrammarItemModel item, @NotNull BooleanCallback callback);

    public void onShare(@NotNull AiGrammarItemModel item);
}
