package com.altatro.dict;

/**
 * The old code's name for R.drawable: shares its fields.
 */
public class DrawableRes extends R.drawable {
}
