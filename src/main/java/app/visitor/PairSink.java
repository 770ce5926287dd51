/*
 * Receives an int size and pairs of ListUtils and PairValue.
 */
package app.visitor;

import model.ListUtils;
import model.PairValue;

public interface PairSink {
    public void writeSize(int i);

    public void writePair(ListUtils file, PairValue pairValue);
}
