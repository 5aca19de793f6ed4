/*
 * Builds the splash screen's Compose UI: one instance wraps another in the app theme, and the
 * inner instance wires view-model state into navigation, the update-check effect, event handling,
 * the update-check UI and an update-status dialog. Navigation state is observed from LiveData
 * starting at the splash navigation value, while the main state is collected with lifecycle
 * awareness and read several times in one composition. Callbacks created here are cached in the
 * composer's remembered slots, so recompositions reuse them until the activity instance changes.
 */
package unnamed;

import com.pelvevan.app.screens.splash.SplashActivity;
import com.pelvevan.app.screens.splash.SplashActivity.CheckAppUpdateEffect;
import com.pelvevan.app.screens.splash.SplashActivity.EventObserver;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

// Compose content of SplashActivity.onCreate: variant 0 renders the splash screen,
// any other variant wraps variant 0 in the app theme.
public final class SplashContentLambda implements Function2 {
    /**
     * Set once by the constructor; the wrapper always builds its inner instance with 0.
     */
    public final int variant;
    public final SplashActivity activity;

    public SplashContentLambda(SplashActivity activity, int i) {
        this.activity = activity;
        variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // When the low two bits of the change flags equal 2, no argument changed, so the
                // composer may skip the whole body and jump to the group end; the lowest bit is
                // passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1302079941, intValue, -1, "com.pelvevan.app.screens.splash.SplashActivity.onCreate.<anonymous>.<anonymous> (SplashActivity.kt:135)");
                    }

                    // The nav controller is remembered across recompositions and handed to
                    // NavigationComponent together with the observed navigation state.
                    NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                    SplashActivity activity = this.activity;
                    // SplashNavigation is the value used until the LiveData emits.
                    State navigationState = LiveDataAdapterKt.observeAsState(activity.getViewModel().navigation(), SplashMainViewModel.NavigationState.Splash.INSTANCE, composer, 48);
                    activity.NavigationComponent(navController, navigationState, composer, 0);
                    // The owner, minimum state and context are left at their defaults; the final 7
                    // sets one default bit for each of those three arguments.
                    State state = FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().state(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    // Each branch opens a replace group with its own key, so switching between
                    // pending and not pending swaps the group instead of reusing slots; the empty
                    // group in the else branch keeps that structure.
                    if (((SplashMainState) state.getValue()).isGoogleUpdateCheckPending()) {
                        composer.startReplaceGroup(1881498484);
                        SplashMainViewModel viewModel = activity.getViewModel();
                        // The effect is rebuilt only when the activity instance differs from the
                        // remembered one, or on first composition when the slot is still empty.
                        boolean effectChanged = composer.changedInstance(activity);
                        Object updateEffect = composer.rememberedValue();
                        if (effectChanged || updateEffect == Composer.Companion.getEmpty()) {
                            updateEffect = new CheckAppUpdateEffect(activity, null);
                            composer.updateRememberedValue(updateEffect);
                        }
                        // Keyed on the view model, so the effect restarts only when that instance
                        // changes.
                        EffectsKt.LaunchedEffect(viewModel, (Function2) updateEffect, composer, SplashMainViewModel.$stable);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1881639751);
                        composer.endReplaceGroup();
                    }

                    SharedFlow event = activity.getViewModel().event();
                    boolean observerChanged = composer.changedInstance(activity);
                    Object onEvent = composer.rememberedValue();
                    if (observerChanged || onEvent == Composer.Companion.getEmpty()) {
                        // A bound reference to the activity's onEvent, remembered like the update
                        // effect, so every event from the shared flow reaches the activity.
                        EventObserver eventObserver = new EventObserver(2, activity, SplashActivity.class, "onEvent", "onEvent(Lcom/pelvevan/app/screens/splash/main/SplashMainEvent;)V", 4);
                        composer.updateRememberedValue(eventObserver);
                        onEvent = eventObserver;
                    }

                    AppStrings.ObserveAsEvent(event, (Function2) onEvent, composer, 0);
                    boolean checkingForUpdate = ((SplashMainState) state.getValue()).isCheckingForUpdate();
                    Throwable error = ((SplashMainState) state.getValue()).getUpdateCheckError();
                    String errorMessage;
                    // Without an error the message stays null, and UpdateCheckUI receives it as
                    // is.
                    if (error != null) {
                        errorMessage = activity.getErrorMessageConverter().convert(error, activity);
                    } else {
                        errorMessage = null;
                    }

                    boolean retryChanged = composer.changedInstance(activity);
                    Object retry = composer.rememberedValue();
                    if (retryChanged || retry == Composer.Companion.getEmpty()) {
                        // Passed to UpdateCheckUI as its retry callback, cached by the same
                        // activity-instance rule.
                        retry = new SplashRetryLambda(activity, 1);
                        composer.updateRememberedValue(retry);
                    }

                    UpdateCheckKt.UpdateCheckUI(null, checkingForUpdate, errorMessage, (Function0) retry, composer, 0, 1);
                    // The dialog is considered only after checking has finished without an error;
                    // for example checking=false, error=null and a non-null status show it, while
                    // checking=true shows nothing whatever the status.
                    if (!((SplashMainState) state.getValue()).isCheckingForUpdate() && ((SplashMainState) state.getValue()).getUpdateCheckError() == null) {
                        composer.startReplaceGroup(-1463302724);
                        UpdateStatus updateStatus = ((SplashMainState) state.getValue()).getUpdateStatus();
                        if (updateStatus == null) {
                            composer.startReplaceGroup(1882255813);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1882255814);
                            Object onDismiss = composer.rememberedValue();
                            // Remembered with no key, so the same dismiss handler survives every
                            // recomposition at this position.
                            if (onDismiss == Composer.Companion.getEmpty()) {
                                onDismiss = new BoundedCounter(3);
                                composer.updateRememberedValue(onDismiss);
                            }

                            // Back press and outside taps do not close the dialog, and the
                            // platform default width is not applied.
                            DialogProperties properties = new DialogProperties(false, false, false);
                            // The dialog body is a remembered composable lambda built from the
                            // current status and the activity; 438 and 0 are the change and
                            // default flags passed to Dialog.
                            AndroidDialog_androidKt.Dialog((Function0) onDismiss, properties, (Function2) ComposableLambdaKt.rememberComposableLambda(666432546, true, new UpdateStatusContentLambda(7, updateStatus, activity), composer, 54), composer, 438, 0);
                            composer.endReplaceGroup();
                        }

                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1882797415);
                        composer.endReplaceGroup();
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the UI already emitted is kept.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-765728315, intValue, -1, "com.pelvevan.app.screens.splash.SplashActivity.onCreate.<anonymous> (SplashActivity.kt:134)");
                    }

                    // The key given here is the one variant 0 traces with; true marks the lambda
                    // as tracked, and 48 and 1 are the change and default flags for AppTheme,
                    // whose first argument stays null.
                    ThemeDefaults.AppTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1302079941, true, new SplashContentLambda(this.activity, 0), composer, 54), composer, 48, 1);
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
