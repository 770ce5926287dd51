/*
 * Shows either the PDF annotations or the EPUB highlights of the open book in one RecyclerView,
 * chosen by the type string in the fragment arguments. For EPUB it builds the list from legacy
 * SQLite highlights plus the reader's annotation items, obtained through an EventBus callback. For
 * PDF it asks PdfManager to load notes asynchronously and merges them on the UI thread. A tap sets
 * an activity result and finishes the hosting activity, and a long press confirms, then deletes
 * the note from its store and from the list. List mutations are followed by notifyDataSetChanged
 * and a count refresh.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.epubkit.model.FoliateCustomizeItem;
import com.altatro.epubkit.model.FoliateSyncIdBase;
import com.altatro.epubkit.model.HighlightImpl;
import com.altatro.epubkit.model.ReaderFoliateUserDataModel;
import com.altatro.epubkit.model.ReaderObsoleteAnnotation;
import com.altatro.epubkit.model.event.UpdateHighlightEvent;
import com.altatro.epubkit.model.event.UserDataModelEvent;
import com.altatro.epubkit.model.sqlite.HighLightTable;
import com.altatro.pdf.MuPDFCore;
import com.altatro.reader.adapter.EpubNoteAdapter;
import com.altatro.reader.adapter.PdfNoteAdapter;
import com.altatro.reader.model.PdfNote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.pdf.AppUtils;
import app.pdf.PdfManager;

import app.util2.ToastUtil;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import codec.StringDecoder;

import kotlin.collections.CollectionsKt;

public final class PdfEpubNoteFragment extends Fragment implements ViewFinder {
    @NonNull
    public static final String EPUB_TYPE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @NonNull
    public static final String PDF_TYPE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @NonNull
    public static final String ARG_TYPE_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @NonNull
    public static final String ARG_ANNOTATIONS_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Single Factory instance used to build configured instances of this fragment.
     */
    @NonNull
    public static final Factory Companion = new Factory(null);
    /**
     * Backing list for the EPUB adapter. It holds both legacy table rows and wrappers around
     * reader annotation items, told apart by whether getFoliateCustomizeItem is null.
     */
    @NonNull
    private List<HighlightImpl> epubHighlights;
    /**
     * Set only in PDF mode, so showPdfNotes skips the adapter refresh while it is null.
     */
    @Nullable
    private PdfNoteAdapter pdfAdapter;
    /**
     * Backing list for the PDF adapter; positions from the click callbacks index directly into it.
     */
    @NonNull
    private List<PdfNote> pdfNotes;
    /**
     * Per-fragment view lookup cache that findViewByIdCached delegates to.
     */
    @NonNull
    private ViewCache viewFinder;

    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public final Fragment newFragment(@NonNull String type, @NonNull String annotationsString) {
            Fragment fragment = new PdfEpubNoteFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), type);
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), annotationsString);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Default-argument bridge: bit 2 of mask marks annotationsString as omitted, and a literal
         * default is substituted before delegating.
         */
        public static Fragment newFragment$default(Factory factory, String type, String annotationsString, int mask, Object obj) {
            if ((mask & 2) != 0) {
                annotationsString = "";
            }
            return factory.newFragment(type, annotationsString);
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public PdfEpubNoteFragment() {
        ViewCache viewFinder = new ViewCache();
        this.pdfNotes = new ArrayList<>();
        this.epubHighlights = new ArrayList<>();
        this.viewFinder = viewFinder;
    }

    /**
     * Falls back to EPUB_TYPE when there are no arguments or the stored value is missing or null.
     * A fragment created without arguments therefore behaves as the EPUB list.
     */
    private final String getNoteType() {
        Bundle it = getArguments();
        if (it != null) {
            String string = it.getString(ARG_TYPE_KEY, EPUB_TYPE);
            if (string != null) {
                return string;
            }
        }
        return EPUB_TYPE;
    }

    /**
     * Callback for PdfManager.loadNotesAsync. It drops the result when the fragment has no
     * context. Otherwise it posts the merge onto the RecyclerView, so the backing list is changed
     * on the UI thread.
     */
    private static final Unit onPdfNotesLoaded(PdfEpubNoteFragment fragment, boolean replace, List notes) {
        if (fragment.getContext() == null) {
            return Unit.INSTANCE;
        }
        fragment.findViewByIdCached(fragment, R.id.ud, RecyclerView.class)
                .post(() -> showPdfNotes(replace, fragment, notes));
        return Unit.INSTANCE;
    }

    /**
     * Counts the list that matches the current type, and any type other than EPUB_TYPE uses
     * pdfNotes. For example, 3 highlights format R.string.Se with 3 and show the label, while 0
     * hides it with GONE. Does nothing while detached.
     */
    private final void updateNoteCount() {
        if (getContext() != null) {
            int count;
            if (Intrinsics.areEqual(getNoteType(), EPUB_TYPE)) {
                count = this.epubHighlights.size();
            } else {
                count = this.pdfNotes.size();
            }
            TextView view = findViewByIdCached(this, R.id.gu, TextView.class);
            if (view != null) {
                String format = getString(R.string.Se);
                view.setText(String.format(format, count));
            }
            TextView countView = findViewByIdCached(this, R.id.gu, TextView.class);
            if (countView != null) {
                countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Delegates to the view cache and may return null. Callers that dereference the result
     * directly rely on the view existing in the layout.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NonNull ViewContainer container, int id,
            @NonNull Class<T> clazz) {
        return this.viewFinder.findViewByIdCached(container, id, clazz);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_epub_note_layout, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In PDF mode, tells PdfManager to stop note handling, pairing with the loadNotesAsync
        // call made in onViewCreated.
        if (Intrinsics.areEqual(PDF_TYPE, getNoteType())) {
            PdfManager.instance.disableNotes();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first block picks the adapter by type; a type matching neither constant leaves the
        // RecyclerView without an adapter.
        RecyclerView recyclerView = findViewByIdCached(this, R.id.ud, RecyclerView.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        String noteType = getNoteType();
        if (Intrinsics.areEqual(noteType, PDF_TYPE)) {
            PdfNoteAdapter pdfNoteAdapter = new PdfNoteAdapter(R.layout.item_pdf_menu, this.pdfNotes);
            this.pdfAdapter = pdfNoteAdapter;
            // The listeners capture this adapter, the fragment and, for long presses, the
            // RecyclerView, so the static handlers can reach the fragment's lists and context.
            pdfNoteAdapter.setOnItemClickListener((adapter, itemView, position) ->
                    onPdfNoteClick(pdfNoteAdapter, this, adapter, itemView, position));
            pdfNoteAdapter.setOnItemLongClickListener((adapter, itemView, position) ->
                    onPdfNoteLongClick(pdfNoteAdapter, recyclerView, this, adapter, itemView, position));
            // Shows the R.string.ze empty view while the list has no items.
            AppUtils.setEmptyView(pdfNoteAdapter, recyclerView.getContext(), R.string.ze);
            recyclerView.setAdapter(pdfNoteAdapter);
        } else if (Intrinsics.areEqual(noteType, EPUB_TYPE)) {
            EpubNoteAdapter epubNoteAdapter = new EpubNoteAdapter(R.layout.item_epub_menu, this.epubHighlights);
            epubNoteAdapter.setOnItemClickListener((adapter, itemView, position) ->
                    onEpubNoteClick(epubNoteAdapter, this, recyclerView, adapter, itemView, position));
            epubNoteAdapter.setOnItemLongClickListener((adapter, itemView, position) ->
                    onEpubNoteLongClick(epubNoteAdapter, recyclerView, this, adapter, itemView, position));
            AppUtils.setEmptyView(epubNoteAdapter, recyclerView.getContext(), R.string.ze);
            recyclerView.setAdapter(epubNoteAdapter);
        }
        // The second block loads data for the chosen type.
        String noteType2 = getNoteType();
        if (Intrinsics.areEqual(noteType2, EPUB_TYPE)) {
            Bundle args = getArguments();
            // EPUB highlights load only when an annotations string was supplied. Otherwise the
            // list stays empty and the count label is never refreshed.
            if (args != null && args.getString(ARG_ANNOTATIONS_KEY) != null) {
                this.epubHighlights.clear();
                // The callback appends legacy and reader highlights to epubHighlights. The sort
                // and refresh below act on whatever it has added by the time post returns.
                EventBus.getDefault().post(new UserDataModelEvent(model -> loadEpubHighlights(this, model)));
                // Entries whose date is null end up after the dated ones.
                CollectionsKt.sortWith(this.epubHighlights, new DateDescendingComparator<>());
                RecyclerView.Adapter<?> adapter = findViewByIdCached(this, R.id.ud, RecyclerView.class).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                updateNoteCount();
                return;
            }
        } else if (Intrinsics.areEqual(noteType2, PDF_TYPE)) {
            // The callback's replace flag decides whether showPdfNotes clears the list before
            // appending.
            PdfManager.instance.loadNotesAsync((replace, notes) -> onPdfNotesLoaded(this, (boolean) replace, notes));
        }
    }

    private static final void onEpubNoteClick(EpubNoteAdapter epubAdapter, PdfEpubNoteFragment fragment,
            RecyclerView recyclerView, BaseQuickAdapter adapter, View view, int position) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            HighlightImpl highlight = fragment.epubHighlights.get(position);
            FoliateSyncIdBase customizeItem = highlight.getFoliateCustomizeItem();
            Intent result = new Intent();
            if (highlight.getFoliateCustomizeItem() == null) {
                // Older highlights are resolved by the reader; the activity finishes once that succeeds
                ReaderObsoleteAnnotation annotation = ReaderObsoleteAnnotation.Companion.from(highlight);
                EventBus.getDefault().post(new UpdateHighlightEvent(annotation,
                        updated -> onHighlightUpdated(activity, recyclerView, updated)));
            } else {
                // Reader annotation items return their CFI as the result extra.
                result.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        customizeItem.getCfi());
            }
            // Result code 5 is set in both branches. For a legacy highlight the intent carries no
            // extra, and the activity stays open until onHighlightUpdated reports success.
            activity.setResult(5, result);
            if (customizeItem != null) {
                activity.finish();
            }
        }
    }

    /**
     * Completes a legacy highlight tap: it finishes the activity when the reader reports the
     * update succeeded, otherwise it shows the R.string.E4 toast and leaves the list open.
     */
    private static final void onHighlightUpdated(FragmentActivity activity, RecyclerView recyclerView,
            boolean updated) {
        if (updated) {
            activity.finish();
            return;
        }
        ToastUtil.showResText(recyclerView.getContext(), R.string.E4, 0);
    }

    /**
     * Asks for confirmation with R.string.N0 before deleting, and the position captured here is
     * used when the user confirms. Returns true so the long press counts as handled even when no
     * dialog could be shown.
     */
    private static final boolean onEpubNoteLongClick(EpubNoteAdapter epubAdapter, RecyclerView recyclerView,
            PdfEpubNoteFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Context context = recyclerView.getContext();
        if (context != null) {
            AppUtils.showDialogFromResource(context, R.string.N0,
                    (dialog, which) -> deleteEpubNote(fragment, position, adapter, dialog, which),
                    (dialog, which) -> onEpubDeleteCancel(dialog, which),
                    R.style.ConfirmDialog);
        }
        return true;
    }

    private static final void deleteEpubNote(PdfEpubNoteFragment fragment, int position, BaseQuickAdapter adapter,
            DialogInterface dialog, int which) {
        // Legacy highlights are deleted from the SQLite table by UUID, and leave the list only
        // when that delete succeeds. Reader annotation items are deleted by posting their CFI and
        // leave the list at once.
        FoliateSyncIdBase customizeItem = fragment.epubHighlights.get(position).getFoliateCustomizeItem();
        if (customizeItem == null) {
            if (HighLightTable.deleteHighlightByUuid(fragment.epubHighlights.get(position).getUUID())) {
                fragment.epubHighlights.remove(position);
                adapter.notifyDataSetChanged();
                fragment.updateNoteCount();
            }
            return;
        }
        EventBus.getDefault().post(new UpdateHighlightEvent(customizeItem.getCfi()));
        fragment.epubHighlights.remove(position);
        adapter.notifyDataSetChanged();
        fragment.updateNoteCount();
    }

    /**
     * Cancelling leaves the list unchanged.
     */
    private static final void onEpubDeleteCancel(DialogInterface dialog, int which) {}

    /**
     * Returns the tapped note's page to the activity with result code -1, which is
     * Activity.RESULT_OK, and finishes it.
     */
    private static final void onPdfNoteClick(PdfNoteAdapter pdfAdapter, PdfEpubNoteFragment fragment,
            BaseQuickAdapter adapter, View view, int position) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent chosenAnnotation = new Intent();
            chosenAnnotation.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), fragment.pdfNotes.get(position).getPage());
            activity.setResult(-1, chosenAnnotation);
            activity.finish();
        }
    }

    /**
     * Same confirmation flow as the EPUB long press, ending in deletePdfNote.
     */
    private static final boolean onPdfNoteLongClick(PdfNoteAdapter pdfAdapter, RecyclerView recyclerView,
            PdfEpubNoteFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Context context = recyclerView.getContext();
        if (context != null) {
            AppUtils.showDialogFromResource(context, R.string.N0,
                    (dialog, which) -> deletePdfNote(fragment, position, adapter, dialog, which),
                    (dialog, which) -> onPdfDeleteCancel(dialog, which),
                    R.style.ConfirmDialog);
        }
        return true;
    }

    private static final void deletePdfNote(PdfEpubNoteFragment fragment, int position, BaseQuickAdapter adapter,
            DialogInterface dialog, int which) {
        // The annotation is removed from the open document, identified by page and annotation
        // index, when one is loaded. The list entry is removed even when no document is open.
        MuPDFCore document = PdfManager.instance.getDocument();
        if (document != null) {
            document.deleteAnnotation(fragment.pdfNotes.get(position).getPage(),
                    fragment.pdfNotes.get(position).getAnnotationIndex());
        }
        fragment.pdfNotes.remove(position);
        adapter.notifyDataSetChanged();
        fragment.updateNoteCount();
    }

    /**
     * Cancelling leaves the list unchanged.
     */
    private static final void onPdfDeleteCancel(DialogInterface dialog, int which) {}

    /**
     * Fills epubHighlights in two passes. The first adds the table rows for the model's old book
     * id that are not marked as migrated. The second adds one new HighlightImpl per reader
     * annotation item, carrying only that item. A null annotation list adds nothing, and nothing
     * is cleared here, so the caller clears the list beforehand.
     */
    private static final void loadEpubHighlights(PdfEpubNoteFragment fragment, ReaderFoliateUserDataModel model) {
        Iterator<HighlightImpl> it = HighLightTable.getAllHighlights(model.getOldBookId()).iterator();
        while (it.hasNext()) {
            HighlightImpl next = it.next();
            if (!next.isMigrate()) {
                fragment.epubHighlights.add(next);
            }
        }
        List<FoliateCustomizeItem> annotationList = model.getAnnotationList();
        if (annotationList == null) {
            annotationList = new ArrayList<>();
        }
        Iterator<FoliateCustomizeItem> items = annotationList.iterator();
        while (items.hasNext()) {
            FoliateCustomizeItem item = items.next();
            List<HighlightImpl> list = fragment.epubHighlights;
            HighlightImpl highlightImpl = new HighlightImpl();
            highlightImpl.setFoliateCustomizeItem(item);
            list.add(highlightImpl);
        }
    }

    /**
     * Merges a loaded batch: with replace the list is cleared first, otherwise the batch is
     * appended. For example, 2 existing notes plus 3 loaded give 5 without replace and 3 with it.
     */
    private static final void showPdfNotes(boolean replace, PdfEpubNoteFragment fragment, List notes) {
        if (replace) {
            fragment.pdfNotes.clear();
        }
        fragment.pdfNotes.addAll(notes);
        RecyclerView.Adapter<?> adapter = fragment.pdfAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        fragment.updateNoteCount();
    }
}
