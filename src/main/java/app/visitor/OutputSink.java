/*
 * Accepts output entries, ints and data blocks, and exposes the OutputBuffer behind them.
 */
package app.visitor;

import model.DataBlock;
import model.OutputBuffer;
import model.OutputEntry;

public interface OutputSink {
    public void write(OutputEntry entry);

    public void writeInt(int i);

    public void writeBlock(DataBlock block);

    public OutputBuffer getBuffer();
}
