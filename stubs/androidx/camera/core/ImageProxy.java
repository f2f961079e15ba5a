// Stand-in for androidx.camera.core.ImageProxy (CameraX is not served here): one camera frame, of which
// only the luminance plane is kept.
package androidx.camera.core;

import java.nio.ByteBuffer;

/** A camera frame: its size and its planes (here the single luminance plane). */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    /** One plane of the frame. */
    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
