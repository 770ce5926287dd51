package com.altatro.dict.activity;

/**
 * The host of the left menu: opens the page the user picked in it, with the data it hands on (null for none).
 */
public interface PathChangeListener {
    void onPageRequested(int page, String dataUri);
}
