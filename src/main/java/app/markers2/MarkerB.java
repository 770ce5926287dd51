/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package app.markers2;

public final class MarkerB {

}
