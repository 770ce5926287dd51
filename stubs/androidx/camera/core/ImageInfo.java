// Stand-in for CameraX's ImageInfo (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
