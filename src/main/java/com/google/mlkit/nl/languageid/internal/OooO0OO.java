package com.google.mlkit.nl.languageid.internal;

import app.logging.EventWriter;

/** Renamed copy of ML Kit language identification's log source: gives the event that LanguageIdLogger sends. */
public interface OooO0OO {
    EventWriter ʻ();
}
