/*
 * Builds the Koin module that tells the dependency container how to produce each use case,
 * repository, API and store type the app injects. Every entry pairs a requested type with a
 * definition object built from a small integer. Koin calls that object whenever the type is
 * requested, inside the current scope, so the object can resolve its own dependencies from the
 * container. Almost every entry is a factory, which produces a fresh instance per request, while
 * three entries are singletons. Lookup is by type at injection time, so no definition runs until
 * the module is loaded into a started Koin application and one of its types is asked for.
 */
package unnamed

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Because the module is held in an object, the module block runs once, when UseCaseModule is first
 * accessed, and so does every DefinitionX constructor call below. Loading this same Module value
 * into Koin again reuses those definition objects rather than constructing new ones.
 */
object UseCaseModule {
    // Every definition is a shared lambda instance that picks its target by the given id.
    val useCaseModule = module {
        // The type argument is the key Koin stores the entry under, and the definition object must
        // produce a value of that type. A line's position inside this block has no effect on
        // lookup, which is why these first entries can sit apart from the letter-and-number runs
        // further down.
        factory<GetBetHistoryDetailUseCase>(definition = DefinitionD(15))
        factory<ValidatePasswordUseCase>(definition = DefinitionA(8))
        factory<GetPaymentVendorsUseCase>(definition = DefinitionB(3))
        // A different number on the same class makes a separate registration: DefinitionB(15) here
        // and DefinitionB(14) for AuthenticatedGetUseCase are distinct objects. For each of
        // DefinitionA through DefinitionF, every number from 0 to 29 is used exactly once.
        // DefinitionG uses 0 to 26 and TertiaryDefinitionA uses 25 to 29. That gives 212
        // definition-object entries plus the one singleOf, so a new entry needs a
        // letter-and-number pair that is not yet taken.
        factory<MainStatusUseCase>(definition = DefinitionB(15))
        // As a factory, UserPrefsRepository is built anew on every request. Any state it keeps in
        // fields is therefore not shared between two injection sites, unlike the single entries
        // further down.
        factory<UserPrefsRepository>(definition = DefinitionB(27))
        factory<UpdateEmailPreferencesUseCase>(definition = DefinitionC(9))
        factory<GetVipRewardRedemptionHistoryUseCase>(definition = DefinitionC(21))
        factory<StartRegistrationUseCase>(definition = DefinitionD(4))
        factory<GetMultigraphBetDetailUseCase>(definition = DefinitionD(17))
        factory<UpdateTaxPayerInfoUseCase>(definition = DefinitionD(29))
        factory<BBStationObserver>(definition = DefinitionA(27))
        factory<FlowDepositErrorMapper>(definition = DefinitionE(2))
        factory<GetDepositTypesUseCase>(definition = DefinitionE(14))
        factory<OpenIframeBetUseCase>(definition = DefinitionE(26))
        factory<GewasState>(definition = DefinitionF(8))
        factory<SportRepository>(definition = DefinitionF(20))
        factory<SyncConsentUseCase>(definition = DefinitionG(2))
        factory<PaymentwallSdk>(definition = DefinitionG(14))
        // This is the first of the five TertiaryDefinitionA entries; the other four close the
        // TertiaryDefinitionA run near the end of the block.
        factory<SubmitRegistrationStepUseCase>(definition = TertiaryDefinitionA(25))
        factory<ValidatePhoneNumberUseCase>(definition = DefinitionA(7))
        factory<CountryMobileCodesUseCase>(definition = DefinitionA(20))
        factory<BetConfirmationUseCase>(definition = DefinitionA(23))
        factory<SetUserDepositLimitUseCase>(definition = DefinitionA(24))
        factory<AppUpdateHandler>(definition = DefinitionA(25))
        factory<BBStationRepository>(definition = DefinitionA(26))
        factory<FetchDepositLimitUseCase>(definition = DefinitionA(28))
        factory<MultigraphLogoutUseCase>(definition = DefinitionA(29))
        factory<PaymentMethodRepository>(definition = DefinitionB(0))
        factory<PayTokenStore>(definition = DefinitionB(1))
        factory<GetPaymentMethodsUseCase>(definition = DefinitionB(2))
        factory<SubmitReownRegistrationUseCase>(definition = DefinitionB(4))
        factory<SaveSelectedPaymentMethodUseCase>(definition = DefinitionB(5))
        factory<GetSelectedPaymentMethodUseCase>(definition = DefinitionB(6))
        factory<GetPaymentTokenUseCase>(definition = DefinitionB(7))
        factory<PaymentwallTracker>(definition = DefinitionB(9))
        factory<FavoriteGamesRepository>(definition = DefinitionB(10))
        factory<HeartbeatService>(definition = DefinitionB(11))
        factory<RecaptchaTokenUseCase>(definition = DefinitionB(12))
        factory<AuthenticatedPostUseCase>(definition = DefinitionB(13))
        factory<AuthenticatedGetUseCase>(definition = DefinitionB(14))
        factory<SubmitKbaAnswers>(definition = DefinitionB(16))
        factory<LocalizationRepository>(definition = DefinitionB(17))
        factory<LocalizationObserver>(definition = DefinitionB(18))
        factory<SecurityCodeEngine>(definition = DefinitionB(20))
        factory<OtpVerificationUseCase>(definition = DefinitionB(21))
        factory<LanguageSyncRepository>(definition = DefinitionB(22))
        // SyncUserLanguageUseCase and SyncUserLanguageUseCase2 are separate types and so separate
        // keys. Each one resolves only its own entry, never the other's.
        factory<SyncUserLanguageUseCase>(definition = DefinitionB(23))
        factory<SaveUserLanguageUseCase>(definition = DefinitionB(24))
        factory<SecurityStore>(definition = DefinitionB(25))
        factory<SecuritySync>(definition = DefinitionB(26))
        factory<GetUserPrefsUseCase>(definition = DefinitionB(28))
        factory<SaveUserPrefsUseCase>(definition = DefinitionB(29))
        factory<ImageFetcher>(definition = DefinitionC(1))
        factory<BonusOverviewRepository>(definition = DefinitionC(2))
        factory<GetBonusOverviewUseCase>(definition = DefinitionC(3))
        factory<GetDiversityUseCase>(definition = DefinitionC(4))
        factory<GetClosureReasonsUseCase>(definition = DefinitionC(5))
        factory<CloseProfileUseCase>(definition = DefinitionC(6))
        factory<BonusActivationUseCase>(definition = DefinitionC(7))
        factory<GetEmailPreferencesUseCase>(definition = DefinitionC(8))
        factory<GetSurveyUseCase>(definition = DefinitionC(10))
        // CasinoApi is a factory, so two classes that each inject it receive two separate
        // instances.
        factory<CasinoApi>(definition = DefinitionC(12))
        factory<GetCasinoGameUrlUseCase>(definition = DefinitionC(13))
        factory<ResendActivationCodeUseCase>(definition = DefinitionC(14))
        factory<CheckIsUserLoggedInUseCase>(definition = DefinitionC(15))
        factory<VipProgressUseCase>(definition = DefinitionC(16))
        factory<GetUpdateInfoUseCase>(definition = DefinitionC(17))
        factory<GetLevelsProgressUseCase>(definition = DefinitionC(18))
        factory<GetVipRewardOrderHistoryUseCase>(definition = DefinitionC(19))
        factory<ClaimVipRewardUseCase>(definition = DefinitionC(20))
        factory<GetScrollableRewardsUseCase>(definition = DefinitionC(23))
        factory<ScrollableRewardClaimHandler>(definition = DefinitionC(24))
        factory<GetAffiliateStatisticUrlUseCase>(definition = DefinitionC(25))
        factory<GetPlayerUrlUseCase>(definition = DefinitionC(26))
        factory<GetAffiliateUseCase>(definition = DefinitionC(27))
        factory<UpdateAffiliatePasswordUseCase>(definition = DefinitionC(28))
        factory<GetAffiliateProfileUseCase>(definition = DefinitionC(29))
        factory<LiveChatRepository>(definition = DefinitionD(0))
        factory<GetLiveChatCredentialsUseCase>(definition = DefinitionD(1))
        factory<SendLiveChatImageUseCase>(definition = DefinitionD(2))
        factory<SessionHistoryRepository>(definition = DefinitionD(5))
        factory<ValidateDynamicRegistrationInputUseCase>(definition = DefinitionD(6))
        factory<GetSessionHistoryUseCase>(definition = DefinitionD(7))
        factory<ObserveDynamicRegistrationStepChangeUseCase>(definition = DefinitionD(8))
        factory<HomeRepository>(definition = DefinitionD(9))
        factory<HomeTabUseCase>(definition = DefinitionD(10))
        factory<GetRegistrationStatusUseCase>(definition = DefinitionD(11))
        factory<BbBetHistoryRepository>(definition = DefinitionD(12))
        factory<GetBbBetHistoryUseCase>(definition = DefinitionD(13))
        factory<GetBbBetDetailUseCase>(definition = DefinitionD(16))
        factory<DepositLimitsRepository>(definition = DefinitionD(18))
        factory<GetAppliedDepositLimitUseCase>(definition = DefinitionD(19))
        factory<GetDepositLimitUseCase>(definition = DefinitionD(20))
        factory<RegisterFacebookUseCase>(definition = DefinitionD(21))
        factory<RegisterGoogleUseCase>(definition = DefinitionD(22))
        factory<RegisterXUseCase>(definition = DefinitionD(23))
        factory<GetRegistrationIdUseCase>(definition = DefinitionD(24))
        factory<CashierApi>(definition = DefinitionD(25))
        factory<TaxPayerInfoRepository>(definition = DefinitionD(27))
        factory<GetTaxPayerInfoUseCase>(definition = DefinitionD(28))
        factory<CancelWithdrawalUseCase>(definition = DefinitionE(9))
        factory<ProgramaticRepository>(definition = DefinitionE(20))
        factory<GetBonusHistoryUseCase>(definition = DefinitionF(1))
        factory<WebAppInterfaceController>(definition = DefinitionF(12))
        factory<SportsbookEventRepository>(definition = DefinitionF(23))
        factory<FirebaseService>(definition = DefinitionG(4))
        factory<SubmitReviewUseCase>(definition = DefinitionG(15))
        factory<ObserveNewMessagesUseCase>(definition = DefinitionG(26))
        // Koin builds one GetCryptoAddressUseCase the first time it is requested and returns that
        // same instance to every later request for the life of the Koin application. Every holder
        // therefore shares whatever state it carries, unlike the factories around it.
        single<GetCryptoAddressUseCase>(definition = DefinitionA(5))
        factory<ValidateLoginInputUseCase>(definition = DefinitionA(16))
        factory<MakeDepositUseCase>(definition = DefinitionB(8))
        factory<OtpRepository>(definition = DefinitionB(19))
        factory<ObserveUserPrefsUseCase>(definition = DefinitionC(0))
        factory<SubmitSurveyUseCase>(definition = DefinitionC(11))
        factory<GetPlatformLimitsHistoryUseCase>(definition = DefinitionC(22))
        factory<SetRegistrationIdUseCase>(definition = DefinitionD(3))
        factory<GetMultigraphBetHistoryUseCase>(definition = DefinitionD(14))
        factory<DepositCryptoUseCase>(definition = DefinitionD(26))
        factory<WithdrawRepo>(definition = DefinitionE(0))
        factory<CheckKycEligibilityUseCase>(definition = DefinitionE(1))
        factory<CardVerifier>(definition = DefinitionE(3))
        factory<CryptoAmountValidator>(definition = DefinitionE(4))
        factory<InProcessRepository>(definition = DefinitionE(5))
        factory<GetDepositInProcessUseCase>(definition = DefinitionE(6))
        factory<GetWithdrawalInProcessUseCase>(definition = DefinitionE(7))
        factory<GetLimitInfoUseCase>(definition = DefinitionE(8))
        factory<CreateWithdrawalUseCase>(definition = DefinitionE(10))
        factory<KycStatusUseCase>(definition = DefinitionE(11))
        factory<FlowTokenValidator>(definition = DefinitionE(12))
        factory<DepositTypeRepository>(definition = DefinitionE(13))
        factory<CasinoFavoriteRepository>(definition = DefinitionE(15))
        factory<ToggleFavoriteGameUseCase>(definition = DefinitionE(16))
        factory<LobbyRepository>(definition = DefinitionE(17))
        factory<GetFavoritesUseCase>(definition = DefinitionE(18))
        factory<SearchSportsEventsUseCase>(definition = DefinitionE(19))
        factory<GetProgramaticLobbyUseCase>(definition = DefinitionE(21))
        factory<GetProgramaticSectionUseCase>(definition = DefinitionE(22))
        factory<IframeBetRepository>(definition = DefinitionE(23))
        factory<CloseIframeBetUseCase>(definition = DefinitionE(24))
        factory<TokenRepository>(definition = DefinitionE(25))
        factory<TransferRepository>(definition = DefinitionE(27))
        factory<DeleteTransferGamesUseCase>(definition = DefinitionE(28))
        factory<GetTransferGamesUseCase>(definition = DefinitionE(29))
        factory<GetPromotionCategoriesUseCase>(definition = DefinitionF(0))
        factory<GetPromotionsUseCase>(definition = DefinitionF(2))
        factory<CheckVerificationStatusUseCase>(definition = DefinitionF(3))
        factory<CurrencyRepository>(definition = DefinitionF(4))
        factory<ActiveCurrencyUseCase>(definition = DefinitionF(5))
        factory<ClaimBonusUseCase>(definition = DefinitionF(6))
        // As a factory, NetworkMonitor yields a new instance for every class that injects it, so
        // any values it tracks are held per instance.
        factory<NetworkMonitor>(definition = DefinitionF(7))
        factory<GetReferralCodeUseCase>(definition = DefinitionF(9))
        factory<BannerClickHandler>(definition = DefinitionF(10))
        factory<GeIntegrityTokenProvider>(definition = DefinitionF(11))
        factory<EarnRepository>(definition = DefinitionF(13))
        factory<GetEarnedUseCase>(definition = DefinitionF(14))
        factory<GetEarnHistoryUseCase>(definition = DefinitionF(15))
        factory<ExchangeRepository>(definition = DefinitionF(16))
        factory<GewasHandler>(definition = DefinitionF(17))
        factory<BookmakerConfigRepository>(definition = DefinitionF(18))
        factory<SportApi>(definition = DefinitionF(19))
        // singleOf takes the constructor reference and fills each constructor parameter by
        // resolving that parameter's type from the container. With no bind call, the entry is
        // keyed by AppContextProviderImpl itself, so callers must request that concrete class to
        // receive this one shared instance.
        singleOf(::AppContextProviderImpl)
        factory<ChangeRegistrationStepUseCase>(definition = DefinitionF(21))
        factory<GetCoBetsUseCase>(definition = DefinitionF(22))
        factory<GlobalBetSlipListener>(definition = DefinitionF(24))
        factory<SportsbookApi>(definition = DefinitionF(25))
        factory<SportsbookErrorMapper>(definition = DefinitionF(26))
        factory<SportsbookEventWebSocket>(definition = DefinitionF(27))
        factory<SportsbookLiveBridge>(definition = DefinitionF(28))
        factory<PostRawJsonUseCase>(definition = DefinitionF(29))
        factory<SiteMapRepository>(definition = DefinitionG(0))
        factory<ConsentStore>(definition = DefinitionG(1))
        factory<ErrorReporter>(definition = DefinitionG(3))
        factory<PushNotificationStore>(definition = DefinitionG(5))
        factory<SessionTimeoutUseCase>(definition = DefinitionG(6))
        factory<SaveLocationPermissionUseCase>(definition = DefinitionG(7))
        factory<SecurityKeyUseCase>(definition = DefinitionG(8))
        factory<BiometricAuthUseCase>(definition = DefinitionG(9))
        // HttpClientConfig is a factory, so each consumer gets its own config object rather than a
        // shared one.
        factory<HttpClientConfig>(definition = DefinitionG(10))
        factory<SyncUserLanguageUseCase2>(definition = DefinitionG(11))
        // ReceiptStore is the third singleton in this module. It is created lazily on first
        // request and then shared by every class that injects it.
        single<ReceiptStore>(definition = DefinitionG(12))
        factory<LobbyCacheRepository>(definition = DefinitionG(13))
        factory<ReviewPromptUseCase>(definition = DefinitionG(16))
        factory<PhoneLookupRepository>(definition = DefinitionG(17))
        factory<WithdrawalRepository>(definition = DefinitionG(18))
        factory<BuildWalkFortuneUrlUseCase>(definition = DefinitionG(19))
        factory<GetCurrencyConfigurationUseCase>(definition = DefinitionG(20))
        factory<RiskVerifier>(definition = DefinitionG(21))
        factory<OnlineJobUseCase>(definition = DefinitionG(22))
        factory<GetLocalesUseCase>(definition = DefinitionG(23))
        factory<SessionTimeoutStore>(definition = DefinitionG(24))
        factory<WalkFortuneWheelStore>(definition = DefinitionG(25))
        // The TertiaryDefinitionA run continues with 26 through 29, which completes its five
        // entries together with the 25 used earlier.
        factory<UserKbaQuestionsUseCase>(definition = TertiaryDefinitionA(26))
        factory<MessageManager>(definition = TertiaryDefinitionA(27))
        factory<UsdtDepositDataStore>(definition = TertiaryDefinitionA(28))
        factory<TaxInfoDataStore>(definition = TertiaryDefinitionA(29))
        // From here the DefinitionA entries fill in the numbers not used above: 0 through 22
        // except 5, 7, 8, 16 and 20, which appear earlier in the block.
        factory<GetCryptoCoinsUseCase>(definition = DefinitionA(0))
        factory<GetCryptoLimitsUseCase>(definition = DefinitionA(1))
        factory<GetCryptoNetworksUseCase>(definition = DefinitionA(2))
        factory<GetCryptoWalletsUseCase>(definition = DefinitionA(3))
        factory<GetCryptoBalancesUseCase>(definition = DefinitionA(4))
        factory<ValidateEmailUseCase>(definition = DefinitionA(6))
        factory<ForgotPasswordUseCase>(definition = DefinitionA(9))
        factory<VerifyOtpUseCase>(definition = DefinitionA(10))
        factory<ResetPasswordUseCase>(definition = DefinitionA(11))
        factory<CheckUserAccountExistsUseCase>(definition = DefinitionA(12))
        factory<GetUserSessionUseCase>(definition = DefinitionA(13))
        // LogoutUseCase2 and LoginUseCase2 are keyed by these exact type names, so code that
        // injects differently named logout or login types will not receive these entries.
        factory<LogoutUseCase2>(definition = DefinitionA(14))
        factory<CheckActiveSessionUseCase>(definition = DefinitionA(15))
        factory<LoginUseCase2>(definition = DefinitionA(17))
        // AuthApi and AuthRepository are both factories, so each resolution of either type runs
        // its definition again and returns a new object.
        factory<AuthApi>(definition = DefinitionA(18))
        factory<AuthRepository>(definition = DefinitionA(19))
        factory<LocatorSearchUseCase>(definition = DefinitionA(21))
        // Any type requested through Koin but absent from every loaded module makes resolution
        // throw at the point of injection. Adding a new type therefore means adding one
        // registration line anywhere in this block, with an unused letter-and-number pair.
        factory<BetConfirmationRepository>(definition = DefinitionA(22))
    }
}
