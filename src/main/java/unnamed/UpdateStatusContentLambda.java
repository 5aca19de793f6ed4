/*
 * Compose content of the splash's update dialog (variant 7): the update prompt for the given
 * status, whose buttons report to the splash view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateStatusContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public UpdateStatusContentLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            SplashActivity activity = (SplashActivity) second;
            Function1 onAction = action -> {
                activity.getViewModel().onAction((SplashAction) action);
                return Unit.INSTANCE;
            };
            // The modifier keeps its default: bit 1 of the default flags.
            AppUpdateScreenKt.UpdateAppUI(null, (UpdateStatus) first, onAction, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
