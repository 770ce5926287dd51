/*
 * Builds the caller's in-memory book list by listing book files directly inside the library
 * folders and then merging in rows from the book metadata table. For each book it either copies
 * stored name, author, progress and cover, or derives them: EPUB covers are copied out of the
 * opened book, and PDF covers are rendered from the first page. Rows are written back, books that
 * fail to open are dropped, and ids of rows whose files are gone are passed to the table at the
 * end. A static scanning flag makes a call that overlaps a running scan return at once.
 * scanLibraryAsync runs the same scan on a background thread and then calls back.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.epubkit.BookManager;
import com.altatro.epubkit.model.sqlite.BookMetaTable;
import com.altatro.epubkit.model.sqlite.DbAdapter;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.book.BookMetadata;
import app.book.BookType;

import app.pdf.PdfDetector;

import app.strings.StringDecryptorHolder;

import app.util6.FileUtils;
import app.util6.ThreadHelper;

import app.reader.BookFormatDetector;
import app.pdf.PdfManager;
import app.recent.RecentFiles;

public class BookLibraryScanner {
    /**
     * Created lazily by getInstance.
     */
    private static BookLibraryScanner instance = null;
    /**
     * Static, so it is shared by every caller; while it is set, scanLibrary returns without
     * touching the lists it was given.
     */
    private static boolean scanning = false;
    /**
     * Starts empty, and while it is empty hasSupportedExtension is false for every name, so only
     * the format detectors in isSupportedBook decide. getSupportedExtensionSet copies it once, so
     * later reassignment is not reflected in that set.
     */
    public static String[] supportedExtensions = {};
    private Set<String> supportedExtensionSet;
    /**
     * Roots used by isOutsideStorageRoots, filled on its first call and then kept for this
     * instance.
     */
    private List<String> storagePaths = new ArrayList();

    // Canonical parent directory joined with the lower-case file name without extension.
    private static String bookKeyOf(String path) {
        File file = new File(path);
        String name = file.getName().toLowerCase();
        int dot = name.lastIndexOf(46);
        // dot > 0 keeps a name that only starts with a dot, such as ".hidden", whole instead of
        // cutting it to an empty string.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File parent = file.getParentFile();
        // A file with no parent gets a key that starts with the bare name.
        String canon = "";
        if (parent != null) {
            try {
                // The canonical path resolves ".." and links, so two spellings of one folder give
                // one key; if that fails, the absolute path is used instead.
                canon = parent.getCanonicalPath();
            } catch (IOException e) {
                canon = parent.getAbsolutePath();
            }
        }
        // Because the name is lower-cased and stripped of its extension, "/a/Book.EPUB" and
        // "/a/book.epub" give the same key.
        return canon + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + name;
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static BookLibraryScanner getInstance() {
        if (instance == null) {
            synchronized (BookLibraryScanner.class) {
                if (instance == null) {
                    instance = new BookLibraryScanner();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the cover location for a key without creating the file itself; only the cache folder
     * under private external storage is created, and the result of mkdirs is not checked.
     */
    public static File getCoverFile(Context context, String md5) {
        File cacheDir = new File(LocalStorage.getExternalStoragePrivate(context).getAbsolutePath(), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, String.format(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), md5));
    }

    /**
     * Case-insensitive suffix test: each extension is prefixed with a decoded string before
     * endsWith; a null or empty name gives false.
     */
    public static boolean hasSupportedExtension(String file) {
        if (TextUtils.isEmpty(file)) {
            return false;
        }
        String lowerName = file.toLowerCase();
        for (String ext : supportedExtensions) {
            if (lowerName.endsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shorthand for isSupportedBook with isDict false.
     */
    public static boolean isBookFile(Context context, String file) {
        return isSupportedBook(context, file, false);
    }

    public static boolean isSupportedBook(Context context, String file, boolean isDict) {
        BookFormatDetector helper = BookFormatDetector.INSTANCE;
        // The || chain stops at the first detector that matches, so PDF is tried first and TXT
        // last; isDict only reaches the EPUB check.
        return PdfDetector.isPdf(context, file) || helper.isEpub(file, isDict) || helper.isMobi(file) || helper.isFb2(file) || helper.isChm(file) || helper.isUmd(file) || helper.isDoc(file) || helper.isTxt(file);
    }

    /**
     * A plain string-prefix test with no normalisation, so a path reaching the same folder through
     * a link or with different case counts as outside; the context is used only on the first call,
     * which fills the roots.
     */
    public boolean isOutsideStorageRoots(Context context, String file) {
        if (this.storagePaths.isEmpty()) {
            this.storagePaths.add(LocalStorage.getExternalStoragePrivate(context).getPath());
            this.storagePaths.add(LocalStorage.getExternalStoragePublicWithEudb(context).getPath());
            this.storagePaths.add(LocalStorage.getExternalStoragePublicWithEudbLegacy(context));
        }
        for (String path : this.storagePaths) {
            if (file.startsWith(path)) {
                return false;
            }
        }
        return true;
    }

    public Set<String> getSupportedExtensionSet() {
        // Built from supportedExtensions on the first call and cached for later calls.
        if (this.supportedExtensionSet == null) {
            this.supportedExtensionSet = new HashSet();
            this.supportedExtensionSet.addAll(Arrays.asList(supportedExtensions));
        }
        return this.supportedExtensionSet;
    }

    public void scanLibrary(Context context, List<EuBookMeta> books, Set<String> bookIds) {
        // A call made while another scan runs leaves books and bookIds exactly as they were.
        if (scanning) {
            return;
        }
        scanning = true;
        DbAdapter.initialize(context);
        // The caller's list and set are emptied and refilled in place, so they only hold the full
        // result once the method returns.
        books.clear();
        bookIds.clear();
        LocalStorage.sharedInstance();
        String libraryPath = LocalStorage.getLibraryPath();
        scanDirectory(context, new File(libraryPath), books, bookIds);
        // With scoped storage on, only the library path is scanned; otherwise the two legacy
        // public folders are scanned too.
        if (!LocalStorage.scopedStorageEnabled) {
            String largeLibraryPath = LocalStorage.getExternalStoragePublicWithEudbLegacy(context);
            scanDirectory(context, new File(largeLibraryPath), books, bookIds);
            File externalStoragePublicWithEudb = LocalStorage.getExternalStoragePublicWithEudb(context);
            scanDirectory(context, externalStoragePublicWithEudb, books, bookIds);
        }
        List<BookMetadata> metas = BookMetaTable.getLocalMetas();
        List<String> missingBooks = new ArrayList<>();
        ArrayList toRemove = new ArrayList();
        for (BookMetadata meta : metas) {
            // Rows with an empty path or id are skipped entirely: they are neither added nor
            // reported as missing.
            if (!TextUtils.isEmpty(meta.getPath()) && !TextUtils.isEmpty(meta.getBookId())) {
                String ext = EuUtil.getFileExtension(meta.getPath().toLowerCase());
                File u2 = new File(meta.getPath());
                // A row counts as missing when its file is gone, or when its extension is not in
                // the set and the detectors reject the path.
                if (!u2.exists() || (!getSupportedExtensionSet().contains(ext) && !isBookFile(context, meta.getPath()))) {
                    missingBooks.add(meta.getBookId());
                } else if (!bookIds.contains(meta.getBookId())) {
                    EuBookMeta b = new EuBookMeta();
                    b.setBookId(meta.getBookId());
                    b.setPath(meta.getPath());
                    b.setName(meta.getName());
                    b.setLastOpenTime(meta.getLastOpenTime());
                    b.setLearningPercentage(meta.getLearningPercentage());
                    books.add(b);
                    bookIds.add(meta.getBookId());
                }
            }
        }
        Map<String, BookMetadata> sqlBookMap = new HashMap<>();
        for (BookMetadata m : metas) {
            // If two rows share an id, the later one wins.
            sqlBookMap.put(m.getBookId(), m);
        }
        for (int i = 0; i < books.size(); i++) {
            EuBookMeta book = books.get(i);
            // The key is a digest of the file name alone and matches the id scanDirectory gives;
            // "/a/x.epub" and "/b/x.epub" therefore share one key, cover file and table row.
            String bookKey = AppUtils.digestHex(new File(book.getPath()).getName());
            File coverFile = getCoverFile(context, bookKey);
            boolean hasMeta = sqlBookMap.containsKey(bookKey);
            boolean coverRecovered = coverFile.exists();
            // With no cover file but a stored row, a stored cover of exactly "" counts as settled,
            // so books recorded as having no cover are not reopened on every scan.
            if (!coverFile.exists() && hasMeta) {
                coverRecovered = "".equals(sqlBookMap.get(bookKey).getCoverImage());
            }
            // The book is re-read when there is no row, or when its cover file is missing and the
            // row does not record an empty cover.
            if (!hasMeta || !coverRecovered) {
                if (BookFormatDetector.INSTANCE.isEpub(book.getPath(), false)) {
                    BookManager bookManager = BookManager.instance;
                    // A book the EPUB reader cannot open is queued for removal; the list is not
                    // changed here because the loop walks it by index.
                    if (bookManager.openFile(context, book.getPath(), BookType.TYPE_EPUB)) {
                        BookMetadata meta2 = bookManager.loadBookInfo();
                        if (meta2 != null) {
                            if (!TextUtils.isEmpty(meta2.getCoverImage())) {
                                String format = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                                RecentFiles recentFiles = RecentFiles.instance;
                                // The cover path is formatted from the reader's root folder, its
                                // book folder and the cover name, copied into the cover cache, and
                                // the row then points at the copy.
                                FileUtils.migrateFilesCopy(String.format(format, recentFiles.getRootDir(), recentFiles.getBookDir(), meta2.getCoverImage()), coverFile.getAbsolutePath());
                                meta2.setCoverImage(coverFile.getAbsolutePath());
                            } else {
                                meta2.setCoverImage("");
                            }
                            // The multilanguage title is preferred; a decoded suffix is appended
                            // unless the lower-cased title already ends with it.
                            String title = TextUtils.isEmpty(meta2.getMultilanguageTitle()) ? meta2.getName() : meta2.getMultilanguageTitle();
                            if (!title.toLowerCase().endsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                                title = title + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                            }
                            BookMetaTable.storeMetas(bookKey, title, meta2.getAuthor(), "", meta2.getPath(), meta2.getCoverImage());
                            book.setName(title);
                            book.setCoverImage(meta2.getCoverImage());
                            books.set(i, book);
                        }
                    } else {
                        toRemove.add(book);
                    }
                } else {
                    if (PdfDetector.isPdf(context, book.getPath())) {
                        // The first page is rendered into a fixed 500 by 657 ARGB bitmap, which is
                        // written to the cover file only if rendering succeeds; otherwise the book
                        // is dropped.
                        Bitmap bm = Bitmap.createBitmap(500, 657, Bitmap.Config.ARGB_8888);
                        PdfManager pdfManager = PdfManager.instance;
                        if (pdfManager.renderFirstPage(context, bm, book.getPath())) {
                            FileUtils.cacheBitmapToSDCard(bm, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), coverFile);
                            book.setCoverImage(coverFile.getAbsolutePath());
                            BookMetaTable.storeMetas(bookKey, book.getName(), "", "", book.getPath(), book.getCoverImage());
                            books.set(i, book);
                        } else {
                            toRemove.add(book);
                        }
                        // Recycled on both paths, once the cache write is done or skipped.
                        bm.recycle();
                    } else {
                        if (isBookFile(context, book.getPath())) {
                            // Other formats get an empty cover and a row, so on the next scan
                            // hasMeta is true and the stored-data branch is taken instead of this
                            // one.
                            book.setCoverImage("");
                            BookMetaTable.storeMetas(bookKey, book.getName(), "", "", book.getPath(), book.getCoverImage());
                            books.set(i, book);
                        }
                    }
                }
            } else {
                BookMetadata stored = sqlBookMap.get(bookKey);
                if (stored != null) {
                    book.setAuthor(stored.getAuthor());
                    book.setName(stored.getName());
                    // The cover path is set only if the file still exists, else "".
                    book.setCoverImage(coverFile.exists() ? coverFile.getAbsolutePath() : "");
                    book.setLastOpenTime(stored.getLastOpenTime());
                    book.setLearningPercentage(stored.getLearningPercentage());
                }
            }
        }
        if (!toRemove.isEmpty()) {
            // Removal runs after the indexed loop has finished.
            books.removeAll(toRemove);
        }
        Set<String> epubKeys = new HashSet<>();
        for (EuBookMeta b2 : books) {
            String path = b2.getPath();
            if (path.toLowerCase().endsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                epubKeys.add(bookKeyOf(path));
            }
        }
        if (!epubKeys.isEmpty()) {
            ArrayList duplicates = new ArrayList();
            for (BookMetadata book2 : books) {
                String path2 = book2.getPath();
                if (path2.toLowerCase().endsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) && epubKeys.contains(bookKeyOf(path2))) {
                    duplicates.add(book2);
                }
            }
            books.removeAll(duplicates);
        }
        // Ids gathered as missing in the metadata pass are handed to the table.
        BookMetaTable.clearDirty(missingBooks);
        scanning = false;
    }

    public void scanLibraryAsync(Context context, List<EuBookMeta> books, Set<String> bookIds, BooleanCallback callback) {
        // The callback gets true and null even when the scan returned early because another one
        // was running; books and bookIds are filled on the background thread, so they should not
        // be read until the callback fires.
        ThreadHelper.INSTANCE.runInBackground(() -> {
            scanLibrary(context, books, bookIds);
            if (callback != null) {
                callback.onResult(true, null);
            }
        });
    }

    /**
     * Not recursive: only direct children are checked, and a missing path, a non-folder, or a
     * listFiles result of null adds nothing.
     */
    void scanDirectory(Context context, File dir, List<EuBookMeta> books, Set<String> bookIds) {
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    String path = file.getAbsolutePath();
                    if (isBookFile(context, path)) {
                        EuBookMeta b = new EuBookMeta();
                        // The id is a digest of the file name, the same value scanLibrary later
                        // uses as the metadata and cover key.
                        b.setBookId(AppUtils.digestHex(file.getName()));
                        b.setPath(path);
                        b.setName(file.getName());
                        bookIds.add(b.getBookId());
                        books.add(b);
                    }
                }
            }
        }
    }
}
