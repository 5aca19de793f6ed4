/*
 * Acts as a single Function2 that builds objects for a dependency container: the container calls
 * invoke with a Scope and a ParametersHolder, and the kind fixed at construction picks one recipe.
 * Kinds 0 to 9 pass both arguments straight to AppKitModuleKt functions. The other kinds cast the
 * arguments, pull each constructor dependency from the scope by class, and return a new object.
 * Kind 10 is the exception: it configures and returns the shared AppKit.INSTANCE. A few recipes
 * also take a value handed over with the parameters, and any kind above 28 or below 0 falls to the
 * default recipe.
 */
package unnamed;

import com.google.gson.Gson;
import com.reown.android.CoreClient;
import com.reown.android.CoreInterface;
import com.reown.android.internal.common.di.AppKitModuleKt;
import com.reown.appkit.client.AppKit;
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel;
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet;
import com.pelvevan.app.screens.mainmenu.MainMenuNavigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Instances differ only in kind, so two instances with equal kind build the same type of object
 * from whatever scope they are given.
 */
public final class ModuleDefinitionFactory implements Function2 {
    /**
     * Recipe selector read on every invoke; being final, an instance always runs the same recipe.
     * Values 0 to 28 have their own case, and every other value, such as 29 or -5, builds a
     * TransactionHistoryViewModel.
     */
    public final int kind;

    public ModuleDefinitionFactory(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are cast unchecked, so anything other than a Scope and a ParametersHolder
     * fails with ClassCastException. A null still passes the cast: it is rejected only by the
     * getClass calls in the cases that make them, while cases 0 to 9 hand it on unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            // Kinds 0 to 9 only delegate, passing the arguments unchanged to AppKitModuleKt. The
            // mapping is not in letter order, for example kind 0 calls f and kind 9 calls b, so
            // adding or moving a case must keep each kind tied to its own function.
            case 0:
                return AppKitModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return AppKitModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return AppKitModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return AppKitModuleKt.j((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return AppKitModuleKt.g((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return AppKitModuleKt.i((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return AppKitModuleKt.l((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return AppKitModuleKt.d((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return AppKitModuleKt.h((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return AppKitModuleKt.b((Scope) obj, (ParametersHolder) obj2);

            case 10:
                Scope scope = (Scope) obj;
                ParametersHolder p = (ParametersHolder) obj2;
                // Calling getClass on each argument throws NullPointerException for null, so a
                // missing scope or parameter holder fails here before any lookup or side effect.
                scope.getClass();
                p.getClass();
                // The init argument wraps the CoreInterface the scope resolves for CoreClient,
                // with the rest of its arguments passed literally. This call runs before setChains
                // and setDelegate, which both act on this same singleton, and each run of this
                // case repeats all three calls rather than making a new object.
                AppKit.INSTANCE.initialize(new com.reown.appkit.client.b.e((CoreInterface) scope.get(KClassFactory.getOrCreateKotlinClass(CoreClient.class), null, null), null, null, null, false, null, 62, null), new LazyValueProvider(6), new ModuleInitializer(14));
                // toList copies the values of the ChainRegistry eth chain map, so AppKit receives
                // a fixed list in the map's iteration order rather than the live values view.
                AppKit.INSTANCE.setChains(CollectionsKt.toList(ChainRegistry.INSTANCE.getEthChains().values()));
                // The delegate is resolved by its concrete ReownModalDelegate type and then cast
                // to AppKit.ModalDelegate, so the scope needs a binding for ReownModalDelegate;
                // kind 11 constructs that type.
                AppKit.INSTANCE.setDelegate((AppKit.ModalDelegate) scope.get(KClassFactory.getOrCreateKotlinClass(ReownModalDelegate.class), null, null));
                // Returns the singleton itself, so whatever resolves this definition shares state
                // with every other user of AppKit.INSTANCE.
                return AppKit.INSTANCE;

            case 11:
                Scope scope2 = (Scope) obj;
                ParametersHolder p2 = (ParametersHolder) obj2;
                scope2.getClass();
                p2.getClass();
                // Builds the delegate around a ReownHelper from the scope; this is the type kind
                // 10 asks the scope for when it sets the AppKit delegate.
                return new ReownModalDelegate((ReownHelper) scope2.get(KClassFactory.getOrCreateKotlinClass(ReownHelper.class), null, null));

            case 12:
                Scope scope3 = (Scope) obj;
                ParametersHolder p3 = (ParametersHolder) obj2;
                scope3.getClass();
                p3.getClass();
                // Both dependencies are plain lookups by class. TranslationCache is also requested
                // by kind 25, so both recipes receive whatever the scope resolves for that type.
                return new AppStrings2((TranslationCache) scope3.get(KClassFactory.getOrCreateKotlinClass(TranslationCache.class), null, null), (TranslationModeProvider) scope3.get(KClassFactory.getOrCreateKotlinClass(TranslationModeProvider.class), null, null));

            case 13:
                Scope scope4 = (Scope) obj;
                ParametersHolder p4 = (ParametersHolder) obj2;
                scope4.getClass();
                p4.getClass();
                // The first argument comes from AndroidContextKt.androidContext on the scope
                // instead of a by-class lookup; the RemoteKeyVisibilityControl is looked up
                // normally.
                return new TranslationKeysShortcut(AndroidContextKt.androidContext(scope4), (RemoteKeyVisibilityControl) scope4.get(KClassFactory.getOrCreateKotlinClass(RemoteKeyVisibilityControl.class), null, null));

            case 14:
                Scope scope5 = (Scope) obj;
                ParametersHolder p5 = (ParametersHolder) obj2;
                // AuthDestination comes through HashMixer.getParameter with the parameters and
                // index 0 rather than through a plain scope.get. It is passed last to AuthRouter,
                // after the two scope lookups.
                AuthDestination authDestination = (AuthDestination) HashMixer.getParameter(scope5, p5, AuthDestination.class, 0);
                return new AuthRouter((AuthSessionRepository) scope5.get(KClassFactory.getOrCreateKotlinClass(AuthSessionRepository.class), null, null), (AuthStatusNotifier) scope5.get(KClassFactory.getOrCreateKotlinClass(AuthStatusNotifier.class), null, null), authDestination);

            case 15:
                Scope scope6 = (Scope) obj;
                ParametersHolder p6 = (ParametersHolder) obj2;
                scope6.getClass();
                p6.getClass();
                return new PaymentMethodsUseCase((PaymentRepository) scope6.get(KClassFactory.getOrCreateKotlinClass(PaymentRepository.class), null, null), (PaymentMethodRepository) scope6.get(KClassFactory.getOrCreateKotlinClass(PaymentMethodRepository.class), null, null), (PaymentConfig) scope6.get(KClassFactory.getOrCreateKotlinClass(PaymentConfig.class), null, null));

            case 16:
                Scope scope7 = (Scope) obj;
                ParametersHolder p7 = (ParametersHolder) obj2;
                scope7.getClass();
                p7.getClass();
                // DefaultSettingsStore takes no dependencies, yet the null checks above still run,
                // so null arguments fail here just as in the other cases.
                return new DefaultSettingsStore();

            case 17:
                Scope scope8 = (Scope) obj;
                ParametersHolder p8 = (ParametersHolder) obj2;
                scope8.getClass();
                p8.getClass();
                // The three dependencies are resolved by class in constructor order;
                // ErrorMessageConverter is the same type kind 28 resolves.
                return new ForgotPasswordViewModel((ForgotPasswordUseCase) scope8.get(KClassFactory.getOrCreateKotlinClass(ForgotPasswordUseCase.class), null, null), (AnalyticsManager) scope8.get(KClassFactory.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (ErrorMessageConverter) scope8.get(KClassFactory.getOrCreateKotlinClass(ErrorMessageConverter.class), null, null));

            case 18:
                Scope scope9 = (Scope) obj;
                ParametersHolder p9 = (ParametersHolder) obj2;
                // As in kind 14, the first value comes through HashMixer.getParameter at index 0,
                // here a LocationStatus. It goes first to LocationStatusViewModel, ahead of four
                // scope lookups.
                LocationStatus locationStatus = (LocationStatus) HashMixer.getParameter(scope9, p9, LocationStatus.class, 0);
                return new LocationStatusViewModel(locationStatus, (LocationPermissionRepository) scope9.get(KClassFactory.getOrCreateKotlinClass(LocationPermissionRepository.class), null, null), (LocationSettingsProvider) scope9.get(KClassFactory.getOrCreateKotlinClass(LocationSettingsProvider.class), null, null), (LocationConfig) scope9.get(KClassFactory.getOrCreateKotlinClass(LocationConfig.class), null, null), (AnalyticsManager) scope9.get(KClassFactory.getOrCreateKotlinClass(AnalyticsManager.class), null, null));

            case 19:
                Scope scope10 = (Scope) obj;
                ParametersHolder p10 = (ParametersHolder) obj2;
                // The MainMenuBottomSheet.StartDestination comes through HashMixer.getParameter at
                // index 0 and, unlike in kind 18, is passed last to MainMenuNavigator.
                MainMenuBottomSheet.StartDestination startDestination = (MainMenuBottomSheet.StartDestination) HashMixer.getParameter(scope10, p10, MainMenuBottomSheet.StartDestination.class, 0);
                return new MainMenuNavigator((Logger3) scope10.get(KClassFactory.getOrCreateKotlinClass(Logger3.class), null, null), (LogoutUseCase) scope10.get(KClassFactory.getOrCreateKotlinClass(LogoutUseCase.class), null, null), startDestination);

            case 20: {
                Scope scope11 = (Scope) obj;
                ParametersHolder p11 = (ParametersHolder) obj2;
                // Only this first dependency goes through ScopeLookup.resolve with the parameters;
                // the other nine are plain scope lookups by class with no qualifier.
                LogoutUseCase logoutUseCase = (LogoutUseCase) ScopeLookup.resolve(scope11, p11, LogoutUseCase.class, null, null);
                ObserveMainMenuStructureUseCase observeMainMenuStructureUseCase = (ObserveMainMenuStructureUseCase) scope11.get(KClassFactory.getOrCreateKotlinClass(ObserveMainMenuStructureUseCase.class), null, null);
                ObserveBalancesUseCase observeBalancesUseCase = (ObserveBalancesUseCase) scope11.get(KClassFactory.getOrCreateKotlinClass(ObserveBalancesUseCase.class), null, null);
                UserStatusUseCase userStatusUseCase = (UserStatusUseCase) scope11.get(KClassFactory.getOrCreateKotlinClass(UserStatusUseCase.class), null, null);
                UiConfig uiConfig = (UiConfig) scope11.get(KClassFactory.getOrCreateKotlinClass(UiConfig.class), null, null);
                NavigationNotifier navigationNotifier = (NavigationNotifier) scope11.get(KClassFactory.getOrCreateKotlinClass(NavigationNotifier.class), null, null);
                VipProgressUseCase vipProgressUseCase = (VipProgressUseCase) scope11.get(KClassFactory.getOrCreateKotlinClass(VipProgressUseCase.class), null, null);
                SetAppThemeModeUseCase setAppThemeModeUseCase = (SetAppThemeModeUseCase) scope11.get(KClassFactory.getOrCreateKotlinClass(SetAppThemeModeUseCase.class), null, null);
                GetEventCalendarsUseCase getEventCalendarsUseCase = (GetEventCalendarsUseCase) scope11.get(KClassFactory.getOrCreateKotlinClass(GetEventCalendarsUseCase.class), null, null);
                ContentProvider contentProvider = (ContentProvider) scope11.get(KClassFactory.getOrCreateKotlinClass(ContentProvider.class), null, null);
                // Arguments follow constructor order, not lookup order:
                // observeMainMenuStructureUseCase is passed before logoutUseCase. A change to the
                // constructor therefore has to be matched by name, not by the order of the lines
                // above.
                return new MainMenuMainViewModel(observeMainMenuStructureUseCase, logoutUseCase, observeBalancesUseCase, userStatusUseCase, uiConfig, navigationNotifier, vipProgressUseCase, setAppThemeModeUseCase, getEventCalendarsUseCase, contentProvider);
            }

            case 21:
                Scope scope12 = (Scope) obj;
                ParametersHolder p12 = (ParametersHolder) obj2;
                scope12.getClass();
                p12.getClass();
                // Kinds 21 to 24 share one shape: each builds a different socket helper from the
                // same two lookups, Gson and SearchDataSource. A change to either binding reaches
                // all four.
                return new SocketIoWebSocketHelper((Gson) scope12.get(KClassFactory.getOrCreateKotlinClass(Gson.class), null, null), (SearchDataSource) scope12.get(KClassFactory.getOrCreateKotlinClass(SearchDataSource.class), null, null));

            case 22:
                Scope scope13 = (Scope) obj;
                ParametersHolder p13 = (ParametersHolder) obj2;
                scope13.getClass();
                p13.getClass();
                return new SocketIoCasinoFeedHelper((Gson) scope13.get(KClassFactory.getOrCreateKotlinClass(Gson.class), null, null), (SearchDataSource) scope13.get(KClassFactory.getOrCreateKotlinClass(SearchDataSource.class), null, null));

            case 23:
                Scope scope14 = (Scope) obj;
                ParametersHolder p14 = (ParametersHolder) obj2;
                scope14.getClass();
                p14.getClass();
                return new SocketIoSportsFeedHelper((Gson) scope14.get(KClassFactory.getOrCreateKotlinClass(Gson.class), null, null), (SearchDataSource) scope14.get(KClassFactory.getOrCreateKotlinClass(SearchDataSource.class), null, null));

            case 24:
                Scope scope15 = (Scope) obj;
                ParametersHolder p15 = (ParametersHolder) obj2;
                scope15.getClass();
                p15.getClass();
                return new SocketSessionHolder((Gson) scope15.get(KClassFactory.getOrCreateKotlinClass(Gson.class), null, null), (SearchDataSource) scope15.get(KClassFactory.getOrCreateKotlinClass(SearchDataSource.class), null, null));

            case 25: {
                Scope scope16 = (Scope) obj;
                ParametersHolder p16 = (ParametersHolder) obj2;
                // Eighteen dependencies are gathered before construction; only the network-state
                // use case goes through ScopeLookup.resolve, and the rest use plain scope.get.
                ObserveNetworkConnectionStateUseCase observeNetworkConnectionStateUseCase = (ObserveNetworkConnectionStateUseCase) ScopeLookup.resolve(scope16, p16, ObserveNetworkConnectionStateUseCase.class, null, null);
                ValidateAuthUseCase validateAuthUseCase = (ValidateAuthUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(ValidateAuthUseCase.class), null, null);
                GetLocationStatusUseCase getLocationStatusUseCase = (GetLocationStatusUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(GetLocationStatusUseCase.class), null, null);
                LogoutUseCase logoutUseCase = (LogoutUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(LogoutUseCase.class), null, null);
                ThirdPartyInitializer thirdPartyInitializer = (ThirdPartyInitializer) scope16.get(KClassFactory.getOrCreateKotlinClass(ThirdPartyInitializer.class), null, null);
                SaveLocationPermissionUseCase saveLocationPermissionUseCase = (SaveLocationPermissionUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(SaveLocationPermissionUseCase.class), null, null);
                UserRepository userRepository = (UserRepository) scope16.get(KClassFactory.getOrCreateKotlinClass(UserRepository.class), null, null);
                LocationConfig locationConfig = (LocationConfig) scope16.get(KClassFactory.getOrCreateKotlinClass(LocationConfig.class), null, null);
                AnalyticsManager analyticsManager = (AnalyticsManager) scope16.get(KClassFactory.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
                SetUserJustLoggedInUseCase setUserJustLoggedInUseCase = (SetUserJustLoggedInUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(SetUserJustLoggedInUseCase.class), null, null);
                SetLastSelectedPaymentMethodIdUseCase setLastSelectedPaymentMethodIdUseCase = (SetLastSelectedPaymentMethodIdUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(SetLastSelectedPaymentMethodIdUseCase.class), null, null);
                GetRemoteLocalesUseCase getRemoteLocalesUseCase = (GetRemoteLocalesUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(GetRemoteLocalesUseCase.class), null, null);
                ResolveAppLanguageUseCase resolveAppLanguageUseCase = (ResolveAppLanguageUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(ResolveAppLanguageUseCase.class), null, null);
                TranslationCache translationCache = (TranslationCache) scope16.get(KClassFactory.getOrCreateKotlinClass(TranslationCache.class), null, null);
                IntercomHelper intercomHelper = (IntercomHelper) scope16.get(KClassFactory.getOrCreateKotlinClass(IntercomHelper.class), null, null);
                AppCurrencyObserver appCurrencyObserver = (AppCurrencyObserver) scope16.get(KClassFactory.getOrCreateKotlinClass(AppCurrencyObserver.class), null, null);
                UiConfig uiConfig = (UiConfig) scope16.get(KClassFactory.getOrCreateKotlinClass(UiConfig.class), null, null);
                GetUpdateInfoUseCase getUpdateInfoUseCase = (GetUpdateInfoUseCase) scope16.get(KClassFactory.getOrCreateKotlinClass(GetUpdateInfoUseCase.class), null, null);
                // Order again differs from lookup order: setUserJustLoggedInUseCase is passed
                // seventh, before userRepository, locationConfig and analyticsManager. Keep each
                // name matched to its constructor position when editing.
                return new SplashMainViewModel(observeNetworkConnectionStateUseCase, validateAuthUseCase, getLocationStatusUseCase, logoutUseCase, thirdPartyInitializer, saveLocationPermissionUseCase, setUserJustLoggedInUseCase, userRepository, locationConfig, analyticsManager, setLastSelectedPaymentMethodIdUseCase, getRemoteLocalesUseCase, resolveAppLanguageUseCase, translationCache, intercomHelper, appCurrencyObserver, uiConfig, getUpdateInfoUseCase);
            }

            case 26: {
                Scope scope17 = (Scope) obj;
                ParametersHolder p17 = (ParametersHolder) obj2;
                // ObserveBalancesUseCase is the one dependency fetched through
                // ScopeLookup.resolve. The analytics manager is resolved second but handed to the
                // constructor sixth.
                ObserveBalancesUseCase observeBalancesUseCase = (ObserveBalancesUseCase) ScopeLookup.resolve(scope17, p17, ObserveBalancesUseCase.class, null, null);
                AnalyticsManager analyticsManager = (AnalyticsManager) scope17.get(KClassFactory.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
                AdditionalDataStore additionalDataStore = (AdditionalDataStore) scope17.get(KClassFactory.getOrCreateKotlinClass(AdditionalDataStore.class), null, null);
                DownloadService downloadService = (DownloadService) scope17.get(KClassFactory.getOrCreateKotlinClass(DownloadService.class), null, null);
                SetBalanceOverviewPreferencesUseCase setBalanceOverviewPreferencesUseCase = (SetBalanceOverviewPreferencesUseCase) scope17.get(KClassFactory.getOrCreateKotlinClass(SetBalanceOverviewPreferencesUseCase.class), null, null);
                SetActiveCurrencyUseCase setActiveCurrencyUseCase = (SetActiveCurrencyUseCase) scope17.get(KClassFactory.getOrCreateKotlinClass(SetActiveCurrencyUseCase.class), null, null);
                BalanceRepository balanceRepository = (BalanceRepository) scope17.get(KClassFactory.getOrCreateKotlinClass(BalanceRepository.class), null, null);
                return new BalanceOverviewViewModel(observeBalancesUseCase, additionalDataStore, downloadService, setBalanceOverviewPreferencesUseCase, setActiveCurrencyUseCase, analyticsManager, balanceRepository);
            }

            case 27:
                Scope scope18 = (Scope) obj;
                ParametersHolder p18 = (ParametersHolder) obj2;
                scope18.getClass();
                p18.getClass();
                return new AccountSettingsViewModel((AnalyticsManager) scope18.get(KClassFactory.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (AccountSettingsStore) scope18.get(KClassFactory.getOrCreateKotlinClass(AccountSettingsStore.class), null, null), (LogoutUseCase) scope18.get(KClassFactory.getOrCreateKotlinClass(LogoutUseCase.class), null, null));

            case 28: {
                Scope scope19 = (Scope) obj;
                ParametersHolder p19 = (ParametersHolder) obj2;
                // The CoroutineScopeProvider comes through ScopeLookup.resolve yet is passed
                // second, after surveyAnswerStore.
                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) ScopeLookup.resolve(scope19, p19, CoroutineScopeProvider.class, null, null);
                SurveyAnswerStore surveyAnswerStore = (SurveyAnswerStore) scope19.get(KClassFactory.getOrCreateKotlinClass(SurveyAnswerStore.class), null, null);
                ReferralStore referralStore = (ReferralStore) scope19.get(KClassFactory.getOrCreateKotlinClass(ReferralStore.class), null, null);
                // This is the only lookup with a qualifier, named IO. It binds to the dispatcher
                // registered under that name, not to an unqualified CoroutineDispatcher2, and
                // DispatcherProvider below is a separate lookup.
                CoroutineDispatcher2 ioDispatcher = (CoroutineDispatcher2) scope19.get(KClassFactory.getOrCreateKotlinClass(CoroutineDispatcher2.class), QualifierFactory.named("IO"), null);
                ErrorTitleConverter errorTitleConverter = (ErrorTitleConverter) scope19.get(KClassFactory.getOrCreateKotlinClass(ErrorTitleConverter.class), null, null);
                ErrorMessageConverter errorMessageConverter = (ErrorMessageConverter) scope19.get(KClassFactory.getOrCreateKotlinClass(ErrorMessageConverter.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope19.get(KClassFactory.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new FeedRefreshController(surveyAnswerStore, coroutineScopeProvider, referralStore, ioDispatcher, errorTitleConverter, errorMessageConverter, dispatcherProvider);
            }

            // Catch-all for every kind outside 0 to 28, for example 29 or -1, so an unintended
            // kind yields a TransactionHistoryViewModel instead of an error.
            default:
                Scope scope20 = (Scope) obj;
                ParametersHolder p20 = (ParametersHolder) obj2;
                scope20.getClass();
                p20.getClass();
                // Five lookups by class; PaymentMethodRepository and PaymentConfig are the same
                // types kind 15 resolves for PaymentMethodsUseCase.
                return new TransactionHistoryViewModel((TransactionHistoryRepository) scope20.get(KClassFactory.getOrCreateKotlinClass(TransactionHistoryRepository.class), null, null), (PaymentMethodRepository) scope20.get(KClassFactory.getOrCreateKotlinClass(PaymentMethodRepository.class), null, null), (AnalyticsManager) scope20.get(KClassFactory.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (TransactionFilterStore) scope20.get(KClassFactory.getOrCreateKotlinClass(TransactionFilterStore.class), null, null), (PaymentConfig) scope20.get(KClassFactory.getOrCreateKotlinClass(PaymentConfig.class), null, null));
        }
    }
}
