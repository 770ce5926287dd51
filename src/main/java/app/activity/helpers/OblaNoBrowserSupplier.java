package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoBrowserFragment;

import kotlin.jvm.functions.Function0;

/**
 * Function0 over one OblaNoBrowserFragment; invoke is native, and callers cast its Object
 * result.
 */
public final class OblaNoBrowserSupplier implements Function0 {

    public final OblaNoBrowserFragment fragment;

    static {
        NativeUtil.classes3Ini0(1813);
    }

    public OblaNoBrowserSupplier(OblaNoBrowserFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
