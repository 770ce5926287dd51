package app.barcode;

/** A failure of the app installation's id handling. */
class InstallationException extends Exception {
  InstallationException(String message) {
    super(message);
  }

  InstallationException(String message, Throwable cause) {
    super(message, cause);
  }
}
