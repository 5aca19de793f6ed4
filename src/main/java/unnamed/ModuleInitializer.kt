/*
 * Serves as one (Any?) -> Any? function whose body is chosen by caseIndex, so a single class
 * covers thirty different callbacks. Most cases take a DiModule and register definitions in it:
 * screen view-model factories, shared stores, wallet and sign-session use cases, location and
 * device services, and two Retrofit clients told apart by named qualifiers. Every singleton
 * registration follows the same three steps. createSingle builds the factory from a
 * DefinitionSpec, the module prepares it for eager creation when _createdAtStart is set, and
 * ModuleDefinition attaches it so that extra types can be bound. The other cases are small UI,
 * logging and Intercom callbacks. No state is kept beyond caseIndex, so instances with the same
 * index behave identically and can be called any number of times.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.location.Geocoder
import android.location.LocationManager

import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImagePainter

import com.google.android.gms.location.FusedLocationProviderClient
import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.android.internal.common.di.AndroidCommonDITags
import com.reown.android.internal.common.di.e
import com.reown.android.push.notifications.DecryptMessageUseCaseInterface
import com.reown.appkit.client.AppKit
import com.reown.appkit.client.Modal
import com.reown.appkit.data.network.BalanceService
import com.reown.appkit.data.network.BlockchainService
import com.reown.sign.engine.use_case.calls.ApproveSessionAuthenticateUseCaseInterface
import com.reown.sign.engine.use_case.calls.ApproveSessionUseCaseInterface
import com.reown.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface
import com.reown.sign.engine.use_case.calls.EmitEventUseCaseInterface
import com.reown.sign.engine.use_case.calls.ExtendSessionUseCaseInterface
import com.reown.sign.engine.use_case.calls.FormatAuthenticateMessageUseCaseInterface
import com.reown.sign.engine.use_case.calls.GetListOfVerifyContextsUseCaseInterface
import com.reown.sign.engine.use_case.calls.GetPairingsUseCaseInterface
import com.reown.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface
import com.reown.sign.engine.use_case.calls.GetSessionsUseCaseInterface
import com.reown.sign.engine.use_case.calls.GetVerifyContextByIdUseCaseInterface
import com.reown.sign.engine.use_case.calls.PairUseCaseInterface
import com.reown.sign.engine.use_case.calls.PingUseCaseInterface
import com.reown.sign.engine.use_case.calls.ProposeSessionUseCaseInterface
import com.reown.sign.engine.use_case.calls.RejectSessionAuthenticateUseCaseInterface
import com.reown.sign.engine.use_case.calls.RejectSessionUseCaseInterface
import com.reown.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface
import com.reown.sign.engine.use_case.calls.SessionAuthenticateUseCaseInterface
import com.reown.sign.engine.use_case.calls.SessionRequestUseCaseInterface
import com.reown.sign.engine.use_case.calls.SessionUpdateUseCaseInterface
import com.reown.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface
import com.reown.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationViewModel
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel
import com.pelvevan.app.screens.auth.login.LoginViewModel
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel
import com.pelvevan.app.screens.auth.verification.VerificationViewModel
import com.pelvevan.app.screens.auth.verification.garsavex.GarsavexViewModel
import com.pelvevan.app.screens.auth.verificationfailed.VerificationFailedViewModel
import com.pelvevan.app.screens.common.webview.WebViewContentViewModel
import com.pelvevan.app.screens.common.webview.WebViewViewModel
import com.pelvevan.app.screens.lobby.LobbyViewModel
import com.pelvevan.app.screens.mainmenu.MainMenuViewModel
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountViewModel
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalViewModel
import com.pelvevan.app.screens.pdf.PdfViewModel
import com.pelvevan.app.screens.terms.main.TermsViewModel

import kotlin.reflect.KClass

import timber.log.Timber

/**
 * Merged single-argument lambdas; [caseIndex] selects which one runs.
 */
class ModuleInitializer(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Always selects case 7, the handled-exception reporter. The owner argument is accepted but
     * never stored or read, so it has no effect on what invoke does.
     */
    constructor(owner: io.intercom.android.sdk.b) : this(7)

    // Registers the screen view-model factories and a few app-wide singletons.
    private fun registerViewModels(p1: Any?): Any {
        // Every definition below goes into this module. An argument of any other type, or null,
        // makes this cast throw before anything is registered, so a failed call leaves the module
        // untouched.
        val module = p1 as DiModule
        // A DefinitionSpec holds, in order: the root scope qualifier, the registered type, an
        // optional qualifier (null here), the definition object that builds the instance, the
        // kind, and an empty list of extra types. Factory kind keeps no shared instance, so each
        // request for AppStartViewModel gets a new one.
        val appStartFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, AppStartViewModel::class, null, CoreDefinitions(14), DefinitionKind.Factory, emptyList()),
            module
        )
        // The ModuleDefinition result is dropped because no extra types are bound to this factory.
        // Compare WalletRepository in case 10, where the same result is used to add WalletGateway.
        ModuleDefinition(module, appStartFactory)
        val authFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, AuthViewModel::class, null, CoreDefinitions(25), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, authFactory)
        // The index passed to a definition family only picks a builder inside that family and is
        // unrelated to the order of registration. Across this whole file, each ScreenDefinitions
        // index from 0 to 29 is passed exactly once.
        val loginFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, LoginViewModel::class, null, ScreenDefinitions(6), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, loginFactory)
        val verificationFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, VerificationViewModel::class, null, ScreenDefinitions(17), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, verificationFactory)
        val verificationFailedFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, VerificationFailedViewModel::class, null, ScreenDefinitions(28), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, verificationFailedFactory)
        // This is where the ServiceDefinitions family begins. Its indices 0 to 29 are also each
        // used once across the file, spread over this method (1 to 6) and cases 10, 12 and 13.
        val registrationFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, RegistrationViewModel::class, null, ServiceDefinitions(2), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, registrationFactory)
        val accountCheckFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, AccountCheckViewModel::class, null, ServiceDefinitions(3), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, accountCheckFactory)
        val garsavexFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, GarsavexViewModel::class, null, ServiceDefinitions(4), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, garsavexFactory)
        val dynamicRegistrationFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, DynamicRegistrationViewModel::class, null, ServiceDefinitions(5), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, dynamicRegistrationFactory)
        val setNewPasswordFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, SetNewPasswordViewModel::class, null, ServiceDefinitions(6), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, setNewPasswordFactory)
        // CoreDefinitions picks up at 15 after AppStart took 14 and Auth took 25. Across the file,
        // its indices 10 to 29 are each used once, and 10 to 13 belong to the wallet registrations
        // in case 10.
        val credentialsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, CredentialsViewModel::class, null, CoreDefinitions(15), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, credentialsFactory)
        val recoveryFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, RecoveryViewModel::class, null, CoreDefinitions(16), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, recoveryFactory)
        val forgotPasswordFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, ForgotPasswordViewModel::class, null, CoreDefinitions(17), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, forgotPasswordFactory)
        val homeFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, HomeViewModel::class, null, CoreDefinitions(18), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, homeFactory)
        val mainMenuFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, MainMenuViewModel::class, null, CoreDefinitions(19), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, mainMenuFactory)
        val menuContentFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, MenuContentViewModel::class, null, CoreDefinitions(20), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, menuContentFactory)
        // The four stores that start here are singletons, so every view model that resolves one of
        // them shares the same instance. In this file only singleton registrations go through the
        // created-at-start check; factories never do.
        val sessionStoreSingle = createSingle(
            DefinitionSpec(Scopes.rootScopeQualifier, SessionStore::class, null, CoreDefinitions(21), DefinitionKind.Singleton, emptyList()),
            module
        )
        // The flag is read separately for each registration, so one module can be eager or lazy
        // without any change to these lines. When the flag is false, the singleton is only
        // attached and nothing more.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(sessionStoreSingle)
        }
        ModuleDefinition(module, sessionStoreSingle)
        val userStoreSingle = createSingle(
            DefinitionSpec(Scopes.rootScopeQualifier, UserStore::class, null, CoreDefinitions(22), DefinitionKind.Singleton, emptyList()),
            module
        )
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(userStoreSingle)
        }
        ModuleDefinition(module, userStoreSingle)
        val balanceStoreSingle = createSingle(
            DefinitionSpec(Scopes.rootScopeQualifier, BalanceStore::class, null, CoreDefinitions(23), DefinitionKind.Singleton, emptyList()),
            module
        )
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(balanceStoreSingle)
        }
        ModuleDefinition(module, balanceStoreSingle)
        val navigationStoreSingle = createSingle(
            DefinitionSpec(Scopes.rootScopeQualifier, NavigationStore::class, null, CoreDefinitions(24), DefinitionKind.Singleton, emptyList()),
            module
        )
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(navigationStoreSingle)
        }
        ModuleDefinition(module, navigationStoreSingle)
        // Registration returns to view-model factories. The builder index jumps from 24 to 26
        // because 25 was already given to AuthViewModel near the top.
        val accountFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, AccountViewModel::class, null, CoreDefinitions(26), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, accountFactory)
        val profileFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, ProfileViewModel::class, null, CoreDefinitions(27), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, profileFactory)
        val settingsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, SettingsViewModel::class, null, CoreDefinitions(28), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, settingsFactory)
        val notificationsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, NotificationsViewModel::class, null, CoreDefinitions(29), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, notificationsFactory)
        // ScreenDefinitions restarts at 0 here. Indices 6, 17 and 28 were already given to the
        // login, verification and verification-failed screens above.
        val messagesFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, MessagesViewModel::class, null, ScreenDefinitions(0), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, messagesFactory)
        val dateRangePickerFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, DateRangePickerViewModel::class, null, ScreenDefinitions(1), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, dateRangePickerFactory)
        val depositFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, DepositViewModel::class, null, ScreenDefinitions(2), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, depositFactory)
        val userLimitsHistoryFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, UserLimitsHistoryViewModel::class, null, ScreenDefinitions(3), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, userLimitsHistoryFactory)
        val limitsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, LimitsViewModel::class, null, ScreenDefinitions(4), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, limitsFactory)
        val transactionsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, TransactionsViewModel::class, null, ScreenDefinitions(5), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, transactionsFactory)
        // Index 6 is skipped in this run because LoginViewModel took it.
        val paymentsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, PaymentsViewModel::class, null, ScreenDefinitions(7), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, paymentsFactory)
        val withdrawalFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, WithdrawalViewModel::class, null, ScreenDefinitions(8), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, withdrawalFactory)
        val addBankAccountFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, AddBankAccountViewModel::class, null, ScreenDefinitions(9), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, addBankAccountFactory)
        val bankAccountsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, BankAccountsViewModel::class, null, ScreenDefinitions(10), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, bankAccountsFactory)
        val paymentDetailsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, PaymentDetailsViewModel::class, null, ScreenDefinitions(11), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, paymentDetailsFactory)
        val legalUrlFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, LegalUrlViewModel::class, null, ScreenDefinitions(12), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, legalUrlFactory)
        val contactFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, ContactViewModel::class, null, ScreenDefinitions(13), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, contactFactory)
        val promotionsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, PromotionsViewModel::class, null, ScreenDefinitions(14), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, promotionsFactory)
        val leaderboardFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, LeaderboardViewModel::class, null, ScreenDefinitions(15), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, leaderboardFactory)
        val tournamentsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, TournamentsViewModel::class, null, ScreenDefinitions(16), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, tournamentsFactory)
        // Index 17 is skipped for the same reason: VerificationViewModel holds it.
        val bonusesFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, BonusesViewModel::class, null, ScreenDefinitions(18), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, bonusesFactory)
        val rewardsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, RewardsViewModel::class, null, ScreenDefinitions(19), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, rewardsFactory)
        val termsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, TermsViewModel::class, null, ScreenDefinitions(20), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, termsFactory)
        val webViewFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, WebViewViewModel::class, null, ScreenDefinitions(21), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, webViewFactory)
        val pdfFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, PdfViewModel::class, null, ScreenDefinitions(22), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, pdfFactory)
        val favoritesFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, FavoritesViewModel::class, null, ScreenDefinitions(23), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, favoritesFactory)
        val lobbyFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, LobbyViewModel::class, null, ScreenDefinitions(24), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, lobbyFactory)
        val gameCategoryFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, GameCategoryViewModel::class, null, ScreenDefinitions(25), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, gameCategoryFactory)
        val gameSearchFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, GameSearchViewModel::class, null, ScreenDefinitions(26), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, gameSearchFactory)
        val gameDetailsFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, GameDetailsViewModel::class, null, ScreenDefinitions(27), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, gameDetailsFactory)
        // Index 28 is skipped because VerificationFailedViewModel uses it, so this screen ends the
        // family at 29.
        val webViewContentFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, WebViewContentViewModel::class, null, ScreenDefinitions(29), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, webViewContentFactory)
        // InboxViewModel takes its builder from ServiceDefinitions(1), not from the screen family,
        // even though it is registered last in this list.
        val inboxFactory = createFactory(
            DefinitionSpec(Scopes.rootScopeQualifier, InboxViewModel::class, null, ServiceDefinitions(1), DefinitionKind.Factory, emptyList()),
            module
        )
        ModuleDefinition(module, inboxFactory)
        // Unit is returned so the method fits invoke's Any? result. Callers get nothing back that
        // describes what was registered.
        return Unit
    }

    // Registers the blockchain Retrofit client and the services built on it.
    private fun registerBlockchainServices(p1: Any?): Any {
        // The same cast rule applies as in registerViewModels: a non-module argument throws before
        // the Retrofit client is added.
        val module = p1 as DiModule
        // The named qualifier keeps this RetrofitClient apart from the one case 17 registers under
        // BALANCE_RPC_RETROFIT. Both share the RetrofitClient type, so a lookup needs the matching
        // name to reach this instance.
        val blockchainQualifier = named(NetworkTags.BLOCKCHAIN_RETROFIT)
        // SignDefinitions 0 to 3 are used in this method, and 4 to 28 in the else branch of
        // invoke. Each index appears once.
        val retrofitSingle = createSingle(
            DefinitionSpec(Scopes.rootScopeQualifier, RetrofitClient::class, blockchainQualifier, SignDefinitions(0), DefinitionKind.Singleton, emptyList()),
            module
        )
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(retrofitSingle)
        }
        // As everywhere in this file, the created-at-start step runs before ModuleDefinition
        // attaches the singleton.
        ModuleDefinition(module, retrofitSingle)
        // BlockchainService is registered without a qualifier, so its type alone identifies it.
        // The same holds for the repository and the identity use case that follow.
        val blockchainServiceSingle = createSingle(
            DefinitionSpec(Scopes.rootScopeQualifier, BlockchainService::class, null, SignDefinitions(1), DefinitionKind.Singleton, emptyList()),
            module
        )
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(blockchainServiceSingle)
        }
        ModuleDefinition(module, blockchainServiceSingle)
        val blockchainRepositorySingle = createSingle(
            DefinitionSpec(Scopes.rootScopeQualifier, BlockchainRepository::class, null, SignDefinitions(2), DefinitionKind.Singleton, emptyList()),
            module
        )
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(blockchainRepositorySingle)
        }
        ModuleDefinition(module, blockchainRepositorySingle)
        val identityUseCaseSingle = createSingle(
            DefinitionSpec(Scopes.rootScopeQualifier, BlockchainIdentityUseCase::class, null, SignDefinitions(3), DefinitionKind.Singleton, emptyList()),
            module
        )
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(identityUseCaseSingle)
        }
        ModuleDefinition(module, identityUseCaseSingle)
        // This returns Unit like the other registration paths, so case 24's caller receives no
        // value from it.
        return Unit
    }

    /**
     * Dispatches on caseIndex. Each branch casts p1 to the type it expects and throws on a
     * mismatch or on null. The exceptions are cases 5, 21, 23, 25 and 26, which return the
     * argument unchanged or ignore it. Any caseIndex outside 0 to 28, including a negative one,
     * falls into the else branch and registers the sign use cases. The unchecked-cast suppression
     * covers the function-type casts in case 3.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Unwraps only one layer. For a ContextWrapper it returns baseContext, which may itself be
        // another wrapper; any other Context gives null. An activity wrapped twice therefore
        // yields the inner wrapper, not the application.
        0 -> {
            val context = p1 as Context
            if (context is ContextWrapper) context.baseContext else null
        }
        // Runs the action and passes through whatever execute returns, Unit included.
        1 -> (p1 as ExecutableAction).execute()
        // Returns true for every annotation except a LinkAnnotationItem, which gives false, so
        // this works as a filter that drops link items. A non-annotation argument throws on the
        // cast.
        2 -> (p1 as AnnotatedText.Annotation) !is LinkAnnotationItem
        // Ignores p1. Entering content slides in by the offset SlideOffsets(10) computes from the
        // full height while fading in. Exiting content uses case 4 and moves to the negated height
        // while fading out, so for a height of 200 the exit offset is -200. togetherWith pairs the
        // two sides into one content transform.
        3 -> slideInVertically(initialOffsetY = SlideOffsets(10) as (Int) -> Int)
            .plus(fadeIn())
            .togetherWith(
                slideOutVertically(targetOffsetY = ModuleInitializer(4) as (Int) -> Int)
                    .plus(fadeOut())
            )
        // Negates the value, so 48 gives -48 and -7 gives 7. Int.MIN_VALUE comes back unchanged
        // because its negation overflows.
        4 -> -(p1 as Int)
        // Identity: returns the argument unchanged, null included, and is the only case that
        // passes p1 straight back without any cast.
        5 -> p1
        6 -> {
            // Builds a one-element list holding the Intercom user-store shared-preferences
            // migration for this context. Case 8 does the same for the config store.
            val context = p1 as Context
            listOf(IntercomUserStore.Companion.`createSharedPrefsMigration$intercom_sdk_base_release`(context))
        }
        7 -> {
            // Only a Throwable is accepted. Nothing is rethrown, and Unit is returned whether or
            // not the error is forwarded.
            val error = p1 as Throwable
            val injector = io.intercom.android.sdk.c.Companion
            // The app config is read on every call, so a change to isCrashReportingEnabled applies
            // to the very next error. When it is false, the error is dropped without any logging.
            if ((AccessibilityUtils.getAppConfig(injector) as AppConfig).isCrashReportingEnabled) {
                injector.get().`getErrorReporter$intercom_sdk_base_release`().reportHandledException(error)
            }
            Unit
        }
        8 -> {
            // Same shape as case 6, but for IntercomConfigStore: a single migration wrapped in a
            // list.
            val context = p1 as Context
            listOf(IntercomConfigStore.Companion.`createSharedPrefsMigration$intercom_sdk_base_release`(context))
        }
        // Hands the module to the imported e and returns whatever e returns. Every other
        // registration branch returns Unit instead.
        9 -> e(p1 as DiModule)
        10 -> {
            val module = p1 as DiModule
            // The wallet registrations run in this order: config, storage and connection observer,
            // then the connect view model, then the core client, AppKit, wallet client, repository
            // and state holder.
            val walletConfigSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, WalletConfig::class, null, ServiceDefinitions(0), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(walletConfigSingle)
            }
            ModuleDefinition(module, walletConfigSingle)
            val walletStorageSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, WalletStorage::class, null, ServiceDefinitions(11), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(walletStorageSingle)
            }
            ModuleDefinition(module, walletStorageSingle)
            val connectionObserverSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, WalletConnectionObserver::class, null, ServiceDefinitions(22), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(connectionObserverSingle)
            }
            ModuleDefinition(module, connectionObserverSingle)
            // WalletConnectViewModel is a factory, so it skips the created-at-start check and each
            // screen gets a fresh instance.
            val walletConnectFactory = createFactory(
                DefinitionSpec(Scopes.rootScopeQualifier, WalletConnectViewModel::class, null, ClientDefinitions(2), DefinitionKind.Factory, emptyList()),
                module
            )
            ModuleDefinition(module, walletConnectFactory)
            // CoreClient and AppKit are singletons, so every wallet component that resolves them
            // works against the same client instances.
            val coreClientSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, CoreClient::class, null, ClientDefinitions(3), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(coreClientSingle)
            }
            ModuleDefinition(module, coreClientSingle)
            val appKitSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, AppKit::class, null, CoreDefinitions(10), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(appKitSingle)
            }
            ModuleDefinition(module, appKitSingle)
            val walletClientSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, WalletClient::class, null, CoreDefinitions(11), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(walletClientSingle)
            }
            ModuleDefinition(module, walletClientSingle)
            val walletRepositorySingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, WalletRepository::class, null, CoreDefinitions(12), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(walletRepositorySingle)
            }
            // bind adds WalletGateway as an extra type for the same singleton. Resolving either
            // WalletGateway or WalletRepository yields one shared instance.
            ModuleDefinition(module, walletRepositorySingle).bind(WalletGateway::class)
            val walletStateSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, WalletStateHolder::class, null, CoreDefinitions(13), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(walletStateSingle)
            }
            ModuleDefinition(module, walletStateSingle)
            Unit
        }
        // Delegates to registerViewModels, which registers all screen factories and the four
        // shared stores.
        11 -> registerViewModels(p1)
        12 -> {
            val module = p1 as DiModule
            // Location, device and session services. All are singletons except the three use cases
            // at the end.
            val locationManagerSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, LocationManager::class, null, ServiceDefinitions(10), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(locationManagerSingle)
            }
            ModuleDefinition(module, locationManagerSingle)
            val locationDataSourceSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, LocationDataSource::class, null, ServiceDefinitions(23), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(locationDataSourceSingle)
            }
            // binds adds both interfaces in one call, so LocationSource, CoordinatesSource and
            // LocationDataSource all resolve to one instance.
            ModuleDefinition(module, locationDataSourceSingle)
                .binds(arrayOf<KClass<*>>(LocationSource::class, CoordinatesSource::class))
            val fusedLocationSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, FusedLocationProviderClient::class, null, ServiceDefinitions(24), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(fusedLocationSingle)
            }
            ModuleDefinition(module, fusedLocationSingle)
            val geocoderSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, Geocoder::class, null, ServiceDefinitions(25), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(geocoderSingle)
            }
            ModuleDefinition(module, geocoderSingle)
            val permissionStatusSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, PermissionStatusProvider::class, null, ServiceDefinitions(26), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(permissionStatusSingle)
            }
            ModuleDefinition(module, permissionStatusSingle)
            val geolocationServiceSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, GeolocationService::class, null, ServiceDefinitions(27), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(geolocationServiceSingle)
            }
            ModuleDefinition(module, geolocationServiceSingle)
            val locationPreferencesSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, LocationPreferences::class, null, ServiceDefinitions(28), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(locationPreferencesSingle)
            }
            ModuleDefinition(module, locationPreferencesSingle)
            val locationRepositorySingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, LocationRepository::class, null, ServiceDefinitions(29), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(locationRepositorySingle)
            }
            // In the same way, LocationReader and LocationStatusSource both resolve to this single
            // LocationRepository.
            ModuleDefinition(module, locationRepositorySingle)
                .binds(arrayOf<KClass<*>>(LocationReader::class, LocationStatusSource::class))
            // AddressResolver and LocationTracker use ClientDefinitions 0 and 1, the only
            // ClientDefinitions in this case. Indices 2 and 3 are in case 10, and 4 to 7 in case
            // 17.
            val addressResolverSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, AddressResolver::class, null, ClientDefinitions(0), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(addressResolverSingle)
            }
            ModuleDefinition(module, addressResolverSingle)
            val locationTrackerSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, LocationTracker::class, null, ClientDefinitions(1), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(locationTrackerSingle)
            }
            ModuleDefinition(module, locationTrackerSingle)
            // The builders return to ServiceDefinitions 12 to 21, filling the gap between
            // WalletStorage's 11 and the connection observer's 22 in case 10.
            val appSettingsSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, AppSettingsSource::class, null, ServiceDefinitions(12), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(appSettingsSingle)
            }
            ModuleDefinition(module, appSettingsSingle)
            val analyticsSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, AnalyticsSource::class, null, ServiceDefinitions(13), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(analyticsSingle)
            }
            ModuleDefinition(module, analyticsSingle)
            val deviceInfoSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, DeviceInfoSource::class, null, ServiceDefinitions(14), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(deviceInfoSingle)
            }
            ModuleDefinition(module, deviceInfoSingle)
            val lifecycleObserverSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, AppLifecycleObserver::class, null, ServiceDefinitions(15), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(lifecycleObserverSingle)
            }
            ModuleDefinition(module, lifecycleObserverSingle)
            val connectivitySingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, ConnectivityMonitor::class, null, ServiceDefinitions(16), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(connectivitySingle)
            }
            ModuleDefinition(module, connectivitySingle)
            val secureStorageSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, SecureStorage::class, null, ServiceDefinitions(17), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(secureStorageSingle)
            }
            ModuleDefinition(module, secureStorageSingle)
            val sessionManagerSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, SessionManager::class, null, ServiceDefinitions(18), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(sessionManagerSingle)
            }
            ModuleDefinition(module, sessionManagerSingle)
            // The three use cases are factories: a new object for every request, and no
            // created-at-start handling.
            val locationCheckFactory = createFactory(
                DefinitionSpec(Scopes.rootScopeQualifier, LocationCheckUseCase::class, null, ServiceDefinitions(19), DefinitionKind.Factory, emptyList()),
                module
            )
            ModuleDefinition(module, locationCheckFactory)
            val locationPermissionFactory = createFactory(
                DefinitionSpec(Scopes.rootScopeQualifier, LocationPermissionUseCase::class, null, ServiceDefinitions(20), DefinitionKind.Factory, emptyList()),
                module
            )
            ModuleDefinition(module, locationPermissionFactory)
            val countryCheckFactory = createFactory(
                DefinitionSpec(Scopes.rootScopeQualifier, CountryCheckUseCase::class, null, ServiceDefinitions(21), DefinitionKind.Factory, emptyList()),
                module
            )
            ModuleDefinition(module, countryCheckFactory)
            Unit
        }
        13 -> {
            val module = p1 as DiModule
            // Configuration providers. Through the binds calls below, the flavor and UI configs
            // also resolve under the types listed in flavorConfigBindings and uiConfigBindings.
            val flavorConfigSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, FlavorConfigProvider::class, null, ServiceDefinitions(7), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(flavorConfigSingle)
            }
            // binds takes whatever array flavorConfigBindings holds. An empty array would register
            // FlavorConfigProvider under its own type only.
            ModuleDefinition(module, flavorConfigSingle).binds(flavorConfigBindings)
            val buildInfoSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, BuildInfo::class, null, ServiceDefinitions(8), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(buildInfoSingle)
            }
            ModuleDefinition(module, buildInfoSingle)
            val uiConfigSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, UiConfigProvider::class, null, ServiceDefinitions(9), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(uiConfigSingle)
            }
            ModuleDefinition(module, uiConfigSingle).binds(uiConfigBindings)
            Unit
        }
        14 -> {
            // Logs the AppKit error with Timber at error level and returns Unit, so the failure is
            // recorded but not rethrown.
            val error = p1 as Modal.Model.g
            Timber.e("AppKit error: $error")
            Unit
        }
        15 -> {
            // Same as case 14, for CoreClient errors. The message relies on the error's toString
            // for its detail.
            val error = p1 as Core.Model.Error
            Timber.e("CoreClient error: $error")
            Unit
        }
        // Casts and returns the painter state unchanged. Any other argument, or null, throws.
        16 -> p1 as AsyncImagePainter.State
        17 -> {
            val module = p1 as DiModule
            // A second RetrofitClient under its own qualifier. Without BALANCE_RPC_RETROFIT it
            // would share an identity with the blockchain client of case 24.
            val balanceQualifier = named(NetworkTags.BALANCE_RPC_RETROFIT)
            val retrofitSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, RetrofitClient::class, balanceQualifier, ClientDefinitions(4), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(retrofitSingle)
            }
            ModuleDefinition(module, retrofitSingle)
            // The balance service, repository and use case use ClientDefinitions 5, 6 and 7,
            // continuing from the client's 4.
            val balanceServiceSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, BalanceService::class, null, ClientDefinitions(5), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(balanceServiceSingle)
            }
            ModuleDefinition(module, balanceServiceSingle)
            val balanceRepositorySingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, BalanceRepository::class, null, ClientDefinitions(6), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(balanceRepositorySingle)
            }
            ModuleDefinition(module, balanceRepositorySingle)
            val balanceUseCaseSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, BalanceUseCase::class, null, ClientDefinitions(7), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(balanceUseCaseSingle)
            }
            ModuleDefinition(module, balanceUseCaseSingle)
            Unit
        }
        18 -> {
            val map = p1 as Map<*, *>
            // Logs the whole map at debug level through its toString. An empty map logs as {}.
            Timber.d("Bottom menu data: $map")
            Unit
        }
        // Doubles the value, so 36 gives 72. Results past Int.MAX_VALUE wrap around, so
        // 1_200_000_000 gives -1_894_967_296.
        19 -> (p1 as Int) * 2
        // Identical to case 19: 5 gives 10, with the same overflow wrap.
        20 -> (p1 as Int) * 2
        // Ignores its argument and returns Unit. Cases 23, 25 and 26 do the same.
        21 -> Unit
        // Returns the class's full name through getFullName. A non-KClass argument throws on the
        // cast.
        22 -> (p1 as KClass<*>).getFullName()
        23 -> Unit
        // Delegates to registerBlockchainServices for the blockchain Retrofit client and the
        // services built on it.
        24 -> registerBlockchainServices(p1)
        25 -> Unit
        26 -> Unit
        // Leanback (TV) devices use their own bring-into-view behaviour.
        27 -> if (!(p1 as LocalValueScope).getCurrentValue(LocalContext).packageManager
                .hasSystemFeature("android.software.leanback")
        ) ScrollSpec.Companion.`getDefaultBringIntoViewSpec$foundation`() else LeanbackScrollSpec.instance
        28 -> {
            (p1 as SemanticsReceiver).role = SemanticsRole.Button
            Unit
        }
        else -> {
            // Registers the sign-session use cases as singletons. Any caseIndex not matched above
            // lands here, so an out-of-range index silently registers these instead of failing.
            val module = p1 as DiModule
            // Registration order here does not follow the SignDefinitions index: propose is 14,
            // authenticate is 6 and pair is 12.
            val proposeSessionSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, ProposeSessionUseCaseInterface::class, null, SignDefinitions(14), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(proposeSessionSingle)
            }
            ModuleDefinition(module, proposeSessionSingle)
            val sessionAuthenticateSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, SessionAuthenticateUseCaseInterface::class, null, SignDefinitions(6), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(sessionAuthenticateSingle)
            }
            ModuleDefinition(module, sessionAuthenticateSingle)
            val pairSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, PairUseCaseInterface::class, null, SignDefinitions(12), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(pairSingle)
            }
            ModuleDefinition(module, pairSingle)
            val approveSessionSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, ApproveSessionUseCaseInterface::class, null, SignDefinitions(13), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(approveSessionSingle)
            }
            ModuleDefinition(module, approveSessionSingle)
            val approveSessionAuthenticateSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, ApproveSessionAuthenticateUseCaseInterface::class, null, SignDefinitions(15), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(approveSessionAuthenticateSingle)
            }
            ModuleDefinition(module, approveSessionAuthenticateSingle)
            val rejectSessionAuthenticateSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, RejectSessionAuthenticateUseCaseInterface::class, null, SignDefinitions(16), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(rejectSessionAuthenticateSingle)
            }
            ModuleDefinition(module, rejectSessionAuthenticateSingle)
            val rejectSessionSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, RejectSessionUseCaseInterface::class, null, SignDefinitions(17), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(rejectSessionSingle)
            }
            ModuleDefinition(module, rejectSessionSingle)
            val sessionUpdateSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, SessionUpdateUseCaseInterface::class, null, SignDefinitions(18), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(sessionUpdateSingle)
            }
            ModuleDefinition(module, sessionUpdateSingle)
            val sessionRequestSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, SessionRequestUseCaseInterface::class, null, SignDefinitions(19), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(sessionRequestSingle)
            }
            ModuleDefinition(module, sessionRequestSingle)
            val respondSessionRequestSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, RespondSessionRequestUseCaseInterface::class, null, SignDefinitions(20), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(respondSessionRequestSingle)
            }
            ModuleDefinition(module, respondSessionRequestSingle)
            // This is the only qualified definition in the branch. DecryptMessageUseCaseInterface
            // lookups need DECRYPT_SIGN_MESSAGE to reach it.
            val decryptQualifier = named(AndroidCommonDITags.DECRYPT_SIGN_MESSAGE)
            val decryptMessageSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, DecryptMessageUseCaseInterface::class, decryptQualifier, SignDefinitions(21), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(decryptMessageSingle)
            }
            ModuleDefinition(module, decryptMessageSingle)
            val pingSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, PingUseCaseInterface::class, null, SignDefinitions(22), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(pingSingle)
            }
            ModuleDefinition(module, pingSingle)
            val emitEventSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, EmitEventUseCaseInterface::class, null, SignDefinitions(23), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(emitEventSingle)
            }
            ModuleDefinition(module, emitEventSingle)
            val extendSessionSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, ExtendSessionUseCaseInterface::class, null, SignDefinitions(24), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(extendSessionSingle)
            }
            ModuleDefinition(module, extendSessionSingle)
            val disconnectSessionSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, DisconnectSessionUseCaseInterface::class, null, SignDefinitions(25), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(disconnectSessionSingle)
            }
            ModuleDefinition(module, disconnectSessionSingle)
            val getSessionsSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, GetSessionsUseCaseInterface::class, null, SignDefinitions(26), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(getSessionsSingle)
            }
            ModuleDefinition(module, getSessionsSingle)
            val getPairingsSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, GetPairingsUseCaseInterface::class, null, SignDefinitions(27), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(getPairingsSingle)
            }
            ModuleDefinition(module, getPairingsSingle)
            // SignDefinitions 28 ends the high run. Indices 4, 5 and 7 to 11 follow, since 6 went
            // to session authenticate.
            val pendingRequestsSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, SignPendingRequestsUseCase::class, null, SignDefinitions(28), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(pendingRequestsSingle)
            }
            ModuleDefinition(module, pendingRequestsSingle)
            val pendingEntrySingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, SignPendingEntryUseCase::class, null, SignDefinitions(4), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(pendingEntrySingle)
            }
            ModuleDefinition(module, pendingEntrySingle)
            val pendingRequestsByTopicSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, GetPendingRequestsUseCaseByTopicInterface::class, null, SignDefinitions(5), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(pendingRequestsByTopicSingle)
            }
            ModuleDefinition(module, pendingRequestsByTopicSingle)
            val pendingSessionRequestSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, GetPendingSessionRequestByTopicUseCaseInterface::class, null, SignDefinitions(7), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(pendingSessionRequestSingle)
            }
            ModuleDefinition(module, pendingSessionRequestSingle)
            val sessionProposalsSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, GetSessionProposalsUseCaseInterface::class, null, SignDefinitions(8), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(sessionProposalsSingle)
            }
            ModuleDefinition(module, sessionProposalsSingle)
            val verifyContextByIdSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, GetVerifyContextByIdUseCaseInterface::class, null, SignDefinitions(9), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(verifyContextByIdSingle)
            }
            ModuleDefinition(module, verifyContextByIdSingle)
            val verifyContextsSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, GetListOfVerifyContextsUseCaseInterface::class, null, SignDefinitions(10), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(verifyContextsSingle)
            }
            ModuleDefinition(module, verifyContextsSingle)
            val formatAuthenticateMessageSingle = createSingle(
                DefinitionSpec(Scopes.rootScopeQualifier, FormatAuthenticateMessageUseCaseInterface::class, null, SignDefinitions(11), DefinitionKind.Singleton, emptyList()),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(formatAuthenticateMessageSingle)
            }
            ModuleDefinition(module, formatAuthenticateMessageSingle)
            // Returns Unit, like every registration branch except case 9.
            Unit
        }
    }

}
