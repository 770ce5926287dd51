/*
 * Runtime-visible annotation that selects a CacheType, which is HASH_MAP unless one is given.
 */
package app.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cached {
    CacheType cache() default CacheType.HASH_MAP;
}
