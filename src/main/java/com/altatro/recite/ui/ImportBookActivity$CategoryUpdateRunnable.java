/*
 * A Runnable bound to one ImportBookActivity, passed in at construction; its run body is a native
 * method, so all its work is done there.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ImportBookActivity$CategoryUpdateRunnable implements Runnable
{
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(1405);
    }

    ImportBookActivity$CategoryUpdateRunnable(final ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run() ;
}
