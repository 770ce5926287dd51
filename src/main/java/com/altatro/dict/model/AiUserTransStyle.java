/*
 * Builds a user translation style: the constructor first sets the inherited lang field from a
 * string resource, then calls the native setType override.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

public class AiUserTransStyle extends AiTransComplexStyle {

    static {
        NativeUtil.classes3Ini0(1260);
    }

    public AiUserTransStyle() {
        lang = JniApi.getAppContext().getString(R.string.user_trans_default_lang);
        setType();
    }

    @Override
    public native void setType();
}
