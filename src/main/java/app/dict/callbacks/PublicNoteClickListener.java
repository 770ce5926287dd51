/*
 * Click listener that carries one PublicDictNote together with the PublicNoteListActivity, a
 * Context and the BaseViewHolder it was built with, for a native onClick.
 */
package app.dict.callbacks;

import android.content.Context;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteClickListener implements View.OnClickListener {
    public final PublicNoteListActivity activity;
    public final PublicDictNote note;
    public final Context context;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(2778);
    }

    /**
     * All four references are final, so a listener stays bound to this note and holder even if the
     * holder later shows another item.
     */
    public PublicNoteClickListener(PublicNoteListActivity activity, PublicDictNote note,
                                   Context context, BaseViewHolder holder) {
        this.activity = activity;
        this.note = note;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public native void onClick(View v);
}
