/*
 * Item click listener for a BaseQuickAdapter list, holding an AIPromptListConfigActivity;
 * onItemClick gets the adapter, the clicked view and the item position, and its handling is
 * native, outside Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AIPromptListConfigActivity;

/** AIPromptListConfigActivity 的列表项点击监听器. */
public final class AiPromptListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AIPromptListConfigActivity a;

    public AiPromptListItemClickListener(AIPromptListConfigActivity a) { this.a = a; }

    static {
        NativeUtil.classes3Ini0(1012);
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
