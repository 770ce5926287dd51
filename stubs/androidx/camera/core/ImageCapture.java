// Stand-in for CameraX's ImageCapture (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.core;

public class ImageCapture extends UseCase {
    public static class Builder extends UseCase.Builder<Builder, ImageCapture> {
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
