package com.altatro.epubkit.model.event;

/** The book's user data changed elsewhere; the open reader may reload it. */
public class ReloadDataEvent {
}
