package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoBrowserActivity;

import kotlin.jvm.functions.Function0;

/**
 * Function0 bound to one OblaNoBrowserActivity; invoke is native and callers cast its
 * Object result.
 */
public final class OblaNoBrowserActivitySupplier implements Function0 {

    public final OblaNoBrowserActivity activity;

    static {
        NativeUtil.classes3Ini0(1897);
    }

    public OblaNoBrowserActivitySupplier(OblaNoBrowserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
