package com.altatro.dict.activity.dict;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.TransEngineModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The offline translation engines, reached from the engine list (TranslationEngineActivity). Its list callbacks are
 * the OfflineEngine* classes.
 */
public class OfflineTranslationEngineActivity extends BaseDictActivity {

    /**
     * Handles a tap on an engine of the list.
     */
    public interface ItemClickCallback {
    }

    /**
     * The list of offline engines; its rows are bound by the screen's list callbacks.
     */
    public abstract static class EngineAdapter extends BaseQuickAdapter<TransEngineModel, BaseViewHolder> {
        public EngineAdapter(int layoutResId, List<TransEngineModel> data) {
            super(layoutResId, data);
        }
    }
}
