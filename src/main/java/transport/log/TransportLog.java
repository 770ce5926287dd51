/*
 * Each entry point builds the prefixed tag and, in the formatted variants, runs String.format,
 * then discards both results, so nothing is written. A format string that does not match its
 * arguments can still throw IllegalFormatException.
 */
package transport.log;

/**
 * Logging entry points whose output is stripped; only the tag prefix and the message formatting
 * are still evaluated.
 */
public final class TransportLog {

  private TransportLog() {}

  public static void logMessage(String tag, String message) {
    prefixTag(tag);
  }

  public static void logFormatted(String tag, String format, Object arg) {
    prefixTag(tag);
    String.format(format, arg);
  }

  public static void logFormattedPair(String tag, String format, Object arg1, Object arg2) {
    prefixTag(tag);
    String.format(format, arg1, arg2);
  }

  public static void logFormattedVarargs(String tag, String format, Object... arg) {
    prefixTag(tag);
    String.format(format, arg);
  }

  public static void logError(String tag, String message, Throwable t) {
    prefixTag(tag);
  }

  private static String prefixTag(String tag) {
    // For example, the tag "Upload" gives "TransportRuntime.Upload", and a null tag gives
    // "TransportRuntime.null".
    return "TransportRuntime" + "." + tag;
  }
  public static void logWarning(String tag, String message) {
    prefixTag(tag);
  }

  public static void logWarningFormatted(String tag, String format, Object arg) {
    prefixTag(tag);
    String.format(format, arg);
  }

}
