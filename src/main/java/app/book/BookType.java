/*
 * Lists the book file formats, each with an int code, and turns a stored code back into a
 * constant. The entries list is built once in the static initializer and shared. The companion's
 * fromCode scans that list in declaration order and returns the first constant whose code matches.
 */
package app.book;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BookType {
    TYPE_EPUB(0),
    TYPE_TXT(1),
    TYPE_DOC(2),
    TYPE_PDF(3),
    TYPE_MOBI(4),
    TYPE_FB2(5),
    TYPE_AZW3(6),
    TYPE_MARKDOWN(7);

    private static final EnumEntries<BookType> ALL_TYPES;
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int code;

    @NotNull
    public static EnumEntries<BookType> getEntries() {
        return ALL_TYPES;
    }

    private BookType(int code) {
        this.code = code;
    }

    static {
        // values() returns a fresh array on each call, so wrapping it once here gives getEntries a
        // single list to reuse.
        ALL_TYPES = EnumEntriesKt.enumEntries(values());
    }

    public final int getCode() {
        return this.code;
    }

    @SourceDebugExtension("SMAP\nBookMeta.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BookMeta.kt\ncom/altatro/epubkit/inf/BookType$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,41:1\n295#2,2:42\n*S KotlinDebug\n*F\n+ 1 BookMeta.kt\ncom/altatro/epubkit/inf/BookType$Companion\n*L\n38#1:42,2\n*E\n")
    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        // Unknown codes fall back to TYPE_EPUB.
        @NotNull
        public final BookType fromCode(int code) {
            // Codes here run from 0 to 7 and are distinct, so fromCode(3) gives TYPE_PDF.
            // fromCode(42) and fromCode(-1) both give TYPE_EPUB, the same result as fromCode(0).
            Iterator<BookType> it = BookType.getEntries().iterator();
            BookType obj = null;
            while (it.hasNext()) {
                BookType element = it.next();
                if (element.getCode() == code) {
                    obj = element;
                    break;
                }
            }
            if (obj == null) {
                return BookType.TYPE_EPUB;
            }
            return obj;
        }
    }
}
