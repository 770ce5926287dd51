/*
 * Builder with fixed column names whose two row-adding methods always throw
 * UnsupportedOperationException, so it never holds rows; DataHolder keeps one with no columns as
 * its shared empty builder.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;

import java.util.HashMap;

final class OooO0OO extends DataHolder.OooO00o {

    OooO0OO(String[] columnNames, String unused) {
        super(columnNames, null, null);
    }

    @Override
    public final DataHolder.OooO00o ʽ(ContentValues contentValues) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }

    @Override
    public final DataHolder.OooO00o ʾ(HashMap map) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }
}
