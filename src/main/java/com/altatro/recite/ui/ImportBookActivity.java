/*
 * Drives a two-step screen that turns text, typed or recognized from a bitmap, into a word book.
 * At step 0 the user enters content and search options. onNextClick moves to step 1, where
 * WordSelectAdapter lists matched words for selection, and onBackClick returns to step 0 or
 * finishes the activity. loadWords, saveUploadedBook and applyCategories send their UI work back
 * through runOnUiThread or the main handler, so they can be called from a worker thread. The
 * static helpers take the activity as their first argument and reach its private fields directly.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.ScrollableEditText;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.recite.model.UpLoadBook;
import com.altatro.recite.model.UploadSuccessData;
import com.altatro.utils.EuUtil;

import com.google.gson.Gson;
import app.recite.listeners.ImportBookCommitTask;
import app.recite.listeners.ImportBookScanTask;
import app.recite.listeners.ImportBookRunnable;
import app.recite.listeners.ImportBookLoadTask;
import app.strings.StringDecryptorHolder;
import app.util6.ThreadHelper;
import app.util2.AppUtils;
import com.altatro.dict.util.ViewUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class ImportBookActivity extends BaseDictActivity {
    static {
        NativeUtil.classes3Ini0(1039);
        // These three keys are set once when the class initializes; they are public and not final.
        inputKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        optionKey = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        resultKey = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    public static final int MODE_IMPORT = 0;

    public static String inputKey;
    public static String optionKey;
    public static String resultKey;

    /**
     * startStep and endStep bound the step values; the Java code here only ever moves step between
     * 0 and 1.
     */
    private final int startStep = MODE_IMPORT;
    private final int endStep = 1;

    /**
     * onDialogKey sets this on a back key press while the progress dialog is showing.
     * applyCategories checks it after each word so a long category run can stop.
     */
    private boolean cancelled = false;

    private AppCompatEditText titleEdit;
    private AppCompatEditText nameEdit;
    private SwitchCompat primarySwitch;
    private SwitchCompat secondarySwitch;
    private LinearLayout switchLayout;
    private LinearLayout contentLayout;
    private View bottomBar;
    private ScrollableEditText contentEdit;
    private ScrollView scrollView;
    private TextView countText;
    private RecyclerView wordList;
    private View emptyView;
    private TextView titleText;
    private TextView subtitleText;
    private TextView importButton;
    private androidx.appcompat.app.OooO0O0 progressDialog;
    private WordSelectAdapter wordAdapter;
    private EuSpinner categorySpinner;
    boolean pendingFlag = false;
    boolean loadingFlag = false;
    /**
     * Starts true. Every Java write sets it to true again: the primary switch, the secondary
     * switch and the mode spinner.
     */
    boolean needsRefresh = true;
    /**
     * 0 is the content-entry step and 1 the word-selection step. onBackClick and onNextClick
     * branch on it.
     */
    int step = 0;
    private String bookPath;

    /**
     * toggleSelectAll compares the adapter's selected count with this list's size to decide
     * whether everything is already selected.
     */
    public List<UpLoadBook.SimpleModel> items = new ArrayList<>();

    ExecutorService executor;

    /**
     * jsonConverter parses the upload reply and serializes the book metadata. jsonMapper
     * serializes the selected words handed to the recite database.
     */
    Gson jsonConverter;
    Gson jsonMapper;

    /**
     * When true, loadWords skips collecting unmatched terms, and onModeSelected always sets the
     * single-line hint.
     */
    private boolean compactMode = false;

    /**
     * onCategoriesSelected replaces this list wholesale; applyCategories reads it to tag every
     * selected word.
     */
    private List<CategoryItem> selectedCategories = new ArrayList<>();

    static class WordSelectAdapter extends BaseQuickAdapter<UpLoadBook.SimpleModel, BaseViewHolder> {
        /**
         * saveUploadedBook takes the book's wordcount from this set's size.
         */
        private final Set<DBIndex> selectedIndexes = new HashSet<>();
        private final Activity hostActivity;

        static {
            NativeUtil.classes3Ini0(1034);
        }

        public WordSelectAdapter(Activity activity, int layoutResId, List<UpLoadBook.SimpleModel> data) {
            super(layoutResId, data);
            this.hostActivity = activity;
        }

        /**
         * The row colour is read from item.isChecked after setItemChecked runs, so it follows
         * whatever state setItemChecked leaves rather than the raw checked argument.
         */
        public static void onItemCheckedChanged(WordSelectAdapter adapter, UpLoadBook.SimpleModel item,
                BaseViewHolder helper, CompoundButton button, boolean checked) {
            adapter.setItemChecked(item, checked);
            helper.itemView.setBackgroundColor(EuUtil.getAttrColor(adapter.hostActivity,
                    item.isChecked ? R.attr.ʾʼ : R.attr.ʽﹶ));
        }

        @Override
        protected native void convert(BaseViewHolder helper, UpLoadBook.SimpleModel item);

        private native void setItemChecked(UpLoadBook.SimpleModel item, boolean selected);

        public native void selectAll();

        public native int getSelectedCount();

        public native void deselectAll();

        public native ArrayList<UpLoadBook.Word> getSelectedWords();

        public native ArrayList<DBIndex> getSelectedIndexes();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void setupListeners();

    private native void updateTitle();

    private native void confirmImport();

    private native void submitImport();

    private native boolean isNextEnabled();

    private native boolean isSaveEnabled();

    private native void processBitmap(Bitmap bitmap);

    final native void onOcrResult(boolean b, OCRTranslationModel param);

    private native String getBookContent();

    public native void onBookCreated(String title);

    public native void proceedImport(String title, boolean enableRecite);

    @Override
    protected native void setStatusColor();

    private native void showWords(ArrayList<DBIndex> ret);

    private native void refreshSelectionState();

    public static native boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    @Override
    protected native void onDestroy();

    private native void processText(String text);

    private native void updateEmptyView();

    private native ArrayList<DBIndex> queryWords(String query, boolean includePhrases,
                                                 boolean includeDefinitions, boolean forceCompact) throws IOException;

    private native void showSearchResults(ArrayList<DBIndex> ret, Set<String> unmatchedTerms);

    private native void setStep(int step);

    /**
     * Runs the query, then reports results straight to showSearchResults. On IOException it posts
     * ImportBookLoadTask to the UI thread and returns without showing any results.
     */
    public static void loadWords(ImportBookActivity activity, String query, boolean includePhrases,
                                 boolean includeDefinitions, boolean forceCompact) {
        ArrayList<DBIndex> words;
        try {
            words = activity.queryWords(query, includePhrases, includeDefinitions, forceCompact);
        } catch (IOException e) {
            activity.runOnUiThread(new ImportBookLoadTask(activity));
            return;
        }
        // Words without a compact explanation are reported separately unless compact mode is on
        Set<String> unmatchedTerms = new LinkedHashSet<>();
        if (!activity.compactMode) {
            for (DBIndex index : words) {
                if (TextUtils.isEmpty(index.compactExp)) {
                    unmatchedTerms.add(index.word);
                }
            }
        }
        activity.showSearchResults(words, unmatchedTerms);
    }

    /**
     * Only the list and set are forwarded; flag and text are ignored.
     */
    public static void onWordsLoaded(ImportBookActivity activity, ArrayList list, Set set, boolean flag, String text) {
        activity.showSearchResults(list, set);
    }

    /**
     * Parses the upload reply, builds the book's ReciteDBInfo and metadata, and imports the
     * selected words into a fresh recite database. It then posts ImportBookRunnable with the
     * result intent.
     */
    public static void saveUploadedBook(ImportBookActivity activity, String response) {
        UploadSuccessData data = activity.jsonConverter.fromJson(response, UploadSuccessData.class);
        ReciteDBInfo info = new ReciteDBInfo(data.getUniqueId().longValue(), data.getName(), 5);
        info.bookid = data.getBookId();
        info.cfg_dbDescription = data.getIntro();
        ReciteDbMetaInfo metaInfo = new ReciteDbMetaInfo();
        metaInfo.book_uuid = data.getBookId();
        // The count comes from selectedIndexes, not from the list that getSelectedWords returns
        // below.
        metaInfo.wordcount = activity.wordAdapter.selectedIndexes.size();
        metaInfo.need_add_image_title = true;
        metaInfo.image_url = data.getImageUrl();
        info.metaInfo = activity.jsonConverter.toJson(metaInfo);
        NativeRecite recite = new NativeRecite();
        // Any existing database file for this book is deleted before opening, so the import starts
        // from an empty file instead of merging.
        if (NativeRecite.dbExist(info)) {
            NativeRecite.deleteDbFile(info);
        }
        Intent intent = new Intent();
        recite.openReciteDb(info, true);
        try {
            // The selected words are serialized with jsonMapper, then encoded to bytes with the
            // charset named by the decrypted string.
            if (recite.importCgOrOnlineList(info,
                    activity.jsonMapper.toJson(activity.wordAdapter.getSelectedWords())
                    .getBytes(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{})))) {
                recite.getDbInfo();
                // The book info is attached only when the import reports success.
                intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), info.toJson());
            } else {
                // On a failed import, ImportBookCommitTask is posted here, and ImportBookRunnable
                // still follows with an intent carrying no book info.
                activity.runOnUiThread(new ImportBookCommitTask(activity));
            }
        } catch (UnsupportedEncodingException e) {
        }
        // Reached on every path, including after an UnsupportedEncodingException, so the screen
        // always receives an intent; it carries book info only when the import succeeded.
        activity.runOnUiThread(new ImportBookRunnable(activity, intent));
    }

    /**
     * A null bitmap never reaches OCR; ImportBookScanTask runs on the UI thread instead. Otherwise
     * the OCR result arrives through ImportBookActivity$OcrResultCallback.
     */
    public static void recognizeBitmap(ImportBookActivity activity, Bitmap bitmap) {
        if (bitmap != null) {
            DictApi.translateBitmap(bitmap, new ImportBookActivity$OcrResultCallback(activity));
            return;
        }
        activity.runOnUiThread(new ImportBookScanTask(activity));
    }

    /**
     * Dismisses the progress dialog before setting RESULT_OK and finishing.
     */
    public static void finishWithResult(ImportBookActivity activity, Intent intent) {
        activity.dismissBaseProgressDialog();
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Shows the keyboard for the content field. The caret jumps to the end only if the field was
     * not focused when checked, so an active edit keeps its caret position.
     */
    public static void focusContentEdit(ImportBookActivity activity, View view) {
        EuUtil.showKeyboard(activity, activity.contentEdit);
        if (!activity.contentEdit.isFocused()) {
            ScrollableEditText text = activity.contentEdit;
            text.setSelection(text.length());
        }
    }

    public static void showFailedToast(ImportBookActivity activity) {
        Toast.makeText(activity, activity.getResources().getString(R.string.ho), Toast.LENGTH_SHORT).show();
    }

    public static void onPrimarySwitchChanged(ImportBookActivity activity, CompoundButton button, boolean checked) {
        activity.needsRefresh = true;
    }

    /**
     * Nothing happens on an empty list. If every item is selected, all are cleared; otherwise all
     * are selected. For example, with 10 items, 10 selected means deselect all, and 7 selected
     * means select all.
     */
    public static void toggleSelectAll(ImportBookActivity activity, View view) {
        if (activity.items.isEmpty()) {
            return;
        }
        if (activity.wordAdapter.getSelectedCount() == activity.items.size()) {
            activity.wordAdapter.deselectAll();
        } else {
            activity.wordAdapter.selectAll();
        }
        activity.refreshSelectionState();
    }

    /**
     * Position 1 outside compact mode gets a two-line hint joining tj and uj; every other case
     * shows tj alone.
     */
    public static void onModeSelected(ImportBookActivity activity, int position, String label, String value,
                                      String extra) {
        activity.needsRefresh = true;
        activity.contentEdit.setHint(!activity.compactMode && position == 1
                ? activity.getString(R.string.tj) + "\n" + activity.getString(R.string.uj)
                : activity.getString(R.string.tj));
    }

    /**
     * At step 0 back leaves the screen; at any other step it returns to step 0.
     */
    public static void onBackClick(ImportBookActivity activity, View view) {
        if (activity.step == 0) {
            activity.finish();
            return;
        }
        activity.setStep(0);
    }

    /**
     * The reply comes back through ImportBookActivity$TextResultCallback, which closes the
     * progress dialog on both outcomes.
     */
    public static void uploadBook(ImportBookActivity activity, String content) {
        DictApi.getInstance().submitBook(content, new ImportBookActivity$TextResultCallback(activity));
    }

    /**
     * Returns early when the activity is no longer alive, so no dialog, step change or toast
     * touches a dead window.
     */
    public static void resetAfterFailure(ImportBookActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        activity.setStep(0);
        Toast.makeText(activity, R.string.ho, Toast.LENGTH_SHORT).show();
    }

    public static void showWordsOnUi(ImportBookActivity activity, ArrayList list) {
        activity.showWords(list);
    }

    /**
     * An empty list shows the ⁱᵎ text and styles the import button inactive; otherwise the count
     * is formatted into es. Whether the button is actually clickable is decided separately by
     * isNextEnabled.
     */
    public static void onCategoriesSelected(ImportBookActivity activity, ArrayList list) {
        activity.selectedCategories.clear();
        activity.selectedCategories.addAll(list);
        if (list.isEmpty()) {
            activity.countText.setText(activity.getString(R.string.ⁱᵎ));
            ViewUtils.setInactive(activity.importButton);
        } else {
            activity.countText.setText(String.format(activity.getString(R.string.es), Integer.valueOf(list.size())));
            ViewUtils.setActive(activity.importButton);
        }
        activity.importButton.setEnabled(activity.isNextEnabled());
    }

    /**
     * Tags each selected word with every chosen category and writes it through JniApi. It then
     * posts ImportBookActivity$CategoryApplyRunnable to the main thread, whether or not the loop
     * was cancelled.
     */
    public static void applyCategories(ImportBookActivity activity) {
        for (DBIndex index : activity.wordAdapter.getSelectedIndexes()) {
            CustomizeListItem item = CustomizeManager.getStudyRatingByIndex(index);
            // A word with no entry, or with a rating of zero or less, gets a new item with rating
            // 1; a word with a positive rating keeps its existing item and rating.
            if (item == null || item.rating <= 0) {
                item = new CustomizeListItem();
                item.idx = index;
                item.rating = 1;
            }
            for (CategoryItem category : activity.selectedCategories) {
                item.getCategoryTag().add(Long.valueOf(category.id));
            }
            JniApi.setStudyCategory(JniApi.ptr_Customize(), item);
            // Stops early once the back key cancelled the progress dialog
            if (activity.cancelled) {
                break;
            }
        }
        ThreadHelper.mainHandler.post(new ImportBookActivity$CategoryApplyRunnable(activity));
    }

    /**
     * The two proceed callbacks differ only in the enableRecite flag passed to proceedImport: true
     * here, false below.
     */
    public static void onProceedWithRecite(ImportBookActivity activity, String title, DialogInterface dialog,
                                           int which) {
        activity.proceedImport(title, true);
    }

    public static void onProceedWithoutRecite(ImportBookActivity activity, String title, DialogInterface dialog,
                                              int which) {
        activity.proceedImport(title, false);
    }

    /**
     * At step 0 it advances only when isNextEnabled allows it, then hides the keyboard from the
     * title field if focused, otherwise from the content field. At step 1 it submits only when
     * isSaveEnabled allows it.
     */
    public static void onNextClick(ImportBookActivity activity, View view) {
        if (activity.step == 0) {
            if (activity.isNextEnabled()) {
                activity.setStep(1);
                if (activity.titleEdit.isFocused()) {
                    EuUtil.hideKeyboard(activity, activity.titleEdit);
                    return;
                }
                EuUtil.hideKeyboard(activity, activity.contentEdit);
            }
        } else if (activity.isSaveEnabled()) {
            activity.submitImport();
        }
    }

    /**
     * Forwards the row click to the child view found by R.id.Ye through performClick.
     */
    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        view.findViewById(R.id.Ye).performClick();
    }

    public static void onSecondarySwitchChanged(ImportBookActivity activity, CompoundButton button, boolean checked) {
        activity.needsRefresh = true;
    }

    public static void dismissProgress(ImportBookActivity activity) {
        activity.dismissBaseProgressDialog();
    }

    public static void onConfirmClick(ImportBookActivity activity, View view) {
        activity.confirmImport();
    }

    /**
     * Only the ACTION_DOWN of the back key sets cancelled. Returning false always leaves the key
     * to the dialog's own handling.
     */
    public static boolean onDialogKey(ImportBookActivity activity, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.cancelled = true;
        }
        return false;
    }
}
