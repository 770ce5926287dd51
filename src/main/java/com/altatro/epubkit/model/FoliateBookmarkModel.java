package com.altatro.epubkit.model;

/** A bookmark the reader script keeps: its section, its text and where it stands (CFI). */
public class FoliateBookmarkModel extends BookMarkWrapper implements FoliateSyncIdBase {
    private String sync_id;
    private String cfi;
    private String text;
    private int section;

    public FoliateBookmarkModel() {
        super(null, null);
    }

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

    public int getSection() {
        return section;
    }
}
