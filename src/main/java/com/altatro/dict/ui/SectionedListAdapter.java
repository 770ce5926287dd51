/*
 * Flattens a sectioned data source into one list for an AdapterView. Each section takes one
 * position for its header and one for each of its rows, and getItem maps a flat position back to a
 * section and row by walking the sections in order. getView and the click listener both rely on
 * that mapping, so the data source is asked for its counts on every call and must be set before
 * the adapter is used.
 */
package com.altatro.dict.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * A list in sections: each section is its header view followed by its rows, all given by the data source, which
 * also hears the clicks on rows.
 */
public class SectionedListAdapter extends BaseAdapter {

    public interface DataSource {
        int getSectionCount();

        int getRowCount(int section);

        View getRowView(SectionPosition sectionPosition);

        View getHeaderView(int section);

        void onRowClick(SectionPosition sectionPosition);
    }

    /**
     * A row of a section; row -1 is the section's header.
     */
    public static class SectionPosition {
        public final int section;
        public final int row;

        public SectionPosition(int section, int row) {
            this.section = section;
            this.row = row;
        }
    }

    public DataSource dataSource;

    /**
     * Header clicks (row -1) and positions past the end are dropped; only real rows reach the data
     * source.
     */
    public final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SectionPosition sectionPosition = position < getCount() ? getItem(position) : null;
            if (sectionPosition != null && sectionPosition.row >= 0) {
                dataSource.onRowClick(sectionPosition);
            }
        }
    };

    @Override
    public int getCount() {
        int count = 0;
        // Example: sections with 3 and 0 rows give (1+3)+(1+0)=5 positions.
        for (int section = 0; section < dataSource.getSectionCount(); section++) {
            count += 1 + dataSource.getRowCount(section);
        }
        return count;
    }

    @Override
    public SectionPosition getItem(int position) {
        for (int section = 0; section < dataSource.getSectionCount(); section++) {
            int size = 1 + dataSource.getRowCount(section);
            // With sections of 3 and 0 rows, position 2 gives section 0 row 1. Position 4 skips
            // the first section's 4 positions and gives section 1 row -1, its header. A position
            // past the end gives null.
            if (position < size) {
                return new SectionPosition(section, position - 1);
            }
            position -= size;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectionPosition sectionPosition = getItem(position);
        // convertView is not passed on; the data source supplies every view.
        return sectionPosition.row < 0 ? dataSource.getHeaderView(sectionPosition.section)
                : dataSource.getRowView(sectionPosition);
    }
}
