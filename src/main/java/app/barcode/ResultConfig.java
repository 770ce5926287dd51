package app.barcode;

/** The configuration that a ResultBuilder is given. */
public final class ResultConfig {
}
