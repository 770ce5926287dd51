package app.telemetry;

/** Pixel format of a logged input image. */
public enum ImageCategory {
    BITMAP,
    YUV_420_888,
    YV12,
    NV16,
    NV21,
    UNKNOWN_FORMAT
}
