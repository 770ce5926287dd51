package com.altatro.epubkit.model;

/** A highlight or note the reader script made: its text, colour, note and when it was added. */
public class FoliateCustomizeItem implements FoliateSyncIdBase {
    private String sync_id;
    private String cfi;
    private String text;
    private String anno_color;
    private String anno_note;
    private long add_time;

    @Override
    public String getSync_id() {
        return sync_id;
    }

    @Override
    public String getCfi() {
        return cfi;
    }

    public String getText() {
        return text;
    }

    public String getAnno_color() {
        return anno_color;
    }

    public String getAnno_note() {
        return anno_note;
    }

    public long getAdd_time() {
        return add_time;
    }
}
