// Stand-in for CameraX's UseCase (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.core;

public class UseCase {
    public static class Builder<B extends Builder<B, U>, U extends UseCase> {
        public B setTargetAspectRatio(int ratio) {
            return (B) this;
        }

        public B setTargetRotation(int rotation) {
            return (B) this;
        }
    }
}
