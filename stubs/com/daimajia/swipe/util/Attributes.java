// Stand-in for AndroidSwipeLayout (daimajia), which no registry serves: the open-item modes of a swipe adapter.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
