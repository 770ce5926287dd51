package app.book;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable href holder. Equality, hash and string form depend on href alone.
 */
public final class BookLink {
    @NotNull
    private final String href;

    public BookLink(@NotNull String href) {
        Intrinsics.checkNotNullParameter(href, "href");
        this.href = href;
    }

    @NotNull
    public final String getHref() {
        return this.href;
    }

    /**
     * Returns a new instance and leaves this one unchanged, since href is final.
     */
    public final @NotNull BookLink copy(@NotNull String href) {
        Intrinsics.checkNotNullParameter(href, "href");
        return new BookLink(href);
    }

    // Bit 0 of the mask means the href argument was omitted and the current one is used.
    public static BookLink copyDefault(BookLink receiver, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = receiver.href;
        }
        // If bit 0 is clear, str is used as given, and copy throws on null.
        return receiver.copy(str);
    }

    @Override
    @NotNull
    public String toString() {
        return "BookLink(href=" + this.href + ")";
    }

    @Override
    public int hashCode() {
        return this.href.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.href, ((BookLink) other).href)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same field as getHref.
     */
    @NotNull
    public final String getHrefValue() {
        return this.href;
    }

    @Nullable
    private String title;
    @Nullable
    private String type;
    @NotNull
    private List<String> rel = new ArrayList<>();
    @NotNull
    private final List<BookLink> children = new ArrayList<>();

    /**
     * A link of a parsed book: besides the href, its media type and its relations (such as "cover"). Title and
     * children (the entries nested under it in the table of contents) don't take part in equality either.
     */
    public BookLink(@NotNull String href, @Nullable String type, @NotNull List<String> rel) {
        this(href);
        this.type = type;
        this.rel = rel;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final List<String> getRel() {
        return this.rel;
    }

    @NotNull
    public final List<BookLink> getChildren() {
        return this.children;
    }
}
