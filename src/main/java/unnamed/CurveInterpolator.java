/*
 * Adapts an EasingCurve to Android's Interpolator by passing each animation fraction to the curve
 * and narrowing the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final EasingCurve curve;

    public CurveInterpolator(EasingCurve curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float factor) {
        return (float) this.curve.get(factor);
    }
}
