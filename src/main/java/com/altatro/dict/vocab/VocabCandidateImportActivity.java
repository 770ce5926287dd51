/*
 * Shows a list of candidate vocabulary items that the user can pick from, import through
 * VocabLearningManager, sort, export or send to recitation. A caller uses Companion.start, which
 * stores the candidates and an optional reload function in the static pendingRequests map under a
 * random UUID and passes that key in the launch intent; onCreate looks the entry up again and
 * keeps it in pendingRequest. Every list handed to the adapter first goes through sortCandidates,
 * which reads the sort mode and reverse flag from DictApplication.prefs, so the sort sheet only
 * has to write those preferences and re-sort. Selection changes reported by the adapter refresh
 * the import button and the options menu. The map entry is removed only when the activity
 * finishes.
 */
package com.altatro.dict.vocab;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.dict.ReciteCustomizedActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import adapter.CategoryListAdapter;
import app.core.DictApplication;
import app.strings.StringDecryptorHolder;
import app.util6.ThreadHelper;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;
import app.brilenex.VocabCandidateImportAdapter;

public final class VocabCandidateImportActivity extends BaseDictActivity implements ViewFinder {
    /**
     * Sort modes stored under PREF_SORT_MODE. Any stored value other than 1, 2 or 3, including 0,
     * is handled as the default order sort by both buildSortOptions and sortByMode.
     */
    private static final int SORT_DEFAULT = 0;
    private static final int SORT_WORD = 1;
    private static final int SORT_FREQUENCY = 2;
    private static final int SORT_NONE = 3;
    /**
     * Name of the intent extra that onCreate reads to find the request key.
     */
    public static final String EXTRA_REQUEST_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String PREF_SORT_MODE = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    private static final String PREF_REVERSE_SORT = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Static helper that registers and removes pendingRequests entries and launches the screen.
     */
    public static final Companion Companion = new Companion();
    // Candidate lists handed to the activity, keyed by the request key passed in the intent.
    private static final ConcurrentHashMap<String, PendingImport> pendingRequests = new ConcurrentHashMap<>();
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView cancelButton;
    private TextView importButton;
    private VocabCandidateImportAdapter adapter;
    /**
     * Kept from the intent so that onDestroy can remove the matching map entry. It is null or
     * empty when the intent carried no key.
     */
    private String requestKey;
    /**
     * The shared map entry for this screen, or null when there was no key or no entry. Its
     * candidate list is what every re-sort starts from.
     */
    private PendingImport pendingRequest;
    /**
     * Created on first use by showSortDialog and reused afterwards, together with sortAdapter.
     */
    private BottomSheetDialog sortDialog;
    private CategoryListAdapter sortAdapter;
    private ViewCache viewCache = new ViewCache();

    /**
     * Reapplied in onCreate and after each menu inflate and prepare. Does nothing when the layout
     * has no toolbar with that id.
     */
    private final void tintOverflowIcon() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.mr);
        if (toolbar == null) {
            return;
        }
        toolbar.setOverflowIcon(EuUtil.getTintedDrawable(new ContextThemeWrapper(this, EuUtil.getThemeResId()), R.drawable.D0, R.attr.dh));
    }

    /**
     * Wraps the given adapter in a bottom sheet. The 640 dp peek height lets the sheet open
     * showing up to that much of the list before the user drags it.
     */
    private final BottomSheetDialog createSortDialog(CategoryListAdapter listAdapter) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.getBehavior().setPeekHeight(EuUtil.dp2px(this, 640.0));
        View view = LayoutInflater.from(this).inflate(R.layout.ᵢʼ, null);
        ((ListView) view.findViewById(R.id.Z6)).setAdapter(listAdapter);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds the flat list shown in the sort sheet: a leading title node, then the default, word,
     * frequency and none options, then the reverse toggle. The three later options are also
     * attached to sortGroup. Which sort option is marked checked follows the stored mode: 1 checks
     * word, 2 checks frequency, 3 checks none, and any other value checks sortGroup, the default
     * entry. Each node's key is its string resource id, which onSortOptionSelected matches on.
     */
    private final ArrayList<CategoryListAdapter.TreeNode> buildSortOptions() {
        ArrayList<CategoryListAdapter.TreeNode> treeList = new ArrayList<>();
        treeList.add(new CategoryListAdapter.TreeNode(getString(R.string.a0)).withKey(R.string.a0));
        CategoryListAdapter.TreeNode sortGroup = new CategoryListAdapter.TreeNode(R.drawable.x0, getString(R.string.xE)).withKey(R.string.xE);
        CategoryListAdapter.TreeNode sortWord = new CategoryListAdapter.TreeNode(R.drawable.q0, getString(R.string.WE)).withKey(R.string.WE);
        CategoryListAdapter.TreeNode sortFrequency = new CategoryListAdapter.TreeNode(R.drawable.o0, getString(R.string.wE)).withKey(R.string.wE);
        CategoryListAdapter.TreeNode sortNone = new CategoryListAdapter.TreeNode(R.drawable.u0, getString(R.string.W)).withKey(R.string.W);
        CategoryListAdapter.TreeNode reverse = new CategoryListAdapter.TreeNode(R.drawable.v0, getString(R.string.Y)).withKey(R.string.Y);
        sortGroup.attachGroup(sortWord);
        sortGroup.attachGroup(sortFrequency);
        sortGroup.attachGroup(sortNone);
        int sortMode = DictApplication.prefs.getInt(PREF_SORT_MODE, SORT_DEFAULT);
        if (sortMode != SORT_WORD) {
            if (sortMode != SORT_FREQUENCY) {
                if (sortMode != SORT_NONE) {
                    sortGroup.setChecked(true);
                } else {
                    sortNone.setChecked(true);
                }
            } else {
                sortFrequency.setChecked(true);
            }
        } else {
            sortWord.setChecked(true);
        }
        reverse.setChecked(DictApplication.prefs.getBoolean(PREF_REVERSE_SORT, false));
        treeList.add(sortGroup);
        treeList.add(sortWord);
        treeList.add(sortFrequency);
        treeList.add(sortNone);
        treeList.add(reverse);
        return treeList;
    }

    /**
     * Binds the views and wires the adapter's selection callback, so each selection change
     * refreshes the import button and the menu's enabled states. Must run before updateList, which
     * uses adapter, emptyView and recyclerView.
     */
    private final void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.Yh);
        emptyView = findViewById(R.id.L);
        cancelButton = (TextView) findViewById(R.id.יⁱ);
        importButton = (TextView) findViewById(R.id.O4);
        adapter = new VocabCandidateImportAdapter(this, () -> {
            updateSelectedCount();
            invalidateOptionsMenu();
            return Unit.INSTANCE;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        cancelButton.setOnClickListener(this::onCancel);
        importButton.setOnClickListener(this::onImport);
    }

    private final void onCancel(View view) {
        finish();
    }

    /**
     * Ignores the click when nothing is selected, since updateSelectedCount disables the button in
     * that case.
     */
    private final void onImport(View view) {
        if (!importButton.isEnabled()) {
            return;
        }
        // The selected items are read and saved on a background thread. The result dialog is
        // posted back to the main thread and is skipped if the activity is finishing or destroyed
        // by then.
        ThreadHelper.INSTANCE.runInBackground(() -> {
            VocabLearningManager.VocabCounts vocabCounts = VocabLearningManager.addVocabItems(adapter.getSelectedItems());
            ThreadHelper.INSTANCE.runOnMainThread(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    showImportResult(vocabCounts);
                }
            });
        });
    }

    /**
     * Writes an int and a long preference, then opens the recitation screen.
     */
    private final void startRecite() {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so the values are set before startActivity runs.
        DictApplication.prefs.edit()
                .putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 8)
                .putLong(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), -1L).apply();
        // Falls back to ReciteCustomizedActivity when the named class cannot be loaded.
        Class<?> reciteClass;
        try {
            reciteClass = Class.forName(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        } catch (Throwable e) {
            reciteClass = ReciteCustomizedActivity.class;
        }
        startActivity(new Intent(this, reciteClass));
    }

    /**
     * Fetches candidates again through the stored provider; it is called when the collection
     * settings report a change. It does nothing when there is no pending request or the request
     * has no provider. The provider runs off the main thread. On return, the new list replaces the
     * request's candidates, so later re-sorts from the sort sheet use it, and it is then shown
     * through updateList.
     */
    private final void reloadCandidates() {
        PendingImport pendingImport = pendingRequest;
        if (pendingImport != null) {
            Function0<ArrayList<VocabItem>> provider = pendingImport.getProviderFunction();
            if (provider != null) {
                ThreadHelper.INSTANCE.runInBackground(() -> {
                    ArrayList<VocabItem> items = provider.invoke();
                    ThreadHelper.INSTANCE.runOnMainThread(() -> {
                        if (!isFinishing() && !isDestroyed()) {
                            PendingImport current = pendingRequest;
                            if (current != null) {
                                current.setCandidates(items);
                            }
                            updateList(items);
                        }
                    });
                });
            }
        }
    }

    /**
     * Sorts and shows a new candidate list, switching between the empty view and the list based on
     * the input's size. It then refreshes the import button and the menu.
     */
    private final void updateList(ArrayList<VocabItem> items) {
        adapter.setItems(sortCandidates(items), true);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
        updateSelectedCount();
        invalidateOptionsMenu();
    }

    /**
     * Collects the words of the selected items, skipping any whose word is null, and hands them
     * with the screen title to the export dialog. An empty selection gives an empty list, though
     * the menu disables this action then.
     */
    private final void exportWordList() {
        ArrayList<String> words = new ArrayList<>();
        for (VocabItem vocab : adapter.getSelectedItems()) {
            String word = vocab.word();
            if (word != null) {
                words.add(word);
            }
        }
        StudyListExportActivity.Companion companion = StudyListExportActivity.Companion;
        String title = getString(R.string.Ca);
        companion.showExportDialog(this, title, words);
    }

    /**
     * The message formats the group, normal and special counts returned by the import. The
     * negative button starts recitation and closes the screen; the positive button only closes it.
     * Either way the activity finishes, so onDestroy removes the pending request.
     */
    private final void showImportResult(VocabLearningManager.VocabCounts vocabCounts) {
        String message = getString(R.string.uE, Integer.valueOf(vocabCounts.getGroupCount()), Integer.valueOf(vocabCounts.getNormalCount()),
                Integer.valueOf(vocabCounts.getSpecialCount()));
        new AlertDialog.Builder(this, EuUtil.getDialogTheme()).setMessage(message)
                .setNegativeButton(R.string.nv, (dialog, which) -> {
                    startRecite();
                    finish();
                })
                .setPositiveButton(R.string.ⁱˋ, (dialog, which) -> finish()).show();
    }

    /**
     * Builds the sheet and its adapter on the first call. Later calls only rebuild the options, so
     * the checked marks follow the preferences as they are now.
     */
    private final void showSortDialog() {
        if (sortDialog == null) {
            CategoryListAdapter listAdapter = new CategoryListAdapter(this, buildSortOptions());
            sortAdapter = listAdapter;
            listAdapter.minHeight = EuUtil.dp2px(this, 350.0);
            listAdapter.setItemListener((treeNode, checked) -> onSortOptionSelected(treeNode, checked));
            sortDialog = createSortDialog(listAdapter);
        } else {
            CategoryListAdapter listAdapter = sortAdapter;
            if (listAdapter != null) {
                listAdapter.setItems(buildSortOptions());
            }
        }
        Dialog dialog = sortDialog;
        dialog.show();
    }

    /**
     * Closes the sheet, stores the picked option and re-sorts. A sort key stores its mode, while
     * the reverse key flips the stored flag, so picking it twice restores the first order. Any
     * other key, such as the title node, writes nothing but still re-sorts. The list is rebuilt
     * from the request's candidates rather than from the adapter's current order, so the none mode
     * brings back the order the candidates were given in. With no pending request, an empty list
     * is shown.
     */
    private final boolean onSortOptionSelected(CategoryListAdapter.TreeNode treeNode, boolean checked) {
        BottomSheetDialog dialog = sortDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SharedPreferences.Editor editor = DictApplication.prefs.edit();
        long key = treeNode.key;
        if (key == R.string.xE) {
            editor.putInt(PREF_SORT_MODE, SORT_DEFAULT);
        } else if (key == R.string.WE) {
            editor.putInt(PREF_SORT_MODE, SORT_WORD);
        } else if (key == R.string.wE) {
            editor.putInt(PREF_SORT_MODE, SORT_FREQUENCY);
        } else if (key == R.string.W) {
            editor.putInt(PREF_SORT_MODE, SORT_NONE);
        } else if (key == R.string.Y) {
            SharedPreferences preferences = DictApplication.prefs;
            editor.putBoolean(PREF_REVERSE_SORT, !preferences.getBoolean(PREF_REVERSE_SORT, false));
        }
        // Must come before sortCandidates, which reads the mode and flag back from the same
        // preferences. apply() changes the in-memory values at once.
        editor.apply();
        PendingImport pendingImport = pendingRequest;
        ArrayList<VocabItem> candidateItems = pendingImport != null ? pendingImport.getCandidateItems() : null;
        if (candidateItems == null) {
            candidateItems = new ArrayList<>();
        }
        adapter.setItems(sortCandidates(candidateItems), false);
        invalidateOptionsMenu();
        return true;
    }

    /**
     * Opens the settings fragment. When it reports a change, the candidates are fetched again
     * through reloadCandidates.
     */
    private final void showCollectionSettings() {
        VocabCollectionSettingsFragment fragment = new VocabCollectionSettingsFragment();
        fragment.setChangeListener(() -> {
            reloadCandidates();
            return Unit.INSTANCE;
        });
        fragment.show(getSupportFragmentManager(),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Splits the input by vocab_type, sorts each part separately and joins them. Reverse is
     * applied inside each part, so the type-1 part stays on top either way. Example in word mode
     * with reverse on: type-1 words b, a and other words d, c come out as b, a, d, c.
     */
    private final List<VocabItem> sortCandidates(List<? extends VocabItem> items) {
        int sortMode = DictApplication.prefs.getInt(PREF_SORT_MODE, SORT_DEFAULT);
        boolean reverse = DictApplication.prefs.getBoolean(PREF_REVERSE_SORT, false);
        // Items of vocab_type 1 are sorted and listed ahead of the rest.
        ArrayList<VocabItem> learnedItems = new ArrayList<>();
        for (VocabItem item : items) {
            if (item.vocab_type == 1) {
                learnedItems.add(item);
            }
        }
        ArrayList<VocabItem> pureItems = new ArrayList<>();
        for (VocabItem item : items) {
            if (item.vocab_type != 1) {
                pureItems.add(item);
            }
        }
        // The type-1 part is passed pureGroup false, so frequency mode orders it by order alone.
        List<VocabItem> sortedLearned = sortByMode(learnedItems, sortMode, false, reverse);
        List<VocabItem> sortedPure = sortByMode(pureItems, sortMode, true, reverse);
        ArrayList<VocabItem> sortedCandidates = new ArrayList<>();
        sortedCandidates.addAll(sortedLearned);
        sortedCandidates.addAll(sortedPure);
        return sortedCandidates;
    }

    /**
     * The input list is left unchanged. Word mode compares words case-insensitively; frequency
     * mode uses frequency, then order, for the pure group and order alone otherwise; none keeps
     * the input order; any other mode sorts by order. Example in frequency mode for the pure
     * group: frequencies 5, 0 and 2 with orders 1, 2 and 3 sort as 2, 5, 0, since 0 counts as the
     * largest key. With reverse on, the result is 0, 5, 2.
     */
    private final List<VocabItem> sortByMode(List<? extends VocabItem> list, int sortMode, boolean pureGroup, boolean reverse) {
        List sortItems;
        if (sortMode != SORT_WORD) {
            if (sortMode != SORT_FREQUENCY) {
                if (sortMode != SORT_NONE) {
                    sortItems = CollectionsKt.sortedWith(list, new VocabCandidateImportActivity$DefaultOrderComparator());
                } else {
                    sortItems = CollectionsKt.toList(list);
                }
            } else if (pureGroup) {
                VocabCandidateImportActivity$FrequencyComparator frequencyComparator = new VocabCandidateImportActivity$FrequencyComparator();
                sortItems = CollectionsKt.sortedWith(list, new VocabCandidateImportActivity$FrequencyThenOrderComparator(frequencyComparator));
            } else {
                sortItems = CollectionsKt.sortedWith(list, new VocabCandidateImportActivity$OrderComparator());
            }
        } else {
            Comparator keyComparator = StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
            sortItems = CollectionsKt.sortedWith(list, new VocabCandidateImportActivity$WordComparator(keyComparator));
        }
        return reverse ? CollectionsKt.reversed(sortItems) : sortItems;
    }

    /**
     * provider may be null, in which case reloadCandidates does nothing for this launch.
     */
    public static final void start(Context context, ArrayList<VocabItem> candidates,
            Function0<? extends ArrayList<VocabItem>> provider) {
        Companion.start(context, candidates, provider);
    }

    /**
     * Import is enabled only with at least one selected item, and the disabled state is dimmed to
     * 40% alpha.
     */
    private final void updateSelectedCount() {
        boolean hasSelection = adapter.getSelectedCount() > 0;
        importButton.setEnabled(hasSelection);
        importButton.setAlpha(hasSelection ? 1.0F : 0.4F);
    }

    /**
     * ViewFinder lookup, delegated to this activity's own viewCache.
     */
    @Override
    public final <T extends View> T findViewByIdCached(ViewContainer container, int viewId, Class<T> type) {
        return viewCache.findViewByIdCached(container, viewId, type);
    }

    /**
     * The request entry is looked up by the key in the intent. A missing or empty key, or a key
     * whose entry was already removed, leaves pendingRequest null and shows the empty view. The
     * entry is read, not removed, so a recreated activity with the same intent finds it again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ʽˎ);
        setEdgeToEdge(R.id.lj);
        setAppToolBar(getString(R.string.Ca));
        String key = getIntent().getStringExtra(EXTRA_REQUEST_KEY);
        requestKey = key;
        pendingRequest = key != null && key.length() != 0 ? pendingRequests.get(key) : null;
        initViews();
        tintOverflowIcon();
        PendingImport pendingImport = pendingRequest;
        ArrayList<VocabItem> candidateItems = pendingImport != null ? pendingImport.getCandidateItems() : null;
        if (candidateItems == null) {
            candidateItems = new ArrayList<>();
        }
        updateList(candidateItems);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps items from being added twice if the menu is created again.
        menu.clear();
        getMenuInflater().inflate(R.menu.ʾʾ, menu);
        tintOverflowIcon();
        return true;
    }

    /**
     * The entry is removed only when the activity is finishing. On a configuration change the
     * activity is destroyed without finishing, and the entry stays for the new instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            Companion.removeRequest(requestKey);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Select all and deselect all change the adapter directly, so the count and menu are
        // refreshed here as well.
        if (itemId == R.id.Lk) {
            adapter.setAllSelected(true);
            updateSelectedCount();
            invalidateOptionsMenu();
            return true;
        }
        if (itemId == R.id.Zw) {
            adapter.setAllSelected(false);
            updateSelectedCount();
            invalidateOptionsMenu();
            return true;
        }
        if (itemId == R.id.Pb) {
            showSortDialog();
            return true;
        }
        if (itemId == R.id.Db) {
            exportWordList();
            return true;
        }
        // Sends the selected items to recitation as word and explanation pairs. Items without an
        // index entry, or whose index word is null, are left out.
        if (itemId == R.id.Ub) {
            ArrayList<AiWriterBuilder.WordModel> recites = new ArrayList<>();
            for (VocabItem vocab : adapter.getSelectedItems()) {
                DBIndex idx = vocab.idx;
                if (idx != null) {
                    String word = idx.word;
                    if (word != null) {
                        recites.add(new AiWriterBuilder.WordModel(word, vocab.exp()));
                    }
                }
            }
            NativeRecite.addToRecite(this, recites, null);
            return true;
        }
        if (itemId == R.id.Vb) {
            showCollectionSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each item is enabled only when the adapter exists and the selection allows the action:
     * select all while some item is still unselected, and the others while at least one item is
     * selected. With zero items, select all stays disabled because 0 is not below 0.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem selectAllItem = menu.findItem(R.id.Lk);
        if (selectAllItem != null) {
            selectAllItem.setEnabled(adapter != null && adapter.getSelectedCount() < adapter.getTotalCount());
        }
        MenuItem deselectItem = menu.findItem(R.id.Zw);
        if (deselectItem != null) {
            deselectItem.setEnabled(adapter != null && adapter.getSelectedCount() > 0);
        }
        MenuItem exportItem = menu.findItem(R.id.Db);
        if (exportItem != null) {
            exportItem.setEnabled(adapter != null && adapter.getSelectedCount() > 0);
        }
        MenuItem reciteItem = menu.findItem(R.id.Ub);
        if (reciteItem != null) {
            reciteItem.setEnabled(adapter != null && adapter.getSelectedCount() > 0);
        }
        tintOverflowIcon();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A fresh random UUID on each call gives every launch its own entry, so separate launches
         * do not share candidates.
         */
        private final String registerRequest(ArrayList<VocabItem> candidates, Function0<? extends ArrayList<VocabItem>> provider) {
            String requestKey = UUID.randomUUID().toString();
            pendingRequests.put(requestKey, new PendingImport(candidates, provider));
            return requestKey;
        }

        /**
         * Null or empty keys, which onCreate can end up with, are ignored.
         */
        private final void removeRequest(String requestKey) {
            if (requestKey != null && requestKey.length() != 0) {
                pendingRequests.remove(requestKey);
            }
        }

        /**
         * The entry is stored before the intent is sent, so it is already in the map when onCreate
         * looks it up.
         */
        public final void start(Context context, ArrayList<VocabItem> candidates,
                Function0<? extends ArrayList<VocabItem>> provider) {
            String key = registerRequest(candidates, provider);
            Intent intent = new Intent(context, VocabCandidateImportActivity.class);
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), key);
            context.startActivity(intent);
        }
    }

    /**
     * Per-launch state kept in pendingRequests: the candidate list, which reloadCandidates
     * replaces, and the function that produces a fresh one.
     */
    public static final class PendingImport {
        private ArrayList<VocabItem> candidates;
        private final Function0<ArrayList<VocabItem>> provider;

        public PendingImport(ArrayList<VocabItem> candidates, Function0<? extends ArrayList<VocabItem>> provider) {
            this.candidates = candidates;
            this.provider = (Function0<ArrayList<VocabItem>>) (Function0) provider;
        }

        /**
         * Two entries are equal when their lists are equal and their providers are equal or both
         * null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendingImport)) {
                return false;
            }
            PendingImport pendingImport = (PendingImport) other;
            if (!Objects.equals(candidates, pendingImport.candidates)) {
                return false;
            }
            return Objects.equals(provider, pendingImport.provider);
        }

        /**
         * candidates must be non-null here, while a null provider adds 0. Entries are used only as
         * map values, so the hash changing after setCandidates does not affect lookup.
         */
        @Override
        public int hashCode() {
            int hash = candidates.hashCode() * 31;
            Function0<ArrayList<VocabItem>> function0 = provider;
            return hash + (function0 == null ? 0 : function0.hashCode());
        }

        @Override
        public String toString() {
            return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + candidates + StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}) + provider + ")";
        }

        /**
         * getCandidates and getCandidateItems return the same field, as do getProvider and
         * getProviderFunction. The activity calls the second pair.
         */
        public final ArrayList<VocabItem> getCandidates() {
            return candidates;
        }

        public final Function0<ArrayList<VocabItem>> getProvider() {
            return provider;
        }

        /**
         * Returns a new entry and leaves this one unchanged.
         */
        public final PendingImport copy(ArrayList<VocabItem> candidates,
                Function0<? extends ArrayList<VocabItem>> provider) {
            return new PendingImport(candidates, provider);
        }

        public final ArrayList<VocabItem> getCandidateItems() {
            return candidates;
        }

        public final Function0<ArrayList<VocabItem>> getProviderFunction() {
            return provider;
        }

        /**
         * Called on the main thread by reloadCandidates once a fresh list has arrived.
         */
        public final void setCandidates(ArrayList<VocabItem> candidates) {
            this.candidates = candidates;
        }
    }
}
