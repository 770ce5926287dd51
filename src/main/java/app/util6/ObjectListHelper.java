/*
 * Builds a list of exactly five objects, in argument order, by passing them as one array to
 * Kotlin's listOf.
 */
package app.util6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ObjectListHelper {
    public static List listOf(Object o1, Object o2, Object o3, Object o4, Object o5) {
        return CollectionsKt.listOf(new Object[]{o1, o2, o3, o4, o5});
    }
}
