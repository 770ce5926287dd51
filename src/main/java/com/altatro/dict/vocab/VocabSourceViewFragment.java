/*
 * Shows one saved vocabulary entry: its word, phonetics, short explanation, rating star and an
 * expandable list of the sentences it was collected from. The item comes in through the fragment
 * arguments, and onViewCreated swaps it for the stored record with the same word when the native
 * store has one. It then binds the header views, builds the list adapters, wires the
 * prev/next/lookup buttons and expands every group. The hosting activity can implement Navigator
 * to step between entries. Rating changes and sentence deletions are written through
 * CustomizeManager and reported with an OK activity result.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.callback.ToolbarFragment;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.util2.AppUtils;
import app.util2.TtsReader;

import app.brilenex.SourceLayoutHelper;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;

import kotlin.text.StringsKt;

import ue95.o00000O0;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

/**
 * Fragment holding the entry in vocabItem, which every binder and click handler reads; it also
 * resolves cached child views for ViewFinder callers by delegating to its ViewCache.
 */
@SourceDebugExtension("SMAP\nVocabSourceViewFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabSourceViewFragment.kt\ncom/altatro/dict/vocab/VocabSourceViewFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,507:1\n1#2:508\n*E\n")
public final class VocabSourceViewFragment extends ToolbarFragment implements ViewFinder {
    /**
     * Direction codes passed to Navigator.canNavigate and Navigator.navigate; the prev button uses
     * -1 and the next button uses 1.
     */
    public static final int DIRECTION_PREV = -1;
    public static final int DIRECTION_NEXT = 1;

    /**
     * Bundle key under which newInstance stores the VocabItem and onCreate reads it back; both
     * sides must use this same constant.
     */
    @NotNull
    public static final String ARG_VOCAB_ITEM = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Per-fragment cache backing findViewByIdCached, so repeated lookups on the same host can
     * reuse earlier results.
     */
    @NotNull
    private final ViewCache viewCache = new ViewCache();

    /**
     * Set in onViewCreated; every binder calls findViewById on it, so none of them may run before
     * that point.
     */
    private View rootView;

    /**
     * Created in initExpandableList; the group click, expand and collapse handlers and
     * expandAllGroups all act on this view.
     */
    private FloatingGroupExpandableListView listView;

    /**
     * Inner adapter that holds the source sentences; the list shows it through wrapperAdapter, and
     * refreshes call notifyDataSetChanged on this one.
     */
    private VocabSourceExpandableListAdapter groupAdapter;

    /**
     * Wrapper around groupAdapter that is the adapter actually set on listView.
     */
    private WrapperExpandableListAdapter wrapperAdapter;

    /**
     * The entry being shown; assigned in onCreate from the arguments and possibly replaced in
     * onViewCreated by the stored record. Reading it while unassigned throws.
     */
    private VocabItem vocabItem;

    /**
     * Optional contract for the host activity; if the activity does not implement it, both
     * navigation buttons are disabled and their clicks do nothing.
     */
    public interface Navigator {
        boolean canNavigate(int direction);

        void navigate(int direction);
    }

    @NotNull
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);

    /**
     * Only inflates the layout without attaching it to container; all binding waits for
     * onViewCreated.
     */
    @Override
    public @Nullable View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return inflater.inflate(R.layout.fragment_vocab_source_view, container, false);
    }

    /**
     * Stops any speech still playing from the shared TTS reader, so audio does not outlive the
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TtsReader.getInstance3().stopReading();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Packs the item into a fresh arguments Bundle; a null item is allowed and makes onCreate
         * fall back to an empty VocabItem.
         */
        @NotNull
        public final VocabSourceViewFragment newInstance(@Nullable VocabItem item) {
            VocabSourceViewFragment fragment = new VocabSourceViewFragment();
            Bundle args = new Bundle();
            args.putParcelable(VocabSourceViewFragment.ARG_VOCAB_ITEM, item);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }

    /**
     * Checks both arguments for null, then hands the lookup to viewCache.
     */
    @Override
    public final @Nullable <T extends View> T findViewByIdCached(@NotNull ViewContainer host, int resId, @NotNull Class<T> targetClass) {
        Intrinsics.checkNotNullParameter(host, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(targetClass, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return this.viewCache.findViewByIdCached(host, resId, targetClass);
    }

    /**
     * Reads the entry from the arguments. With no arguments at all, vocabItem stays unassigned and
     * the first later access throws.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        VocabItem item;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // From API 33 the typed getParcelable overload is used; older releases use the untyped
            // call and a cast. Either way a missing value becomes a new empty VocabItem.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                item = arguments.getParcelable(ARG_VOCAB_ITEM, VocabItem.class);
                if (item == null) {
                    item = new VocabItem();
                }
            } else {
                item = (VocabItem) arguments.getParcelable(ARG_VOCAB_ITEM);
                if (item == null) {
                    item = new VocabItem();
                }
            }
            this.vocabItem = item;
        }
    }

    @Override
    public boolean isToolbarVisible() {
        ComponentActivity it = getActivity();
        if (it != null) {
            it.onBackPressed();
        }
        return true;
    }

    /**
     * Saves the root view, may refresh the entry from storage, then binds the screen in a fixed
     * order.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        String word;
        String storedWord;
        Intrinsics.checkNotNullParameter(view, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // This Kotlin property check throws an UninitializedPropertyAccessException when vocabItem
        // was never assigned; the null assignment after it is never reached. The same pattern
        // guards every lateinit field below.
        CustomizeListItem customizeListItem = this.vocabItem;
        if (customizeListItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            customizeListItem = null;
        }
        DBIndex index = customizeListItem.idx;
        // A missing index or a null word both become an empty string, which skips the storage
        // lookup.
        if (index == null || (word = index.word) == null) {
            word = "";
        }
        // Replace the passed item with the stored entry for the same word, if there is one
        if (!StringsKt.isBlank(word)) {
            // A new VocabItem is filled in by the native call; the lock on CustomizeManager.class
            // keeps this read from running while another call holds the same lock on the store.
            VocabItem vocabByWord = new VocabItem();
            synchronized (CustomizeManager.class) {
                JniApi.getVocabItemByWord(JniApi.ptr_Customize(), vocabByWord, word);
            }
            DBIndex storedIndex = vocabByWord.idx;
            if (storedIndex == null || (storedWord = storedIndex.word) == null) {
                storedWord = "";
            }
            // The stored record replaces the passed item only if it came back with a non-blank
            // word; otherwise the argument item is kept as it is.
            if (!StringsKt.isBlank(storedWord)) {
                this.vocabItem = vocabByWord;
            }
        }
        // expandAllGroups must come after initExpandableList, because it uses groupAdapter and
        // listView, which are assigned there.
        bindItemViews();
        initExpandableList();
        bindNavButtons();
        expandAllGroups();
    }

    /**
     * Enables and dims the navigation buttons from the host's answers and sets the click handlers
     * for prev, next and dictionary lookup.
     */
    private final void bindNavButtons() {
        Navigator navigatorHost;
        FragmentActivity it = getActivity();
        // The host is used as a navigator only when the activity implements Navigator; otherwise
        // navigatorHost is null.
        if (it instanceof Navigator) {
            navigatorHost = (Navigator) it;
        } else {
            navigatorHost = null;
        }
        View prevButton = this.rootView;
        if (prevButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            prevButton = null;
        }
        View prevButton2 = prevButton.findViewById(R.id.btn_prev);
        View rootView = this.rootView;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            rootView = null;
        }
        View nextButton = rootView.findViewById(R.id.btn_next);
        boolean nextEnabled = true;
        // A button is enabled only if a navigator exists and reports it can move that way. For
        // example, at the first entry canNavigate(-1) returns false, so prev is disabled.
        prevButton2.setEnabled(navigatorHost != null && navigatorHost.canNavigate(DIRECTION_PREV));
        nextButton.setEnabled(navigatorHost != null && navigatorHost.canNavigate(DIRECTION_NEXT));
        // Enabled buttons are drawn fully opaque and disabled ones at 0.3 alpha, so the disabled
        // state shows.
        prevButton2.setAlpha(prevButton2.isEnabled() ? 1.0f : 0.3f);
        if (!nextButton.isEnabled()) {
            nextEnabled = false;
        }
        nextButton.setAlpha(nextEnabled ? 1.0f : 0.3f);
        Navigator prevNavigator = navigatorHost;
        // The lambdas capture the navigator found at bind time, so the handlers keep using it even
        // if the activity changes later.
        prevButton2.setOnClickListener((view) -> {
            onPrevClicked(prevNavigator, view);
        });
        Navigator nextNavigator = navigatorHost;
        nextButton.setOnClickListener((view) -> {
            onNextClicked(nextNavigator, view);
        });
        View rootView2 = this.rootView;
        if (rootView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            rootView2 = null;
        }
        VocabSourceViewFragment vocabSourceViewFragment = this;
        // The lookup button opens the dictionary page for the current word.
        rootView2.findViewById(R.id.btn_lookup).setOnClickListener((view) -> {
            onSearchClicked(vocabSourceViewFragment, view);
        });
    }

    /**
     * Moves back through the host; does nothing when there is no navigator.
     */
    private static final void onPrevClicked(Navigator navigator, View it) {
        if (navigator != null) {
            navigator.navigate(DIRECTION_PREV);
        }
    }

    /**
     * Moves forward through the host; does nothing when there is no navigator.
     */
    private static final void onNextClicked(Navigator navigator, View it) {
        if (navigator != null) {
            navigator.navigate(DIRECTION_NEXT);
        }
    }

    /**
     * Opens the dictionary HTML view for the entry's word, but only when the fragment's context is
     * an Activity and the word is non-blank.
     */
    private static final void onSearchClicked(VocabSourceViewFragment vocabSourceViewFragment, View it) {
        String contextWord;
        Activity activity;
        Context context = vocabSourceViewFragment.getContext();
        // openHtmlView needs an Activity, so a context that is not an Activity ends the handler
        // silently.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            CustomizeListItem item = vocabSourceViewFragment.vocabItem;
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                item = null;
            }
            DBIndex index = item.idx;
            if (index != null && index.word != null) {
                // A blank word is treated the same as a missing one, and the handler returns
                // without opening anything.
                String word = !StringsKt.isBlank(index.word) ? index.word : null;
                if (word != null) {
                    VocabItem vocabItem = vocabSourceViewFragment.vocabItem;
                    if (vocabItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                        vocabItem = null;
                    }
                    List<VocabSourceItem> list = vocabItem.sources;
                    Intrinsics.checkNotNullExpressionValue(list, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    VocabSourceItem firstSource = o00000O0.ˆﾞ(list);
                    // The context form comes from the chosen source's word_in_context when it is
                    // non-blank; otherwise the word itself is used. For example, word "run" with
                    // context "running" sends "running", and a blank context sends "run".
                    if (firstSource != null) {
                        String word_in_context = firstSource.getWord_in_context();
                        if (word_in_context != null) {
                            String nonBlankContext = !StringsKt.isBlank(word_in_context) ? word_in_context : null;
                            contextWord = nonBlankContext != null ? nonBlankContext : word;
                        } else {
                            contextWord = word;
                        }
                    } else {
                        contextWord = word;
                    }
                    // Passes the headword, the context form, the index's context value and a true
                    // flag to the navigator.
                    DictNavigator.openHtmlView(activity, word, contextWord, index.context, true);
                }
            }
        }
    }

    /**
     * Fills in the header (word, phonetics, explanation, source snippets, rating) and hides the
     * parts that have nothing to show.
     */
    private final void bindItemViews() {
        View wordRoot = this.rootView;
        if (wordRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            wordRoot = null;
        }
        TextView wordView = (TextView) wordRoot.findViewById(R.id.tv_word);
        View phoneticRoot = this.rootView;
        if (phoneticRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            phoneticRoot = null;
        }
        PhoneticGroupView phoneticGroupView = (PhoneticGroupView) phoneticRoot.findViewById(R.id.phonetic_group);
        View explainRoot = this.rootView;
        if (explainRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            explainRoot = null;
        }
        TextView explainView = (TextView) explainRoot.findViewById(R.id.tv_explain);
        View sourceRoot = this.rootView;
        if (sourceRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            sourceRoot = null;
        }
        LinearLayout sourceContainer = (LinearLayout) sourceRoot.findViewById(R.id.source_container);
        View areaRoot = this.rootView;
        if (areaRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            areaRoot = null;
        }
        View infoArea = areaRoot.findViewById(R.id.info_area);
        View ratingRoot = this.rootView;
        if (ratingRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            ratingRoot = null;
        }
        ImageButton ratingButton = (ImageButton) ratingRoot.findViewById(R.id.btn_rating);
        CustomizeListItem customizeListItem = this.vocabItem;
        if (customizeListItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            customizeListItem = null;
        }
        DBIndex idx = customizeListItem.idx;
        // A null index or null word shows as an empty word label.
        String word = idx != null ? idx.word : null;
        if (word == null) {
            word = "";
        }
        String explain = "";
        CustomizeListItem compactItem = this.vocabItem;
        if (compactItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            compactItem = null;
        }
        DBIndex compactIdx = compactItem.idx;
        String compactExp = compactIdx != null ? compactIdx.compactExp : null;
        // A non-null stored compactExp is used as is; if it is null or empty, explain stays empty
        // and the lookup below runs.
        if (compactExp != null) {
            explain = compactExp;
        }
        // Without a stored compact explanation, look one up for the word
        if (explain.length() == 0) {
            CustomizeListItem lookupItem = this.vocabItem;
            if (lookupItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                lookupItem = null;
            }
            DBIndex lookupIdx = lookupItem.idx;
            // Fetches a compact explanation for the word with fixed flags; the result is then
            // checked to be non-null.
            explain = WordLookup.getCompactExplain(lookupIdx != null ? lookupIdx.word : null, true, false, true);
            Intrinsics.checkNotNullExpressionValue(explain, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Both the stored and the looked-up explanation pass through the same normalization before
        // display.
        String explainText = WordLookup.normalizeExplain(explain, false);
        Intrinsics.checkNotNullExpressionValue(explainText, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        wordView.setText(word);
        CustomizeListItem customizeListItem2 = this.vocabItem;
        if (customizeListItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            customizeListItem2 = null;
        }
        DBIndex idx2 = customizeListItem2.idx;
        // Phonetics are shown only when the entry has an index; the size is 14 and the color comes
        // from the theme's phoneticTextColor attribute.
        if (idx2 != null) {
            phoneticGroupView.setVisibility(View.VISIBLE);
            phoneticGroupView.setAppearance(14.0f, EuUtil.getThemeColor(requireContext(), R.attr.phoneticTextColor));
            VocabItem vocabItem = this.vocabItem;
            if (vocabItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                vocabItem = null;
            }
            // The second argument is true only for vocab_type 1, and it tells the speech view how
            // to present the entry.
            phoneticGroupView.setSpeechView(idx2, vocabItem.vocab_type == 1);
        } else {
            phoneticGroupView.setVisibility(View.GONE);
        }
        // If the normalized text contains the marker string, it is rendered as HTML through
        // fromHtmlCompat; otherwise it is set as plain text.
        explainView.setText(StringsKt.contains(explainText, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)
                ? AppUtils.fromHtmlCompat(explainText) : explainText);
        boolean explainBlank = StringsKt.isBlank(explainText);
        // A blank explanation hides the explanation view entirely instead of leaving an empty gap.
        explainView.setVisibility(!explainBlank ? View.VISIBLE : View.GONE);
        SourceLayoutHelper sourceLayoutHelper = SourceLayoutHelper.INSTANCE;
        Intrinsics.checkNotNull(sourceContainer);
        VocabItem vocabItem2 = this.vocabItem;
        if (vocabItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            vocabItem2 = null;
        }
        // Fills sourceContainer with the entry's sources; the returned flag says whether there was
        // anything to show.
        boolean hasSources = SourceLayoutHelper.bindSources$default(sourceLayoutHelper, sourceContainer, vocabItem2, 0, 4, null);
        // The info area is hidden only when the explanation is blank and no sources were bound;
        // either one alone keeps it visible.
        infoArea.setVisibility(!explainBlank || hasSources ? View.VISIBLE : View.GONE);
        Intrinsics.checkNotNull(ratingButton);
        bindRatingButton(ratingButton);
    }

    /**
     * Sets the star to match the current rating and installs the toggle handler.
     */
    private final void bindRatingButton(ImageButton ratingButton) {
        CustomizeListItem customizeListItem = this.vocabItem;
        if (customizeListItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            customizeListItem = null;
        }
        // Any positive rating counts as rated; 0 or a negative value shows the outline star.
        setRatingIcon(ratingButton, customizeListItem.rating > 0);
        VocabSourceViewFragment vocabSourceViewFragment = this;
        // The handler captures this button so the icon it redraws is the same one that was
        // clicked.
        ratingButton.setOnClickListener((view) -> {
            onRatingClicked(vocabSourceViewFragment, ratingButton, view);
        });
    }

    /**
     * Toggles the entry's rating in storage, mirrors it on the in-memory item and redraws the
     * star.
     */
    private static final void onRatingClicked(VocabSourceViewFragment vocabSourceViewFragment, ImageButton ratingButton, View it) {
        CustomizeListItem item = vocabSourceViewFragment.vocabItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            item = null;
        }
        boolean isRated = item.rating > 0;
        // The toggle flattens the rating to 0 or 1: for example, a rating of 3 becomes 0, and a
        // rating of 0 becomes 1.
        int newRating = isRated ? 0 : 1;
        VocabItem vocabItem = vocabSourceViewFragment.vocabItem;
        if (vocabItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            vocabItem = null;
        }
        // Persists the new rating through CustomizeManager; the local field is updated afterwards
        // so the next toggle reads the new value.
        CustomizeManager.rateVocabList(o00000O0.ˏ(vocabItem), newRating);
        CustomizeListItem item2 = vocabSourceViewFragment.vocabItem;
        if (item2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            item2 = null;
        }
        item2.rating = newRating;
        vocabSourceViewFragment.setRatingIcon(ratingButton, newRating > 0);
        Activity activity = vocabSourceViewFragment.getActivity();
        if (activity != null) {
            // Sets RESULT_OK (-1) with a boolean extra set to true, so the caller can tell the
            // rating changed.
            activity.setResult(-1, (new Intent()).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true));
        }
    }

    /**
     * Called from the adapter's item callback; deletes one collected sentence and returns whether
     * the deletion happened.
     */
    private final boolean openSourceItem(VocabSourceItem item, int index) {
        CustomizeListItem customizeListItem = this.vocabItem;
        VocabItem vocabItem = null;
        if (customizeListItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            customizeListItem = null;
        }
        DBIndex dbIndex = customizeListItem.idx;
        // Without a non-blank word nothing is erased and false is returned.
        if (dbIndex != null && dbIndex.word != null) {
            String word = !StringsKt.isBlank(dbIndex.word) ? dbIndex.word : null;
            if (word != null) {
                // A missing source link is sent as an empty string, not null.
                String sourceLink = item.getSource_link();
                if (sourceLink == null) {
                    sourceLink = "";
                }
                VocabItem vocabItem2 = this.vocabItem;
                if (vocabItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    vocabItem = vocabItem2;
                }
                // The sentence is picked by word, source link, the entry's vocab_type and the
                // index passed in by the adapter.
                boolean erased = CustomizeManager.eraseVocabSentence(word, sourceLink, vocabItem.vocab_type, index);
                // Only a successful erase marks the activity result as OK, so the caller refreshes
                // only when something was deleted.
                if (erased) {
                    Activity it = getActivity();
                    if (it != null) {
                        it.setResult(Activity.RESULT_OK);
                    }
                }
                // The result goes back to the adapter through the callback, so the adapter can
                // react to a failed delete.
                return erased;
            }
        }
        return false;
    }

    /**
     * Creates the adapter pair, attaches it to the list and installs the click, expand and
     * collapse listeners; it must run before expandAllGroups.
     */
    private final void initExpandableList() {
        View root = this.rootView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            root = null;
        }
        View findViewById = root.findViewById(R.id.source_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.listView = (FloatingGroupExpandableListView) findViewById;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        VocabSourceViewFragment vocabSourceViewFragment = this;
        // Adapter callback that receives a source item and its index and returns the result of
        // openSourceItem.
        Function2<VocabSourceItem, Integer, Boolean> sourceItemAction = (item, index) -> onSourceItemAction(vocabSourceViewFragment, item, index);
        this.groupAdapter = new VocabSourceExpandableListAdapter(requireActivity, sourceItemAction);
        VocabSourceExpandableListAdapter vocabSourceExpandableListAdapter = this.groupAdapter;
        if (vocabSourceExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            vocabSourceExpandableListAdapter = null;
        }
        // The list shows groupAdapter through this wrapper, so the wrapper must be built after
        // groupAdapter exists.
        this.wrapperAdapter = new WrapperExpandableListAdapter(vocabSourceExpandableListAdapter);
        FloatingGroupExpandableListView adapterListView = this.listView;
        if (adapterListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            adapterListView = null;
        }
        WrapperExpandableListAdapter wrapperExpandableListAdapter = this.wrapperAdapter;
        if (wrapperExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            wrapperExpandableListAdapter = null;
        }
        adapterListView.setAdapter(wrapperExpandableListAdapter);
        FloatingGroupExpandableListView groupClickListView = this.listView;
        if (groupClickListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            groupClickListView = null;
        }
        // Group header taps are handled by hand so that one tap toggles that group.
        groupClickListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return onGroupClick(vocabSourceViewFragment, parent, v, groupPosition, id);
        });
        FloatingGroupExpandableListView childClickListView = this.listView;
        if (childClickListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            childClickListView = null;
        }
        // Child taps are consumed without any action.
        childClickListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            return onChildClick(parent, v, groupPosition, childPosition, id);
        });
        FloatingGroupExpandableListView collapseListView = this.listView;
        if (collapseListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            collapseListView = null;
        }
        // Collapsing and expanding both schedule an adapter refresh on the list's message queue
        // rather than running it inside the listener.
        collapseListView.setOnGroupCollapseListener((groupPosition) -> {
            onGroupCollapsed(vocabSourceViewFragment, groupPosition);
        });
        FloatingGroupExpandableListView expandListView = null;
        FloatingGroupExpandableListView currentListView = this.listView;
        if (currentListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            expandListView = currentListView;
        }
        // The expand listener is set last, after the adapter and the other listeners.
        expandListView.setOnGroupExpandListener((groupPosition) -> {
            onGroupExpanded(vocabSourceViewFragment, groupPosition);
        });
    }

    /**
     * Rejects a null item, then forwards to openSourceItem.
     */
    private static final boolean onSourceItemAction(VocabSourceViewFragment vocabSourceViewFragment, VocabSourceItem item, int index) {
        Intrinsics.checkNotNullParameter(item, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return vocabSourceViewFragment.openSourceItem(item, index);
    }

    /**
     * Collapses an expanded group and expands a collapsed one.
     */
    private static final boolean onGroupClick(VocabSourceViewFragment vocabSourceViewFragment, ExpandableListView parent, View view, int groupPosition, long id) {
        FloatingGroupExpandableListView current = vocabSourceViewFragment.listView;
        FloatingGroupExpandableListView target = null;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            current = null;
        }
        if (current.isGroupExpanded(groupPosition)) {
            FloatingGroupExpandableListView collapseTarget = vocabSourceViewFragment.listView;
            if (collapseTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                target = collapseTarget;
            }
            target.collapseGroup(groupPosition);
        } else {
            FloatingGroupExpandableListView expandTarget = vocabSourceViewFragment.listView;
            if (expandTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                target = expandTarget;
            }
            target.expandGroup(groupPosition);
        }
        // Returning true marks the click as handled, so the list does not toggle the group a
        // second time on top of the manual toggle.
        return true;
    }

    /**
     * Always returns true, so child clicks are treated as handled with no further action.
     */
    private static final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        return true;
    }

    /**
     * Runs the refresh through post, so notifyDataSetChanged happens after the list has finished
     * the collapse.
     */
    private static final void onGroupCollapsed(VocabSourceViewFragment vocabSourceViewFragment, int groupPosition) {
        View view = vocabSourceViewFragment.listView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            view = null;
        }
        // The posted refresh runs later on the UI thread, after the current listener has returned.
        view.post(() -> {
            refreshAdapter(vocabSourceViewFragment);
        });
    }

    /**
     * Tells groupAdapter its data changed, which makes the list redraw its rows.
     */
    private static final void refreshAdapter(VocabSourceViewFragment vocabSourceViewFragment) {
        VocabSourceExpandableListAdapter vocabSourceExpandableListAdapter = vocabSourceViewFragment.groupAdapter;
        if (vocabSourceExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            vocabSourceExpandableListAdapter = null;
        }
        vocabSourceExpandableListAdapter.notifyDataSetChanged();
    }

    /**
     * Same as the collapse case: the refresh is posted so it runs after the expand completes.
     */
    private static final void onGroupExpanded(VocabSourceViewFragment vocabSourceViewFragment, int groupPosition) {
        View view = vocabSourceViewFragment.listView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            view = null;
        }
        view.post(() -> {
            refreshAdapterLater(vocabSourceViewFragment);
        });
    }

    /**
     * Redraws the list rows by notifying groupAdapter, the same way as refreshAdapter.
     */
    private static final void refreshAdapterLater(VocabSourceViewFragment vocabSourceViewFragment) {
        VocabSourceExpandableListAdapter vocabSourceExpandableListAdapter = vocabSourceViewFragment.groupAdapter;
        if (vocabSourceExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            vocabSourceExpandableListAdapter = null;
        }
        vocabSourceExpandableListAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the entry's sources into the adapter and opens every group, so each one starts
     * expanded.
     */
    private final void expandAllGroups() {
        VocabSourceExpandableListAdapter vocabSourceExpandableListAdapter = this.groupAdapter;
        if (vocabSourceExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            vocabSourceExpandableListAdapter = null;
        }
        VocabItem item = this.vocabItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            item = null;
        }
        List<VocabSourceItem> sources = item.sources;
        Intrinsics.checkNotNullExpressionValue(sources, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // The item's sources list is handed to the adapter; getGroupCount is read only after this,
        // so the loop below sees the new data.
        vocabSourceExpandableListAdapter.setItems(sources);
        VocabSourceExpandableListAdapter vocabSourceExpandableListAdapter2 = this.groupAdapter;
        if (vocabSourceExpandableListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            vocabSourceExpandableListAdapter2 = null;
        }
        int groupCount = vocabSourceExpandableListAdapter2.getGroupCount();
        // Expands each position from 0 to groupCount minus 1; for example, a count of 3 expands
        // groups 0, 1 and 2, and a count of 0 expands none.
        for (int groupPosition = 0; groupPosition < groupCount; groupPosition++) {
            FloatingGroupExpandableListView it = this.listView;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                it = null;
            }
            it.expandGroup(groupPosition);
        }
    }

    /**
     * Draws the filled star for rated entries and a theme-tinted outline star for unrated ones.
     */
    private final void setRatingIcon(ImageView imageView, boolean isRated) {
        if (isRated) {
            imageView.clearColorFilter();
            // The color filter is cleared first so an earlier tint does not change the filled
            // star's colors.
            imageView.setImageResource(R.drawable.ic_star_filled);
            return;
        }
        // The outline drawable is mutated before tinting, so the tint stays on this copy and does
        // not reach other users of the same resource.
        Drawable outlineDrawable = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outline);
        // The tint color comes from the theme's ratingIconTint attribute.
        Drawable starDrawable = outlineDrawable != null ? outlineDrawable.mutate() : null;
        if (starDrawable != null) {
            starDrawable.setTint(EuUtil.getThemeColor(requireContext(), R.attr.ratingIconTint));
            imageView.setImageDrawable(starDrawable);
            return;
        }
        // If the outline drawable cannot be loaded, the plain resource is set without a tint.
        imageView.clearColorFilter();
        imageView.setImageResource(R.drawable.ic_star_outline);
    }
}
