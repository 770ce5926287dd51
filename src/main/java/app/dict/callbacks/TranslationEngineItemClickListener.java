/*
 * BaseQuickAdapter item click listener for TranslationEngineActivity. Each tap supplies the
 * adapter, the clicked view and the item position, and the native onItemClick receives them with
 * the activity held in the final field.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  public final TranslationEngineActivity activity;

  static {
    NativeUtil.classes3Ini0(2476);
  }

  public TranslationEngineItemClickListener(TranslationEngineActivity activity) { this.activity = activity; }

  @Override
  public final native void onItemClick(BaseQuickAdapter adapter, View view, int pos);
}
