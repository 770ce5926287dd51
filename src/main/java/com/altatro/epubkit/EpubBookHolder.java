/*
 * Singleton BookService that forwards every interface call to a swappable static BookService
 * delegate, and picks that delegate from the file type when opening a document. openDocument must
 * succeed, or setBook be called, before any forwarding method runs, because the delegate field
 * starts null. The current path and the optional ResultHolder are static, so every use of INSTANCE
 * shares them.
 */
package com.altatro.epubkit;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.book.BookFiles;
import app.book2.Book;
import app.book2.BookService;
import app.book.BookType;
import app.book2.EpubBookSearch;
import app.model.TocLinkWrapper;

import entry.BookEntry;

import result.ResultHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chapter.ChapterItem;

import kotlin.Unit;

import functions.OneArgCallback;
import functions.TwoArgCallback;

public final class EpubBookHolder implements BookService {
    /**
     * Public and static, so it can be replaced directly as well as through setBook or
     * openDocument, and every caller sees the same delegate.
     */
    public static BookService book;

    public static final @NonNull EpubBookHolder INSTANCE = new EpubBookHolder();

    @Override
    public @NonNull String resolveTitle(@NonNull String relativePath) {
        return getBook().resolveTitle(relativePath);
    }

    @Override
    public void removeBook(@NonNull String text) {
        getBook().removeBook(text);
        return;
    }

    @Override
    public @NonNull String getBookTitle(@NonNull String relativePath) {
        return getBook().getBookTitle(relativePath);
    }

    @Override
    public void loadSuggestions(int highLimit, @NonNull OneArgCallback<? super List<String>, Unit> block) {
        getBook().loadSuggestions(highLimit, block);
        return;
    }

    @Override
    public void setLastBook(@NonNull String path) {
        getBook().setLastBook(path);
        return;
    }

    @Override
    public void loadNotes(@NonNull ChapterItem link, @NonNull OneArgCallback<? super List<String>, Unit> block) {
        getBook().loadNotes(link, block);
        return;
    }

    @Override
    public void importBook(@NonNull Context ctx, @NonNull String key, int bookType, @NonNull TwoArgCallback<? super Boolean, ? super List<BookEntry>, Unit> block) {
        getBook().importBook(ctx, key, bookType, block);
        return;
    }


    /**
     * Returns false with no side effects when the file is missing; otherwise it calls
     * BookFiles.open and records the path before the type check, so an unsupported type still
     * leaves both done and then returns false.
     */
    public final boolean openDocument(@NonNull Context ctx, @NonNull String path, @NonNull BookType type) {
        if (!new File(path).exists()) {
            return false;
        }
        BookFiles.INSTANCE.open(ctx, type, path);
        currentPath = path;
        switch (type) {
            case TYPE_EPUB: {
                // Each EPUB open replaces the delegate with a fresh EpubBookSearch; success means
                // it reports a current book after setLastBook.
                book = new EpubBookSearch();
                getBook().setLastBook(path);
                return getCurrentBook() != null;
            }
            default:
                UiHelpersKt.showToastRes(ctx, R.string.options_do_not_support);
                return false;

        }
    }

    public final void setBook(@NonNull BookService book) {
        EpubBookHolder.book = book;
    }


    /**
     * Empty until openDocument or setCurrentPath runs, and not cleared when an open fails after
     * the existence check.
     */
    private static @NonNull String currentPath = "";

    public final @NonNull String getCurrentPath() {
        return currentPath;
    }

    public final void setCurrentPath(@NonNull String currentPath) {
        EpubBookHolder.currentPath = currentPath;
    }


    private EpubBookHolder() {
    }

    @Override
    public @NonNull List<ChapterItem> getNotes() {
        return getBook().getNotes();
    }

    @Override
    public @NonNull List<TocLinkWrapper> getBookList() {
        return getBook().getBookList();
    }

    @Override
    public @Nullable Book getCurrentBook() {
        return getBook().getCurrentBook();
    }

    @Override
    public @NonNull String getChapterTitle(int index) {
        return getBook().getChapterTitle(index);
    }

    @Override
    public void refresh() {
        getBook().refresh();
    }

    /**
     * Null until setResultHolder is called; within this class only its getter reads it.
     */
    @Nullable
    private static ResultHolder resultHolder;

    public final  @Nullable ResultHolder getResultHolder() {
        return resultHolder;
    }

    public final  void setResultHolder(@Nullable ResultHolder resultHolder) {
        EpubBookHolder.resultHolder = resultHolder;
    }

    /**
     * Returns the delegate without a null check, so a call here before any delegate is set throws
     * a NullPointerException in the forwarding method.
     */
    public final @NonNull BookService getBook() {
        return book;
    }
}
