/*
 * Marks a WrappedValueList as RandomAccess; it adds no behavior and passes the multimap, key, list
 * and ancestor straight to its parent.
 */
package ai.metrics.encoding;

import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

final class WrappedRandomAccessList extends WrappedValueList implements RandomAccess {
    WrappedRandomAccessList(MapBasedMultimap multimap, Object obj, @CheckForNull List list, WrappedValues ancestor) {
        super(multimap, obj, list, ancestor);
    }
}
