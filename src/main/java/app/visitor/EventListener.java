/*
 * Listener for a name string, a start Operand, and an invocation with ListUtils and Operand that
 * may throw ProcessingException.
 */
package app.visitor;

import errors.ProcessingException;

import model.ListUtils;
import model.Operand;

public interface EventListener {
    public void onName(String str);

    public void onInvoke(ListUtils file, Operand Object) throws ProcessingException;

    public void onStart(Operand Object);
}
