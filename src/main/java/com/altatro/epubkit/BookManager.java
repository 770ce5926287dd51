/*
 * Forwards every EpubBookApi call to one static engine, so each book operation acts on whichever
 * engine was installed last. openFile is the usual entry point: it checks that the file exists,
 * records it as recent and stores its path. For EPUB it then installs a fresh engine, opens the
 * book and reports success when metadata loads. The engine, the current path and the session are
 * static and shared by all callers of the singleton. Any delegated call made before setEngine or
 * an EPUB openFile fails in getEngine.
 */
package com.altatro.epubkit;

import android.content.Context;

import com.altatro.epubkit.model.TOCLinkWrapper;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.reader.highlight.ReaderCallbacks;

import functions.BinaryFunction;

import app.book.BookMetadata;
import app.book.BookType;
import app.book.EpubBookApi;
import app.book.EpubBookSource;

import app.recent.RecentFiles;

import search.SearchResult;

import app.book.BookLink;

public final class BookManager implements EpubBookApi {
    /**
     * Single shared instance; the private constructor keeps it the only one, though all state it
     * touches is static.
     */
    @NotNull
    public static final BookManager instance = new BookManager();
    public static EpubBookApi engine;
    /**
     * Throws Kotlin's UninitializedPropertyAccessException, naming the property book, when no
     * engine has been set, instead of returning null.
     */
    @NotNull
    public final EpubBookApi getEngine()  {
        EpubBookApi bookApi = engine;
        if (bookApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("book");
        }
        return bookApi;
    }
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    @Nullable
    private static ReaderCallbacks session;
    /**
     * Starts empty and changes only through setCurrentPath, which openFile calls before knowing
     * whether the type is supported.
     */
    @NotNull
    private static String currentPath = "";

    private BookManager() {}

    @Override
    public void setKeyword(@NotNull final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getEngine().setKeyword(text);
    }

    @Override
    public void searchBook(@NotNull final Context ctx, @NotNull final String key, final int maxResults, @NotNull final BinaryFunction<? super Boolean, ? super List<SearchResult>, Unit> block) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(block, "block");
        getEngine().searchBook(ctx, key, maxResults, block);
    }

    @Override
    @Nullable
    public BookMetadata loadBookInfo() {
        return getEngine().loadBookInfo();
    }

    @Override
    public void cancelSearch() {
        getEngine().cancelSearch();
    }

    @Override
    public void extractPageWords(@NotNull final BookLink link, @NotNull final Function1<? super List<String>, Unit> block) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(block, "block");
        getEngine().extractPageWords(link, block);
    }

    @Override
    public void openBook(@NotNull final String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        getEngine().openBook(path);
    }

    @Override
    @NotNull
    public String getTitleForHref(@NotNull final String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        return getEngine().getTitleForHref(relativePath);
    }

    @Override
    @NotNull
    public String readResource(@NotNull final String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        return getEngine().readResource(relativePath);
    }

    @NotNull
    public final String getCurrentPath() {
        return currentPath;
    }

    @Override
    @NotNull
    public List<TOCLinkWrapper> getToc() {
        return getEngine().getToc();
    }

    @Override
    public void extractPageWordsAt(final int index, @NotNull final Function1<? super List<String>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        getEngine().extractPageWordsAt(index, block);
    }

    @Override
    @NotNull
    public String readSpineItem(final int index) {
        return getEngine().readSpineItem(index);
    }

    @Override
    @NotNull
    public List<BookLink> getSpine() {
        return getEngine().getSpine();
    }


    public final boolean openFile(@NotNull final Context ctx, @NotNull final String path, @NotNull final BookType type) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(type, "type");
        // A missing file returns false before any state changes, so the recent list, path and
        // engine stay as they were.
        if (!new File(path).exists()) {
            return false;
        }
        // Recording and the path update happen before the type check, so an unsupported type is
        // still added to recents and becomes the current path while openFile returns false.
        RecentFiles.instance.addRecentFile(ctx, type, path);
        setCurrentPath(path);
        boolean ret = false;
        switch (type) {
            case TYPE_EPUB:
                EpubBookSource epubBookSource = new EpubBookSource();
                // Each EPUB open replaces the shared engine with a new source, dropping the
                // previous one for all callers.
                setEngine(epubBookSource);
                getEngine().openBook(path);
                // Goes through this class's loadBookInfo, which reaches the engine just installed;
                // a null result makes openFile return false but leaves that engine and path in
                // place.
                BookMetadata loadBookInfo = loadBookInfo();
                ret = loadBookInfo != null;
                break;
            default:
                ReaderUtilsKt.showToast(ctx, R.string.unsupported_book_type);
        }
        return ret;
    }

    public final void setEngine(@NotNull final EpubBookApi value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        engine = value;
    }

    @Nullable
    public final ReaderCallbacks getSession() {
        return session;
    }

    public final void setSession(@Nullable final ReaderCallbacks value) {
        session = value;
    }

    public final void setCurrentPath(@NotNull final String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        currentPath = value;
    }
}
