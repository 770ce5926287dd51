/*
 * Package-private interface with no members; implementing it adds no methods.
 */
package app.list.model;

interface Marker {
}
