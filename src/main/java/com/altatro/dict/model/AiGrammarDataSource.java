/*
 * Contract for grammar-check data: paragraphs, suggestions, removal of one, a total count, and
 * lookup by uuid, which may return null.
 */
package com.altatro.dict.model;

import java.util.List;

import androidx.annotation.NonNull;
import annotation.Nullable2;

public interface AiGrammarDataSource {
    @NonNull
    List<String> getParagraphs();

    @NonNull
    List<AiGrammarItemModel> getAiGrammarList();

    void removeItem(@NonNull AiGrammarItemModel model);

    int getTotalSuggestionsCount();

    @Nullable2
    AiGrammarItemModel getAiGrammarItem(@NonNull String uuid);
}
