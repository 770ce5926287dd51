/*
 * Shows a list of questions, each bound as one row that displays only its title, using a single
 * layout registered under item type 0, which every Question reports. Question holds an id, a title
 * and a prompt that are checked non-null on construction, and Questions wraps a list of them.
 */
package com.altatro.dict.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.List;

import decoder.ByteStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util6.Marker;

import annotations.MaybeNull;
import nullness.NeverNull;

public final class ExplainTabAdapter extends BaseMultiItemQuickAdapter<ExplainTabAdapter.Question, BaseViewHolder> {
    /**
     * May be null; the adapter only stores it and hands it back from getMActivity.
     */
    @MaybeNull
    private final Activity activity;

    @MaybeNull
    public final Activity getMActivity() {
        return activity;
    }

    public ExplainTabAdapter(@NeverNull List<Question> list, @MaybeNull Activity activity) {
        super(list);
        Intrinsics.checkNotNullParameter(list, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.addItemType(0, R.layout.ᐧʾ);
    }

    @Override
    protected void convert(@NeverNull BaseViewHolder holder, @NeverNull Question item) {
        Intrinsics.checkNotNullParameter(holder, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Only the title is shown; the id and prompt stay on the item and are reachable through
        // its getters.
        holder.setText(R.id.ⁱˎ, item.getTitle());
    }

    @Marker
    public static final class Question implements MultiItemEntity {
        @NeverNull
        private final String id;
        @NeverNull
        private final String title;
        @NeverNull
        private final String prompt;

        @NeverNull
        public final String getId() {
            return id;
        }

        @NeverNull
        public final String getPrompt() {
            return prompt;
        }

        @NeverNull
        public final String getTitle() {
            return title;
        }

        /**
         * Each argument goes through Intrinsics.checkNotNullParameter, which throws on null, so
         * the fields are never null afterwards.
         */
        public Question(@NeverNull String id, @NeverNull String title, @NeverNull String prompt) {
            Intrinsics.checkNotNullParameter(id, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(title, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(prompt, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.id = id;
            this.title = title;
            this.prompt = prompt;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        // Uses an empty string for the arguments whose bits are set in mask.
        public Question(String id, String title, String prompt, int mask, DefaultConstructorMarker marker) {
            // The replacement happens before the three-argument constructor's null checks, so a
            // null in a masked slot is accepted; mask 5 (bits 1 and 4) empties id and prompt and
            // keeps title.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : prompt);
        }

        public Question() {
            // Mask 7 sets all three bits, giving a question whose id, title and prompt are all
            // empty strings.
            this(null, null, null, 7, null);
        }
    }

    @Marker
    public static final class Questions {
        @NeverNull
        private final ArrayList<Question> questions;

        public Questions(@NeverNull ArrayList<Question> questions) {
            Intrinsics.checkNotNullParameter(questions, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The list is stored as given, so later changes made by the caller show through
            // getQuestions.
            this.questions = questions;
        }

        @NeverNull
        public final ArrayList<Question> getQuestions() {
            return questions;
        }
    }
}
