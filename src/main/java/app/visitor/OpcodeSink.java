/*
 * Accepts tokens, int indexes, and ListUtils and Operand operations, where only writeOp may throw
 * ProcessingException.
 */
package app.visitor;

import errors.ProcessingException;

import model.ListUtils;
import model.Operand;
import model.Token;

public interface OpcodeSink {
    public void writeToken(Token token);

    public void writeOp(ListUtils file, Operand Object) throws ProcessingException;

    public void writeIndex(int i);
}
