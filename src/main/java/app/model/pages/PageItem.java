package app.model.pages;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import codec.StringDecoder;

public final class PageItem {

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
        this(null, null, 0, null, null, 31, null);
    }

    // Each set bit of the mask keeps the current value of that property.
    public static PageItem copyDefault(PageItem pageItem, String str, String str2, int i, String str3, String str4, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = pageItem.word;
        }
        if ((i2 & 2) != 0) {
            str2 = pageItem.meaning;
        }
        if ((i2 & 4) != 0) {
            i = pageItem.rank;
        }
        if ((i2 & 8) != 0) {
            str3 = pageItem.example;
        }
        if ((i2 & 16) != 0) {
            str4 = pageItem.note;
        }
        return pageItem.copy(str, str2, i, str3, str4);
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
        if (!Intrinsics.areEqual(this.word, pageItem.word) || !Intrinsics.areEqual(this.meaning, pageItem.meaning) || this.rank != pageItem.rank || !Intrinsics.areEqual(this.example, pageItem.example)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, pageItem.note);
    }

    @Override
    public int hashCode() {
        String str = this.word;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.meaning;
        int iHashCode = ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31 + this.rank) * 31;
        String str3 = this.example;
        int iHashCode2 = (iHashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.note;
        return iHashCode2 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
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
        return new PageItem(word, meaning, rank, example, note);
    }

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

    public final void setNote(@Nullable String str) {
        this.note = str;
    }

    public final void setExample(@Nullable String str) {
        this.example = str;
    }

    public final void setMeaning(@Nullable String str) {
        this.meaning = str;
    }

    public final void setRank(int i) {
        this.rank = i;
    }

    public final void setWord(@Nullable String str) {
        this.word = str;
    }

    public PageItem(@Nullable String word, @Nullable String meaning, int rank, @Nullable String example, @Nullable String note) {
        this.word = word;
        this.meaning = meaning;
        this.rank = rank;
        this.example = example;
        this.note = note;
    }

    // Each set bit of the mask replaces that argument with its default.
    public /* synthetic */ PageItem(String str, String str2, int i, String str3, String str4, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? "" : str3, (i2 & 16) != 0 ? "" : str4);
    }
}
