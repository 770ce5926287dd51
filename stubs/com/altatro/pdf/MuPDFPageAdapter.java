// Stand-in for the MuPDF viewer library (a native PDF renderer that no registry serves): see the class comment.
package com.altatro.pdf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** Stand-in for MuPDF viewer's page adapter: one blank page view a page of the core. */
public class MuPDFPageAdapter extends BaseAdapter {
    private final MuPDFCore core;

    public MuPDFPageAdapter(Context context, MuPDFCore core, PageView.onActionMenuListener listener) {
        this.core = core;
    }

    @Override
    public int getCount() {
        return core.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new MuPDFPageView(parent.getContext());
    }
}
