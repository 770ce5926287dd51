/*
 * Installation error whose one-argument constructor supplies a fixed message, while the
 * two-argument one passes message and cause through.
 */
package app.barcode;

final class MissingInstanceIdException extends InstallationException {
  public MissingInstanceIdException(String message) {
    super("Fetch failed: Firebase instance id is null.");
  }

  public MissingInstanceIdException(String message, Throwable cause) {
    super(message, cause);
  }
}
