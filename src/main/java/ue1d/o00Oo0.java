package ue1d;

/** Renamed copy of an event bus's ThreadMode: the thread a subscriber method is called on. */
public enum o00Oo0 {
    /** On the thread that posts. */
    POSTING,
    /** On the main thread. */
    MAIN
}
