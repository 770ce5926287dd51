package com.altatro.dict;

/**
 * The old code's name for R.layout: shares its fields.
 */
public class LayoutRes extends R.layout {
}
