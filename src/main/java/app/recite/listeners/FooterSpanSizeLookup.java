/*
 * GridLayoutManager span-size lookup built from a FooterLoadAdapter and the grid's layout manager;
 * the native getSpanSize() returns the number of spans for a given adapter position.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.GridLayoutManager;

class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FooterLoadAdapter footerAdapter;
    final GridLayoutManager manager;

    static {
        NativeUtil.classes3Ini0(2257);
    }

    FooterSpanSizeLookup(FooterLoadAdapter footerLoadAdapter, GridLayoutManager gridLayoutManager) {
        this.footerAdapter = footerLoadAdapter;
        this.manager = gridLayoutManager;
    }

    @Override
    public native int getSpanSize(int i);
}
