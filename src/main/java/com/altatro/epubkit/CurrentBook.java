/*
 * A process-wide singleton that forwards every BookRepository call to whatever repository sits in
 * the static book field, and also keeps the current file path and reader session in static fields.
 * openBook(Context, String, BookType) installs a repository: it checks that the file exists,
 * records it as recent, swaps in a fresh EpubBook for EPUB files and opens the path. Until setBook
 * or that openBook has run, book is null, so the forwarding methods must not be called before
 * then.
 */
package com.altatro.epubkit;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.book.Book;
import app.book.BookRepository;
import app.book.BookType;
import app.book.EpubBook;

import category.Category;

import download.DownloadItem;

import app.epub.ReaderCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.Chapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import recent.RecentBooks;

public final class CurrentBook implements BookRepository {

    @NotNull
    public static final CurrentBook INSTANCE = new CurrentBook();

    /**
     * Public and mutable. The forwarding methods read it through getBookRepository on each call,
     * so replacing it redirects all later calls.
     */
    public static BookRepository book;

    @Nullable
    private static ReaderCallback currentSession;

    @NotNull
    private static String currentPath = "";

    private CurrentBook() {
    }

    @Override
    public void loadChapterTitles(@NotNull Chapter link, @NotNull Function1<? super List<String>, Unit> block) {
        getBookRepository().loadChapterTitles(link, block);
    }

    @Override
    public void loadChaptersAt(int index, @NotNull Function1<? super List<String>, Unit> block) {
        getBookRepository().loadChaptersAt(index, block);
    }

    @Override
    @Nullable
    public Book getBook() {
        return getBookRepository().getBook();
    }

    @Override
    public void close() {
        getBookRepository().close();
    }

    @Override
    public void removeBook(@NotNull String path) {
        getBookRepository().removeBook(path);
    }

    @Override
    @NotNull
    public String resolveFilePath(@NotNull String relativePath) {
        return getBookRepository().resolveFilePath(relativePath);
    }

    @Override
    @NotNull
    public String resolveTitle(@NotNull String relativePath) {
        return getBookRepository().resolveTitle(relativePath);
    }

    @Override
    @NotNull
    public List<Category> getCategories() {
        return getBookRepository().getCategories();
    }

    @Override
    public void openBook(@NotNull String text) {
        getBookRepository().openBook(text);
    }

    @Override
    @NotNull
    public String getChapterTitle(int index) {
        return getBookRepository().getChapterTitle(index);
    }

    @Override
    @NotNull
    public List<Chapter> getChapters() {
        return getBookRepository().getChapters();
    }

    @Override
    public void importBook(@NotNull Context ctx, @NotNull String key, int id, @NotNull Function2<? super Boolean, ? super List<DownloadItem>, Unit> block) {
        getBookRepository().importBook(ctx, key, id, block);
    }

    /**
     * Returns the field as is, so it is null until setBook has been called.
     */
    @NotNull
    public final BookRepository getBookRepository() {
        return book;
    }

    @NotNull
    public final String getCurrentPath() {
        return currentPath;
    }

    @Nullable
    public final ReaderCallback getCurrentSession() {
        return currentSession;
    }

    /**
     * Returns false with nothing changed when the file does not exist. It also returns false,
     * after showing a toast, for any type other than TYPE_EPUB. Otherwise it returns whether the
     * new EpubBook reports a book.
     */
    public final boolean openBook(@NotNull Context ctx, @NotNull String path, @NotNull BookType type) {
        if (((new File(path)).exists())) {
            // The recent list and currentPath are updated before the type is checked, so an
            // existing file of an unsupported type is still recorded.
            RecentBooks.INSTANCE.add(ctx, type, path);
            currentPath = path;
            switch (type) {
                case TYPE_EPUB:
                    // The new repository is installed before opening, so openBook and getBook
                    // below reach it through the shared field.
                    setBook(new EpubBook());
                    getBookRepository().openBook(path);
                    // Success means the new repository reports a book after openBook(path) has
                    // run.
                    return getBookRepository().getBook() != null;
                default:
                    UiHelpersKt.showToast(ctx, R.string.unsupported_format);
                    return false;
            }
        }
        return false;
    }

    public final void setBook(@NotNull BookRepository repository) {
        book = repository;
    }

    public final void setCurrentPath(@NotNull String path) {
        currentPath = path;
    }

    /**
     * Passing null clears the session; getCurrentSession then returns null.
     */
    public final void setCurrentSession(@Nullable ReaderCallback session) {
        currentSession = session;
    }
}
