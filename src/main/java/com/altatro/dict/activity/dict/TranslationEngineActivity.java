/*
 * Lists the configured translation engines in a draggable adapter whose rows use SlideLayout, and
 * routes taps to other screens. A row tap picks its target from the model's requestType. A delete
 * is sent to CardDataStore before the adapter or the saved list changes. Lifecycle, menu and row
 * binding are native.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.pref.DictDetailActivity;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.SlideLayout;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptorHolder;
import app.util2.CardDataStore;
import app.util2.ToastUtil;

public class TranslationEngineActivity extends BaseDictActivity {
    static {
        NativeUtil.classes3Ini0(1649);
    }

    public static final String ENGINE_EXTRA_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Each screen launched for a result gets its own request code, so returning results can be
     * told apart.
     */
    public static final int REQUEST_ENGINE_DETAIL = 1002;
    public static final int REQUEST_DICT_DETAIL = 1001;
    public static final int REQUEST_ONLINE_ENGINE = 1000;
    /**
     * Starts with an empty list so it is never null; both click handlers index its data by
     * position.
     */
    private TranslationAdapter adapter = new TranslationAdapter(new ArrayList<>());
    private String keyword = "";

    @Override protected native void onCreate(Bundle savedInstanceState);

    private native void ʿᴵ(boolean editable);

    @Override public native boolean onCreateOptionsMenu(Menu menu);

    @Override protected native void onResume();

    @Override public native boolean onOptionsItemSelected(MenuItem item);

    @Override public native void onPause();

    @Override protected native void onDestroy();

    public static void onAddEngineClick(TranslationEngineActivity activity, View view) {
        activity.startActivityForResult(new Intent(activity, TranslateEngineOnlineActivity.class), REQUEST_ONLINE_ENGINE);
    }

    /**
     * Only the child view with id R.id.יٴ is handled; clicks on any other child do nothing.
     */
    public static void onItemChildClick(TranslationEngineActivity activity, BaseQuickAdapter quickAdapter, View view, int position) {
        if (view.getId() == R.id.יٴ) {
            // The row leaves the list only when deleteEngine returns true. The item is removed
            // from the data before notifyItemRemoved, so the adapter count already matches, and
            // the shortened list is then saved.
            if (CardDataStore.deleteEngine(activity.adapter.getItem(position))) {
                activity.adapter.getData().remove(position);
                activity.adapter.notifyItemRemoved(position);
                CardDataStore.saveEngines(activity.adapter.getData());
                return;
            }
            // The engine was not deleted, so the item slides back
            ((SlideLayout) activity.adapter.getViewByPosition(position, R.id.mf)).restoreDeleteBtnHide();
        }
    }

    /**
     * For example, requestType 2 with id 150 opens DictDetailActivity, while requestType 2 with id
     * 100 matches no branch and the tap does nothing, as does any type other than 1, 2 or 3.
     */
    public static void onItemClick(TranslationEngineActivity activity, BaseQuickAdapter quickAdapter, View view, int position) {
        TransEngineModel model = activity.adapter.getData().get(position);
        int requestType = model.requestType;
        if (requestType == 2 && model.id > 100) {
            Intent intent = new Intent(activity, DictDetailActivity.class);
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), model.bridgeInfo);
            activity.startActivityForResult(intent, REQUEST_DICT_DETAIL);
            return;
        }
        if (requestType == 3) {
            // Opened with plain startActivity, so no result comes back in this case.
            activity.startActivity(new Intent(activity, OfflineTranslationEngineActivity.class));
            return;
        }
        if (requestType == 1) {
            // With no available engines, toast R.string.vb is shown and nothing is launched.
            if (CardDataStore.getAvailableEngines().isEmpty()) {
                ToastUtil.showResText(activity, R.string.vb, 0);
                return;
            }
            // The intent is built from JniApi.getAppContext() but launched through the activity;
            // it carries the model as JSON and returns under REQUEST_ENGINE_DETAIL.
            Intent intent = new Intent(JniApi.getAppContext(), TranslateMilaTorActivity.class);
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), model.toJson());
            activity.startActivityForResult(intent, REQUEST_ENGINE_DETAIL);
        }
    }

    public static void onStylesClick(TranslationEngineActivity activity, View view) {
        activity.startActivity(new Intent(activity, TransStylesAddedActivity.class));
    }

    /**
     * Row binding happens in the native convert, using layout R.layout.ˑˏ.
     */
    class TranslationAdapter extends BaseItemDraggableAdapter<TransEngineModel, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(1336);
        }

        /**
         * Flips model.visible and then checks the box to the new value, so model and box agree;
         * for example, visible false becomes true and the box becomes checked.
         */
        public static void toggleVisible(TransEngineModel model, CheckBox checkBox, View v) {
            checkBox.setChecked(model.visible ^= true);
        }

        public TranslationAdapter(List<TransEngineModel> data) {
            super(R.layout.ˑˏ, data);
        }

        @Override
        protected native void convert(BaseViewHolder helper, TransEngineModel item);
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
