package com.altatro.epubkit.model;

/** A highlight of a book; its broadcasts tell what happened to it. */
public interface HighLight {

    enum HighLightAction {
        NEW, DELETE, MODIFY
    }
}
