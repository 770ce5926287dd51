package com.altatro.recite.model;

/** A word book the user uploads: its words, and the rows the import screen offers to pick them from. */
public class UpLoadBook {

    /** A word of the book. */
    public static class Word {
    }

    /** A row of the import list, ticked or not. */
    public static class SimpleModel {
        public boolean isChecked;
    }
}
