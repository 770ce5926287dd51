/*
 * Abstract ItemTransformer that adds nothing; subclasses must still implement transform.
 */
package app.list.model;

public abstract class BaseItemTransformer implements ItemTransformer {
}
