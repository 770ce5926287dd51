package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.listeners.ExportListener;

import java.util.ArrayList;

/**
 * Holds an ExportListener and five raw ArrayLists for a native run(). The lists are stored by
 * reference, not copied, so a caller that edits them after construction changes what run() sees.
 */
public final class ListExportTask implements Runnable {
    public final ExportListener exporter;
    public final ArrayList wordList;
    public final ArrayList phraseList;
    public final ArrayList sentenceList;
    public final ArrayList noteList;
    public final ArrayList tagList;

    static {
        NativeUtil.classes3Ini0(1347);
    }

    /**
     * Parameter order matches field order: words, phrases, sentences, notes, tags. Because the
     * lists are raw, their element types go unchecked.
     */
    public ListExportTask(ExportListener exportListener, ArrayList words,
                   ArrayList phrases, ArrayList sentences,
                   ArrayList notes, ArrayList tags) {
        exporter = exportListener;
        wordList = words;
        phraseList = phrases;
        sentenceList = sentences;
        noteList = notes;
        tagList = tags;
    }

    @Override
    public final native void run();
}
