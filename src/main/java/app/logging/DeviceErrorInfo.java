package app.logging;

/**
 * DeviceErrorInfoEncoder casts to this type. It declares no fields.
 */
public final class DeviceErrorInfo {}
