/*
 * Compose content for the redirect-wallet route that forwards the view model, controller, wallet
 * and all callbacks unchanged to a portrait or a landscape layout. Both layouts get the same
 * arguments in the same order, so the variant alone decides which one is composed, and each pass
 * is skipped when the composer reports that nothing changed.
 */
package unnamed;

import com.reown.android.internal.common.modal.data.model.Wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Content lambdas of RedirectWalletScreen; the variant selects which layout is composed.
public final class RedirectWalletContentLambda implements Function2 {
    /**
     * 0 composes the portrait layout; any other value composes the landscape one.
     */
    public final int variant;
    public final RedirectWalletViewModel viewModel;
    public final TabType controller;
    public final Function1 onWalletSelected;
    public final Wallet wallet;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    /**
     * Stores the captured values so every invoke passes the same references to the chosen layout.
     */
    public RedirectWalletContentLambda(RedirectWalletViewModel viewModel, TabType controller, Function1 onWalletSelected, Wallet wallet, Function0 onBack, Function0 onRetry, Function0 onCancel, Function0 onDismiss, int variant) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.onWalletSelected = onWalletSelected;
        this.wallet = wallet;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // When the low two bits of the change flags equal 2 nothing changed, so the body
                // may be skipped and the composer jumps to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1508529446, intValue, -1, "com.reown.appkit.ui.routes.connect.redirect.RedirectWalletScreen.<anonymous> (RedirectWalletScreen.kt:145)");
                    }

                    // The view model's $stable value is the only change flag handed to the layout.
                    int stable = RedirectWalletViewModel.$stable;
                    RedirectContents.RedirectContentPortrait(this.viewModel, this.controller, this.onWalletSelected, this.wallet, this.onBack, this.onRetry, this.onCancel, this.onDismiss, composer, stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the layout composed earlier without calling it again.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(703886491, intValue, -1, "com.reown.appkit.ui.routes.connect.redirect.RedirectWalletScreen.<anonymous> (RedirectWalletScreen.kt:146)");
                    }

                    int stable = RedirectWalletViewModel.$stable;
                    // Same argument order as the portrait call; only the callee differs.
                    RedirectContents.RedirectContentLandscape(this.viewModel, this.controller, this.onWalletSelected, this.wallet, this.onBack, this.onRetry, this.onCancel, this.onDismiss, composer, stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
