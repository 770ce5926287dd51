/*
 * Shows a table of contents in one of two modes, chosen by a string in the fragment arguments, and
 * closes the host activity with the picked entry as its result. Companion.newInstance puts the
 * mode into the arguments. onViewCreated wires a CatalogueAdapter over the catalogues list and
 * then calls loadContent. loadContent fills that list either from an EventBus callback (epubMode)
 * or from the items in OutlineActivityData (pdfMode), always with clear and addAll followed by
 * notifyDataSetChanged. A tap is routed by the same mode check, so getMode must return the same
 * value while the list is shown.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.epubkit.model.Catalogue;
import com.altatro.epubkit.model.TOCItem;
import com.altatro.epubkit.model.event.CatalogueEvent;
import com.altatro.pdf.OutlineActivityData;
import com.altatro.pdf.OutlineItem;
import com.altatro.reader.adapter.CatalogueAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pdf.AppUtils;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

public final class PdfCatalogueFragment extends Fragment implements ViewFinder {
    @NotNull
    public static final String pdfMode = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String epubMode = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String modeArgKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @NotNull
    public static final PdfCatalogueFragment.Companion Companion = new PdfCatalogueFragment.Companion(null);
    /**
     * Backing list given to the adapter in onViewCreated; the loaders refill it with clear and
     * addAll and never assign a new list.
     */
    @NotNull
    private List<Catalogue> catalogues = new ArrayList<>();
    @NotNull
    private ViewCache viewCache = new ViewCache();

    /**
     * A missing arguments bundle or a null stored value both fall back to epubMode, so a fragment
     * built without newInstance behaves as the epub variant.
     */
    private final String getMode() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String mode = arguments.getString(modeArgKey, epubMode);
            if (mode != null) {
                return mode;
            }
        }

        return epubMode;
    }

    /**
     * A mode that equals neither constant loads nothing, and the list stays as it was.
     */
    private final void loadContent() {
        String mode = this.getMode();
        if (Intrinsics.areEqual(mode, epubMode)) {
            this.loadEpubCatalogue();
        } else if (Intrinsics.areEqual(mode, pdfMode)) {
            this.loadPdfOutline();
        }

    }

    private final void loadEpubCatalogue() {
        // The event carries a callback that delivers the catalogue and the current href
        EventBus.getDefault().post(new CatalogueEvent((catalogueList, href) -> this.onCatalogueEvent(catalogueList, href)));
    }

    /**
     * Called by the CatalogueEvent callback with the full entry list and the href of the current
     * location; the adapter is given that href before it is told the data changed.
     */
    private final void onCatalogueEvent(ArrayList catalogueList, String href) {
        this.catalogues.clear();
        this.catalogues.addAll(catalogueList);
        RecyclerView list = this.findViewByIdCached(this, R.id.catalogue_list, RecyclerView.class);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter != null) {
            if (adapter instanceof CatalogueAdapter) {
                ((CatalogueAdapter) adapter).setSelectedHref(href);
            }

            adapter.notifyDataSetChanged();
        }

        // Position of the first TOC entry pointing at the current href, or -1
        int index = 0;
        // Linear search for the first TOCItem whose href equals the current one. For example, with
        // entries [Catalogue, TOCItem "a", TOCItem "b"] and href "b", index ends at 2; with no
        // match it becomes -1.
        Iterator<Catalogue> iterator = this.catalogues.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            Catalogue catalogue = iterator.next();
            if (catalogue instanceof TOCItem && Intrinsics.areEqual(((TOCItem) catalogue).getHref(), href)) {
                break;
            }

            ++index;
        }

        // A negative index means no entry matched, and no scroll is done.
        if (index >= 0) {
            // The anonymous Runnable can only capture a final local, so index is copied here.
            final int targetIndex = index;
            // The scroll is posted to the view, so it runs after this method returns and after the
            // data change has been handed to the list; offset 0 puts the matched entry at the top.
            this.findViewByIdCached(this, R.id.catalogue_list, RecyclerView.class).post(new Runnable() {
                public final void run() {
                    RecyclerView.LayoutManager manager = PdfCatalogueFragment.this.findViewByIdCached(PdfCatalogueFragment.this, R.id.catalogue_list, RecyclerView.class).getLayoutManager();
                    LinearLayoutManager layoutManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(targetIndex, 0);
                    }

                }
            });
        }
    }

    /**
     * Builds one Catalogue entry per outline item, in the same order, so a list position also
     * indexes OutlineActivityData items. If items is null, the list is just left cleared.
     */
    private final void loadPdfOutline() {
        this.catalogues.clear();
        OutlineItem[] outlineItems = OutlineActivityData.get().items;
        if (outlineItems != null) {
            List<Catalogue> target = this.catalogues;
            Collection<Catalogue> converted = new ArrayList<>(outlineItems.length);

            for (OutlineItem item : outlineItems) {
                String title = item.title;
                int level = item.level;
                converted.add(new Catalogue(title, level));
            }

            target.addAll(converted);
            RecyclerView list = this.findViewByIdCached(this, R.id.catalogue_list, RecyclerView.class);
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * The position comes from the adapter click listener and indexes the catalogues list as it was
     * last filled.
     */
    private final void onCatalogueItemClick(int position) {
        String mode = this.getMode();
        if (Intrinsics.areEqual(mode, pdfMode)) {
            // In pdf mode, the clicked index is stored in the shared outline holder and the item's
            // page is returned with RESULT_OK. This relies on the one-to-one order kept by
            // loadPdfOutline.
            OutlineActivityData.get().position = position;
            Activity activity = this.getActivity();
            if (activity != null) {
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), OutlineActivityData.get().items[position].page);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else if (Intrinsics.areEqual(mode, epubMode)) {
            // In epub mode, the entry is cast to TOCItem and its href is returned with result code
            // 3 instead of RESULT_OK.
            TOCItem item = (TOCItem) this.catalogues.get(position);
            if (item != null) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}), item.getHref());
                    activity.setResult(3, intent);
                    activity.finish();
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.catalogue_layout, null);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before the adapter, and the scroll code in onCatalogueEvent
        // needs it to be a LinearLayoutManager.
        this.findViewByIdCached(this, R.id.catalogue_list, RecyclerView.class).setLayoutManager(new LinearLayoutManager(this.getContext()));
        RecyclerView list = this.findViewByIdCached(this, R.id.catalogue_list, RecyclerView.class);
        CatalogueAdapter adapter = new CatalogueAdapter(R.layout.catalogue_item, this.catalogues);
        adapter.setOnItemClickListener((clickedAdapter, clickedView, position) -> this.onCatalogueItemClick(position));
        AppUtils.setEmptyView(adapter, this.getContext(), R.string.catalogue_empty);
        list.setAdapter(adapter);
        // The content is loaded last, once the adapter is attached, so that notifyDataSetChanged
        // reaches it.
        this.loadContent();
    }

    @NotNull
    public final List<Catalogue> getCatalogues() {
        return this.catalogues;
    }

    public final void setCatalogues(@NotNull List<Catalogue> catalogues) {
        this.catalogues = catalogues;
    }

    /**
     * Every lookup of catalogue_list in this class goes through viewCache instead of searching the
     * view tree each time.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull ViewContainer owner, int resId, @NotNull Class<T> viewClass) {
        return this.viewCache.findViewByIdCached(owner, resId, viewClass);
    }

    public static final class Companion {
        /**
         * When bit 0 of mask is set, the given mode is ignored and a decoded default string is
         * used; the other parameter is unused.
         */
        public static PdfCatalogueFragment newInstance$default(PdfCatalogueFragment.Companion companion, String mode, int mask, Object unused) {
            return companion.newInstance((mask & 1) != 0
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : mode);
        }

        /**
         * Stores the mode under a decoded key in a new arguments bundle, so the fragment can be
         * recreated with the same mode.
         */
        @NotNull
        public final PdfCatalogueFragment newInstance(@NotNull String mode) {
            PdfCatalogueFragment fragment = new PdfCatalogueFragment();
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
