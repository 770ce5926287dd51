package com.daimajia.swipe.util;

/** Stand-in for AndroidSwipeLayout's Attributes (not served): the open-item modes of a swipe adapter. */
public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
