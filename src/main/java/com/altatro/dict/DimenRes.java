package com.altatro.dict;

/**
 * The old code's name for R.dimen: shares its fields.
 */
public class DimenRes extends R.dimen {
}
