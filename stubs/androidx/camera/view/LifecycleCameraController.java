// Stand-in for androidx.camera.view.LifecycleCameraController (CameraX is not served here; the camera
// is a device). Frames come from an image file: the path in the system property "camera.frame"
// (a run or test sets it), read anew for every frame while the bound lifecycle is resumed.
package androidx.camera.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

/** A camera bound to a lifecycle that hands each frame to the image analyzer. */
public class LifecycleCameraController {
    public static final String FRAME_PROPERTY = "camera.frame";
    private static final long FRAME_INTERVAL_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::deliverFrame;
    private Executor analyzerExecutor;
    private ImageAnalysis.Analyzer analyzer;
    private LifecycleOwner lifecycleOwner;

    /**
     * The context is ignored, whereas CameraX's controller uses it to get the camera provider.
     */
    public LifecycleCameraController(Context context) {
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    /**
     * Binding only schedules polling of the frame file every 100 ms, and no camera is opened.
     */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        handler.removeCallbacks(nextFrame);
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    private void deliverFrame() {
        Lifecycle.State state = lifecycleOwner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            return;
        }
        String path = System.getProperty(FRAME_PROPERTY);
        if (analyzer != null && path != null && state.isAtLeast(Lifecycle.State.RESUMED)) {
            ImageProxy frame = readFrame(new File(path));
            if (frame != null) {
                ImageAnalysis.Analyzer current = analyzer;
                analyzerExecutor.execute(() -> current.analyze(frame));
            }
        }
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    // The luminance of each pixel, as the Y plane of a YUV camera frame.
    private static ImageProxy readFrame(File file) {
        BufferedImage image;
        try {
            image = ImageIO.read(file);
        } catch (IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                luminance[y * width + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            @Override
            public int getRowStride() {
                return width;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(luminance);
            }
        };
        return new ImageProxy() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[] {plane};
            }

            @Override
            public void close() {
            }
        };
    }
}
