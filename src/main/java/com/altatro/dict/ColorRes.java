package com.altatro.dict;

/**
 * The old code's name for R.color: shares its fields.
 */
public class ColorRes extends R.color {
}
