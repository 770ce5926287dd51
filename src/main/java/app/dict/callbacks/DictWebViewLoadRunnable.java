/*
 * Runnable capturing a DictCommonWebViewActivity, a boolean and three Strings; run is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewLoadRunnable implements Runnable {
    public final DictCommonWebViewActivity activity;
    /**
     * Constructor arguments map in order: z to flag, then str, str2 and str3 to firstValue,
     * secondValue and thirdValue; swapping the Strings at a call site silently swaps these fields.
     */
    public final boolean flag;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2603);
    }

    public DictWebViewLoadRunnable(DictCommonWebViewActivity dictCommonWebViewActivity, boolean z, String str, String str2, String str3) {
        this.activity = dictCommonWebViewActivity;
        this.flag = z;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }
}
