/*
 * Public base class whose package-private constructor limits subclasses to this package.
 */
package app.logging;

public class ListBuilderBase {
    ListBuilderBase() {
    }
}
