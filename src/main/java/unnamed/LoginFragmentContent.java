/*
 * Builds the login UI for a LoginFragment as a two-level composable. The default branch wraps a
 * second instance of this class in the app theme, and branch 0 renders the screen itself. Branch 0
 * reads the fragment's view model state and keyboard LiveData and passes them, with a remembered
 * action callback, to LoginScreen. It then starts a one-time password retrieval effect and routes
 * the view model's event flow to a coroutine that can change a saveable boolean, and that boolean
 * decides whether ReownLoginScreen is composed. Remembered objects sit in composer slots, so the
 * order in which they are created must stay the same between recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;

import com.pelvevan.app.screens.auth.login.ActionDispatcher;
import com.pelvevan.app.screens.auth.login.LoginFragment;
import com.pelvevan.app.screens.auth.login.LoginScreenKt;
import com.pelvevan.app.screens.auth.login.LoginViewModel;
import com.pelvevan.app.screens.auth.login.PasswordRetrievalCoroutine;
import com.pelvevan.app.screens.auth.login.WebOAuthCoroutine;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class LoginFragmentContent implements Function2 {
    /**
     * Selects which body invoke runs: 0 renders the login content, and every other value renders
     * the themed wrapper.
     */
    public final int switchId;
    public final LoginFragment fragment;

    public LoginFragmentContent(LoginFragment loginFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean shouldExecute = true;
        int id = this.switchId;
        LoginFragment loginFragment = this.fragment;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // The low two bits of the flags equal 2 when the caller reports nothing changed,
                // and only then may shouldExecute return false; the whole body is then skipped
                // with skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) == 2 ? false : shouldExecute, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-403676673, intValue, -1, "com.pelvevan.app.screens.auth.login.LoginFragment.initView.<anonymous>.<anonymous>.<anonymous> (LoginFragment.kt:61)");
                    }
                    // Collection follows the lifecycle through collectAsStateWithLifecycle with
                    // its default owner, state and context, and the five getValue calls below each
                    // read the current LoginState.
                    State collectAsStateWithLifecycle = LifecycleComposeKt.collectAsStateWithLifecycle(loginFragment.getViewModel().state(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    // Keyboard visibility starts as false until the LiveData emits, so the first
                    // composition already has a value.
                    State observeAsState = LiveDataStateKt.observeAsState(loginFragment.getViewModel().getKeyboardListener(), Boolean.FALSE, composer, 48);
                    CredentialsSaver.SaveWithCredentialsManager(loginFragment.getViewModel(), composer, LoginViewModel.$stable);
                    String login = ((LoginState) collectAsStateWithLifecycle.getValue()).getLogin();
                    boolean loading = ((LoginState) collectAsStateWithLifecycle.getValue()).getLoading();
                    String password = ((LoginState) collectAsStateWithLifecycle.getValue()).getPassword();
                    ValidationResult<ValidationError> loginValidationResult = ((LoginState) collectAsStateWithLifecycle.getValue()).getLoginValidationResult();
                    ValidationResult<ValidationError> passwordValidationResult = ((LoginState) collectAsStateWithLifecycle.getValue()).getPasswordValidationResult();
                    Boolean bool = (Boolean) observeAsState.getValue();
                    // Acts as a null check: a null observed value fails here with
                    // NullPointerException.
                    bool.getClass();
                    boolean booleanValue = bool.booleanValue();
                    boolean showReownLogin = ((ReownLoginState) loginFragment.koinLazy.getValue()).getShowReownLogin();
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The dispatcher is rebuilt only when the view model instance changes or the
                    // slot is empty, so LoginScreen keeps getting the same callback object, bound
                    // to the view model and its onAction method by name.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionDispatcher(1, viewModel, LoginViewModel.class, "onAction", "onAction(Lcom/pelvevan/app/screens/auth/login/LoginAction;)V", 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LoginScreenKt.LoginScreen(login, password, loading, booleanValue, showReownLogin, loginValidationResult, passwordValidationResult, "login_password_required", (Function1) (ActionCallback) rememberedValue, composer, 12582912);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Unit unit = Unit.INSTANCE;
                    boolean changedInstance2 = composer.changedInstance(context) | composer.changedInstance(loginFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Keyed on both the context and the fragment, so a new coroutine body is
                    // created only when either instance changes.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new PasswordRetrievalCoroutine(context, loginFragment, null);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // With Unit as the key, LaunchedEffect starts this body once when the content
                    // enters composition and does not restart it on recomposition, even if the
                    // remembered body above is replaced.
                    Effects.LaunchedEffect(unit, (Function2) rememberedValue2, composer, 6);
                    Object[] inputs = new Object[0];
                    Object rememberedValue3 = composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedValue3 == composerCompanion.getEmpty()) {
                        rememberedValue3 = new MutableStateFactory(23);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // With no inputs, rememberSaveable keeps this state for as long as the saved
                    // instance state survives, and the factory is remembered separately so that
                    // the same initializer object is reused.
                    MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) rememberedValue3, composer, 48);
                    SharedFlow eventFlow = loginFragment.getViewModel().eventFlow();
                    // The event observer is rebuilt when the fragment, the context or the state
                    // object changes, so it always holds the current state instance.
                    boolean changed = composer.changedInstance(loginFragment) | composer.changedInstance(context) | composer.changed(mutableState);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed || rememberedValue4 == composerCompanion.getEmpty()) {
                        rememberedValue4 = new WebOAuthCoroutine(loginFragment, context, mutableState, null);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    AppStrings.ObserveAsEvent(eventFlow, (Function2) rememberedValue4, composer, 0);
                    // The two branches use different replace-group keys so the composer can tell
                    // the shown and hidden ReownLoginScreen apart, and the empty group in the else
                    // branch keeps the group structure balanced.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-20922354);
                        boolean changed2 = composer.changed(mutableState);
                        Object rememberedValue5 = composer.rememberedValue();
                        // Rebuilt only when the state object changes, so ReownLoginScreen receives
                        // a callback tied to the current MutableState.
                        if (changed2 || rememberedValue5 == composerCompanion.getEmpty()) {
                            rememberedValue5 = new ReownLoginDismiss(mutableState, 9);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        ReownLoginScreenKt.ReownLoginScreen((Function0) rememberedValue5, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-20809917);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-530080971, intValue2, -1, "com.pelvevan.app.screens.auth.login.LoginFragment.initView.<anonymous>.<anonymous> (LoginFragment.kt:60)");
                    }
                    // The content lambda is remembered under the same key that branch 0 uses for
                    // its trace event, and it is built with switchId 0 so that the inner call
                    // renders the screen.
                    ThemeDefaults.AppTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-403676673, true, new LoginFragmentContent(loginFragment, 0), composer2, 54), composer2, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
