// Stand-in for androidx.camera.core.ImageAnalysis (CameraX is not served here): only its Analyzer.
package androidx.camera.core;

/** Frame analysis of the camera. */
public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    /** Receives each camera frame. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
