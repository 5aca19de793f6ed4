/*
 * Retry callback of the splash's update-check UI (variant 1): runs the start-up step that failed
 * again.
 */
package unnamed;

import com.pelvevan.app.screens.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashRetryLambda implements Function0 {
    public final SplashActivity activity;
    public final int variant;

    public SplashRetryLambda(SplashActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        activity.getViewModel().onRetryInitialize();
        return Unit.INSTANCE;
    }
}
