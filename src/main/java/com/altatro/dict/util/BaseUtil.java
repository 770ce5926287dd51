package com.altatro.dict.util;

/** Base of the older helpers whose methods the explanation pages call as a JavaScript interface. */
public abstract class BaseUtil {
}
