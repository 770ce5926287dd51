package app.telemetry;

/** Kinds of vision events that VisionLogger logs, each at most once every 30 seconds. */
public enum EventType {
    INPUT_IMAGE_CONSTRUCTION,
    ODML_IMAGE
}
