package com.altatro.dict.activity.dict;

import android.view.View;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.AiTransStyleBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The AI translation styles the user added, reached from the engine list (TranslationEngineActivity). Its callbacks
 * are the TransStylesAdded* and TransStylesAddedActivity$* classes.
 */
public class TransStylesAddedActivity extends BaseDictActivity {

    /**
     * A row of the list, which slides open to show its delete button.
     */
    public static class StyleHolder extends BaseViewHolder {
        public StyleHolder(View view) {
            super(view);
        }
    }

    public abstract static class StyleAdapter extends BaseQuickAdapter<AiTransStyleBase, StyleHolder> {
        public StyleAdapter(int layoutResId, List<AiTransStyleBase> data) {
            super(layoutResId, data);
        }
    }
}
