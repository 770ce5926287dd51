/*
 * Declares an empty final class with nothing beyond the default constructor.
 */
package app.barcode;

public final class RemoteModelDownloadStatus {
}
