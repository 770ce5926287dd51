/*
 * Handles child-view clicks inside BaseQuickAdapter items for a TranslationEngineActivity. Native
 * onItemChildClick gets the adapter, the tapped child view and the item position.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineItemClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    public final TranslationEngineActivity activity;

    static {
        NativeUtil.classes3Ini0(2441);
    }

    public TranslationEngineItemClickListener2(TranslationEngineActivity translationEngineActivity) {
        this.activity = translationEngineActivity;
    }

    /**
     * The position is the adapter's item index for the tapped child, passed on without checks.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
