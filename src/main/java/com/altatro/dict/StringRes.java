package com.altatro.dict;

/**
 * The old code's name for R.string: shares its fields.
 */
public class StringRes extends R.string {
}
