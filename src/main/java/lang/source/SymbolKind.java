/*
 * Two kinds of symbol: a package or a classifier.
 */
package lang.source;

public enum SymbolKind {
    PACKAGE,
    CLASSIFIER
}
