package app.barcode;

/** The kind of remote model that a logged download or load was for. */
public enum ConfigData {
  TYPE_UNKNOWN,
  BASE_TRANSLATE,
  BASE_DIGITAL_INK,
  CUSTOM
}
