/*
 * Package-private class with no members beyond those inherited from Object.
 */
package app.logging;

class EmptyBase {
}
