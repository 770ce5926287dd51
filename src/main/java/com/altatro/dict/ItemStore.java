package com.altatro.dict;

/**
 * The items the item management screen lists; the screen's native code fills and saves them.
 */
public class ItemStore {
    public static class Item {
    }
}
