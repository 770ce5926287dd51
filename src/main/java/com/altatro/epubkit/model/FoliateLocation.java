package com.altatro.epubkit.model;

/** Where a table-of-contents entry stands in the book, as the Foliate reader script reports it. */
public class FoliateLocation {
}
