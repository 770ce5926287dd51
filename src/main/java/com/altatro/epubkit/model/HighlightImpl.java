/*
 * Holds one highlight as a mutable bean that Java serialization can carry whole except its Foliate
 * item. The sqlite tables fill it from rows, and ReaderObsoleteAnnotation.Companion.from copies
 * its fields for the reader script. Each instance starts with its own random UUID, which setUUID
 * overwrites when an existing highlight is loaded.
 */
package com.altatro.epubkit.model;

import java.io.Serializable;
import java.util.UUID;

/**
 * A highlight of the reader's own database (rangy range, text, colour type, note), or one that stands for an
 * annotation the reader script keeps (foliateCustomizeItem).
 */
public class HighlightImpl implements HighLight, Serializable {
    /**
     * The fully qualified class name, a fixed string key.
     */
    public static final String INTENT = HighlightImpl.class.getName();

    /**
     * A fresh random id per instance, so a new highlight is unique before it is stored.
     */
    private String uuid = UUID.randomUUID().toString();
    private String bookId;
    private int section;
    private String content;
    private String type;
    private String rangy;
    private String note;
    /**
     * Boxed, so it reads null until setDate has been called; setDate takes a primitive, so it
     * can't put null back.
     */
    private Long date;
    private int startOffset;
    private int endOffset;
    /**
     * Transient: Java serialization skips it, so a deserialized copy has it null.
     */
    private transient FoliateCustomizeItem foliateCustomizeItem;
    private boolean migrate;

    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRangy() {
        return rangy;
    }

    public void setRangy(String rangy) {
        this.rangy = rangy;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public FoliateCustomizeItem getFoliateCustomizeItem() {
        return foliateCustomizeItem;
    }

    public void setFoliateCustomizeItem(FoliateCustomizeItem foliateCustomizeItem) {
        this.foliateCustomizeItem = foliateCustomizeItem;
    }

    public boolean isMigrate() {
        return migrate;
    }
}
