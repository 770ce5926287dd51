/*
 * Marker interface with no members of its own; it only extends o00Oo0.
 */
package app.markers;

import u6b5.o00Oo0;

public interface QuaternaryMarker extends o00Oo0 {
}
