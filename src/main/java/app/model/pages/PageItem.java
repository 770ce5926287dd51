/*
 * Holds one mutable entry with five properties: word, meaning, rank, example and note. Equality
 * and hashing use all five properties, so two separately built items with the same values are
 * interchangeable as keys. New items come from the five-argument constructor, which stores values
 * as given (including nulls), or from the mask constructor, which swaps chosen arguments for
 * defaults: empty strings and rank zero. The copyDefault method and copy work together to build a
 * changed clone, while setters change an item in place.
 */
package app.model.pages;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import codec.StringDecoder;

public final class PageItem {

    /**
     * The four string properties may hold null when set through the five-argument constructor or a
     * setter, but the no-argument constructor leaves them as empty strings.
     */
    @Nullable
    private String word;

    @Nullable
    private String meaning;

    private int rank;

    @Nullable
    private String example;

    @Nullable
    private String note;

    public PageItem() {
        // Mask 31 is 1|2|4|8|16, so every bit is set and all five null or zero arguments are
        // replaced by defaults.
        this(null, null, 0, null, null, 31, null);
    }

    // Each set bit of the mask keeps the current value of that property.
    public static PageItem copyDefault(PageItem pageItem, String word, String meaning, int rank, String example, String note, int mask, Object obj) {
        // Example: mask 5 (bits 1 and 4) keeps this item's word and rank and takes meaning,
        // example and note from the arguments; the trailing Object is never read.
        if ((mask & 1) != 0) {
            word = pageItem.word;
        }
        if ((mask & 2) != 0) {
            meaning = pageItem.meaning;
        }
        if ((mask & 4) != 0) {
            rank = pageItem.rank;
        }
        if ((mask & 8) != 0) {
            example = pageItem.example;
        }
        if ((mask & 16) != 0) {
            note = pageItem.note;
        }
        return pageItem.copy(word, meaning, rank, example, note);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageItem)) {
            return false;
        }
        PageItem pageItem = (PageItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, and the first differing property returns
        // false.
        if (!Intrinsics.areEqual(this.word, pageItem.word) || !Intrinsics.areEqual(this.meaning, pageItem.meaning) || this.rank != pageItem.rank || !Intrinsics.areEqual(this.example, pageItem.example)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, pageItem.note);
    }

    @Override
    public int hashCode() {
        String word = this.word;
        // Each step multiplies the running value by 31 before adding the next property, with null
        // counting as 0, so the result follows the same five properties as equals; int overflow
        // simply wraps.
        int hashCode = (word == null ? 0 : word.hashCode()) * 31;
        String meaning = this.meaning;
        int iHashCode = ((hashCode + (meaning == null ? 0 : meaning.hashCode())) * 31 + this.rank) * 31;
        String example = this.example;
        int iHashCode2 = (iHashCode + (example == null ? 0 : example.hashCode())) * 31;
        String note = this.note;
        return iHashCode2 + (note != null ? note.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // String concatenation prints a null property as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.word + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.meaning + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.rank + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.example + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.note + ')';
    }

    @Nullable
    public final String getWord() {
        return this.word;
    }

    @Nullable
    public final String getMeaning() {
        return this.meaning;
    }

    public final int getRank() {
        return this.rank;
    }

    @Nullable
    public final String getExample() {
        return this.example;
    }

    @Nullable
    public final String getNote() {
        return this.note;
    }

    @NotNull
    public final PageItem copy(@Nullable String word, @Nullable String meaning, int rank, @Nullable String example, @Nullable String note) {
        // The new item shares the same string references, which is harmless because strings are
        // immutable.
        return new PageItem(word, meaning, rank, example, note);
    }

    /**
     * These getters read the same fields as getNote, getExample, getMeaning, getRank and getWord.
     */
    @Nullable
    public final String getNoteValue() {
        return this.note;
    }

    @Nullable
    public final String getExampleValue() {
        return this.example;
    }

    @Nullable
    public final String getMeaningValue() {
        return this.meaning;
    }

    public final int getRankValue() {
        return this.rank;
    }

    @Nullable
    public final String getWordValue() {
        return this.word;
    }

    /**
     * Setters change the fields that equals and hashCode read, so changing an item while it sits
     * in a hash-based collection leaves it under its old hash.
     */
    public final void setNote(@Nullable String note) {
        this.note = note;
    }

    public final void setExample(@Nullable String example) {
        this.example = example;
    }

    public final void setMeaning(@Nullable String meaning) {
        this.meaning = meaning;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setWord(@Nullable String word) {
        this.word = word;
    }

    public PageItem(@Nullable String word, @Nullable String meaning, int rank, @Nullable String example, @Nullable String note) {
        this.word = word;
        this.meaning = meaning;
        this.rank = rank;
        this.example = example;
        this.note = note;
    }

    // Each set bit of the mask replaces that argument with its default.
    public /* synthetic */ PageItem(String word, String meaning, int rank, String example, String note, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 9 (bits 1 and 8) makes word and example empty and keeps the other three
        // arguments; the marker only tells this constructor apart from the five-argument one.
        this((mask & 1) != 0 ? "" : word, (mask & 2) != 0 ? "" : meaning, (mask & 4) != 0 ? 0 : rank, (mask & 8) != 0 ? "" : example, (mask & 16) != 0 ? "" : note);
    }
}
