// Stand-in for CameraX's CameraControl (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.core;

public class CameraControl {
    public void cancelFocusAndMetering() {
    }

    public void startFocusAndMetering(FocusMeteringAction action) {
    }
}
