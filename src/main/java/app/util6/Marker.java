/*
 * Declares an element-less annotation, usable only as a bare marker.
 */
package app.util6;

public @interface Marker
{
}
