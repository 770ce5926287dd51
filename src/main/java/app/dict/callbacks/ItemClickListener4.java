/*
 * BaseQuickAdapter item click listener bound to an AiPromptFragment. The native onItemClick gets
 * the adapter, the clicked view and the item index, while the fragment is the one stored at
 * construction.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiPromptFragment;

public final class ItemClickListener4 implements BaseQuickAdapter.OnItemClickListener {
	public final com.altatro.dict.activity.dict.AiPromptFragment activity;

	static {
		NativeUtil.classes3Ini0(156);
	}

	public ItemClickListener4(com.altatro.dict.activity.dict.AiPromptFragment fragment)
	{
		activity = fragment;
	}

	@Override
	public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, android.view.View view, int i);
}
