/*
 * Adds seek by int position and end to ActivityChecker.
 */
package app.collection;

import function.ActivityChecker;

public interface SeekableIterator<T, V> extends ActivityChecker<T> {
   void seek(int position);

   V end();
}
