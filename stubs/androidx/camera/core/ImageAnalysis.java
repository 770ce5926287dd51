// Stand-in for CameraX's ImageAnalysis (CameraX is not served by the registry); a camera is a device: no real camera here, only what the app calls.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
    }

    public static class Builder extends UseCase.Builder<Builder, ImageAnalysis> {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
