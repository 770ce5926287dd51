package com.altatro.epubkit.model;

/** A font the user added, handed to the reader script inside its JSON configuration. */
public class FoliateCustomFontSource {
}
