/*
 * Routes ValueAnimator frames to one of four views or drawables. The kind chosen at construction
 * selects the target type and the update to apply, and the target is cast on every frame, so kind
 * and target must match or the cast fails with ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DefaultTimeBar timeBar = (DefaultTimeBar) target;
                int defaultBarHeight = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
                // The animated value must be a Float; it is stored as the scrubber scale, and only
                // the seek bounds area is invalidated, so the redraw is limited to that rectangle.
                timeBar.scrubberScale = (Float) valueAnimator.getAnimatedValue();
                timeBar.invalidate(timeBar.seekBounds);
                return;
            case 1:
                // Kinds 1 and 2 hand the animator to a helper that takes the matching target type.
                DeterminateDrawable.b((DeterminateDrawable) target, valueAnimator);
                return;
            case 2:
                DrawerLayoutUtils.a((DrawerView) target, valueAnimator);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here, so the target must then be a
                // ClippableRoundedCornerLayout.
                MaterialMainContainerBackHelper.b((ClippableRoundedCornerLayout) target, valueAnimator);
                return;
        }
    }
}
