/*
 * Shows a reader side panel as a row of tabs over one fragment container, where the set of tabs
 * and the fragment behind each one depend on the book type in the launching intent. onCreate reads
 * the type and optional extras, builds one bold TextView tab per title, and picks a starting tab
 * either from an intent index or from the tab last used for that type. Every selection goes
 * through selectTab. It records the index in a static map shared by all instances, builds that
 * tab's fragment once into a per-activity SparseArray, and swaps it into the container.
 */
package com.altatro.reader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui2.BaseActivity;

import app.book.BookType;

import app.bookmark.IxteFenFragment;
import app.bookmark.PdfCatalogueFragment;
import app.bookmark.PdfEpubNoteFragment;
import app.bookmark.PdfThumbnailFragment;
import app.bookmark.SearchFragment;

import com.altatro.R;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.ranges.RangesKt;

import ue95.o00000O0;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

@SourceDebugExtension("SMAP\nReaderListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderListActivity.kt\ncom/altatro/reader/activity/ReaderListActivity\n+ 2 ActivityReaderList.kt\nkotlinx/android/synthetic/main/activity_reader_list/ActivityReaderListKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,148:1\n11#2:149\n9#2:150\n18#2:152\n16#2,3:153\n18#2:157\n16#2:158\n18#2:159\n16#2:160\n18#2:161\n16#2:162\n1915#3:151\n1916#3:156\n1#4:163\n*S KotlinDebug\n*F\n+ 1 ReaderListActivity.kt\ncom/altatro/reader/activity/ReaderListActivity\n*L\n43#1:149\n43#1:150\n67#1:152\n67#1:153,3\n69#1:157\n69#1:158\n88#1:159\n88#1:160\n91#1:161\n91#1:162\n56#1:151\n56#1:156\n*E\n")
public final class ReaderListActivity extends BaseActivity implements ViewFinder {
    /**
     * Holds start, the shown entry point that opens this screen.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Last selected tab, remembered per book type
    @NotNull
    private static final Map<BookType, Integer> lastTabByType = new LinkedHashMap<>();
    /**
     * String extra read in onCreate. Only the non-PDF tab at index 3 receives it, and it is null
     * when the intent lacks it, as with start.
     */
    @Nullable
    private String extraData;
    /**
     * Fragments keyed by tab index and filled lazily by selectTab, so returning to a tab reuses
     * its instance. An index whose builder declines, because of a missing extra or an unmapped
     * index, stays empty.
     */
    @NotNull
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Starts as PDF but is replaced in onCreate before any tab is built. It decides both the tab
     * titles and which fragment each index gets.
     */
    @NotNull
    private BookType documentType = BookType.TYPE_PDF;
    @NotNull
    private ViewCache viewFinder = new ViewCache();

    /**
     * Static helper called by the back button's click lambda; it leaves through the normal back
     * handling.
     */
    private static final void onBackClick(ReaderListActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull ViewContainer owner, int id, @NotNull Class<T> clazz) {
        // Delegates to the per-activity ViewCache, so every lookup here, including the repeated
        // ones for the tab layout, goes through that one instance.
        return this.viewFinder.findViewByIdCached(owner, id, clazz);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ʻⁱ);
        View view = findViewByIdCached(this, R.id.E3, ImageView.class);
        view.setOnClickListener((v) -> {
            onBackClick(this, v);
        });
        // The extra must hold a BookType; any other serializable type makes the cast on the next
        // line throw.
        Object object = this.getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.documentType = (BookType) object;
        this.extraData = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List list = o00000O0.ⁱⁱ(new String[]{this.getString(R.string.Be), this.getString(R.string.Ce)});
        // PDF gets an extra title at index 0, shifting the others one place right, so PDF shows
        // one more tab than other types. selectTab's index-to-fragment mapping relies on this
        // shift.
        if (this.documentType == BookType.TYPE_PDF) {
            String pdfTabTitle = this.getString(R.string.He);
            list.add(0, pdfTabTitle);
        }
        String string = this.getString(R.string.Fe);
        list.add(string);
        string = this.getString(R.string.Ge);
        list.add(string);
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String title = iterator.next();
            TextView item = new TextView(this);
            item.setGravity(Gravity.CENTER);
            item.setText(title);
            // The He title uses 13 and the others 14. dp2px turns that into pixels, which matches
            // unit 0 (pixels) passed to setTextSize.
            byte textSize = Intrinsics.areEqual(title, this.getString(R.string.He)) ? (byte) 13 : 14;
            item.setTextSize(0, EuUtil.dp2px(this, (double) textSize));
            item.getPaint().setFakeBoldText(true);
            item.setTextColor(EuUtil.getThemeColor(this, R.attr.ᴵˎ));
            // Tabs are added in list order, so a tab's position equals its title's list index,
            // which is the index selectTab receives.
            TabLayout.Tab tab = findViewByIdCached(this, R.id.ip, TabLayout.class).newTab().setCustomView(item);
            findViewByIdCached(this, R.id.ip, TabLayout.class).addTab(tab);
        }
        // Registered after all tabs are added, so the automatic selection of the first added tab
        // never reaches selectTab.
        findViewByIdCached(this, R.id.ip, TabLayout.class).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ReaderListActivity.this.selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        // -1 means no index was given. An explicit index is not clamped, which is why getTabAt
        // below may return null.
        int selectTabIndex = this.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (selectTabIndex == -1) {
            Integer n = lastTabByType.get(this.documentType);
            // Falls back to the index last used for this type, or 0, clamped to the tab range. For
            // example, a stored 4 with 4 tabs becomes 3.
            selectTabIndex = RangesKt.coerceIn(n == null ? 0 : n, 0, findViewByIdCached(this, R.id.ip, TabLayout.class).getTabCount() - 1);
        }
        // Needed because the first tab is already selected, so select() on index 0 only fires
        // onTabReselected, which does nothing. For any other index, select() also fires
        // onTabSelected, which runs selectTab again and finds the cached fragment.
        this.selectTab(selectTabIndex);
        TabLayout.Tab tab = findViewByIdCached(this, R.id.ip, TabLayout.class).getTabAt(selectTabIndex);
        if (tab != null) {
            tab.select();
        }
    }

    // Creates the fragment for a tab on first use and shows it
    public final void selectTab(int index) {
        // Recorded before building, so even an index that ends up with no fragment is remembered
        // for the next launch of this type.
        lastTabByType.put(this.documentType, index);
        if (this.fragments.get(index) == null) {
            // Index 0 shows page thumbnails for PDF and the catalogue otherwise. Index 1 shows the
            // catalogue for PDF and IxteFenFragment otherwise. Index 2 shows bookmark thumbnails
            // for PDF and notes otherwise. Index 3 shows notes for PDF and search with extraData
            // otherwise.
            if (index == 0) {
                if (this.documentType == BookType.TYPE_PDF) {
                    Fragment result = new PdfThumbnailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(PdfThumbnailFragment.Companion.getArgModeKey(), PdfThumbnailFragment.Companion.getPagesModeValue());
                    result.setArguments(bundle);
                    this.fragments.put(index, result);
                } else {
                    this.fragments.put(index, PdfCatalogueFragment.Companion.newInstance(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index == 4) {
                            if (this.documentType == BookType.TYPE_PDF) {
                                // Only PDF has a fifth tab. For other types, index 4 and any
                                // higher index stay empty and nothing is shown.
                                this.fragments.put(index, SearchFragment.Companion.newInstanceDefault(SearchFragment.Companion, 2, null, 2, null));
                            }
                        }
                    } else if (this.documentType == BookType.TYPE_PDF) {
                        this.fragments.put(index, PdfEpubNoteFragment.Companion.newFragment$default(PdfEpubNoteFragment.Companion, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null));
                    } else {
                        this.fragments.put(index, SearchFragment.Companion.newInstance(1, this.extraData));
                    }
                } else if (this.documentType == BookType.TYPE_PDF) {
                    Fragment result = new PdfThumbnailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(PdfThumbnailFragment.Companion.getArgModeKey(), PdfThumbnailFragment.Companion.getBookmarksModeValue());
                    result.setArguments(bundle);
                    this.fragments.put(index, result);
                } else {
                    // Needs this string extra; without it no fragment is stored, and the early
                    // return below leaves the container as it was.
                    String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (stringExtra != null) {
                        this.fragments.put(index, PdfEpubNoteFragment.Companion.newFragment(StringDecoder.decode(new byte[]{}, new byte[]{}), stringExtra));
                    }
                }
            } else if (this.documentType == BookType.TYPE_PDF) {
                this.fragments.put(index, PdfCatalogueFragment.Companion.newInstance(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Same rule as the notes tab: a missing extra leaves index 1 empty for non-PDF
                // books.
                if (stringExtra != null) {
                    this.fragments.put(index, IxteFenFragment.Companion.newInstance(stringExtra));
                }
            }
        }
        // Reached when no builder matched, so the currently shown fragment stays in place.
        if (this.fragments.get(index) == null) {
            return;
        }
        // replace swaps out whatever fragment the container holds, and commit schedules the change
        // rather than running it at once.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.Z1, this.fragments.get(index)).commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Passes only the book type, so the opened screen has no tab index and no extra data and
         * falls back to the tab last used for that type. Request code 1 identifies the result in
         * the caller's onActivityResult.
         */
        public final void start(@NotNull Activity context, @NotNull BookType type) {
            Intent intent = new Intent(context, ReaderListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            context.startActivityForResult(intent, 1);
        }
    }
}
