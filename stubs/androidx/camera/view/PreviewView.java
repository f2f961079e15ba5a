// Stand-in for androidx.camera.view.PreviewView (CameraX is not served here): the view that shows the
// camera; with no device camera it stays a plain black view.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/** Shows the preview of the controller's camera. */
public class PreviewView extends FrameLayout {
    private LifecycleCameraController controller;
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    public PreviewView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setController(LifecycleCameraController controller) {
        this.controller = controller;
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    /** How the preview is rendered. */
    public enum ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }
}
