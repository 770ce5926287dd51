/*
 * Declares one method that maps an int index to another int index.
 */
package swipe.api;

public interface IndexResolver {
    int resolveIndex(int i);
}
