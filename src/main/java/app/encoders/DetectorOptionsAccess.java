/*
 * Empty final type filling the second parameter of the DetectorOptions constructor.
 */
package app.encoders;

public final class DetectorOptionsAccess {}
