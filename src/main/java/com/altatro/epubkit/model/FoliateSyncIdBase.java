package com.altatro.epubkit.model;

/** An item the reader script keeps in the book's user data: its sync id and where it stands (CFI). */
public interface FoliateSyncIdBase {
    String getSync_id();

    String getCfi();
}
