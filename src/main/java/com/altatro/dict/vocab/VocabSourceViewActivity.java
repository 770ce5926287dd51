/*
 * Shows one vocabulary item from the custom sections in a fragment and lets the fragment step to
 * the previous or next item. The current position is held as a section index and an item index.
 * Each step searches the native section list under a lock on CustomizeManager.class and loads the
 * item found. Only after a successful load does it store the new indices and replace the fragment.
 * The indices survive recreation through the saved state, and the intent supplies the item and
 * indices on first start.
 */
package com.altatro.dict.vocab;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.util.JniApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecryptor;

import kotlin.Pair;
import kotlin.TuplesKt;

import viewcache.CachedViewOwner;
import viewcache.ViewCache;
import viewcache.ViewFinder;

public final class VocabSourceViewActivity extends BaseDictActivity implements VocabSourceViewFragment.Navigator,
        CachedViewOwner {
    @NonNull
    public static final String EXTRA_SECTION = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    public static final String EXTRA_ITEM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private static final String STATE_SECTION = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private static final String STATE_ITEM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * A value of -1 means no position is known. Navigation stays off until both indices are
     * non-negative.
     */
    private int sectionIndex;
    private int itemIndex;
    @NonNull
    private ViewCache viewCache = new ViewCache();

    public VocabSourceViewActivity() {
        this.sectionIndex = -1;
        this.itemIndex = -1;
    }

    /**
     * Finds the position of the previous (direction &lt; 0) or next item across the custom sections,
     * skipping empty sections, or null if there is none.
     */
    private final Pair<Integer, Integer> findAdjacentItem(int direction) {
        // Without a known position there is nothing to step from, so both directions report no
        // neighbour.
        if (this.sectionIndex < 0 || this.itemIndex < 0) {
            return null;
        }
        // This is the same lock navigate takes. The counts read here are therefore consistent with
        // each other while the search runs.
        synchronized (CustomizeManager.class) {
            long sectionsPtr = CustomizeManager.getCusSectionsPtr();
            int sectionCount = JniApi.CusSectionsSize(sectionsPtr);
            int section = this.sectionIndex;
            // The section list may have fewer sections than the stored index, for example after
            // sections were removed. In that case there is no neighbour.
            if (section >= sectionCount) {
                return null;
            }
            if (direction < 0) {
                // Inside a section, stepping back only lowers the item index, so position (2, 3)
                // gives (2, 2).
                if (this.itemIndex > 0) {
                    return TuplesKt.to(section, this.itemIndex - 1);
                }
                // Last item of the nearest earlier section that is not empty
                for (int previous = section - 1; previous >= 0; previous--) {
                    int count = JniApi.CusSectionsListCountAtPos(sectionsPtr, previous);
                    // Empty sections are passed over. From (3, 0) with sections 2 and 1 empty and
                    // section 0 holding 4 items, the result is (0, 3).
                    if (count > 0) {
                        return TuplesKt.to(previous, count - 1);
                    }
                }
                return null;
            } else {
                int count = JniApi.CusSectionsListCountAtPos(sectionsPtr, section);
                // With 5 items and itemIndex 4, 4 + 1 < 5 fails, so the search moves on to the
                // following sections.
                if (this.itemIndex + 1 < count) {
                    return TuplesKt.to(this.sectionIndex, this.itemIndex + 1);
                }
                // First item of the nearest later section that is not empty
                int next = this.sectionIndex;
                // The index is raised before each check, so the current section is never tested
                // again. Running past the last section ends the search with null.
                do {
                    if (++next >= sectionCount) {
                        return null;
                    }
                } while (JniApi.CusSectionsListCountAtPos(sectionsPtr, next) <= 0);
                return TuplesKt.to(next, 0);
            }
        }
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NonNull ViewFinder finder, int id, @NonNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(finder, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clazz, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Views are looked up through this activity's own cache instance.
        return this.viewCache.findViewByIdCached(finder, id, clazz);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ʽי);
        setEdgeToEdge(R.id.lj);
        setAppToolBar(getString(R.string.LE));
        // Saved state wins over the intent, so a recreated activity keeps the position reached by
        // navigating, not the one it was started with. A missing intent extra gives -1.
        this.sectionIndex = savedInstanceState != null ? savedInstanceState.getInt(STATE_SECTION) : getIntent().getIntExtra(EXTRA_SECTION, -1);
        this.itemIndex = savedInstanceState != null ? savedInstanceState.getInt(STATE_ITEM) : getIntent().getIntExtra(EXTRA_ITEM, -1);
        if (savedInstanceState == null) {
            // From API 33 the typed getParcelableExtra overload is used; older releases use the
            // untyped call with a cast.
            VocabItem vocabItem = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? getIntent().getParcelableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), VocabItem.class)
                    : (VocabItem) getIntent().getParcelableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The fragment is only added on first creation. After recreation the fragment manager
            // restores the fragment that was showing.
            getSupportFragmentManager().beginTransaction().replace(R.id.b2, VocabSourceViewFragment.COMPANION.newInstance(vocabItem)).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Both indices are saved so onCreate can restore them ahead of the intent extras.
        outState.putInt(STATE_SECTION, this.sectionIndex);
        outState.putInt(STATE_ITEM, this.itemIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void navigate(int direction) {
        // The search and the item load take the lock separately, so the counts may change between
        // them. A failed load simply leaves everything as it was.
        Pair<Integer, Integer> pairFindAdjacentItem = findAdjacentItem(direction);
        if (pairFindAdjacentItem == null) {
            return;
        }
        VocabItem vocabItem = new VocabItem();
        boolean found;
        synchronized (CustomizeManager.class) {
            found = JniApi.GetVocabItemAtPos(CustomizeManager.getCusSectionsPtr(), pairFindAdjacentItem.getFirst().intValue(), pairFindAdjacentItem.getSecond().intValue(), vocabItem, JniApi.ptr_DicLib(), JniApi.ptr_cg(), true);
        }
        if (!found) {
            return;
        }
        // The indices are updated only after a successful load, so the stored position always
        // matches the item on screen.
        this.sectionIndex = pairFindAdjacentItem.getFirst().intValue();
        this.itemIndex = pairFindAdjacentItem.getSecond().intValue();
        // commitAllowingStateLoss lets the swap go ahead even after the activity state has been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.b2, VocabSourceViewFragment.COMPANION.newInstance(vocabItem)).commitAllowingStateLoss();
    }

    @Override
    public boolean canNavigate(int direction) {
        // This runs the same search as navigate but loads no item. It only reports whether a
        // neighbour exists.
        return findAdjacentItem(direction) != null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
