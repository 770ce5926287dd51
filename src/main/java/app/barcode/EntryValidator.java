package app.barcode;

final class EntryValidator {
  static void checkEntry(Object key, Object value) {
    // The key is checked first, so a null key with value 5 reports "null key in entry: null=5"
    // even before the value is looked at.
    if (key == null) {
      throw new NullPointerException(
          new StringBuilder(String.valueOf(value).length() + 27)
              .append("null key in entry: null=")
              .append(String.valueOf(value))
              .toString());
    }
    if (value != null) {
      return;
    }
    throw new NullPointerException(
        new StringBuilder(key.toString().length() + 25)
            .append("null value in entry: ")
            .append(key.toString())
            .append("=null")
            .toString());
  }
}
