/*
 * Pairs one vocabulary source item with the list of sentences shown under it, as a value with
 * equality, hashing, copying and component access over both fields. The list is stored as passed,
 * so code that changes it through getEntryList changes the group's equality and hash as well.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabSourceItem;

import java.util.List;

import app.brilenex.LiJuSentence;
import app.strings.StringDecryptorHolder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

final class VocabSourceGroup {
    @NotNull
    private final List<LiJuSentence> entries;
    @NotNull
    private final VocabSourceItem sourceItem;

    /**
     * Bit 1 of the mask keeps the current item and bit 2 keeps the current list. For example, mask
     * 2 with a new item gives a group holding that new item and the same list object.
     */
    public static VocabSourceGroup copy$default(VocabSourceGroup vocabSourceGroup, VocabSourceItem vocabSourceItem, List list, int mask, Object handler) {
        if ((mask & 1) != 0) {
            vocabSourceItem = vocabSourceGroup.sourceItem;
        }
        if ((mask & 2) != 0) {
            list = vocabSourceGroup.entries;
        }
        return vocabSourceGroup.copy(vocabSourceItem, list);
    }

    @NotNull
    public final VocabSourceItem component1() {
        return this.sourceItem;
    }

    @NotNull
    public final List<LiJuSentence> component2() {
        return this.entries;
    }

    /**
     * The copy shares the list object it is given, so a change made through one group shows up in
     * the other.
     */
    @NotNull
    public final VocabSourceGroup copy(@NotNull VocabSourceItem vocabSourceItem, @NotNull List<LiJuSentence> list) {
        Intrinsics.checkNotNullParameter(vocabSourceItem,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        return new VocabSourceGroup(vocabSourceItem, list);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a group whose
        // item and list are both equal.
        if (this != obj) {
            if (!(obj instanceof VocabSourceGroup)) {
                return false;
            }
            VocabSourceGroup vocabSourceGroup = (VocabSourceGroup) obj;
            if (!Intrinsics.areEqual(this.sourceItem,
                    vocabSourceGroup.sourceItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entries,
                    vocabSourceGroup.entries)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For an item hash h and a list hash l the result is 31·h + l. It changes whenever entries
        // are removed from the shared list.
        return (this.sourceItem.hashCode() * 31) + this.entries.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}) + this.sourceItem + StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}) + this.entries + ")";
    }

    public VocabSourceGroup(@NotNull VocabSourceItem vocabSourceItem, @NotNull List<LiJuSentence> list) {
        Intrinsics.checkNotNullParameter(vocabSourceItem,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        this.sourceItem = vocabSourceItem;
        // The list is stored as passed, so removals made through getEntryList change this group
        // directly.
        this.entries = list;
    }

    @NotNull
    public final List<LiJuSentence> getEntryList() {
        return this.entries;
    }

    @NotNull
    public final VocabSourceItem getItem() {
        return this.sourceItem;
    }
}
