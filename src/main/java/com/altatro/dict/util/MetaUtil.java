package com.altatro.dict.util;

import java.util.HashMap;

/** The meta map that links a saved sentence to its source ("ting", "dict" or "daily" entry). */
public class MetaUtil {

    public static HashMap<String, Object> newMetaMap() {
        return new HashMap<>();
    }
}
