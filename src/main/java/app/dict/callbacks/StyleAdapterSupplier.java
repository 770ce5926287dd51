/*
 * Another Function0 over a StyleAdapter with the same fields and constructor as
 * StyleAdapterProvider; invoke is native and the NativeUtil.classes3Ini0 constant differs.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesLibActivity;

import kotlin.jvm.functions.Function0;

public final class StyleAdapterSupplier implements Function0 {
    public final TransStylesLibActivity.StyleAdapter adapter;

    @Override
    public final native Object invoke();

    static {
        NativeUtil.classes3Ini0(2614);
    }

    public StyleAdapterSupplier(TransStylesLibActivity.StyleAdapter styleAdapter) {
        this.adapter = styleAdapter;
    }
}
