package com.altatro.dict;

/**
 * The old code's name for R.id: shares its fields.
 */
public class IdRes extends R.id {
}
