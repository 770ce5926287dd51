/*
 * Kotlin Function0 tied to a CommonReaderActivity; its native invoke takes no arguments and, since
 * the interface is raw, returns Object.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import kotlin.jvm.functions.Function0;

public final class ReaderFunction implements Function0 {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(2157);
    }

    public ReaderFunction(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
