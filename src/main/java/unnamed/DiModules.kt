/*
 * The Koin modules that App starts with. The release build's module bodies (CasinoModules,
 * ModuleInitializer, the Definition* factories) stay out of the build (excluded-sources.txt says
 * why), so the definitions the program resolves stand here, built the way those bodies build them,
 * one module per area: preferences (DEFAULT and SECURED), the network stack and the Retrofit
 * services, the session, auth repository and logout, balances and currency, translations and
 * remote locales, the splash, the lobby, the casino, registration, payments, history and limits,
 * sign-in, push, location, the main menu, account settings, legal pages, promotions and rewards.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.pelvevan.casino.data.persistence.CasinoDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.reown.appkit.client.AppKit
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Keeps every module private and exposes only the combined list at the end.
 */
object DiModules {

    /**
     * Resolves the SharedPreferences registered under this qualifier in platformModule.
     */
    private fun Scope.preferences(kind: QualifierKind): SharedPreferences = get(named(kind))

    /**
     * Because T is reified, the anonymous TypeToken carries the concrete type inferred at each
     * call site, including generic arguments such as list element types, so Gson can read the
     * stored JSON back as that type. Every cache built this way lives in DEFAULT preferences under
     * its own key and does its I/O on the IO dispatcher.
     */
    private inline fun <reified T> Scope.cache(key: String): LocalCache<T> = GsonPreferencesCache(
        get<DispatcherProvider>().io, preferences(QualifierKind.DEFAULT), get(), key, object : TypeToken<T>() {}.type,
    )

    private val platformModule = module {
        // PaymentConfig (historyAndLimitsModule) reads its currency position from this UiConfig.
        single<UiConfig> { EcuadorFeatureConfig() }
        single { DispatcherProvider() }
        // DEFAULT and SECURED are two ordinary private SharedPreferences files that differ only by
        // file name. Each definition is keyed by its qualifier, so a get() without named(...)
        // finds neither of them.
        single(named(QualifierKind.DEFAULT)) { androidContext().getSharedPreferences("DEFAULT", Context.MODE_PRIVATE) }
        single(named(QualifierKind.SECURED)) { androidContext().getSharedPreferences("SECURED", Context.MODE_PRIVATE) }
        single { AppStateProvider() }
        single { ThirdPartyLibInitializationProvider() }
        single { AnalyticsManager() }
        single<ErrorMessageConverter> { AppErrorConverter() }
    }

    private val networkModule = module {
        // CaptchaRoutesStorage is defined in sharedCodeModule. Reaching across modules works
        // because Koin resolves a definition when it is first created, against every loaded
        // module.
        single { TurnstileInterceptor(get(), get<CaptchaRoutesStorage>()) }
        // Adds an adapter so ZonedDateTime fields are parsed from ISO strings. A value that is not
        // a string, or does not parse, throws while the response is being deserialized.
        single<Gson> {
            GsonBuilder()
                .registerTypeAdapter(ZonedDateTime::class.java, JsonDeserializer { json, _, _ -> ZonedDateTime.parse(json.asString) })
                .create()
        }
        single { ErrorMapper() }
        single { RequestSigner(get()) }
        // BASIC logs only the request and response lines, not headers or bodies.
        single { HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC) }
        single {
            // Application interceptors see the request in the order they are added and the
            // response in reverse. So the request is signed after ErrorMapper and is logged last,
            // already signed. On the way back, logging sees the response first and ErrorMapper
            // sees it after RequestSigner has returned.
            OkHttpClient.Builder()
                // Resolved at a request, not here: its routes' fallback (the constants) is read through this client.
                .addInterceptor { chain -> get<TurnstileInterceptor>().intercept(chain) }
                .addInterceptor(get<ErrorMapper>())
                .addInterceptor(get<RequestSigner>())
                .addInterceptor(get<HttpLoggingInterceptor>())
                .build()
        }
        // Retrofit tries converter factories in order. Scalars comes first, so endpoints declared
        // as String or a primitive get the raw body, as the deposit return form does. Every other
        // type goes through the Gson instance above. The base URL must end with "/" or Retrofit
        // refuses to build.
        single {
            Retrofit.Builder()
                .baseUrl(AppConfig.frontUrl)
                .client(get())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
        }
        // All services created from this Retrofit share one OkHttpClient, so each of their
        // requests passes through the interceptor chain above.
        single { get<Retrofit>().create(AuthApiService::class.java) }
        single { get<Retrofit>().create(ChatClient::class.java) }
        single { get<Retrofit>().create(TranslationsApi::class.java) }
        single { get<Retrofit>().create(UpdateInfoService::class.java) }
        single { get<Retrofit>().create(ConstantsDataSource::class.java) }
    }

    private val authModule = module {
        // The three token caches in this block are written to SECURED, while PlayerIdCache below
        // uses DEFAULT.
        single { AuthKeyWithTokenCache(get(), preferences(QualifierKind.SECURED)) }
        single { KambiTokenCache(get(), preferences(QualifierKind.SECURED)) }
        single { SbTechTokenCache(get(), preferences(QualifierKind.SECURED)) }
        single { PlayerIdCache(get(), preferences(QualifierKind.DEFAULT)) }
        single { KickertechTokenCache(get()) }
        single { BetGamesTokenCache(get()) }
        single { ApiDateTimeCache(get()) }
        // This definition is registered only under RegistrationViewModel. A
        // get<DynamicRegistrationStorage>() does not find it.
        single<RegistrationViewModel> { DynamicRegistrationStorage(get(), preferences(QualifierKind.DEFAULT)) }
        single { DynamicRegistrationStatusProvider() }
        single { DeviceInfoProvider(androidContext()) }
        single<UserRepository> { UserRepositoryImpl(preferences(QualifierKind.DEFAULT), get(), get()) }
        // Each get() resolves the type of the constructor parameter it fills, so the number of
        // calls must match the constructor. Through binds, one instance answers requests for
        // AuthRepositoryImpl, AuthRepository and AuthKeyWithTokenRepository.
        single {
            AuthRepositoryImpl(
                get(), get(), preferences(QualifierKind.SECURED), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(),
            )
        } binds arrayOf(AuthRepository::class, AuthKeyWithTokenRepository::class)
        factory { ValidateAuthUseCase(get(), get()) }
        // Provider and notifier are the same instance, so whatever is notified reaches every
        // observer of the provider. The same pattern is used below for tournament participation,
        // unauthorized state, biometric results and player reports.
        single { AuthSessionManager() } binds arrayOf(AuthStatusProvider::class, AuthStatusNotifier::class)
        single { IntercomHelper(androidApplication()) }
        single { TournamentParticipationManager() } binds
            arrayOf(TournamentParticipationProvider::class, TournamentParticipationNotifier::class)
        // Configures the AppKit object once, on its first resolution. It sets the chains from
        // ChainRegistry.ethChains and the ReownModalDelegate single from signInModule. apply
        // returns AppKit itself, so this single is the configured object.
        single {
            AppKit.apply {
                setChains(ChainRegistry.ethChains.values.toList())
                setDelegate(get<ReownModalDelegate>())
            }
        }
        // A factory, so each injection builds a new LogoutUseCase with its nine dependencies
        // resolved again.
        factory { LogoutUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }

    private val balanceModule = module {
        single<BalanceRepository> { BalanceRepositoryImpl(get()) }
        factory { UserStatusUseCase(get()) }
        factory { GetUserStatusUseCase(get()) }
        factory { GetCachedUserStatusUseCase(get()) }
        factory { GetCurrenciesUseCase(get()) }
        // A single, unlike the factory use cases around it, so every consumer shares one instance.
        single { ObserveBalancesUseCase(get(), get(), get()) }
        factory { SetActiveCurrencyUseCase(get(), get()) }
        factory { ApplyBalanceByTypeUseCase() }
        factory { GetConvertedBalanceCurrenciesUseCase(get()) }
        factory { CoroutineDispatcher2() }
        // AppCurrencyObserver resolves to one shared AppCurrencyObserverImpl.
        single<AppCurrencyObserver> { AppCurrencyObserverImpl(get(), get(), get()) }
    }

    private val contentModule = module {
        // The TranslationsStorage is built inline and is not registered, so only this repository
        // holds it. It uses DEFAULT preferences and the IO dispatcher.
        single<TranslationCache> {
            TranslationRepositoryImpl(get(), TranslationsStorage(get<DispatcherProvider>().io, preferences(QualifierKind.DEFAULT), get()))
        }
        // Each cache() call gets its T from the constructor parameter it fills, so every key must
        // stay in the same position as its parameter. Swapping two keys would store and read each
        // value under the other's key.
        single<ContentRepository> {
            ContentRepositoryImpl(
                get(), cache("KEY_LEGAL_URLS_MOBILE"), cache("KEY_AGREEMENTS"), cache("KEY_COMPLIANCE"),
                cache("KEY_REMOTE_LOCALES"), cache("KEY_CONTENT_URLS"), cache("KEY_COMPONENTS_ORDER"),
                cache("KEY_PROMO_BONUSES"), cache("KEY_REGISTRATION_UTM_MEDIUM_CONFIG_IDS"),
                cache("KEY_RESPONSIBLE_GAMING_URLS"),
            )
        }
        factory { GetRemoteLocalesUseCase(get()) }
        factory { SetSelectedLocaleUseCase(get()) }
        factory { ResolveAppLanguageUseCase(get(), get()) }
    }

    private val splashModule = module {
        // Factories in this block that need a Context take androidContext(), the application
        // context Koin was started with.
        factory { ObserveNetworkConnectionStateUseCase(androidContext()) }
        factory { GetLocationStatusUseCase(get()) }
        factory { SaveLocationPermissionUseCase(androidContext(), preferences(QualifierKind.DEFAULT)) }
        single { CacheRepository() }
        factory { SetUserJustLoggedInUseCase(get()) }
        single { LocationConfig() }
        single { PaymentIdPreferencesStorage(get(), preferences(QualifierKind.DEFAULT)) }
        factory { SetLastSelectedPaymentMethodIdUseCase(get()) }
        single { XtremePushHelper() }
        single { SentryHelper() }
        single { RealityCheckTimeoutProvider() }
        single { InitThirdPartyUseCase(get(), get(), get(), get(), get()) }
        // The version-check address comes from AppConfig and is fixed when the use case is built.
        factory { GetUpdateInfoUseCase(get(), AppConfig.versionInfoUrl) }
        // Eighteen dependencies, each resolved by its parameter type. If a type has no definition,
        // the ViewModel fails when it is created, not when the module loads.
        viewModel {
            SplashMainViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(),
            )
        }
        viewModel { NoInternetViewModel(get()) }
    }

    private val lobbyModule = module {
        factory { ObserveGpsConnectionStateUseCase(androidContext()) }
        factory { ObserveAuthStatusUseCase(get()) }
        factory { GetInboxCountUseCase() }
        factory { StartXtremePushUseCase(get()) }
        factory { RefreshLocationStatusUseCase(get()) }
        factory { IsUserAuthorizedUseCase(get()) }
        // One instance serves UnauthorizedProvider and UnauthorizedNotifier, so a notification is
        // seen by every provider observer.
        single { UnauthorizedManager() } binds arrayOf(UnauthorizedProvider::class, UnauthorizedNotifier::class)
        single { AuthenticatedUserScope() }
        single<SportsBookEventProvider> { SportsBookEventManager() }
        single<TestingMessenger> { TestingMessengerImpl() }
        // One DeepLinkParser answers every DeepLinkProvider request. The deep link
        // DepositWebViewViewModel sends after a deposit therefore reaches any screen observing
        // that same instance.
        single<DeepLinkProvider> { DeepLinkParser() }
        single<ContentMessageProvider> { ContentProviderImpl() }
        factory { SetInformedThresholdUseCase(get()) }
        factory { GetOnboardingStatusUseCase() }
        factory { GetUserAgreementsUseCase(get()) }
        single { GetRemoteConstantsUseCase(get()) }
        // Also resolvable as LocationStatusProvider, as the same instance.
        single { GeoComplyLocationManager(get(), get(), get(), get()) } binds arrayOf(LocationStatusProvider::class)
        factory { ObserveGeoComplyStatusUseCase(get()) }
        factory { InitializeGeoComplyPeriodicLocationChecksUseCase(get()) }
        factory { RestartGeoComplyChecksUseCase(get()) }
        factory { GetPendingUserLimitsUseCase(get()) }
        factory { ConfirmPendingUserLimitsUseCase(get()) }
        factory { CancelPendingUserLimitsUseCase(get()) }
        factory { GetBiometricGarsavexUrlUseCase(get()) }
        single<BiometricGarsavexPopoverProvider> { BiometricGarsavexPopoverManager() }
        single { BiometricGarsavexResultManager() } binds
            arrayOf(BiometricGarsavexResultProvider::class, BiometricGarsavexResultNotifier::class)
        single { PlayerReportGeneratedManager() } binds
            arrayOf(PlayerReportGeneratedProvider::class, PlayerReportGeneratedNotifier::class)
        // DepositWebViewViewModel receives this use case (paymentsModule) to fetch the bank form
        // before opening add-bank-account.
        factory { GetPixBankFormUseCase(get()) }
        factory { NavigationRoutesUseCase(get()) }
        factory { SportsbookNavigationRoutesUseCase(get()) }
        viewModel { com.pelvevan.app.screens.lobby.CasinoHelperViewModel(get(), get(), get(), get()) }
        // startDestination is taken from the parametersOf value supplied where the ViewModel is
        // requested; a value of another type fails at creation.
        viewModel { (startDestination: com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet.StartDestination) ->
            com.pelvevan.app.screens.mainmenu.MainMenuBottomSheetViewModel(startDestination)
        }
        viewModel {
            // Forty-seven dependencies, each matched by parameter type.
            com.pelvevan.app.screens.lobby.LobbyViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }

    private val casinoModule = module {
        // One Room database file, "casino_database", built once. Every DAO single below comes from
        // this same instance.
        single { Room.databaseBuilder(androidContext(), CasinoDatabase::class.java, "casino_database").build() }
        single { get<CasinoDatabase>().categoryDao() }
        single { get<CasinoDatabase>().gameDetailsDao() }
        single { get<CasinoDatabase>().getProviderDao() }
        single { get<CasinoDatabase>().getFavoriteGameIdEntryEntityDao() }
        single { get<CasinoDatabase>().getGameDetailsAndCategoryCrossRefEntityDao() }
        single { get<Retrofit>().create(CasinoService::class.java) }
        single<GameDetailsCache> { GameDetailsCacheImpl(get(), get(), get(), get(), get()) }
        // The CategoryCache is built inline, so only this repository holds it. It does its work on
        // the IO dispatcher.
        single<CategoryRepository> { CategoryRepositoryImpl(get(), CategoryCache(get(), get(), get<DispatcherProvider>().io)) }
        single { ProvidersRepository(get()) }
        single { CacheRefreshInfoRepository(preferences(QualifierKind.DEFAULT)) }
        factory { GetUserPreferredLanguageUseCase(get()) }
        single<GameApi> { GameRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
        single { GamesAreSavedInCacheNotifier() }
        // The refresher gets its own scope, made here, so its work lives as long as this single
        // rather than any screen. With a SupervisorJob, one failed child does not cancel the
        // others.
        single<CasinoCacheRefreshing> {
            CasinoCacheRefresher(get(), get(), get(), get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
        single<FavoriteGameIdRepository> { FavoriteGameIdRepositoryImpl(get(), get(), get()) }
        // This scope has no dispatcher, so anything launched in it without switching to the passed
        // IO dispatcher runs on Dispatchers.Default.
        single { FavoriteGamesCoordinator(get(), get(), CoroutineScope(SupervisorJob()), get<DispatcherProvider>().io) }
        factory { FavoriteGamesFetcher(get(), get()) }
        factory { GetFavoriteGameIdsUseCase(get()) }
        factory { RefreshFavouriteGamesUseCase(get()) }
        factory { ToggleGameFavoriteStateUseCase(get()) }
        factory { BannersRepository(get()) }
        factory { GetBannersUseCase(get(), get()) }
        factory { ShowUserLimitUseCase() }
        factory { GetGameDetailsUseCase(get()) }
        factory { GetCategoriesAndGamesDataUseCase(get(), get()) }
        factory { GetPagedGameDetailsUseCase(get()) }
        factory { GameLaunchRouter(get(), get()) }
        factory { GetGameDetailsByIdsUseCase(get()) }
        factory { ObserveSelectedCategoryUseCase(get()) }
        // Casts the bound ContentRepository to ContentRepositoryImpl. This works only while
        // contentModule binds that class; any other implementation throws ClassCastException when
        // the use case is resolved.
        factory { GetComponentsOrderUseCase(get<ContentRepository>() as ContentRepositoryImpl) }
        factory { ShouldHideBigWinsWithoutImagesUseCase(get()) }
        factory { AllProvidersRefreshing(get()) }
        factory { ObserveAllProvidersUseCase(get()) }
        // Reuses the SportsBookEventManager registered as SportsBookEventProvider, so provider and
        // notifier are one object. This cast fails the same way if that binding changes.
        single<ToSportsBookEventNotifier> { get<SportsBookEventProvider>() as SportsBookEventManager }
        single { FeedSettings() }
        single { FeedCurrencyConverter(get(), get()) }
        // Resolvable as SocketIoCasinoFeedHelper and as CasinoFeedSocketHelper, both as the same
        // instance.
        single { SocketIoCasinoFeedHelper(get(), get()) } binds arrayOf(CasinoFeedSocketHelper::class)
        single<FeedObserver> { CasinoFeedTopicManager(get(), get()) }
        single<CasinoFeedRepository> {
            CasinoFeedRepositoryImpl(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
        single<SportsFeedRepository> { SportsFeedRepositoryImpl(get()) }
        single { BigWinsSocketHelper(get(), get()) }
        // The explicit type argument picks the BigWinsSocketHelper single above, rather than
        // whatever a bare get() would infer for that parameter.
        single<TicketStore> { BigWinsFeedTopicManager(get<BigWinsSocketHelper>(), get()) }
        single<CasinoBigWinsFeedRepository> { CasinoBigWinsFeedRepositoryImpl(get(), get()) }
        // The three parameters come from parametersOf, matched by position and type: path,
        // section, then forceGameLaunch, which goes last into the constructor.
        viewModel { (path: String, section: CasinoSection, forceGameLaunch: Boolean) ->
            CasinoViewModel(
                path, section, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), forceGameLaunch,
            )
        }
    }

    private val registrationModule = module {
        single { DynamicRegistrationStepChangeProvider() }
        factory { RegistrationStatusCheckScope() }
        single { ReownHelper() }
        single { NavigationController(androidContext()) }
        single { AttributionStore(preferences(QualifierKind.DEFAULT), get()) }
        // The ApkStampService is created inline and is not registered, so only this verifier uses
        // it.
        single<AttributionVerifier> { ApkStampVerifierImpl(get<Retrofit>().create(ApkStampService::class.java)) }
        single<ApkAttributionRepository> { ApkAttributionRepository2(get(), get(), get()) }
        factory { GetRegistrationStatusUseCase(get()) }
        factory { ResendActivationCodeUseCase(get()) }
        factory { StartRegistrationUseCase(get(), get(), get()) }
        factory { SubmitRegistrationStepUseCase(get(), get()) }
        factory { SubmitReownRegistrationUseCase(get()) }
        factory { ChangeRegistrationStepUseCase(get()) }
        factory { ObserveDynamicRegistrationStepChangeUseCase(get()) }
        factory { ValidateDynamicRegistrationInputUseCase(get()) }
        factory { GetRegistrationIdUseCase(get()) }
        factory { SetRegistrationIdUseCase(get()) }
        factory { PostRawJsonUseCase(get()) }
        factory { ClearRegistrationIdUseCase(get()) }
        factory { RegisterFacebookUseCase(get()) }
        factory { RegisterXUseCase(get()) }
        factory { RegisterGoogleUseCase(get()) }
        factory { CheckIsUserLoggedInUseCase(get()) }
        factory { GetPromoBonusesUseCase(get()) }
        viewModel { (openFromDeeplink: Boolean) ->
            com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationViewModel(
                openFromDeeplink, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(),
            )
        }
    }

    private val paymentsModule = module {
        factory { SetBalanceOverviewPreferencesUseCase(get()) }
        viewModel { BalanceOverviewViewModel(get(), get(), get(), get(), get(), get()) }
        // DepositRepositoryImpl, below, receives this CashierApi. Like every service here, it
        // shares the common client and interceptors.
        single { get<Retrofit>().create(CashierApi::class.java) }
        single<DepositRepository> { DepositRepositoryImpl(get()) }
        factory { GetDepositPaymentMethodsUseCase(get()) }
        factory { GetDepositPromotionsUseCase(get()) }
        factory { OptInDepositPromotionUseCase(get()) }
        factory { OptOutPromotionUseCase(get()) }
        factory { GetCryptoCoinsUseCase(get()) }
        factory { GetCryptoNetworksUseCase(get()) }
        factory { GetPersonalInfoUseCase(get()) }
        factory { UpdatePersonalInfoUseCase(get()) }
        factory { GetPhoneCodesUseCase(get()) }
        factory { CheckPhoneNumberValidUseCase() }
        // Fifteen dependencies, each resolved by parameter type.
        viewModel {
            DepositViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        factory { StartDepositProcessUseCase(get(), get()) }
        single { LogDepositEventUseCase(get()) }
        factory { DepositRequestReturnUseCase(get()) }
        factory { GetDepositStatusUseCase(get()) }
        // The payment method comes from parametersOf and fills the first constructor parameter.
        viewModel { (paymentMethod: com.pelvevan.domain.models.deposit.DepositPaymentMethod) ->
            DepositEnterAmountViewModel(paymentMethod, get(), get(), get(), get(), get(), get(), get(), get())
        }
        single { get<Retrofit>().create(WithdrawalApi::class.java) }
        factory { WithdrawalRepository(get()) }
        factory { WithdrawalVerifier(get()) }
        single { InAppReviewHelper() }
        viewModel { com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalViewModel(get(), get(), get(), get()) }
        factory { AddBankAccountUseCase(get()) }
        // Registered with factory rather than viewModel, so every resolution builds a new instance
        // with the AddBankArguments that are passed.
        factory { (args: com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankArguments) ->
            com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountViewModel(args, get(), get())
        }
        // bankId arrives as a String and becomes a Long: "12" gives BankId(12), while a
        // non-numeric string throws NumberFormatException when the ViewModel is created. source is
        // decoded through DepositSource.decode. The two get() calls fill the DeepLinkProvider and
        // GetPixBankFormUseCase parameters.
        viewModel { (bankId: String, id: com.pelvevan.domain.models.deposit.DepositRequestId, source: String) ->
            DepositWebViewViewModel(
                com.pelvevan.domain.models.deposit.DepositSource.decode(source),
                com.pelvevan.domain.models.BankId(bankId.toLong()), id, get(), get(),
            )
        }
    }

    private val historyAndLimitsModule = module {
        // Built from the UiConfig single, whose currencyPosition is read once, when PaymentConfig
        // is first created.
        single { PaymentConfig(get<UiConfig>().currencyPosition) }
        // Built from AppConfig.showCurrencyIcon, which is read once, when FlavorConfig is first
        // created.
        single { FlavorConfig(AppConfig.showCurrencyIcon) }
        factory { GetUserLimitsUseCase(get(), get()) }
        factory { UserLimitController(get()) }
        factory { PropertyLimitChecker() }
        viewModel { SetUserLimitsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { TransactionHistoryRepository(get()) }
        single { TransactionFilterStore() }
        viewModel { TransactionHistoryViewModel(get(), get(), get(), get()) }
        factory { GetUserLimitsHistoryUseCase(get()) }
        viewModel { UserLimitsHistoryViewModel(get(), get(), get(), get()) }
        factory { BetHistoryRepository(get(), get()) }
        viewModel { CasinoBetsViewModel(get(), get(), get()) }
        factory { SelfExclusionUseCase(get()) }
        viewModel { SelfExclusionViewModel(get(), get(), get()) }
        viewModel { TimeoutMessageViewModel() }
        // The date range data is taken from parametersOf.
        viewModel { (data: com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData) -> DateRangePickerViewModel(data) }
    }

    private val signInModule = module {
        single<RemoteKeyVisibilityControl> { TranslationModeProvider() }
        single { AppStrings2(get(), get()) }
        factory { LoginUseCase(get(), get(), get(), get(), get(), get()) }
        factory { AuthEmailChecker(get()) }
        factory { GoogleLoginInitializer(get()) }
        factory { XLoginInitializer(get()) }
        single { ReownModalDelegate(get()) }
        factory { ReownInitializeLoginUseCase(get()) }
        viewModel {
            com.pelvevan.app.screens.auth.login.LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // createdAtStart builds this single when Koin starts, resolving its two dependencies then,
        // instead of waiting for the first request.
        single(createdAtStart = true) { UserStatusRefresherImpl(get(), get()) }
        viewModel { LogoutViewModel(get()) }
        factory { ForgotPasswordUseCase(get()) }
        factory { SetNewPasswordUseCase(get()) }
        viewModel { com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel(get()) }
        // code and email come from parametersOf in that order, and email may be null.
        viewModel { (code: String, email: String?) ->
            com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel(code, email, get())
        }
    }

    private val pushModule = module {
        single<AppInfoSource> { AppInfoProvider(androidContext()) }
    }

    private val locationModule = module {
        factory { LocationPermissionRepository(androidContext()) }
        factory { LocationSettingsProvider(androidContext()) }
        factory { GeoComplyClient() }
        factory { LocationStatusChecker(get()) }
        factory { LocationRequirementsUseCase(get()) }
        // The location status comes from parametersOf.
        viewModel { (status: LocationStatus) -> LocationStatusViewModel(status, get(), get()) }
    }

    private val mainMenuModule = module {
        single { GetEventCalendarsUseCase(get()) }
        factory { ObserveMainMenuStructureUseCase(get()) }
        factory { SetAppThemeModeUseCase(preferences(QualifierKind.DEFAULT)) }
        single<NavigationNotifier> { NavigationNotifierImpl() }
        factory { VipProgressUseCase(get()) }
        single<ErrorTitleConverter> { ErrorTitleConverterImpl() }
        single { LiveChatHolder() }
        viewModel { MainMenuMainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { UnauthorizedMainMenuMainViewModel(get(), get(), get(), get(), get(), get()) }
    }

    private val accountSettingsModule = module {
        factory { AccountSettingsStore(get()) }
        factory { GetEmailPreferencesUseCase(get()) }
        factory { UpdateEmailPreferencesUseCase(get()) }
        viewModel { AccountSettingsViewModel(get(), get(), get()) }
        viewModel { CommunicationsViewModel(get(), get()) }
        viewModel { ChangePasswordViewModel(get()) }
    }

    private val legalModule = module {
        factory { GetLegalUrlsMobileUseCase(get()) }
        factory { ResponsibleGamingUrlProvider(get()) }
        single<FileDownloader> { PdfDownloader(androidContext()) }
        single<LiveChatApi> { get<Retrofit>().create(LiveChatApi::class.java) }
        single<HelpAndSupportRepository> { HelpAndSupportRepositoryImpl(get()) }
        viewModel { LegalViewModel(get()) }
        // The second constructor argument is fixed to false for every web view built here.
        viewModel { (data: com.pelvevan.app.screens.common.webview.InternalWebViewData) ->
            com.pelvevan.app.screens.common.webview.InternalWebViewViewModel(data, false, get(), get())
        }
        viewModel { (pdfType: com.pelvevan.app.screens.pdf.PdfType, showTitle: Boolean) ->
            com.pelvevan.app.screens.pdf.PdfViewModel(pdfType, showTitle, get(), androidContext())
        }
    }

    private val translationsModule = module {
        single { TranslationKeysShortcut(androidContext(), get()) }
        factory { ObserveRemoteLocaleUseCase(get()) }
    }

    private val promotionsModule = module {
        factory { AuthKeyProvider(get()) }
        single<CrashReportSink> { CrashReporter() }
        // path may be null.
        viewModel { (path: String?) -> PromotionsViewModel(path, get(), get(), get(), get(), get(), get(), get(), get()) }
        single { get<Retrofit>().create(VipService::class.java) }
        factory { VipProgressMapper() }
        single<VipProgressSource> { VipRepository(get(), get()) }
        viewModel { VipWebViewModel(get()) }
        single { get<Retrofit>().create(TournamentService::class.java) }
        single<TournamentRepository> { TournamentRepositoryImpl(get()) }
        factory { TournamentPager(get()) }
        factory { GetTournamentDetailsUseCase(get()) }
        factory { GetTournamentStandingsUseCase(get()) }
        factory { SetTournamentParticipationUseCase(get()) }
        viewModel { TournamentsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        single { get<Retrofit>().create(BonusService::class.java) }
        single<BonusRepository> { BonusRepositoryImpl(get()) }
        factory { BonusesUseCase(get()) }
        factory { ActivateBonusUseCase(get()) }
        factory { DeleteBonusUseCase(get()) }
        factory { GetBonusHistoryUseCase(get()) }
        // The casino's GameApi is bound by the casino area's module.
        factory { GameRepository(get()) }
        viewModel { BonusManagementViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { BonusHistoryViewModel(get()) }
    }

    private val tournamentDetailsModule = module {
        // The tournament id comes from parametersOf as an Int.
        viewModel { (tournamentId: Int) -> TournamentDetailsViewModel(tournamentId, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }

    private val sharedCodeModule = module {
        single<CaptchaTokenProvider> { TurnstileTokenProvider() }
        // TurnstileInterceptor in networkModule depends on this storage, which keeps its data in
        // DEFAULT preferences.
        single { CaptchaRoutesStorage(get(), get(), preferences(QualifierKind.DEFAULT), get()) }
    }

    private val verificationModule = module {
        factory { UpdateAgreementUseCase(get()) }
        factory { GetAgreementsUrlByTypeUseCase(get()) }
        factory { UserKbaQuestionsUseCase(get()) }
        factory { SubmitKbaAnswers(get()) }
        viewModel { com.pelvevan.app.screens.auth.verification.garsavex.GarsavexViewModel(get(), get(), get()) }
        single { PermissionStatusProvider(androidContext()) }
        factory { CameraPermissionChecker(get()) }
        // The ViewModel receives the application context's ContentResolver, not one tied to an
        // Activity.
        viewModel { (isCancelable: Boolean) ->
            com.pelvevan.app.screens.auth.verification.VerificationViewModel(
                isCancelable, get(), get(), get(), get(), get(), get(), androidContext().contentResolver,
            )
        }
        viewModel { (showToolbar: Boolean, isCancelable: Boolean) ->
            com.pelvevan.app.screens.auth.verificationfailed.VerificationFailedViewModel(get(), showToolbar, isCancelable)
        }
        // The document type comes from parametersOf as a Long and fills the third constructor
        // parameter.
        viewModel { (documentType: Long) -> TermsAndPolicyViewModel(get(), get(), documentType, get(), get()) }
    }

    private val casinoGamesModule = module {
        factory { SearchGameDetailsUseCase(get()) }
        // Both parameters may be null.
        viewModel { (providerId: String?, isLive: Boolean?) ->
            com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchViewModel(providerId, isLive, get(), get(), get(), get(), get(), get())
        }
        factory { ObserveUserCanPlayStatusUseCase(get()) }
        factory { SetSelectedCategoryBySlugUseCase(get()) }
        viewModel { (gameId: Long) ->
            com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel(gameId, get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        factory { ObserveGameFavoriteStateUseCase(get()) }
        // gameId and isDemo come from parametersOf in that order.
        viewModel { (gameId: Long, isDemo: Boolean) ->
            com.pelvevan.casino.ui.screens.game.GameViewModel(gameId, isDemo, get(), get(), get(), get(), get(), get(), get(), get())
        }
    }

    private val realtimeModule = module {
        single<WebSocketHelper> { SocketIoWebSocketHelper(get(), get()) }
        // Built when Koin starts, which also resolves its dependencies at that moment.
        single(createdAtStart = true) { WebSocketManagerImpl(get(), get()) }
    }

    /**
     * Every module defined in this object appears here, 24 in all. A definition only resolves once
     * its module is in this list; a module left out would make the first get() of any of its types
     * fail.
     */
    val modules: List<Module> =
        listOf(platformModule, networkModule, authModule, balanceModule, contentModule, splashModule, lobbyModule,
            registrationModule, casinoModule, paymentsModule, historyAndLimitsModule, signInModule, pushModule,
            locationModule, mainMenuModule, accountSettingsModule, legalModule, translationsModule, promotionsModule,
            verificationModule, sharedCodeModule, casinoGamesModule, tournamentDetailsModule, realtimeModule)
}
