/*
 * Empty final type filling the second parameter of the DetectorResult constructor.
 */
package app.encoders;

public final class DetectorResultAccess {}
