/*
 * Holds one public Cursor field, which neither constructor assigns, so it starts null.
 */
package com.google.android.gms.dynamite;

import android.database.Cursor;

final class OooOo00 {
    public Cursor ʻ;

    OooOo00(app.dynamite.UnusedMarker marker) {
    }

    private OooOo00() {
    }
}
