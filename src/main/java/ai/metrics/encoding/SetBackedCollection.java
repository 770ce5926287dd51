/*
 * Collection with an extra asSet method that returns a Set.
 */
package ai.metrics.encoding;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set asSet();
}
