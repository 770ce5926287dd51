/*
 * Handles a drawer closing for one reader activity given at construction; because it extends
 * SimpleDrawerListener, only onDrawerClosed is overridden and the other drawer events keep their
 * empty default handlers.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.drawerlayout.widget.DrawerLayout;

public final class CommonReaderActivity$DrawerCloseListener extends DrawerLayout.SimpleDrawerListener
{
    final CommonReaderActivity val$activity;

    static {
        NativeUtil.classes3Ini0(234);
    }

    @Override
    public native void onDrawerClosed(View view);
    
    CommonReaderActivity$DrawerCloseListener(final CommonReaderActivity val$activity) {
        super();
        this.val$activity = val$activity;
    }
}
