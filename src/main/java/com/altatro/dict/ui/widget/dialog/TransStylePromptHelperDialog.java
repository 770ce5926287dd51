/*
 * Shows a bottom dialog that lists translation-style prompts the user can tap to copy. The lazy
 * delegate runs THelpList, which pairs three string-array resources into HelperModel rows.
 * onCreate then inflates the themed layout, sizes the window and gives that list to HelperAdapter
 * inside the prompt RecyclerView. Tapping a row copies only its prompt to the clipboard through
 * the host activity, and the close button dismisses the dialog. The activity passed to the
 * constructor serves as theme base, resource source and clipboard context.
 */
package com.altatro.dict.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

import app.util2.AppUtils;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import functions.Action3;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import lazy.LazyFactory;
import kotlin.Lazy;

public final class TransStylePromptHelperDialog extends DictBaseBottomDialog {

    /**
     * Host activity, used to theme the inflater, size the window, read the prompt arrays and reach
     * the clipboard.
     */
    @NonNull
    private final BaseDictActivity mActivity;

    /**
     * Wraps THelpList, so the rows are built on demand in getHelperList rather than in the
     * constructor.
     */
    @NonNull
    private final Lazy helperList$delegate;

    /**
     * Binds each HelperModel to item_trans_style_prompt_helper and keeps its own reference to the
     * list it was constructed with, exposed through getHelperList.
     */
    public static final class HelperAdapter extends BaseQuickAdapter<HelperModel, BaseViewHolder> {
        @NonNull
        private final List<HelperModel> helperList;

        public HelperAdapter(@NonNull List<HelperModel> list) {
            super(R.layout.item_trans_style_prompt_helper, list);
            Intrinsics.checkNotNullParameter(list, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.helperList = list;
        }

        @NonNull
        public final List<HelperModel> getHelperList() {
            return this.helperList;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, @NonNull HelperModel item) {
            Intrinsics.checkNotNullParameter(holder, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(item, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The title view joins prompt and translation with one space, so prompt "Formal" and
            // translation "Tone" display as "Formal Tone". The example goes in a separate view.
            holder.setText(R.id.prompt_text, item.getPrompt() + " " + item.getPromptTrans());
            holder.setText(R.id.prompt_example, item.getPromptExample());
        }
    }

    /**
     * Immutable row data: the prompt the user copies, the translation shown beside it, and a
     * sample of the style.
     */
    public static final class HelperModel {
        @NonNull
        private final String prompt;
        @NonNull
        private final String promptExample;
        @NonNull
        private final String promptTrans;

        /**
         * The parameter order is prompt, translation, example, which differs from the field
         * declaration order; THelpList passes its arrays in this parameter order.
         */
        public HelperModel(@NonNull String prompt, @NonNull String promptTrans, @NonNull String promptExample) {
            Intrinsics.checkNotNullParameter(prompt, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(promptTrans, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(promptExample, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.prompt = prompt;
            this.promptTrans = promptTrans;
            this.promptExample = promptExample;
        }

        @NonNull
        public final String getPromptTrans() {
            return this.promptTrans;
        }

        @NonNull
        public final String getPromptExample() {
            return this.promptExample;
        }

        @NonNull
        public final String getPrompt() {
            return this.prompt;
        }
    }

    public TransStylePromptHelperDialog(@NonNull BaseDictActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.mActivity = activity;
        this.helperList$delegate = LazyFactory.lazy(new THelpList());
    }

    /**
     * Row click handler. Index i selects from the adapter's data, so the clipboard receives the
     * prompt field alone, without its translation or example.
     */
    private static final void onCreate$lambda$2$lambda$1(HelperAdapter this_apply, TransStylePromptHelperDialog this$0, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(this_apply, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(this$0, ByteStrings.decode(new byte[]{}, new byte[]{}));
        AppUtils.copyToClipboard(this$0.mActivity, this_apply.getData().get(i).getPrompt());
    }

    private static final void onCreate$lambda$3(TransStylePromptHelperDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this$0.dismiss();
    }

    @Override
    protected void onCreate(@Nullable2 Bundle bundle) {
        super.onCreate(bundle);
        // Inflating through a cloned inflater bound to this wrapper applies the theme from
        // EuUtil.getThemeResId to the dialog's views instead of the activity's own theme.
        Context contextThemeWrapper = new ContextThemeWrapper(this.mActivity, EuUtil.getThemeResId());
        View inflate = LayoutInflater.from(this.mActivity).cloneInContext(contextThemeWrapper).inflate(R.layout.dialog_trans_style_prompt_helper, (ViewGroup) null, false);
        setContentView(inflate);
        Window window = getWindow();
        if (window != null) {
            // Width comes from EuUtil.getDialogWidth. A height of -1 is MATCH_PARENT, so the sheet
            // spans the full available height.
            window.setLayout(EuUtil.getDialogWidth(this.mActivity), -1);
        }
        expand();
        RecyclerView recyclerView = findViewById(R.id.prompt_list);
        // The layout manager and the adapter are set only when the layout contains prompt_list.
        // Without that view the dialog still opens, but the list is not built here.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        }
        if (recyclerView != null) {
            // This call to getHelperList triggers THelpList, so the string arrays are read while
            // the dialog is being created.
            final HelperAdapter helperAdapter = new HelperAdapter(getHelperList());
            helperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    onCreate$lambda$2$lambda$1(helperAdapter, TransStylePromptHelperDialog.this, baseQuickAdapter, view, i);
                }
            });
            recyclerView.setAdapter(helperAdapter);
        }
        // Without a close_button view, no close handler is attached, and the dialog can only be
        // dismissed through the base dialog's own behaviour.
        View findViewById = findViewById(R.id.close_button);
        if (findViewById != null) {
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCreate$lambda$3(TransStylePromptHelperDialog.this, view);
                }
            });
        }
    }

    @Override
    public void onScreenOrientationChanged() {
    }

    /**
     * Returns the lazily built rows. The cast is unchecked because the delegate is declared as a
     * raw Lazy.
     */
    @NonNull
    public final List<HelperModel> getHelperList() {
        return (List) this.helperList$delegate.getValue();
    }

    @NonNull
    public final BaseDictActivity getMActivity() {
        return this.mActivity;
    }

    /**
     * Builds the helper list from three parallel string arrays: prompts, their translations and examples.
     */
    private final class THelpList extends Lambda<List<HelperModel>> implements Action3<List<HelperModel>> {

        @Override
        @NonNull
        public final List<HelperModel> invoke() {
            ArrayList arrayList = new ArrayList();
            String[] stringArray2 = TransStylePromptHelperDialog.this.getMActivity().getResources().getStringArray(R.array.trans_style_prompts);
            Intrinsics.checkNotNullExpressionValue(stringArray2, ByteStrings.decode(new byte[]{}, new byte[]{}));
            String[] stringArray3 = TransStylePromptHelperDialog.this.getMActivity().getResources().getStringArray(R.array.trans_style_prompt_translations);
            Intrinsics.checkNotNullExpressionValue(stringArray3, ByteStrings.decode(new byte[]{}, new byte[]{}));
            String[] stringArray4 = TransStylePromptHelperDialog.this.getMActivity().getResources().getStringArray(R.array.trans_style_prompt_examples);
            Intrinsics.checkNotNullExpressionValue(stringArray4, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The row count follows the prompts array. The translation and example arrays must
            // have at least as many entries, or indexing them throws
            // ArrayIndexOutOfBoundsException; any extra entries in them are ignored. Entries are
            // paired by position, so index 2 of each array forms the third row.
            int length = stringArray2.length;
            for (int i = 0; i < length; i++) {
                String str = stringArray2[i];
                Intrinsics.checkNotNullExpressionValue(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
                String str2 = stringArray3[i];
                Intrinsics.checkNotNullExpressionValue(str2, ByteStrings.decode(new byte[]{}, new byte[]{}));
                String str3 = stringArray4[i];
                Intrinsics.checkNotNullExpressionValue(str3, ByteStrings.decode(new byte[]{}, new byte[]{}));
                arrayList.add(new HelperModel(str, str2, str3));
            }
            return arrayList;
        }

        THelpList() {
            // The 0 passed to Lambda is the arity of invoke, which takes no arguments.
            super(0);
        }
    }
}
