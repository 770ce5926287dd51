/*
 * Declares a public base class whose package-private constructor limits construction and
 * subclassing to this package.
 */
package app.telemetry;

public class RecordBase {
    RecordBase() {}
}
