/*
 * ListMultimapImpl subclass whose only member passes its map to the parent constructor.
 */
package ai.metrics.encoding;

import java.util.Map;

class MapBackedIterator extends ListMultimapImpl {
    MapBackedIterator(Map map) {
        super(map);
    }
}
