/*
 * Adapts DictSuggestionAdapter's ItemDeleteListener to an AnnotateEditActivity. The String given
 * to onItemDeleted is handled by native code together with the stored activity.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.DictSuggestionAdapter;

public final class AnnotateEditCallback implements DictSuggestionAdapter.ItemDeleteListener {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(927);
    }

    public AnnotateEditCallback(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemDeleted(String str);
}
