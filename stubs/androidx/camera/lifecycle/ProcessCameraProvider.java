// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCaseGroup;
import androidx.lifecycle.LifecycleOwner;

public class ProcessCameraProvider {
    public void unbindAll() {
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        return new Camera();
    }
}
