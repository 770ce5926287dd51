/*
 * A pager-mode video activity that shows a list of word entries, each turned into a
 * SytebexDataModel holding a word and an explanation. loadItems picks one of three sources: the
 * process-wide cachedWords list, a string list carried in the intent, or recite cards fetched from
 * NativeRecite by stage, level and pass count and optionally narrowed to a set of card ids. The
 * static start methods hand off to the nested Companion, whose Defaults helpers fill omitted
 * arguments according to mask bits. startForResult fills cachedWords before launching, and a
 * finishing instance clears it again in onDestroy. finish can hand the current page index back to
 * the caller.
 */
package com.altatro.dict.sytebex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.sequences.SequencesKt;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import app.recite.helper.ReciteHelper;

public class RalsaVelVideoActivity extends SytebexVideoActivity {
    private static final int RESULT_CODE_DONE = -1;
    @NonNull
    public static final String EXTRA_CURRENT_INDEX = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_FROM_CACHE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_WORD_LIST = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_STAGE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_LEVEL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_PASS_COUNT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_CARD_IDS = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    public static final RalsaVelVideoActivity.Companion companion = new RalsaVelVideoActivity.Companion(null);
    /**
     * Shared by every instance and by the Companion, and it outlives any one activity until
     * clearCache runs. Volatile covers only the reference; the list itself is changed in place by
     * clear and addAll.
     */
    @NonNull
    private static volatile ArrayList<String> cachedWords = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes what the next
     * cache-based loadItems will show.
     */
    public static final ArrayList getCachedWords() {
        return cachedWords;
    }

    @JvmStatic
    public static final void clearCache() {
        companion.clearCache();
    }

    @JvmStatic
    public static final boolean hasCache() {
        return companion.hasCache();
    }

    /**
     * A null or empty set means no filtering and every card passes. For example, the set {3, 7}
     * keeps only cards whose id is 3 or 7.
     */
    private static final boolean matchesFilter(HashSet set, ReciteCard card) {
        return set == null || set.isEmpty() || set.contains(card.id);
    }

    /**
     * Returns null for a null or whitespace-only question, which lets the mapNotNull in loadItems
     * drop that card. The explanation is the second element of the array built by
     * ReciteHelper.buildCardContent.
     */
    private static final SytebexDataModel toDataModel(ReciteCard card) {
        String question = card.question;
        SytebexDataModel model = null;
        String text;
        if (question != null) {
            text = StringsKt.trim(question).toString();
        } else {
            text = null;
        }
        if (text != null && text.length() != 0) {
            model = new SytebexDataModel();
            model.word = text;
            model.exp = ReciteHelper.buildCardContent(card)[1];
        }
        return model;
    }

    @JvmStatic
    @JvmOverloads
    public static final void start(@Nullable Context context, int stage, int level, int passCount) {
        companion.start(context, stage, level, passCount);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithIds(@Nullable Context context, int stage, int level, int passCount, @Nullable ArrayList<Integer> ids) {
        companion.startWithIds(context, stage, level, passCount, ids);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithIdsAndClass(@Nullable Context context, int stage, int level, int passCount, @Nullable ArrayList<Integer> ids, @NonNull Class<? extends RalsaVelVideoActivity> cls) {
        companion.startWithIdsAndClass(context, stage, level, passCount, ids, cls);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithWords(@Nullable Context context, @NonNull ArrayList<String> words) {
        companion.startWithWords(context, words);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithWordsAt(@Nullable Context context, @NonNull ArrayList<String> words, int index) {
        companion.startWithWordsAt(context, words, index);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithWordsAtClass(@Nullable Context context, @NonNull ArrayList<String> words, int index, @NonNull Class<? extends RalsaVelVideoActivity> cls) {
        companion.startWithWordsAtClass(context, words, index, cls);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startForResult(@Nullable Context context, @NonNull ArrayList<String> words, int index, @NonNull Class<? extends RalsaVelVideoActivity> cls, int requestCode) {
        companion.startForResult(context, words, index, cls, requestCode);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithWordsClass(@Nullable Context context, @NonNull ArrayList<String> words, @NonNull Class<? extends RalsaVelVideoActivity> cls) {
        companion.startWithWordsClass(context, words, cls);
    }

    /**
     * Maps lazily and keeps the input order, dropping each entry that parseModel rejects. An empty
     * input gives an empty list.
     */
    private final List<SytebexDataModel> toModels(List<String> words) {
        return SequencesKt.toList(SequencesKt.mapNotNull(CollectionsKt.asSequence(words), word -> parseModel(word)));
    }

    // An entry is either plain text or a JSON object whose fields give the word and its explanation.
    private static final SytebexDataModel parseModel(String word) {
        Intrinsics.checkNotNullParameter(word, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // The trimmed raw input is the fallback word, kept when the input does not parse as JSON.
        String text = StringsKt.trim(word).toString();
        SytebexDataModel model = null;
        String exp = null;
        try {
            // The JSON parse uses the untrimmed input. Any string that is not a JSON object throws
            // here, leaving text as the trimmed input and exp null.
            JSONObject object = new JSONObject(word);
            // optString gives an empty string when the field is absent, so a JSON object without a
            // word field ends with empty text and is dropped below.
            String wordValue = object.optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(wordValue, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            text = StringsKt.trim(wordValue).toString();
            String expValue = object.optString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(expValue, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            exp = StringsKt.trim(expValue).toString();
        } catch (JSONException e) {
            // Not JSON: the plain text is used as the word.
        }
        // Entries that are empty or whitespace-only yield null, which mapNotNull removes.
        if (text.length() != 0) {
            model = new SytebexDataModel();
            model.word = text;
            // Plain-text entries have no explanation and get an empty string rather than null.
            model.exp = exp == null ? "" : exp;
        }
        return model;
    }

    @Override 
    public void finish() {
        // The result has to be set before super.finish, or it is not delivered to the caller. Its
        // value is the pager's current item.
        if (shouldReturnResult()) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_CURRENT_INDEX, getPager().getCurrentItem()));
        }
        super.finish();
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        // The isFinishing check clears the cache only when the activity is leaving for good. An
        // instance destroyed for a configuration change keeps the words, so the recreated instance
        // can load them again.
        if (isFinishing()) companion.clearCache();
    }

    @Override
    protected boolean isWrapEnabled() {
        return true;
    }

    @Override
    protected int getTitleRes() {
        return R.string.In;
    }

    @Override
    @NonNull 
    protected SytebexVideoActivity.ViewMode getViewMode() {
        return SytebexVideoActivity.ViewMode.PAGER;
    }

    @Override
    @NonNull 
    protected List<SytebexDataModel> loadItems() {
        // Priority order is the cache flag first, then the intent word list, then recite cards.
        // The first source that applies returns, so the later extras are ignored.
        if (getIntent().getBooleanExtra(EXTRA_FROM_CACHE, false)) {
            List<SytebexDataModel> list = toModels(cachedWords);
            return list == null ? CollectionsKt.emptyList() : list;
        }
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra(EXTRA_WORD_LIST);
        if (stringArrayListExtra != null) {
            return toModels(stringArrayListExtra);
        }
        // Used when the intent lacks the value: stage 6, level 4, pass count 3.
        int stage = getIntent().getIntExtra(EXTRA_STAGE, 6);
        int level = getIntent().getIntExtra(EXTRA_LEVEL, 4);
        int passCount = getIntent().getIntExtra(EXTRA_PASS_COUNT, 3);
        ArrayList<Integer> integerArrayListExtra = getIntent().getIntegerArrayListExtra(EXTRA_CARD_IDS);
        // Converting to a HashSet gives constant-time id lookups for each card. No list in the
        // intent means no filtering.
        HashSet set = integerArrayListExtra != null ? CollectionsKt.toHashSet(integerArrayListExtra) : null;
        ArrayList<ReciteCard> cards = NativeRecite.getInstance().getReciteCards(stage, level, passCount, false);
        // Throws a NullPointerException if NativeRecite returns no list instead of yielding an
        // empty page set.
        Intrinsics.checkNotNull(cards);
        HashSet idFilter = set;
        // Cards outside the id set are filtered out first, then cards whose question is blank are
        // dropped by toDataModel.
        return SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.filter(CollectionsKt.asSequence(cards), card -> matchesFilter(idFilter, card)), card -> toDataModel(card)));
    }

    @Override

    protected boolean isTimerEnabled() {
        return false;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this just reaches the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Applies the default arguments chosen by the mask bits.
        public static void startWithIdsAndClassDefaults(RalsaVelVideoActivity.Companion instance, Context context, int stage, int level, int passCount, ArrayList ids, Class cls, int mask, Object marker) {
            // Bit 0x10 replaces ids with null and bit 0x20 replaces cls with
            // RalsaVelVideoActivity. start passes 48 (0x30), so both are defaulted; startWithIds
            // passes 32, so only the class is defaulted and the given ids are kept.
            instance.startWithIdsAndClass(context, stage, level, passCount, (mask & 0x10) != 0 ? null : ids, (mask & 0x20) != 0 ? RalsaVelVideoActivity.class : cls);
        }

        // Applies the default arguments chosen by the mask bits.
        public static void startForResultDefaults(RalsaVelVideoActivity.Companion instance, Context context, ArrayList words, int index, Class cls, int requestCode, int mask, Object marker) {
            // Bit 8 defaults the class and bit 0x10 sets requestCode to -1, which startForResult
            // treats as a plain launch. startWithWordsAt passes 24 (8 | 16), so both are
            // defaulted. startWithWordsAtClass and startWithWordsClass pass 16, so only the
            // request code is defaulted.
            instance.startForResult(context, words, index, (mask & 8) != 0 ? RalsaVelVideoActivity.class : cls, (mask & 0x10) != 0 ? -1 : requestCode);
        }

        // Applies the default arguments chosen by the mask bits.
        public static void startWithWordsClassDefaults(RalsaVelVideoActivity.Companion instance, Context context, ArrayList words, Class cls, int mask, Object marker) {
            // startWithWords passes 4, which replaces the class with RalsaVelVideoActivity.
            instance.startWithWordsClass(context, words, (mask & 4) != 0 ? RalsaVelVideoActivity.class : cls);
        }

        @JvmStatic
        public final void clearCache() {
            // Empties the same list object in place, so any reference from getCachedWords sees the
            // change.
            RalsaVelVideoActivity.getCachedWords().clear();
        }

        @JvmStatic
        public final boolean hasCache() {
            return !RalsaVelVideoActivity.getCachedWords().isEmpty();
        }

        @JvmStatic
        @JvmOverloads
        public final void start(@Nullable Context context, int stage, int level, int passCount) {
            startWithIdsAndClassDefaults(this, context, stage, level, passCount, null, null, 48, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWithIds(@Nullable Context context, int stage, int level, int passCount, @Nullable ArrayList<Integer> ids) {
            startWithIdsAndClassDefaults(this, context, stage, level, passCount, ids, null, 32, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWithIdsAndClass(@Nullable Context context, int stage, int level, int passCount, @Nullable ArrayList<Integer> ids, @NonNull Class<? extends RalsaVelVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(cls, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // With no context the call returns quietly and nothing is launched.
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, cls).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), stage).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), level).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), passCount);
            Intrinsics.checkNotNullExpressionValue(intent, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // An empty id list is left out of the intent. loadItems then finds no ids and applies
            // no filter, the same as a null list.
            if (ids != null && !ids.isEmpty()) {
                intent.putIntegerArrayListExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), ids);
            }
            // A context that is not an Activity has no task to launch into, and Android refuses
            // such a start unless FLAG_ACTIVITY_NEW_TASK is set.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWithWords(@Nullable Context context, @NonNull ArrayList<String> words) {
            Intrinsics.checkNotNullParameter(words, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            startWithWordsClassDefaults(this, context, words, null, 4, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWithWordsAt(@Nullable Context context, @NonNull ArrayList<String> words, int index) {
            Intrinsics.checkNotNullParameter(words, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            startForResultDefaults(this, context, words, index, null, 0, 24, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWithWordsAtClass(@Nullable Context context, @NonNull ArrayList<String> words, int index, @NonNull Class<? extends RalsaVelVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(words, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            startForResultDefaults(this, context, words, index, cls, 0, 16, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startForResult(@Nullable Context context, @NonNull ArrayList<String> words, int index, @NonNull Class<? extends RalsaVelVideoActivity> cls, int requestCode) {
            Intrinsics.checkNotNullParameter(words, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            if (context == null) {
                return;
            }
            // An empty words list leaves the cache untouched. For example, with ["a", "b"] already
            // cached, passing [] still opens the activity showing a and b.
            if (!words.isEmpty()) {
                // Clearing first makes the new words replace the old ones rather than being
                // appended to them.
                if (!RalsaVelVideoActivity.getCachedWords().isEmpty()) {
                    RalsaVelVideoActivity.getCachedWords().clear();
                }
                RalsaVelVideoActivity.getCachedWords().addAll(words);
            }
            // The words go through the static cache rather than the intent. Only the cache flag
            // and the start index are sent as extras.
            Intent intent = new Intent(context, cls).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), index);
            Intrinsics.checkNotNullExpressionValue(intent, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            boolean isActivity = context instanceof Activity;
            if (!isActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Only an Activity can receive a result. A non-Activity context, or a requestCode of
            // -1, falls back to startActivity.
            if (!isActivity || requestCode == -1) {
                context.startActivity(intent);
            } else {
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        }

        @JvmStatic
        @JvmOverloads
        public final void startWithWordsClass(@Nullable Context context, @NonNull ArrayList<String> words, @NonNull Class<? extends RalsaVelVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(words, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            startForResultDefaults(this, context, words, 0, cls, 0, 16, null);
        }

        private Companion() {}
    }

    @Override
    protected void moveToPage(boolean forward) {
        // Navigation applies only in pager mode with at least two pages, so a single page never
        // moves.
        if (getViewMode() == SytebexVideoActivity.ViewMode.PAGER && getPages().size() > 1) {
            int currentItem = getPager().getCurrentItem();
            int size = getPages().size() - 1;
            // Moves one page and wraps at the ends. With 5 pages the last index is 4: forward from
            // 4 goes to 0, backward from 0 goes to 4, and forward from 2 goes to 3.
            int i = forward ? currentItem >= size ? 0 : currentItem + 1 : currentItem <= 0 ? size : currentItem - 1;
            if (i != currentItem) {
                // Playback of the current page stops before the pager switches away from it.
                getPlayer().stop();
                // Smooth scrolling is used only for a step to a neighbouring page. A wrap such as
                // 4 to 0 gets false, so the pager jumps there directly.
                boolean smoothScroll = forward ? currentItem < size : currentItem > 0;
                getPager().setCurrentItem(i, smoothScroll);
            }
        }
    }
}
