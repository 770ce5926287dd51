// Stand-in for CameraX's MeteringPoint (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.core;

public class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
