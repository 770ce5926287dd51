// Stand-in for CameraX's Camera (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.core;

public class Camera {
    private final CameraControl cameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
