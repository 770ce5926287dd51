package com.altatro.reader.model

/** The tabs of the book outline screen (ReaderListActivity) of an EPUB, by their index there. */
enum class ReaderOutlineTab(val index: Int) {
    Toc(0),
    Bookmark(1),
    Note(2),
    Search(3);

    companion object {
        /** The tab of the name the reader script gives; the table of contents for an unknown one. */
        fun fromName(name: String): ReaderOutlineTab =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Toc
    }
}
