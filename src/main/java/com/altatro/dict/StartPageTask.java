/*
 * Runnable that carries a single DictStartPageContent for its native run(); the static block calls
 * NativeUtil.classes3Ini0 once when the class loads.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictStartPageContent;

public final class StartPageTask implements Runnable {
    public final DictStartPageContent content;

    static {
        NativeUtil.classes3Ini0(839);
    }

    public StartPageTask(DictStartPageContent content) {
        this.content = content;
    }

    @Override
    public final native void run();
}
