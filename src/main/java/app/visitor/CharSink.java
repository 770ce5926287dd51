/*
 * Receives single characters, escape characters, Slot values and ListUtils references, one per
 * call.
 */
package app.visitor;

import model.ListUtils;
import model.Slot;

public interface CharSink {
    public void writeChar(char c);

    public void writeSlot(Slot slot);

    public void writeEscape(char c);

    public void writeRef(ListUtils file);
}
