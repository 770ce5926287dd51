package com.altatro.epubkit.model.event;

/** A sync finished; the open reader refreshes the book's user data. */
public class SyncEvent {
}
