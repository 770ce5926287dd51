/*
 * Takes a JSON string result, or a failure code and exception, through native methods, keeping the
 * RecyclerView and activity given at construction in final fields.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResultCallback;

public final class ProductsJsonCallback implements ResultCallback<String> {
    final RecyclerView recyclerView;
    final EuMoreProductsIntroActivity activity;

    static {
        // Executes once at class initialization, before any instance.
        NativeUtil.classes3Ini0(2091);
    }

    ProductsJsonCallback(RecyclerView recyclerView, EuMoreProductsIntroActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(String jsonString);
}
