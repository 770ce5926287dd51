package com.altatro.dict;

/**
 * The old code's name for R.array: shares its fields.
 */
public class ArrayRes extends R.array {
}
