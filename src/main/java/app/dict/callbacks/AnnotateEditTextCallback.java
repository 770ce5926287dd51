/*
 * Adapts DictSuggestionAdapter's ItemSelectListener to an AnnotateEditActivity. The String given
 * to onItemSelected goes directly to native code along with the stored activity.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.DictSuggestionAdapter;

public final class AnnotateEditTextCallback implements DictSuggestionAdapter.ItemSelectListener {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(645);
    }

    public AnnotateEditTextCallback(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemSelected(String str);
}
