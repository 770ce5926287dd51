/*
 * Lists three caching strategies and fixes HASH_MAP as the default. The default is reachable both
 * through the static getDefaultType and through the Companion object, which forwards to it.
 * getEntries returns a list built once from values().
 */
package app.cache;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    /**
     * Built at class load from values(), so its order is the declaration order: SPARSE_ARRAY,
     * HASH_MAP, NO_CACHE.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final CacheType.Companion Companion = new CacheType.Companion(null);
    @NotNull
    private static final CacheType defaultType = HASH_MAP;

    @NotNull
    public static EnumEntries<CacheType> getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final CacheType getDefaultType() {
            return CacheType.getDefaultType();
        }
    }

    public static final CacheType getDefaultType() {
        return defaultType;
    }
}
