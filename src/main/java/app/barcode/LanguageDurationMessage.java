package app.barcode;

/** A logging message that only its encoder names; it carries no fields here. */
public final class LanguageDurationMessage {
}
