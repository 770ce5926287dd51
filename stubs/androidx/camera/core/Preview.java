// Stand-in for CameraX's Preview (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.core;

public class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static class Builder extends UseCase.Builder<Builder, Preview> {
        public Preview build() {
            return new Preview();
        }
    }
}
