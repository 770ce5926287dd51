/*
 * Runnable that pairs a DictApi.StartPageCallback with a DictStartPageContent; run() is native,
 * and the static block calls NativeUtil.classes3Ini0 once when the class loads.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictStartPageContent;

public final class PageContentTask implements Runnable {
    public final DictApi.StartPageCallback listener;
    public final DictStartPageContent content;

    static {
        NativeUtil.classes3Ini0(1066);
    }

    public PageContentTask(DictApi.StartPageCallback listener, DictStartPageContent content) {
        this.listener = listener;
        this.content = content;
    }

    @Override
    public final native void run();
}
