/*
 * Click listener bound at construction to a TranslateFragment. Its onClick is JNI-bound.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OwnerClickListener2 implements android.view.View.OnClickListener {

    public final TranslateFragment owner;

    static {
        NativeUtil.classes3Ini0(2315);
    }

    public OwnerClickListener2(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
