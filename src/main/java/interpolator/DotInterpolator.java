package interpolator;

import android.animation.TimeInterpolator;

/**
 * Bounce curve of one progress dot: out and back during the first fraction of the cycle, then
 * at rest until the cycle restarts.
 */
public class DotInterpolator implements TimeInterpolator {
    private final float fraction;

    public DotInterpolator(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getInterpolation(float input) {
        return input < fraction ? (float) Math.sin(Math.PI * input / fraction) : 0f;
    }
}
