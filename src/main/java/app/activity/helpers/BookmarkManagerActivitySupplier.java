/*
 * Wraps one BookmarkManagerActivity as a Kotlin zero-argument function; invoke runs in native code
 * and returns an untyped Object that callers must cast.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkManagerActivity;

import kotlin.jvm.functions.Function0;

public final class BookmarkManagerActivitySupplier implements Function0 {

    public final BookmarkManagerActivity activity;

    static {
        // Runs once at class initialization, before any instance is built or invoke runs.
        NativeUtil.classes3Ini0(1563);
    }

    public BookmarkManagerActivitySupplier(BookmarkManagerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
