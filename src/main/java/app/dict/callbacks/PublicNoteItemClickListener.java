/*
 * Handles BaseQuickAdapter item clicks for a PublicNoteListActivity. It carries the activity and
 * an object of the activity's configAdapter$2 type, and the native onItemClick gets the adapter,
 * view and position.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity$configAdapter$2;

public final class PublicNoteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PublicNoteListActivity activity;
    public final PublicNoteListActivity$configAdapter$2 listener;

    static {
        NativeUtil.classes3Ini0(2400);
    }

    public PublicNoteItemClickListener(PublicNoteListActivity publicNoteListActivity, PublicNoteListActivity$configAdapter$2 listener) {
        this.activity = publicNoteListActivity;
        // Both references are final and set only here, and neither is null-checked.
        this.listener = listener;
    }

    /**
     * The int is the clicked item's position as the adapter reports it.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
