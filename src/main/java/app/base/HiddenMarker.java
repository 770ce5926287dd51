/*
 * An empty interface visible only inside the app.base package.
 */
package app.base;

interface HiddenMarker {
}
