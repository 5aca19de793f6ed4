/*
 * Builds the object for one dependency definition, chosen by variant, from the scope passed as the
 * first argument. Each branch casts obj to Scope, looks up every constructor dependency from it by
 * class key (sometimes with a named qualifier) and returns a new instance. The factory itself
 * holds only the variant, so instances share no state of their own. The second argument is read
 * only by the variants that route one dependency through ScopeResolver.resolve. Most variants draw
 * on the same few keys: a SharedPreferences under a PreferencesType qualifier, a
 * DispatcherProvider, a Gson and sometimes an ApiClient.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

/**
 * One instance serves one definition: the variant is fixed at construction, so every invoke on
 * that instance runs the same branch and returns a freshly constructed object each time.
 */
public final class ServiceDefinitionFactory implements Function2 {
    // Selects which definition this instance builds.
    public final int variant;

    /**
     * No range check is done here; a value outside 0 to 28 is accepted and later reaches the
     * default branch of invoke.
     */
    public ServiceDefinitionFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 28 each have their own case; any other value, negatives included, builds a
        // TicketRepositoryImpl through the default branch.
        switch (this.variant) {
            case 0:
                // obj must be a Scope in every branch; any other type fails the cast with
                // ClassCastException before any lookup happens.
                Scope factory = (Scope) obj;
                // The PreferencesType.DEFAULT qualifier selects which SharedPreferences binding is
                // returned, so it must match the qualifier the preferences were registered under.
                SharedPreferences sharedPreferences = (SharedPreferences) factory.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new PreferencesStore(sharedPreferences);
            case 1:
                Scope singleOf = (Scope) obj;
                SharedPreferences sharedPreferences2 = (SharedPreferences) singleOf.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                // Variants 0 and 1 differ only in the class they construct; both take a single
                // DEFAULT SharedPreferences and nothing else.
                return new PreferencesDataSource(sharedPreferences2);
            case 2:
                Scope factory2 = (Scope) obj;
                // Variants 2 and 3 are the only ones that take the PreferencesType.SECURED
                // binding; switching this qualifier to DEFAULT would back these stores with the
                // same preferences every other variant uses.
                SharedPreferences sharedPreferences3 = (SharedPreferences) factory2.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.SECURED), null);
                return new SecurePreferencesStore(sharedPreferences3);
            case 3:
                Scope singleOf2 = (Scope) obj;
                SharedPreferences sharedPreferences4 = (SharedPreferences) singleOf2.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.SECURED), null);
                return new SecurePreferencesDataSource(sharedPreferences4);
            case 4:
                Scope factory3 = (Scope) obj;
                // DispatcherProvider is looked up by its bare class key with no qualifier, so
                // every variant that needs one receives the same binding.
                DispatcherProvider dispatcherProvider = (DispatcherProvider) factory3.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences5 = (SharedPreferences) factory3.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                // Variants 4 to 7, 9, 10 and 12 to 14 all take the same pair, a DispatcherProvider
                // and the DEFAULT preferences, in that order; only the class built differs.
                return new CacheStore(dispatcherProvider, sharedPreferences5);
            case 5:
                Scope single = (Scope) obj;
                DispatcherProvider dispatcherProvider2 = (DispatcherProvider) single.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences6 = (SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new CacheDataSource(dispatcherProvider2, sharedPreferences6);
            case 6:
                Scope factory4 = (Scope) obj;
                DispatcherProvider dispatcherProvider3 = (DispatcherProvider) factory4.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences7 = (SharedPreferences) factory4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new SessionStore(dispatcherProvider3, sharedPreferences7);
            case 7:
                Scope factory5 = (Scope) obj;
                DispatcherProvider dispatcherProvider4 = (DispatcherProvider) factory5.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences8 = (SharedPreferences) factory5.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new PaymentIdPreferencesStorage(dispatcherProvider4, sharedPreferences8);
            case 8:
                Scope single2 = (Scope) obj;
                // Variant 8 resolves DispatcherProvider through ScopeResolver.resolve with obj2
                // instead of a plain get, so obj2 must be a ParametersHolder or null here, or the
                // cast throws ClassCastException.
                DispatcherProvider dispatcherProvider5 = (DispatcherProvider) ScopeResolver.resolve(single2, (ParametersHolder) obj2, DispatcherProvider.class, null, null);
                // Gson is always looked up without a qualifier, so every variant that uses it
                // shares one binding key.
                Gson gson = (Gson) single2.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                SharedPreferences sharedPreferences9 = (SharedPreferences) single2.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                // RemoteConfigStore takes dispatcher, preferences, Gson, which differs from the
                // fetch order; arguments must follow each constructor's own parameter order.
                return new RemoteConfigStore(dispatcherProvider5, sharedPreferences9, gson);
            case 9:
                Scope factory6 = (Scope) obj;
                DispatcherProvider dispatcherProvider6 = (DispatcherProvider) factory6.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences10 = (SharedPreferences) factory6.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new UserStore(dispatcherProvider6, sharedPreferences10);
            case 10:
                Scope factory7 = (Scope) obj;
                DispatcherProvider dispatcherProvider7 = (DispatcherProvider) factory7.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences11 = (SharedPreferences) factory7.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new UserDataSource(dispatcherProvider7, sharedPreferences11);
            case 11:
                Scope single3 = (Scope) obj;
                SharedPreferences sharedPreferences12 = (SharedPreferences) single3.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                Gson gson4 = (Gson) single3.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                DispatcherProvider dispatcherProvider17 = (DispatcherProvider) single3.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // AnalyticsStore expects dispatcher, Gson, preferences, a different order from
                // RemoteConfigStore even though both need the same three keys.
                return new AnalyticsStore(dispatcherProvider17, gson4, sharedPreferences12);
            case 12:
                Scope single4 = (Scope) obj;
                DispatcherProvider dispatcherProvider8 = (DispatcherProvider) single4.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences13 = (SharedPreferences) single4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new DynamicRegistrationStorage(dispatcherProvider8, sharedPreferences13);
            case 13:
                Scope factory8 = (Scope) obj;
                DispatcherProvider dispatcherProvider9 = (DispatcherProvider) factory8.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences14 = (SharedPreferences) factory8.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new UserDisabledStorage(dispatcherProvider9, sharedPreferences14);
            case 14:
                Scope factory9 = (Scope) obj;
                DispatcherProvider dispatcherProvider10 = (DispatcherProvider) factory9.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences15 = (SharedPreferences) factory9.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new SyncStore(dispatcherProvider10, sharedPreferences15);
            case 15:
                Scope factory10 = (Scope) obj;
                // Variants 15, 17, 18 and 20 obtain ApiClient through ScopeResolver.resolve with
                // obj2, so they read the second argument for that dependency.
                ApiClient apiClient = (ApiClient) ScopeResolver.resolve(factory10, (ParametersHolder) obj2, ApiClient.class, null, null);
                DispatcherProvider dispatcherProvider11 = (DispatcherProvider) factory10.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                Gson gson2 = (Gson) factory10.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                SharedPreferences sharedPreferences16 = (SharedPreferences) factory10.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                // ApiRepository and ThemeRepository in variant 17 both take dispatcher, ApiClient,
                // preferences, Gson in that order, while ThemeDataSource in variant 18 takes the
                // first three without Gson.
                return new ApiRepository(dispatcherProvider11, apiClient, sharedPreferences16, gson2);
            case 16:
                Scope factory11 = (Scope) obj;
                DispatcherProvider dispatcherProvider12 = (DispatcherProvider) factory11.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // Variant 16 is the only one that takes a Context, and it reads it with
                // ModuleExtKt.androidContext rather than a class-key lookup.
                Context androidContext = ModuleExtKt.androidContext(factory11);
                SharedPreferences sharedPreferences17 = (SharedPreferences) factory11.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                // Gson is fetched inline as the last argument; Java evaluates arguments left to
                // right, so it is resolved after the preferences lookup.
                return new LocalizationStore(dispatcherProvider12, androidContext, sharedPreferences17, (Gson) factory11.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
            case 17:
                Scope factory12 = (Scope) obj;
                ApiClient apiClient2 = (ApiClient) ScopeResolver.resolve(factory12, (ParametersHolder) obj2, ApiClient.class, null, null);
                DispatcherProvider dispatcherProvider13 = (DispatcherProvider) factory12.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences18 = (SharedPreferences) factory12.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                Gson gson3 = (Gson) factory12.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                return new ThemeRepository(dispatcherProvider13, apiClient2, sharedPreferences18, gson3);
            case 18:
                Scope factory13 = (Scope) obj;
                ApiClient apiClient3 = (ApiClient) ScopeResolver.resolve(factory13, (ParametersHolder) obj2, ApiClient.class, null, null);
                DispatcherProvider dispatcherProvider14 = (DispatcherProvider) factory13.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences19 = (SharedPreferences) factory13.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new ThemeDataSource(dispatcherProvider14, apiClient3, sharedPreferences19);
            case 19:
                Scope single5 = (Scope) obj;
                DispatcherProvider dispatcherProvider15 = (DispatcherProvider) single5.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // Variant 19 fetches ApiClient with a plain get, while the otherwise matching
                // variant 20 goes through ScopeResolver.resolve with obj2; changing one path does
                // not change the other.
                ApiClient apiClient4 = (ApiClient) single5.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                SharedPreferences sharedPreferences20 = (SharedPreferences) single5.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                return new FeatureFlagStore(dispatcherProvider15, apiClient4, sharedPreferences20, (Gson) single5.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
            case 20:
                Scope single6 = (Scope) obj;
                ApiClient apiClient5 = (ApiClient) ScopeResolver.resolve(single6, (ParametersHolder) obj2, ApiClient.class, null, null);
                DispatcherProvider dispatcherProvider16 = (DispatcherProvider) single6.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                SharedPreferences sharedPreferences21 = (SharedPreferences) single6.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PreferencesType.DEFAULT), null);
                // Variants 19 and 20 pass identical argument lists; only the ApiClient lookup path
                // and the class built differ.
                return new FeatureFlagDataSource(dispatcherProvider16, apiClient5, sharedPreferences21, (Gson) single6.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
            case 21:
                Scope single7 = (Scope) obj;
                // Variant 21 fetches its three collaborators inline, with no qualifier, in
                // constructor-argument order.
                return new ApkAttributionRepositoryImpl((AttributionStore) single7.get(Reflection.getOrCreateKotlinClass(AttributionStore.class), null, null), (AttributionVerifier) single7.get(Reflection.getOrCreateKotlinClass(AttributionVerifier.class), null, null), (NavigationController) single7.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null));
            case 22:
                Scope factory14 = (Scope) obj;
                // Variant 22 resolves ConstantsDataSource with obj2, then fetches eighteen more
                // dependencies by bare class key, none of them qualified.
                ConstantsDataSource constantsDataSource = (ConstantsDataSource) ScopeResolver.resolve(factory14, (ParametersHolder) obj2, ConstantsDataSource.class, null, null);
                ScreenRouter screenRouter = (ScreenRouter) factory14.get(Reflection.getOrCreateKotlinClass(ScreenRouter.class), null, null);
                ScreenState screenState = (ScreenState) factory14.get(Reflection.getOrCreateKotlinClass(ScreenState.class), null, null);
                ScreenEffects screenEffects = (ScreenEffects) factory14.get(Reflection.getOrCreateKotlinClass(ScreenEffects.class), null, null);
                AbstractListFetcher listFetcher = (AbstractListFetcher) factory14.get(Reflection.getOrCreateKotlinClass(AbstractListFetcher.class), null, null);
                ScreenStore screenStore = (ScreenStore) factory14.get(Reflection.getOrCreateKotlinClass(ScreenStore.class), null, null);
                ScreenRepository screenRepository = (ScreenRepository) factory14.get(Reflection.getOrCreateKotlinClass(ScreenRepository.class), null, null);
                AuthStatusProvider authStatusProvider = (AuthStatusProvider) factory14.get(Reflection.getOrCreateKotlinClass(AuthStatusProvider.class), null, null);
                LoggingInterceptor loggingInterceptor = (LoggingInterceptor) factory14.get(Reflection.getOrCreateKotlinClass(LoggingInterceptor.class), null, null);
                DispatchedHashMapCache hashMapCache = (DispatchedHashMapCache) factory14.get(Reflection.getOrCreateKotlinClass(DispatchedHashMapCache.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) factory14.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) factory14.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
                StringMapLoader stringMapLoader = (StringMapLoader) factory14.get(Reflection.getOrCreateKotlinClass(StringMapLoader.class), null, null);
                ToastPresenter toastPresenter = (ToastPresenter) factory14.get(Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, null);
                DialogPresenter dialogPresenter = (DialogPresenter) factory14.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null);
                DeepLinkHandler deepLinkHandler = (DeepLinkHandler) factory14.get(Reflection.getOrCreateKotlinClass(DeepLinkHandler.class), null, null);
                LocaleManager localeManager = (LocaleManager) factory14.get(Reflection.getOrCreateKotlinClass(LocaleManager.class), null, null);
                ThemeManager themeManager = (ThemeManager) factory14.get(Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null);
                BigDecimalMapFlow bigDecimalMapFlow = (BigDecimalMapFlow) factory14.get(Reflection.getOrCreateKotlinClass(BigDecimalMapFlow.class), null, null);
                // Arguments follow the constructor's order, not the fetch order; for example,
                // permissionChecker is passed before hashMapCache. The three trailing values are
                // the same constants on every call.
                return new ContentRepositoryImpl(constantsDataSource, screenRouter, screenState, screenEffects, listFetcher, screenStore, screenRepository, authStatusProvider, loggingInterceptor, permissionChecker, hashMapCache, connectivityMonitor, stringMapLoader, toastPresenter, dialogPresenter, deepLinkHandler, localeManager, themeManager, bigDecimalMapFlow, null, 524288, null);
            case 23:
                Scope factory15 = (Scope) obj;
                // Variants 23 to 25 each wrap a single dependency looked up by class key.
                return new SupportTicketDataSource((LiveChatApi) factory15.get(Reflection.getOrCreateKotlinClass(LiveChatApi.class), null, null));
            case 24:
                Scope factory16 = (Scope) obj;
                return new ArticleDataSource((ArticleStore) factory16.get(Reflection.getOrCreateKotlinClass(ArticleStore.class), null, null));
            case 25:
                Scope factory17 = (Scope) obj;
                return new ContactDataSource((ContactStore) factory17.get(Reflection.getOrCreateKotlinClass(ContactStore.class), null, null));
            case 26:
                Scope viewModel = (Scope) obj;
                // Variant 26 makes three separate lookups of c1d named "IO" and passes each one as
                // its own argument; whether they are one instance depends on how that key is
                // defined.
                return new ChatRepositoryImpl((ChatClient) viewModel.get(Reflection.getOrCreateKotlinClass(ChatClient.class), null, null), (ChatStore) viewModel.get(Reflection.getOrCreateKotlinClass(ChatStore.class), null, null), (AuthStatusProvider) viewModel.get(Reflection.getOrCreateKotlinClass(AuthStatusProvider.class), null, null), (ChatRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null), (c1d) viewModel.get(Reflection.getOrCreateKotlinClass(c1d.class), QualifierKt.named("IO"), null), (c1d) viewModel.get(Reflection.getOrCreateKotlinClass(c1d.class), QualifierKt.named("IO"), null), (c1d) viewModel.get(Reflection.getOrCreateKotlinClass(c1d.class), QualifierKt.named("IO"), null));
            case 27:
                Scope viewModel2 = (Scope) obj;
                // Variant 27 constructs FeedCurrencyConverterImpl, the concrete class that variant
                // 28 and the default branch look up by name as a dependency.
                return new FeedCurrencyConverterImpl((ContentRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), (FeedSettings) viewModel2.get(Reflection.getOrCreateKotlinClass(FeedSettings.class), null, null));
            case 28:
                Scope viewModel3 = (Scope) obj;
                // Variant 28 and the default branch share one shape: a feed source, a socket
                // helper, the c1d named "IO" and the converter, passed in that order.
                return new CasinoFeedRepositoryImpl((FeedObserver) viewModel3.get(Reflection.getOrCreateKotlinClass(FeedObserver.class), null, null), (CasinoFeedSocketHelper) viewModel3.get(Reflection.getOrCreateKotlinClass(CasinoFeedSocketHelper.class), null, null), (c1d) viewModel3.get(Reflection.getOrCreateKotlinClass(c1d.class), QualifierKt.named("IO"), null), (FeedCurrencyConverterImpl) viewModel3.get(Reflection.getOrCreateKotlinClass(FeedCurrencyConverterImpl.class), null, null));
            default:
                Scope viewModel4 = (Scope) obj;
                // Reached for 29 and for every value outside 0 to 28.
                return new TicketRepositoryImpl((BigWinsFeedRepository) viewModel4.get(Reflection.getOrCreateKotlinClass(BigWinsFeedRepository.class), null, null), (CasinoBigWinsFeedSocketHelper) viewModel4.get(Reflection.getOrCreateKotlinClass(CasinoBigWinsFeedSocketHelper.class), null, null), (c1d) viewModel4.get(Reflection.getOrCreateKotlinClass(c1d.class), QualifierKt.named("IO"), null), (FeedCurrencyConverterImpl) viewModel4.get(Reflection.getOrCreateKotlinClass(FeedCurrencyConverterImpl.class), null, null));
        }
    }
}
