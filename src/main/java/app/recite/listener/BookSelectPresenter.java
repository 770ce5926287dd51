/*
 * Presenter for the book selection screen: it loads local, online, hot, recommended, searched and
 * user book lists through BookSelectModel, which reports back through the public callbacks here.
 * Selecting a book goes through selectBook, which picks an open, download, import or multi-book
 * path by book type. Every path that succeeds ends in returnSelectedBook, which posts
 * BookReadyRunnable to the UI thread. The isLoadingBook flag blocks a second selection until a
 * path ends or fails. release nulls the activity and view, so callbacks that arrive later stop at
 * isActivityUnavailable.
 */
package app.recite.listener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.activity.QRCodeCaptureActivity;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.BookSelectModel;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ConjugateModelSelectActivity;
import com.altatro.recite.ui.SharedBookDetailActivity;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.recite.listeners.ReciteDataView;
import app.recite.listeners.ListProgressCallback;
import app.recite.listeners.TimePickerDialog;

import app.util2.AppUtils;

import com.google.zxing.common.HybridBinarizer;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

import com.google.zxing.qrcode.QRCodeReader;

import app.util6.MediaFileUtils;
import app.util6.PermissionRequest;
import app.util6.ThreadHelper;

import app.recite.helper.ResultListener;

import app.core.DictApplication;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.permission.Permissions;

public class BookSelectPresenter {
    /**
     * One shared path: startCropImage writes the cropped image here and decodeQrImage reads it
     * back and then deletes it.
     */
    public static final String tempImagePath = MediaFileUtils.getVideoCacheFilePath();
    private static final int UPLOAD_TYPE_BOOK = 1;
    /**
     * The open book database. selectBook replaces it, and BookReadyRunnable (in pick mode),
     * deleteBook and release close it and null it.
     */
    NativeRecite recite;
    TimePickerDialog dailyWordPicker;
    Activity activity;
    ReciteDataView view;
    ListProgressCallback bookCallback;
    /**
     * Read once from the launching intent; isSelectMode and shouldHideBook both depend on it.
     */
    private final boolean isPickMode;
    private Map<String, List<ReciteDBInfo>> onlineBooks;
    /**
     * Set when a search starts and cleared in onSearchFinished or onResume; while it is set, new
     * keywords are only stored in pendingKeyword.
     */
    private volatile boolean isSearching = false;
    private List<ReciteDBInfo> searchResults;
    private String pendingKeyword;
    private Map<String, List<ReciteDBInfo>> searchResultMap;
    private Map<String, List<Object>> localBooks;
    private ReciteDBInfo currentBook;
    /**
     * Counts the finished hot and recommend loads since the last loadHotAndRecommendBooks, which
     * starts both and resets it to 0.
     */
    private volatile int loadCount;
    /**
     * Guards selectBook against re-entry. Error paths and the daily picker's failure callback
     * reset it.
     */
    boolean isLoadingBook = false;
    private List<ReciteDBInfo> userBooks;
    private Map<String, List<Object>> recommendBooks;
    private BookSelectModel bookSelectModel;

    public BookSelectPresenter(ReciteDataView view, Activity activity) {
        this.activity = activity;
        this.view = view;
        isPickMode = activity.getIntent().getBooleanExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
        this.bookSelectModel=new BookSelectModel(this);
    }

    /**
     * Callers reach this from worker threads and SDK callbacks, so the result handling is posted
     * to the UI thread. A book with no cards shows the empty-book message instead.
     */
    private void returnSelectedBook() {
        if (isActivityUnavailable()) return;
        if (recite.getTotalCardCount() == 0) {
            showErrorMessage(R.string.recite_book_empty);
        } else {
            activity.runOnUiThread(new BookReadyRunnable(this));
        }
    }

    /**
     * Runs on a new thread after the conjugation mode screen returns OK. The chosen ids are
     * written to the open book before it is returned. If the extra is absent, nothing further
     * happens.
     */
    private void applySelectedIds(Intent intent) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int[] value = intent.getIntArrayExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                if (value == null) return;
                recite.updateCgCards(value);
                returnSelectedBook();
            }
        }).start();
    }

    /**
     * Covers both an activity that is closing and a presenter whose references release has already
     * cleared.
     */
    final boolean isActivityUnavailable() {
        return activity == null || view == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * When the database file is not on disk, the loading flag is cleared while recite asks the
     * user to confirm the import. onFinished raises the flag again and shows loading, and onResult
     * either returns the book or shows a download failure. An existing file is opened directly.
     */
    private void loadExtraDb(ReciteDBInfo info) {
        if (!NativeRecite.dbExist(info)) {
            isLoadingBook = false;
            recite.confirmImportExtraDb(info, activity, new ResultListener() {
                @Override
                public void onResult(boolean success, String message) {
                    if (isActivityUnavailable()) return;
                    view.onRefreshStart();
                    if (success) {
                        returnSelectedBook();
                    } else {
                        showErrorMessage(R.string.recite_download_failed);
                    }
                }

                @Override
                public void onFinished() {
                    if (isActivityUnavailable()) return;
                    isLoadingBook = true;
                    view.onLoading();
                }
            });
            return;
        }
        if (recite.openReciteDb(info, false)) {
            returnSelectedBook();
            return;
        } else {
            showErrorMessage(R.string.recite_open_failed);
        }
    }

    /**
     * Fetches the book's data by cfg_db_id, opens the database with the flag set to true, and
     * imports the bytes. Conjugation books in browse mode go on to ConjugateModelSelectActivity
     * with request 17. onActivityResult then passes its ids to applySelectedIds, which returns the
     * book.
     */
    private void downloadAndLoadDb(final ReciteDBInfo info) {
        view.onLoading();
        DictApi.getInstance().getArticleById(info.cfg_db_id, new ResultCallback<byte[]>() {
            @Override
            public void onFailure(int code, Exception ex) {
                showLoadFailed();
            }

            @Override
            public void onResult(byte[] data) {
                if (isActivityUnavailable()) return;
                if (!recite.openReciteDb(info, true)) {
                    showLoadFailed();
                } else {
                    // Conjugation books take their own import and return early, so they never
                    // reach importCgOrOnlineList below.
                    if (info.isCgDb()) {
                        if (!recite.importCgListData(info, data, new int[]{1})) {
                            showErrorMessage(R.string.recite_open_failed);
                            return;
                        }
                        if (isSelectMode()) {
                            view.onRefreshStart();
                            returnSelectedBook();
                        } else {
                            // 刷新再进去选择
                            Intent intent = new Intent(activity, ConjugateModelSelectActivity.class);
                            String cfg = recite.getDbInfo().cfg_whichcg;
                            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), cfg);
                            activity.startActivityForResult(intent, 17);
                            view.onRefreshStart();
                        }
                        return;
                    }
                    if (!recite.importCgOrOnlineList(info, data)) {
                        showErrorMessage(R.string.recite_open_failed);
                    } else {
                        recite.getDbInfo();
                        view.onRefreshStart();
                        returnSelectedBook();
                    }
                }
            }
        });
    }

    /**
     * Decodes the cropped image on a worker thread. The bitmap's ARGB pixels feed an
     * RGBLuminanceSource, which HybridBinarizer turns into the binary bitmap QRCodeReader needs.
     * If the file cannot be read as a bitmap, the thread ends with no message.
     */
    private void decodeQrImage() {
        new Thread(() -> {
            /* 解码的图像路径 */
            String path = tempImagePath;
            Bitmap scanBitmap = BitmapFactory.decodeFile(path);
            if (scanBitmap == null) {
                return;
            }
            Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();

            hints.put(DecodeHintType.CHARACTER_SET,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            QRCodeReader reader = new QRCodeReader();
            int width = scanBitmap.getWidth();
            int height = scanBitmap.getHeight();
            int[] pixels = new int[width * height];
            scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));

            // The file is deleted before decoding, so it is gone whether decoding succeeds or
            // fails.
            try {
                // 删除图片文件，再解码图像
                new File(path).delete();
                Result rs = reader.decode(bitmap1, hints);
                String result = rs.getText();
                // Decoded text that lacks the expected marker is rejected as an invalid code
                // before any URL parsing.
                if (!result.contains(
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                    view.setViewMode(R.string.qrcode_invalid);
                    return;
                }
                openSharedBookUrl(result);
            } catch (NotFoundException e) {
                e.printStackTrace();
                view.setViewMode(R.string.qrcode_decode_failed);
            } catch (ChecksumException e) {
                e.printStackTrace();
                view.setViewMode(R.string.qrcode_decode_failed);
            } catch (FormatException e) {
                e.printStackTrace();
                view.setViewMode(R.string.qrcode_decode_failed);
            }

        }).start();
    }

    /**
     * Used both for decoded images and for camera scan results (request 19). The book JSON is the
     * text starting six characters after the marker's position. If the marker is missing, indexOf
     * gives -1 and the text starts at index 5. Any exception in decoding or parsing shows the
     * invalid-link message.
     */
    private void openSharedBookUrl(String result) {
        // 判断URL是否有效
        try {
            String url = URLDecoder.decode(result,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

            String book = url.substring(url.indexOf(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) + 6);
            Intent i = new Intent(activity, SharedBookDetailActivity.class);
            i.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    ReciteDBInfo.FromServerJson(book));
            activity.startActivityForResult(i, 18);
        } catch (Exception e1) {
            e1.printStackTrace();
            view.setViewMode(R.string.recite_share_link_invalid);
        }
    }

    /**
     * The loading flag is cleared before the availability check, so it is reset even when the
     * screen is already gone.
     */
    private void showErrorMessage(int resId) {
        this.isLoadingBook = false;
        if (isActivityUnavailable()) return;
        view.onRefreshStart();
        view.setViewMode(resId);
    }

    // 返回已选的词库列表
    private List<ReciteDBInfo> getSelectedBooks() {
        List<ReciteDBInfo> books = new ArrayList<ReciteDBInfo>();
        try {
            List<Object> list = localBooks.get(activity.getString(R.string.recite_selected_books));
            if (list == null || (list.size() == 1 && list.get(0) == null)) {
            } else {
                for (Object item : list) {
                    if (item instanceof ReciteDBInfo) {
                        books.add((ReciteDBInfo) item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return books;
    }

    /**
     * Opens the customized book on a worker thread and refreshes its cards from the stored
     * selection before returning it.
     */
    private void loadCustomizeRevDb(final ReciteDBInfo info) {
        view.onLoading();
        new Thread(() -> {
            if (isActivityUnavailable()) return;
            if (!recite.openReciteDb(info, true)) {
                showErrorMessage(R.string.recite_open_failed);
            } else {
                recite.updateCusCards();
                view.onRefreshStart();
                returnSelectedBook();
            }
        }).start();
    }

    /**
     * Unavailable and hidden books are refused before the loading guard, so they never set
     * isLoadingBook. Any previously open database is closed and a fresh NativeRecite is created
     * before the type-specific path starts.
     */
    private void selectBook(ReciteDBInfo info) {
        if (info.cfg_db_id == -1 || shouldHideBook(info)) {
            view.setViewMode(R.string.recite_book_unavailable);
            return;
        }
        if (isLoadingBook) return;
        isLoadingBook = true;

        this.currentBook = info;
        if (isSelectMode()) {
            if (!NativeRecite.isPicked(info)) {
                NativeRecite.setPicked(info, true);
            }
        }
        if (recite != null) {
            recite.closeDb();
        }
        recite = new NativeRecite();
        if (info.isMultiBook()) {
            view.onLoading();
            // Multi-book opens asynchronously. A failure code is passed on as a string resource
            // id. If the screen has gone by the time the result arrives, the returned database is
            // closed instead of kept.
            NativeRecite.openMultiBook(info, new ResultCallback<NativeRecite>() {
                @Override
                public void onFailure(int code, Exception ex) {
                    showErrorMessage(code);
                }

                @Override
                public void onResult(NativeRecite data) {
                    if (isActivityUnavailable()) {
                        data.closeDb();
                        return;
                    }
                    recite = data;
                    currentBook = recite.getDbInfo();
                    view.onRefreshStart();
                    returnSelectedBook();
                }
            });
        } else {
            // A shared book already on disk is opened, and its stored info replaces the passed
            // one. The checks below then see its saved settings, such as the skip flag.
            if (info.isSharedDb()) {
                if (NativeRecite.dbExist(info)) {
                    recite.openReciteDb(info, false);
                    info = recite.getDbInfo();
                }
            }
            // 不是选择模式，也就是广场浏览模式
            // 并且设置了跳过每日新词数选择
            if (!isSelectMode() && info.cfg_skip_daily_newword_picker && recite.openReciteDb(info, false)) {
                recite.prepareCardsForToday();
                returnSelectedBook();
                return;
            }

            // In pick mode, a picked book that is not customized is opened from local storage. If
            // that fails, it shows load failed and does not fall through to download.
            if (isSelectMode() && !info.isCustomizeRevDb() && NativeRecite.isPicked(info)) {
                if (recite.openReciteDb(info, false)) {
                    returnSelectedBook();
                } else {
                    showLoadFailed();
                }
                return;
            }
            // 下载并加载词库
            if (info.isRevDb() || info.isCgDb() || info.isSharedDb()) {
                downloadAndLoadDb(info);
                return;
            }

            if (info.isExtraDb()) {
                loadExtraDb(info);
                return;
            }
            // 加载自选词库
            if (info.isCustomizeRevDb()) {
                loadCustomizeRevDb(info);
            }
        }
    }

    /**
     * A null selection only ends the loading indicator.
     */
    public void onBookSelected(ReciteDBInfo info) {
        if (info == null) {
            view.onLoadingDone();
        } else {
            selectBook(info);
        }
    }

    /**
     * Needs an open recite; it is null before any selection and after release or deleteBook.
     */
    public void setDorvaZaIndex(int i) {
        recite.setWordIndex(i);
    }

    /**
     * Only in pick mode are multi-books and conjugation books hidden. The same rule filters the
     * local lists and refuses them in selectBook.
     */
    public boolean shouldHideBook(ReciteDBInfo info) {
        if (!isPickMode) {
            return false;
        }
        return info.isMultiBook() || info.isCgDb();
    }

    /**
     * The tree node toggles at once; the list is rebuilt in the background and delivered through
     * refreshLocalBooks.
     */
    public void toggleBookExpand(long id) {
        if(bookSelectModel==null)return;
        bookSelectModel.toggleTreeNodeExpand(id);
        ThreadHelper.INSTANCE.runInBackground(()->{
            refreshLocalBooks();
        });

    }

    public boolean isSelectMode() {
        return isPickMode;
    }
    /**
     * The LinkedHashMap keeps groups in the order loadLocalList adds them. In pick mode, hidden
     * books are removed from every group after loading.
     */
    public void reloadLocalBooks() {
        view.onLoading();
        if (localBooks == null) {
            // use LinkedHashMap for def to load
            localBooks = new LinkedHashMap<String, List<Object>>();
        } else {
            localBooks.clear();
        }
        bookSelectModel.loadLocalList(activity,localBooks);
        if (isSelectMode()) {
            // 过滤去除多选词库或不可选词库
            for (List<Object> list : localBooks.values()) {
                list.removeIf(item -> {
                    if (item instanceof ReciteDBInfo) {
                        if (shouldHideBook((ReciteDBInfo) item)) {
                            return true;
                        }
                    }
                    return false;
                });
            }
        }
        view.onRefreshStart();
        view.onMapLoaded(localBooks);
    }

    public void showLoadFailed() {
        showErrorMessage(R.string.load_failed);
    }

    /**
     * Server data is parsed into searchResultMap. The currently selected local books are passed
     * along with it, so the model can compare them.
     */
    public void onOnlineBookData(String data) {

        view.onLoading();
        if (searchResultMap == null) {
            searchResultMap = new LinkedHashMap<String, List<ReciteDBInfo>>();
        } else {
            searchResultMap.clear();
        }
        List<ReciteDBInfo> localBooks = getSelectedBooks();
        bookSelectModel.parseOnlineBookData(false,data, localBooks, searchResultMap, true);
    }

    /**
     * The two tabs are created once, so hot always comes before recommend. Later calls empty the
     * lists but keep the keys and their order. Both model loads report through onLoadFinished.
     */
    public void loadHotAndRecommendBooks() {
        view.onLoading();
        loadCount = 0;
        if (recommendBooks == null) {
            recommendBooks = new LinkedHashMap<String, List<Object>>();
            // 初始化tab选项
            recommendBooks.put(activity.getString(R.string.recite_tab_hot), new ArrayList<>());
            recommendBooks.put(activity.getString(R.string.recite_tab_recommend), new ArrayList<>());
        } else {
            // 清空所有分组
            for (Map.Entry<String, List<Object>> entry : recommendBooks.entrySet()) {
                entry.getValue().clear();
            }
        }
        bookSelectModel.loadHotSearchBook(activity,recommendBooks);
        bookSelectModel.loadRecommendBook(activity,recommendBooks);
    }

    /**
     * A keyword arriving mid-search only replaces pendingKeyword. Typing "a", "ab", "abc" quickly
     * runs "a", then after it finishes runs only "abc". Null or empty keywords do nothing.
     */
    public void searchBooks(String keyword) {
        if (isSearching) {
            // 缓存搜索 稍后执行
            this.pendingKeyword = keyword;
            return;
        }
        if (!TextUtils.isEmpty(keyword)) {
            if (searchResults == null) {
                searchResults = new ArrayList<ReciteDBInfo>();
            } else {
                searchResults.clear();
            }
            isSearching = true;
            pendingKeyword = null;
            view.onEmpty();
            bookSelectModel.loadSearchBook(keyword,searchResults);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 17: 变位模式选择
        if (requestCode == 17
                && resultCode != Activity.RESULT_OK) {
            this.isLoadingBook = false;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 17: {
                    applySelectedIds(data);
                    break;
                }
                // 分享词库详情
                case 18: {
                    ReciteDBInfo detail = (ReciteDBInfo) data.getSerializableExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    selectBook(detail);
                    break;
                }
                // 裁剪后的二维码图片
                case 69: {
                    decodeQrImage();
                    break;
                }
                // 扫码结果
                case 19:
                    String string = data.getStringExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    openSharedBookUrl(string);
                    break;
                default:
                    break;
            }
        }
    }

    public void loadUsersBooks(int type) {
        view.onLoading();
        if (userBooks == null) {
            userBooks = new LinkedList<>();
        } else {
            userBooks.clear();
        }
        bookSelectModel.loadUsersBook(type,userBooks, 0);
    }

    /**
     * The count increases before the availability check so it stays correct even when the screen
     * is gone. The refresh indicator ends only on the second report, when the count is exactly 2.
     * Each successful report pushes the groups, so the view may receive them twice.
     */
    public void onLoadFinished(boolean success) {
        loadCount++;
        if (isActivityUnavailable()) return;
        if (loadCount == 2) {
            view.onRefreshStart();
        }
        if (success) {
            view.onGroupsUpdated(recommendBooks);
        } else {
            view.setViewMode(R.string.load_failed);
        }
    }

    /**
     * The open database is closed first, before the file is deleted.
     */
    public void deleteBook(ReciteDBInfo currentItem) {
        if (isActivityUnavailable()) return;
        // 关闭已经打开的数据库，释放内存
        if (this.recite != null) {
            this.recite.closeDb();
            recite = null;
        }
        view.onLoading();

        NativeRecite.deleteDb(currentItem, new ResultCallback<Boolean>() {
            @Override
            public void onFailure(int code, Exception ex) {
                if (isActivityUnavailable()) return;
                view.onRefreshStart();
                view.setViewMode(code);
            }

            @Override
            public void onResult(Boolean data) {
                if (isActivityUnavailable()) return;
                // A successful delete clears the current book and sets a result. The list is then
                // reloaded and the broadcast sent whether data is true or false.
                if (data) {
                    currentBook = null;
                    setResultAndFinish();
                }
                reloadLocalBooks();
                // 发送删除广播
                LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
            }
        });

    }

    /**
     * Checks only the view, not the activity, so it can still run while the activity is finishing.
     */
    public void onUserBooksLoaded(boolean success) {
        if (view == null) {
            // may destroyed
            return;
        }
        view.onRefreshStart();
        if (success) {
            view.onListLoaded(userBooks);
        } else {
            view.setViewMode(R.string.load_failed);
        }
    }

    /**
     * Same filtering as reloadLocalBooks, but without the loading and refresh-start calls. The
     * first call, with no map yet, is handed to reloadLocalBooks.
     */
    public void refreshLocalBooks() {
        if (isActivityUnavailable()) return;
        if (localBooks == null) {
            // use LinkedHashMap for def to load
            reloadLocalBooks();
            return;
        }
        localBooks.clear();
        bookSelectModel.loadLocalList(activity,localBooks);
        if (isSelectMode()) {
            // 过滤去除多选词库或不可选词库
            for (List<Object> list : localBooks.values()) {
                list.removeIf(item -> {
                    if (item instanceof ReciteDBInfo) {
                        if (shouldHideBook((ReciteDBInfo) item)) {
                            return true;
                        }
                    }
                    return false;
                });
            }
        }
        view.onMapLoaded(localBooks);
    }

    public void loadOnlineBooks(boolean latest) {
        view.onLoading();
        if (onlineBooks == null) {
            onlineBooks = new LinkedHashMap<String, List<ReciteDBInfo>>();
        } else {
            // A latest refresh empties only the recommend list and keeps the other groups. A full
            // load clears every group.
            if (latest) {
                List<ReciteDBInfo> list = onlineBooks.get(activity.getString(R.string.recite_tab_recommend));
                if (list != null && list.size() > 0) {
                    list.clear();
                }
            } else {
                onlineBooks.clear();
            }
        }
        List<ReciteDBInfo> localBooks = getSelectedBooks();
        bookSelectModel.loadOnlineList(latest,localBooks, onlineBooks, false);
    }

    /**
     * The flag is cleared first so the pending keyword can start. A null pending keyword is
     * ignored by searchBooks.
     */
    public void onSearchFinished() {
        isSearching = false;
        if (isActivityUnavailable()) {
            return;
        }
        view.onListUpdated(searchResults);
        searchBooks(pendingKeyword);
    }

    /**
     * Loads user books with UPLOAD_TYPE_BOOK, where loadUsersBooks passes 0. Progress then reaches
     * the stored callback through onCropProgress and onCropDone.
     */
    public void setBookCallbackAndLoad(ListProgressCallback callback, int type) {
        this.bookCallback = callback;
        bookSelectModel.loadUsersBook(type,userBooks, UPLOAD_TYPE_BOOK);

    }

    /**
     * Crops to a 1:1 aspect into tempImagePath. The cropped result is the one handled under
     * request 69.
     */
    public void startCropImage(Uri uri) {
        File file = new File(tempImagePath);
        AppUtils.cropImage(activity, uri, file, 1, 1);
    }

    /**
     * Forwarded only for UPLOAD_TYPE_BOOK, and only when a callback was set through
     * setBookCallbackAndLoad.
     */
    public void onCropDone(int type) {
        if (isActivityUnavailable()) return;
        if (bookCallback != null) {
            if (type == UPLOAD_TYPE_BOOK) {
                bookCallback.onProgressDone();
            }
        }
    }

    /**
     * Chooses between the search result map filled by onOnlineBookData and the online list filled
     * by loadOnlineBooks.
     */
    public void showSearchOrOnlineBooks(boolean searching) {
        if (isActivityUnavailable()) return;
        if (searching) {
            view.onGroupsLoaded(searchResultMap);
        } else {
            view.onGroupsLoaded(onlineBooks);
        }
        view.onRefreshStart();
    }

    public void onCropProgress(int progress, int type) {
        if (isActivityUnavailable()) return;
        if (bookCallback != null) {
            if (type == UPLOAD_TYPE_BOOK) {
                bookCallback.onProgress(progress);
            }
        }
    }

    /**
     * The capture screen starts only after camera permission is granted, with one retry of the
     * rationale dialog. Its text comes back under request 19.
     */
    public void scanQrCode() {
        Intent intent = new Intent(activity, QRCodeCaptureActivity.class);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
        PermissionRequest.create().setGrantListener(list -> activity.startActivityForResult(intent, 19))
                .setRetryCount(1).setTitle(activity.getString(R.string.camera_permission_title))
                .setMessage(activity.getString(R.string.camera_permission_message)).requestWithRationale(activity,Permissions.Group.CAMERA);
    }

    /**
     * The dialog is dismissed and the database closed before the references are cleared. Every
     * callback that checks isActivityUnavailable stops after this.
     */
    public void release() {
        if (dailyWordPicker != null) {
            dailyWordPicker.dismiss();
        }
        if (recite != null) {
            if (recite.isDbOpen()) {
                recite.closeDb();
            }
        }
        recite = null;
        activity = null;
        view = null;
        bookSelectModel = null;
        bookCallback = null;
        System.gc();
    }

    /**
     * Clears a search flag that may have been left set and replays any keyword typed meanwhile.
     */
    public void onResume() {
        if (isActivityUnavailable()) return;
        view.onRefreshDone();
        isSearching = false;
        searchBooks(pendingKeyword);
    }


    /**
     * Sets the activity result but does not finish; callers call finish themselves. A missing
     * current book becomes a new ReciteDBInfo. When recite is open and the id is not -1, the open
     * database's info is used instead.
     */
    public void setResultAndFinish() {
        if (isActivityUnavailable()) {
            return;
        }
        if (currentBook == null) {
            currentBook = new ReciteDBInfo();
        }
        if (recite != null) {
            if (currentBook.cfg_db_id != -1) {
                currentBook = recite.getDbInfo();
            }
        }
        // 用户是浏览状态返回，那么就重置词库信息
        // 词库ID为-1时不处理
        if (!isSelectMode() && currentBook.cfg_db_id != -1) {
            NativeRecite.setPicked(currentBook, false);
            DictApplication.prefs.edit().remove(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).apply();
        }
        Intent intent = new Intent();
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                currentBook.toJson());
        activity.setResult(Activity.RESULT_OK, intent);
    }
}
