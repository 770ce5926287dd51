/*
 * Holds a mutable ArrayList of PageItem together with offset and limit integers, compared and
 * hashed by all three values. The list must never be null: the constructor, copy and setItems each
 * reject null through Intrinsics.checkNotNullParameter, which throws. The no-argument constructor
 * goes through the mask constructor, and copyDefault goes through copy. The list is held by
 * reference and returned as is.
 */
package app.model.pages;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import codec.StringDecoder;

public final class PageList {

    /**
     * getItems and getItemsValue hand out this same list, so a caller who adds or removes items
     * changes this object's equality and hash.
     */
    @NotNull
    private ArrayList<PageItem> items;

    private int offset;

    private int limit;

    public PageList() {
        // Mask 7 is 1|2|4, so each default instance gets its own new empty list and zero offset
        // and limit.
        this(null, 0, 0, 7, null);
    }

    // Each set bit of the mask keeps the current value of that property.
    public static PageList copyDefault(PageList pageList, ArrayList items, int offset, int limit, int mask, Object obj) {
        // Keeping the list (bit 1) shares the same ArrayList between the original and the copy, so
        // an item added to one appears in both.
        if ((mask & 1) != 0) {
            items = pageList.items;
        }
        if ((mask & 2) != 0) {
            offset = pageList.offset;
        }
        if ((mask & 4) != 0) {
            limit = pageList.limit;
        }
        return pageList.copy(items, offset, limit);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageList)) {
            return false;
        }
        PageList pageList = (PageList) obj;
        // ArrayList equality compares size and then each element in order with PageItem.equals, so
        // the same items in a different order are not equal.
        if (!Intrinsics.areEqual(this.items, pageList.items)) {
            return false;
        }
        if (this.offset != pageList.offset) {
            return false;
        }
        return this.limit == pageList.limit;
    }

    @Override
    public int hashCode() {
        // The list's hash already mixes every element's hash, so adding an item changes this
        // value.
        return (((this.items.hashCode() * 31) + this.offset) * 31) + this.limit;
    }

    @Override
    @NotNull
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.offset + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.limit + ')';
    }

    @NotNull
    public final ArrayList<PageItem> getItems() {
        return this.items;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLimit() {
        return this.limit;
    }

    @NotNull
    public final PageList copy(@NotNull ArrayList<PageItem> items, int offset, int limit) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new PageList(items, offset, limit);
    }

    public final int getLimitValue() {
        return this.limit;
    }

    public final int getOffsetValue() {
        return this.offset;
    }

    @NotNull
    public final ArrayList<PageItem> getItemsValue() {
        return this.items;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setItems(@NotNull ArrayList<PageItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.items = items;
    }

    public PageList(@NotNull ArrayList<PageItem> items, int offset, int limit) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.items = items;
        this.offset = offset;
        this.limit = limit;
    }

    // Each set bit of the mask replaces that argument with its default.
    public /* synthetic */ PageList(ArrayList items, int offset, int limit, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 sets offset to 0 and keeps the given list and limit; a null list is
        // allowed here only when bit 1 is set.
        this((mask & 1) != 0 ? new ArrayList() : items, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : limit);
    }
}
