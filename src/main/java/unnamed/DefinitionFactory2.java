/*
 * Builds one view model per call for a dependency-injection container, with the screen picked by
 * the index given to the constructor. Each invoke call receives a Scope and a ParametersHolder as
 * untyped Objects and casts them. A branch then reads any caller-supplied values from the holder
 * by position and pulls every other collaborator from the scope by class. Finally it calls the
 * view model's constructor, whose positional order it must match exactly. Nothing is shared
 * between calls except the fixed index, so each invoke produces a fresh object.
 */
package unnamed;

import com.reown.appkit.client.AppKit;
import com.pelvevan.app.screens.auth.login.LoginViewModel;
import com.pelvevan.app.screens.auth.verification.VerificationViewModel;
import com.pelvevan.app.screens.auth.verificationfailed.VerificationFailedViewModel;
import com.pelvevan.app.screens.common.webview.ExternalWebViewViewModel;
import com.pelvevan.app.screens.common.webview.InternalWebViewData;
import com.pelvevan.app.screens.common.webview.InternalWebViewViewModel;
import com.pelvevan.app.screens.lobby.LobbyViewModel;
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountViewModel;
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankArguments;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalViewModel;
import com.pelvevan.app.screens.pdf.PdfType;
import com.pelvevan.app.screens.pdf.PdfViewModel;
import com.pelvevan.app.screens.terms.TermsMode;
import com.pelvevan.app.screens.terms.main.TermsMainViewModel;
import com.pelvevan.domain.models.BankId;
import com.pelvevan.domain.models.deposit.DepositPaymentMethod;
import com.pelvevan.domain.models.deposit.DepositRequestId;
import com.pelvevan.domain.models.deposit.DepositSource;

import kotlin.jvm.functions.Function2;

// View model factories for the DI container; the index given to the constructor selects which one invoke builds.
public final class DefinitionFactory2 implements Function2 {
    /**
     * Chosen once at construction and never changed, so a given instance always builds the same
     * kind of object. Values 0 to 28 select a specific branch, and any other value, including
     * negatives, reaches the default branch.
     */
    public final int index;

    /**
     * No range check is made here. For example, new DefinitionFactory2(99) is accepted and later
     * builds an InternalWebViewViewModel through the default branch.
     */
    public DefinitionFactory2(int i) {
        this.index = i;
    }

    /**
     * Implements the raw Function2, so both arguments arrive as Object. Each branch casts the
     * receiver to Scope and the second argument to ParametersHolder, and a caller passing other
     * types gets a ClassCastException. Every branch returns a newly constructed object, so a
     * container calling this twice gets two distinct view models.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        // Every case returns, so none falls through to the next. Cases whose number is absent from
        // the labels below, such as 29, go to the default branch.
        switch (index) {
            case 0: {
                // Branches that read no positional values still cast both arguments.
                Scope $this$viewModel = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // The discarded getClass calls throw NullPointerException when the scope or the
                // holder is null. This makes a null argument fail here, before any dependency
                // lookup.
                $this$viewModel.getClass();
                it.getClass();
                // All five collaborators come from the scope by class with no qualifier. They are
                // passed in the order the Admit constructor declares them.
                return new Admit((ShareHandler) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ShareHandler.class), null, null), (AnalyticsManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (UnauthorizedNotifier) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UnauthorizedNotifier.class), null, null), (ChatStore) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ChatStore.class), null, null), (UiConfig) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null));
            }
            case 1: {
                Scope $this$viewModel2 = (Scope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameters;
                // Unlike the plain get calls below, this lookup also receives the parameters
                // holder along with the scope. The result becomes the constructor's first
                // argument.
                LimitsProvider limitsProvider = (LimitsProvider) ModuleDeclarationKt.resolve($this$viewModel2, it2, LimitsProvider.class, null, null);
                PropertyLimitChecker propertyLimitChecker = (PropertyLimitChecker) $this$viewModel2.get(Reflection.getOrCreateKotlinClass(PropertyLimitChecker.class), null, null);
                UserLimitController userLimitController = (UserLimitController) $this$viewModel2.get(Reflection.getOrCreateKotlinClass(UserLimitController.class), null, null);
                AnalyticsManager analyticsManager = (AnalyticsManager) $this$viewModel2.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
                ErrorMessageConverter errorMessageConverter = (ErrorMessageConverter) $this$viewModel2.get(Reflection.getOrCreateKotlinClass(ErrorMessageConverter.class), null, null);
                AppCurrencyObserver appCurrencyObserver = (AppCurrencyObserver) $this$viewModel2.get(Reflection.getOrCreateKotlinClass(AppCurrencyObserver.class), null, null);
                MoneyFormatter moneyFormatter = (MoneyFormatter) $this$viewModel2.get(Reflection.getOrCreateKotlinClass(MoneyFormatter.class), null, null);
                PaymentConfig paymentConfig = (PaymentConfig) $this$viewModel2.get(Reflection.getOrCreateKotlinClass(PaymentConfig.class), null, null);
                // The locals were resolved in a different order than they are passed:
                // propertyLimitChecker is fetched before userLimitController, but passed after it.
                // Only the constructor's positional order has to match, so reordering these
                // arguments would silently swap collaborators of different types only if the
                // constructor accepted them.
                return new SetUserLimitsViewModel(limitsProvider, userLimitController, propertyLimitChecker, analyticsManager, errorMessageConverter, appCurrencyObserver, moneyFormatter, paymentConfig);
            }
            case 2: {
                Scope $this$viewModel3 = (Scope) receiver;
                ParametersHolder $dstr$args = (ParametersHolder) parameters;
                // The only input is the value at position 0 of the holder, cast to
                // DateRangePickerData. No scope dependency is fetched, so the view model depends
                // entirely on what the caller passed.
                DateRangePickerData args2 = (DateRangePickerData) HashMixer.getParameter($this$viewModel3, $dstr$args, DateRangePickerData.class, 0);
                return new DateRangePickerViewModel(args2);
            }
            case 3: {
                Scope $this$viewModel4 = (Scope) receiver;
                ParametersHolder it3 = (ParametersHolder) parameters;
                $this$viewModel4.getClass();
                it3.getClass();
                // Fifteen collaborators are fetched inline in argument order, so the order of the
                // get calls is also the order of the constructor's parameters. No caller-supplied
                // value is read.
                return new DepositViewModel((AnalyticsManager) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (GetDepositPaymentMethodsUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(GetDepositPaymentMethodsUseCase.class), null, null), (UiConfig) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null), (DeepLinkProvider) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(DeepLinkProvider.class), null, null), (GetPhoneCodesUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(GetPhoneCodesUseCase.class), null, null), (GetPersonalInfoUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(GetPersonalInfoUseCase.class), null, null), (CurrencyBalanceObserver) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(CurrencyBalanceObserver.class), null, null), (SetActiveCurrencyUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(SetActiveCurrencyUseCase.class), null, null), (CheckPhoneNumberValidUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(CheckPhoneNumberValidUseCase.class), null, null), (UpdatePersonalInfoUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(UpdatePersonalInfoUseCase.class), null, null), (GetDepositPromotionsUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(GetDepositPromotionsUseCase.class), null, null), (OptInDepositPromotionUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(OptInDepositPromotionUseCase.class), null, null), (OptOutPromotionUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(OptOutPromotionUseCase.class), null, null), (GetCryptoCoinsUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(GetCryptoCoinsUseCase.class), null, null), (GetCryptoNetworksUseCase) $this$viewModel4.get(Reflection.getOrCreateKotlinClass(GetCryptoNetworksUseCase.class), null, null));
            }
            case 4: {
                Scope $this$viewModel5 = (Scope) receiver;
                ParametersHolder it4 = (ParametersHolder) parameters;
                // Position 0 holds the payment method and is read through HashMixer.getParameter.
                // Positions 1 and 2 are read directly with elementAt.
                DepositPaymentMethod paymentMethod = (DepositPaymentMethod) HashMixer.getParameter($this$viewModel5, it4, DepositPaymentMethod.class, 0);
                // Positions 1 and 2 are read as Strings and passed on unchanged, with no parsing.
                // A caller must therefore supply three values in the order method, minimum,
                // maximum. For example, (method, "10", "500") yields a minimum of "10" and a
                // maximum of "500".
                String minAmount = (String) it4.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                String maxAmount = (String) it4.elementAt(2, Reflection.getOrCreateKotlinClass(String.class));
                // The three caller values lead the argument list. They are followed by six use
                // cases taken from the scope.
                return new DepositMethodViewModel(paymentMethod, minAmount, maxAmount, (GetDepositPromotionsUseCase) $this$viewModel5.get(Reflection.getOrCreateKotlinClass(GetDepositPromotionsUseCase.class), null, null), (OptInDepositPromotionUseCase) $this$viewModel5.get(Reflection.getOrCreateKotlinClass(OptInDepositPromotionUseCase.class), null, null), (OptOutPromotionUseCase) $this$viewModel5.get(Reflection.getOrCreateKotlinClass(OptOutPromotionUseCase.class), null, null), (GetCryptoCoinsUseCase) $this$viewModel5.get(Reflection.getOrCreateKotlinClass(GetCryptoCoinsUseCase.class), null, null), (GetCryptoNetworksUseCase) $this$viewModel5.get(Reflection.getOrCreateKotlinClass(GetCryptoNetworksUseCase.class), null, null), (GetCryptoLimitsUseCase) $this$viewModel5.get(Reflection.getOrCreateKotlinClass(GetCryptoLimitsUseCase.class), null, null));
            }
            case 5: {
                Scope $this$viewModel6 = (Scope) receiver;
                ParametersHolder $dstr$paymentMethod = (ParametersHolder) parameters;
                // Only position 0 is read, as a DepositPaymentMethod. Any further values in the
                // holder are ignored by this branch.
                DepositPaymentMethod paymentMethod2 = (DepositPaymentMethod) HashMixer.getParameter($this$viewModel6, $dstr$paymentMethod, DepositPaymentMethod.class, 0);
                // The payment method from the caller comes first. The remaining eight arguments
                // are all fetched from the scope.
                return new DepositEnterAmountViewModel(paymentMethod2, (DepositSettings) $this$viewModel6.get(Reflection.getOrCreateKotlinClass(DepositSettings.class), null, null), (DepositRequestMapper) $this$viewModel6.get(Reflection.getOrCreateKotlinClass(DepositRequestMapper.class), null, null), (UiConfig) $this$viewModel6.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null), (DepositStatusPoller) $this$viewModel6.get(Reflection.getOrCreateKotlinClass(DepositStatusPoller.class), null, null), (DeepLinkProvider) $this$viewModel6.get(Reflection.getOrCreateKotlinClass(DeepLinkProvider.class), null, null), (DepositRepository) $this$viewModel6.get(Reflection.getOrCreateKotlinClass(DepositRepository.class), null, null), (GetUserPreferredLanguageUseCase) $this$viewModel6.get(Reflection.getOrCreateKotlinClass(GetUserPreferredLanguageUseCase.class), null, null), (CurrencyBalanceObserver) $this$viewModel6.get(Reflection.getOrCreateKotlinClass(CurrencyBalanceObserver.class), null, null));
            }
            case 6: {
                Scope $this$viewModel7 = (Scope) receiver;
                ParametersHolder it5 = (ParametersHolder) parameters;
                // The first dependency uses the lookup that also sees the parameters holder, as in
                // branch 1.
                CheckoutController checkoutController = (CheckoutController) ModuleDeclarationKt.resolve($this$viewModel7, it5, CheckoutController.class, null, null);
                EditorUseCase editorUseCase = (EditorUseCase) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(EditorUseCase.class), null, null);
                // googleLoginInitializer is resolved before initializationCoordinator. In the
                // constructor call below, however, the coordinator comes first.
                GoogleLoginInitializer googleLoginInitializer = (GoogleLoginInitializer) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(GoogleLoginInitializer.class), null, null);
                InitializationCoordinator initializationCoordinator = (InitializationCoordinator) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(InitializationCoordinator.class), null, null);
                LogoutUseCase logoutUseCase = (LogoutUseCase) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null);
                // This c1d is fetched with no qualifier. A second c1d, under the qualifier named
                // "IO", is fetched later for the last constructor argument, so the two may be
                // different instances.
                c1d coroutineDispatcher = (c1d) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(c1d.class), null, null);
                AnalyticsManager analyticsManager2 = (AnalyticsManager) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
                DeepLinkProvider deepLinkProvider = (DeepLinkProvider) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(DeepLinkProvider.class), null, null);
                ShareHandler shareHandler = (ShareHandler) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(ShareHandler.class), null, null);
                UnauthorizedNotifier unauthorizedNotifier = (UnauthorizedNotifier) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(UnauthorizedNotifier.class), null, null);
                ReownInitializeLoginUseCase reownInitializeLoginUseCase = (ReownInitializeLoginUseCase) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(ReownInitializeLoginUseCase.class), null, null);
                ReownHelper reownHelper = (ReownHelper) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(ReownHelper.class), null, null);
                AppKit appKit = (AppKit) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(AppKit.class), null, null);
                // The qualifier is built here and used only in the final get inside the
                // constructor call.
                StringQualifier $this$bind$iv = QualifierKt.named("IO");
                // The qualified c1d is resolved last, inside the argument list, after every other
                // local. Fourteen arguments are passed in total.
                return new LoginViewModel(checkoutController, editorUseCase, initializationCoordinator, googleLoginInitializer, logoutUseCase, coroutineDispatcher, analyticsManager2, deepLinkProvider, shareHandler, unauthorizedNotifier, reownInitializeLoginUseCase, reownHelper, appKit, (c1d) $this$viewModel7.get(Reflection.getOrCreateKotlinClass(c1d.class), $this$bind$iv, null));
            }
            case 7: {
                Scope $this$viewModel8 = (Scope) receiver;
                ParametersHolder $dstr$source_bankId_depositRequestId = (ParametersHolder) parameters;
                // Three positional values are expected: the source at 0, the bank id at 1 and the
                // deposit request id at 2.
                DepositSource source = (DepositSource) HashMixer.getParameter($this$viewModel8, $dstr$source_bankId_depositRequestId, DepositSource.class, 0);
                // BankId and DepositRequestId are read as their wrapper types and unwrapped below
                // with unbox_impl. If the holder yields null at either position, that call throws
                // NullPointerException.
                BankId bankId = (BankId) $dstr$source_bankId_depositRequestId.elementAt(1, Reflection.getOrCreateKotlinClass(BankId.class));
                DepositRequestId depositRequestId = (DepositRequestId) $dstr$source_bankId_depositRequestId.elementAt(2, Reflection.getOrCreateKotlinClass(DepositRequestId.class));
                // The constructor receives the unwrapped inner values rather than the wrappers.
                // They are followed by six scope dependencies and a literal null as the final
                // argument.
                return new DepositWebViewViewModel(source, bankId.unbox_impl(), depositRequestId.unbox_impl(), (DepositRepository) $this$viewModel8.get(Reflection.getOrCreateKotlinClass(DepositRepository.class), null, null), (DepositStatusPoller) $this$viewModel8.get(Reflection.getOrCreateKotlinClass(DepositStatusPoller.class), null, null), (DeepLinkProvider) $this$viewModel8.get(Reflection.getOrCreateKotlinClass(DeepLinkProvider.class), null, null), (DepositUrlProvider) $this$viewModel8.get(Reflection.getOrCreateKotlinClass(DepositUrlProvider.class), null, null), (DepositRequestMapper) $this$viewModel8.get(Reflection.getOrCreateKotlinClass(DepositRequestMapper.class), null, null), (SearchDataSource) $this$viewModel8.get(Reflection.getOrCreateKotlinClass(SearchDataSource.class), null, null), null);
            }
            case 8: {
                Scope $this$viewModel9 = (Scope) receiver;
                ParametersHolder it6 = (ParametersHolder) parameters;
                // As in branches 1 and 6, the first dependency is looked up together with the
                // parameters holder.
                WithdrawalController withdrawalController = (WithdrawalController) ModuleDeclarationKt.resolve($this$viewModel9, it6, WithdrawalController.class, null, null);
                WithdrawalDataSource withdrawalDataSource = (WithdrawalDataSource) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalDataSource.class), null, null);
                CurrencyBalanceObserver currencyBalanceObserver = (CurrencyBalanceObserver) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(CurrencyBalanceObserver.class), null, null);
                AnalyticsManager analyticsManager = (AnalyticsManager) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
                SetActiveCurrencyUseCase setActiveCurrencyUseCase = (SetActiveCurrencyUseCase) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(SetActiveCurrencyUseCase.class), null, null);
                WithdrawalLimitsProvider withdrawalLimitsProvider = (WithdrawalLimitsProvider) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalLimitsProvider.class), null, null);
                WithdrawalFeeCalculator withdrawalFeeCalculator = (WithdrawalFeeCalculator) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalFeeCalculator.class), null, null);
                UiConfig uiConfig = (UiConfig) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null);
                UserStatusUseCase userStatusUseCase = (UserStatusUseCase) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(UserStatusUseCase.class), null, null);
                AppSettingsRepository appSettingsRepository = (AppSettingsRepository) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null);
                WithdrawalNotifier withdrawalNotifier = (WithdrawalNotifier) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalNotifier.class), null, null);
                UserRepository userRepository = (UserRepository) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                WithdrawalStatusProvider withdrawalStatusProvider = (WithdrawalStatusProvider) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalStatusProvider.class), null, null);
                WithdrawalValidator withdrawalValidator = (WithdrawalValidator) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalValidator.class), null, null);
                WithdrawalConfig withdrawalConfig = (WithdrawalConfig) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalConfig.class), null, null);
                WithdrawalVerifier withdrawalVerifier = (WithdrawalVerifier) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalVerifier.class), null, null);
                WithdrawalRouter withdrawalRouter = (WithdrawalRouter) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(WithdrawalRouter.class), null, null);
                GetCurrenciesUseCase getCurrenciesUseCase = (GetCurrenciesUseCase) $this$viewModel9.get(Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class), null, null);
                // Eighteen arguments are passed in an order that differs widely from the
                // resolution order above. For example, withdrawalValidator is fetched fourteenth
                // but passed fifth, and getCurrenciesUseCase is fetched last but passed eleventh.
                // When editing, follow the constructor's parameter list, not the order of these
                // locals.
                return new WithdrawalViewModel(withdrawalController, withdrawalDataSource, currencyBalanceObserver, analyticsManager, withdrawalValidator, withdrawalLimitsProvider, withdrawalFeeCalculator, withdrawalStatusProvider, uiConfig, userStatusUseCase, getCurrenciesUseCase, setActiveCurrencyUseCase, withdrawalRouter, withdrawalConfig, withdrawalVerifier, appSettingsRepository, withdrawalNotifier, userRepository);
            }
            case 9: {
                Scope $this$viewModel10 = (Scope) receiver;
                ParametersHolder $dstr$args3 = (ParametersHolder) parameters;
                // The caller's AddBankArguments at position 0 is passed first. The four scope
                // dependencies follow it.
                AddBankArguments args3 = (AddBankArguments) HashMixer.getParameter($this$viewModel10, $dstr$args3, AddBankArguments.class, 0);
                return new AddBankAccountViewModel(args3, (BankAccountProvider) $this$viewModel10.get(Reflection.getOrCreateKotlinClass(BankAccountProvider.class), null, null), (AddBankAccountUseCase) $this$viewModel10.get(Reflection.getOrCreateKotlinClass(AddBankAccountUseCase.class), null, null), (LogoutUseCase) $this$viewModel10.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null), (BankRepository) $this$viewModel10.get(Reflection.getOrCreateKotlinClass(BankRepository.class), null, null));
            }
            case 10: {
                Scope $this$viewModel11 = (Scope) receiver;
                ParametersHolder it7 = (ParametersHolder) parameters;
                // No caller values are read. The scope and holder are only checked for null before
                // four scope lookups.
                $this$viewModel11.getClass();
                it7.getClass();
                return new UserLimitsHistoryViewModel((GetUserLimitsHistoryUseCase) $this$viewModel11.get(Reflection.getOrCreateKotlinClass(GetUserLimitsHistoryUseCase.class), null, null), (ErrorMessageConverter) $this$viewModel11.get(Reflection.getOrCreateKotlinClass(ErrorMessageConverter.class), null, null), (AnalyticsManager) $this$viewModel11.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (PaymentConfig) $this$viewModel11.get(Reflection.getOrCreateKotlinClass(PaymentConfig.class), null, null));
            }
            case 11: {
                Scope $this$viewModel12 = (Scope) receiver;
                ParametersHolder it8 = (ParametersHolder) parameters;
                $this$viewModel12.getClass();
                it8.getClass();
                // The only dependency is the LegalUrlRepository from the scope.
                return new LegalUrlViewModel((LegalUrlRepository) $this$viewModel12.get(Reflection.getOrCreateKotlinClass(LegalUrlRepository.class), null, null));
            }
            case 12: {
                Scope $this$viewModel13 = (Scope) receiver;
                ParametersHolder it9 = (ParametersHolder) parameters;
                $this$viewModel13.getClass();
                it9.getClass();
                // Six dependencies are fetched inline in the same order the constructor takes
                // them.
                return new UnauthorizedMainMenuMainViewModel((UiConfig) $this$viewModel13.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null), (SearchService) $this$viewModel13.get(Reflection.getOrCreateKotlinClass(SearchService.class), null, null), (ErrorTitleConverter) $this$viewModel13.get(Reflection.getOrCreateKotlinClass(ErrorTitleConverter.class), null, null), (ErrorMessageConverter) $this$viewModel13.get(Reflection.getOrCreateKotlinClass(ErrorMessageConverter.class), null, null), (GetEventCalendarsUseCase) $this$viewModel13.get(Reflection.getOrCreateKotlinClass(GetEventCalendarsUseCase.class), null, null), (ContentProvider) $this$viewModel13.get(Reflection.getOrCreateKotlinClass(ContentProvider.class), null, null));
            }
            case 13: {
                Scope $this$viewModel14 = (Scope) receiver;
                ParametersHolder it10 = (ParametersHolder) parameters;
                // The null checks still run even though the object built here takes no arguments
                // at all.
                $this$viewModel14.getClass();
                it10.getClass();
                // A view-model factory index returns a CrashReporter constructed with no
                // dependencies. Nothing from the scope or holder reaches it.
                return new CrashReporter();
            }
            case 14: {
                Scope $this$viewModel15 = (Scope) receiver;
                ParametersHolder $dstr$tournamentId = (ParametersHolder) parameters;
                // Position 0 is read as an Integer and converted with intValue. A null value here
                // throws NullPointerException on unboxing, and a value of another numeric type
                // fails the cast first.
                int tournamentId2 = ((Number) HashMixer.getParameter($this$viewModel15, $dstr$tournamentId, Integer.class, 0)).intValue();
                // The primitive tournament id leads the argument list. Thirteen scope dependencies
                // follow it.
                return new TournamentDetailsViewModel(tournamentId2, (GetTournamentDetailsUseCase) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(GetTournamentDetailsUseCase.class), null, null), (GetTournamentStandingsUseCase) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(GetTournamentStandingsUseCase.class), null, null), (SetTournamentParticipationUseCase) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(SetTournamentParticipationUseCase.class), null, null), (ObserveAuthStatusUseCase) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(ObserveAuthStatusUseCase.class), null, null), (GetGameDetailsByIdsUseCase) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(GetGameDetailsByIdsUseCase.class), null, null), (ToggleGameFavoriteStateUseCase) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(ToggleGameFavoriteStateUseCase.class), null, null), (GetFavoriteGameIdsUseCase) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(GetFavoriteGameIdsUseCase.class), null, null), (SportsbookNavigationRoutesUseCase) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(SportsbookNavigationRoutesUseCase.class), null, null), (DeepLinkProvider) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(DeepLinkProvider.class), null, null), (TournamentParticipationProvider) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(TournamentParticipationProvider.class), null, null), (TournamentParticipationNotifier) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(TournamentParticipationNotifier.class), null, null), (ErrorMessageConverter) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(ErrorMessageConverter.class), null, null), (PaymentConfig) $this$viewModel15.get(Reflection.getOrCreateKotlinClass(PaymentConfig.class), null, null));
            }
            case 15: {
                Scope $this$viewModel16 = (Scope) receiver;
                ParametersHolder it11 = (ParametersHolder) parameters;
                $this$viewModel16.getClass();
                it11.getClass();
                // No tournament id is read here, unlike branch 14. Nine dependencies are fetched
                // from the scope in constructor order.
                return new TournamentsViewModel((TournamentRepository) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(TournamentRepository.class), null, null), (TournamentPager) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(TournamentPager.class), null, null), (GetTournamentStandingsUseCase) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(GetTournamentStandingsUseCase.class), null, null), (SetTournamentParticipationUseCase) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(SetTournamentParticipationUseCase.class), null, null), (ObserveAuthStatusUseCase) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(ObserveAuthStatusUseCase.class), null, null), (TournamentParticipationProvider) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(TournamentParticipationProvider.class), null, null), (TournamentParticipationNotifier) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(TournamentParticipationNotifier.class), null, null), (ErrorMessageConverter) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(ErrorMessageConverter.class), null, null), (PaymentConfig) $this$viewModel16.get(Reflection.getOrCreateKotlinClass(PaymentConfig.class), null, null));
            }
            case 16: {
                Scope $this$viewModel17 = (Scope) receiver;
                ParametersHolder $dstr$initialPromoId = (ParametersHolder) parameters;
                // Position 0 is cast to String and passed as the first argument. No check for null
                // or empty is made here, so whatever the caller put there reaches the view model
                // unchanged.
                String initialPromoId = (String) HashMixer.getParameter($this$viewModel17, $dstr$initialPromoId, String.class, 0);
                return new PromotionsViewModel(initialPromoId, (AnalyticsManager) $this$viewModel17.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (UserRepository) $this$viewModel17.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CryptoLimitStateBase) $this$viewModel17.get(Reflection.getOrCreateKotlinClass(CryptoLimitStateBase.class), null, null), (DeepLinkProvider) $this$viewModel17.get(Reflection.getOrCreateKotlinClass(DeepLinkProvider.class), null, null), (SportsbookNavigationRoutesUseCase) $this$viewModel17.get(Reflection.getOrCreateKotlinClass(SportsbookNavigationRoutesUseCase.class), null, null), (CrashReportSink) $this$viewModel17.get(Reflection.getOrCreateKotlinClass(CrashReportSink.class), null, null), (Logger3) $this$viewModel17.get(Reflection.getOrCreateKotlinClass(Logger3.class), null, null), (ObserveAuthStatusUseCase) $this$viewModel17.get(Reflection.getOrCreateKotlinClass(ObserveAuthStatusUseCase.class), null, null));
            }
            case 17: {
                Scope $this$viewModel18 = (Scope) receiver;
                ParametersHolder $dstr$_u24__u24$fromSettings$proceedToDeposits = (ParametersHolder) parameters;
                // The first positional value is a Boolean, unboxed with booleanValue. A null there
                // throws NullPointerException before any dependency is fetched.
                boolean fromSettings = ((Boolean) HashMixer.getParameter($this$viewModel18, $dstr$_u24__u24$fromSettings$proceedToDeposits, Boolean.class, 0)).booleanValue();
                VerificationCodeSender verificationCodeSender = (VerificationCodeSender) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(VerificationCodeSender.class), null, null);
                CameraPermissionChecker cameraPermissionChecker = (CameraPermissionChecker) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(CameraPermissionChecker.class), null, null);
                VerificationTimer verificationTimer = (VerificationTimer) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(VerificationTimer.class), null, null);
                VerificationEventProvider verificationEventProvider = (VerificationEventProvider) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(VerificationEventProvider.class), null, null);
                GetPersonalInfoUseCase getPersonalInfoUseCase = (GetPersonalInfoUseCase) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(GetPersonalInfoUseCase.class), null, null);
                GetPhoneCodesUseCase getPhoneCodesUseCase = (GetPhoneCodesUseCase) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(GetPhoneCodesUseCase.class), null, null);
                UpdatePersonalInfoUseCase updatePersonalInfoUseCase = (UpdatePersonalInfoUseCase) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(UpdatePersonalInfoUseCase.class), null, null);
                CheckPhoneNumberValidUseCase checkPhoneNumberValidUseCase = (CheckPhoneNumberValidUseCase) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(CheckPhoneNumberValidUseCase.class), null, null);
                AppSettingsRepository appSettingsRepository = (AppSettingsRepository) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null);
                UiConfig uiConfig = (UiConfig) $this$viewModel18.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null);
                // The flag read from position 0 is passed as the sixth argument, after
                // appSettingsRepository. The four use cases fetched before the repository are
                // passed after the flag.
                return new VerificationViewModel(verificationCodeSender, cameraPermissionChecker, verificationTimer, verificationEventProvider, appSettingsRepository, fromSettings, getPersonalInfoUseCase, getPhoneCodesUseCase, updatePersonalInfoUseCase, checkPhoneNumberValidUseCase, uiConfig);
            }
            case 18: {
                Scope $this$viewModel19 = (Scope) receiver;
                ParametersHolder it12 = (ParametersHolder) parameters;
                $this$viewModel19.getClass();
                it12.getClass();
                // Another no-argument object. The null checks above are its only use of the scope
                // and holder.
                return new SplashViewModel();
            }
            case 19: {
                Scope $this$viewModel20 = (Scope) receiver;
                ParametersHolder $dstr$terms_id = (ParametersHolder) parameters;
                // Position 0 is read as a Long and narrowed to a primitive with longValue.
                long id = ((Number) HashMixer.getParameter($this$viewModel20, $dstr$terms_id, Long.class, 0)).longValue();
                UpdateAgreementUseCase updateAgreementUseCase = (UpdateAgreementUseCase) $this$viewModel20.get(Reflection.getOrCreateKotlinClass(UpdateAgreementUseCase.class), null, null);
                LogoutUseCase logoutUseCase = (LogoutUseCase) $this$viewModel20.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null);
                UnauthorizedNotifier unauthorizedNotifier = (UnauthorizedNotifier) $this$viewModel20.get(Reflection.getOrCreateKotlinClass(UnauthorizedNotifier.class), null, null);
                GetAgreementsUrlByTypeUseCase getAgreementsUrlByTypeUseCase = (GetAgreementsUrlByTypeUseCase) $this$viewModel20.get(Reflection.getOrCreateKotlinClass(GetAgreementsUrlByTypeUseCase.class), null, null);
                // The id is passed third, between the two use cases. Logout is passed first even
                // though it was fetched second.
                return new TermsAndPolicyViewModel(logoutUseCase, updateAgreementUseCase, id, unauthorizedNotifier, getAgreementsUrlByTypeUseCase);
            }
            case 20: {
                Scope $this$viewModel21 = (Scope) receiver;
                ParametersHolder $dstr$termsMode$onlyAgree = (ParametersHolder) parameters;
                // The mode is read from position 0 and the flag from position 1. The constructor
                // takes them in the reverse order, flag first.
                TermsMode mode = (TermsMode) HashMixer.getParameter($this$viewModel21, $dstr$termsMode$onlyAgree, TermsMode.class, 0);
                // The Boolean at position 1 is unboxed. A missing or null value fails here rather
                // than inside the view model.
                boolean onlyAgree = ((Boolean) $dstr$termsMode$onlyAgree.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                return new TermsMainViewModel(onlyAgree, mode, (LogoutUseCase) $this$viewModel21.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null), (TermsNavigator) $this$viewModel21.get(Reflection.getOrCreateKotlinClass(TermsNavigator.class), null, null), (UiConfig) $this$viewModel21.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null), (GetAgreementsUrlByTypeUseCase) $this$viewModel21.get(Reflection.getOrCreateKotlinClass(GetAgreementsUrlByTypeUseCase.class), null, null));
            }
            case 21: {
                Scope $this$viewModel22 = (Scope) receiver;
                ParametersHolder $dstr$url$showNavigation = (ParametersHolder) parameters;
                String url = (String) HashMixer.getParameter($this$viewModel22, $dstr$url$showNavigation, String.class, 0);
                boolean showNavigation = ((Boolean) $dstr$url$showNavigation.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                // Network connection state is the only collaborator taken from the scope.
                return new ExternalWebViewViewModel(url, showNavigation, (ObserveNetworkConnectionStateUseCase) $this$viewModel22.get(Reflection.getOrCreateKotlinClass(ObserveNetworkConnectionStateUseCase.class), null, null));
            }
            case 22: {
                Scope $this$viewModel23 = (Scope) receiver;
                ParametersHolder $dstr$pdfType$url$enableLogging = (ParametersHolder) parameters;
                // Three positional values are read: a PdfType at 0, a String url at 1 and a
                // Boolean logging flag at 2.
                PdfType pdfType = (PdfType) HashMixer.getParameter($this$viewModel23, $dstr$pdfType$url$enableLogging, PdfType.class, 0);
                String url2 = (String) $dstr$pdfType$url$enableLogging.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                boolean enableLogging = ((Boolean) $dstr$pdfType$url$enableLogging.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                // Rather than a typed get, the last argument is the Android context obtained from
                // the scope.
                return new PdfViewModel(pdfType, url2, enableLogging, ModuleExtKt.androidContext($this$viewModel23));
            }
            case 23: {
                Scope $this$viewModel24 = (Scope) receiver;
                ParametersHolder $dstr$args4 = (ParametersHolder) parameters;
                // The holder is checked for null but nothing is read from it.
                $this$viewModel24.getClass();
                $dstr$args4.getClass();
                // Four dependencies are fetched inline in constructor order.
                return new ThemeViewModel((ThemeStore) $this$viewModel24.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null), (ChatStore) $this$viewModel24.get(Reflection.getOrCreateKotlinClass(ChatStore.class), null, null), (BankRepository) $this$viewModel24.get(Reflection.getOrCreateKotlinClass(BankRepository.class), null, null), (UnauthorizedNotifier) $this$viewModel24.get(Reflection.getOrCreateKotlinClass(UnauthorizedNotifier.class), null, null));
            }
            case 24: {
                Scope $this$viewModel25 = (Scope) receiver;
                ParametersHolder it13 = (ParametersHolder) parameters;
                // The navigator is resolved with access to the parameters holder, like the first
                // dependency in branches 1, 6 and 8.
                LobbyNavigator lobbyNavigator = (LobbyNavigator) ModuleDeclarationKt.resolve($this$viewModel25, it13, LobbyNavigator.class, null, null);
                ObserveNetworkConnectionStateUseCase observeNetworkConnectionStateUseCase = (ObserveNetworkConnectionStateUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(ObserveNetworkConnectionStateUseCase.class), null, null);
                ObserveAuthStatusUseCase observeAuthStatusUseCase = (ObserveAuthStatusUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(ObserveAuthStatusUseCase.class), null, null);
                CurrencyBalanceObserver currencyBalanceObserver = (CurrencyBalanceObserver) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(CurrencyBalanceObserver.class), null, null);
                LobbyEventSource lobbyEventSource = (LobbyEventSource) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyEventSource.class), null, null);
                LobbyNotifier lobbyNotifier = (LobbyNotifier) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyNotifier.class), null, null);
                // The "MAIN" qualifier selects which c1d binding is used. Branch 6 looks up the
                // "IO" one instead.
                StringQualifier mainQualifier = QualifierKt.named("MAIN");
                // This is the only qualified lookup in this branch. The resulting dispatcher is
                // passed eleventh, after lobbyMenuProvider, not where it was fetched.
                c1d mainDispatcher = (c1d) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(c1d.class), mainQualifier, null);
                Logger3 logger3 = (Logger3) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(Logger3.class), null, null);
                LogoutUseCase logoutUseCase2 = (LogoutUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null);
                UiConfig uiConfig = (UiConfig) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null);
                LobbyMenuProvider lobbyMenuProvider = (LobbyMenuProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyMenuProvider.class), null, null);
                MenuStateHolder menuStateHolder = (MenuStateHolder) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(MenuStateHolder.class), null, null);
                TestingMessenger testingMessenger = (TestingMessenger) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(TestingMessenger.class), null, null);
                DeepLinkProvider deepLinkProvider2 = (DeepLinkProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(DeepLinkProvider.class), null, null);
                ContentProvider contentProvider = (ContentProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(ContentProvider.class), null, null);
                UserStatusUseCase userStatusUseCase = (UserStatusUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(UserStatusUseCase.class), null, null);
                LobbyAnalyticsHelper lobbyAnalyticsHelper = (LobbyAnalyticsHelper) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyAnalyticsHelper.class), null, null);
                CacheRepository cacheRepository = (CacheRepository) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null);
                AccountService accountService = (AccountService) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                AppSettingsRepository appSettingsRepository = (AppSettingsRepository) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null);
                AuthStatusProvider authStatusProvider = (AuthStatusProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(AuthStatusProvider.class), null, null);
                LobbyBannerProvider lobbyBannerProvider = (LobbyBannerProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyBannerProvider.class), null, null);
                LobbyLayoutManager lobbyLayoutManager = (LobbyLayoutManager) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyLayoutManager.class), null, null);
                LobbyPromotionsProvider lobbyPromotionsProvider = (LobbyPromotionsProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyPromotionsProvider.class), null, null);
                GetRemoteLocalesUseCase getRemoteLocalesUseCase = (GetRemoteLocalesUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(GetRemoteLocalesUseCase.class), null, null);
                LobbyTabsProvider lobbyTabsProvider = (LobbyTabsProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyTabsProvider.class), null, null);
                TranslationCache translationCache = (TranslationCache) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(TranslationCache.class), null, null);
                LobbySettingsProvider lobbySettingsProvider = (LobbySettingsProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbySettingsProvider.class), null, null);
                ResolveAppLanguageUseCase resolveAppLanguageUseCase = (ResolveAppLanguageUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(ResolveAppLanguageUseCase.class), null, null);
                UserRepository userRepository = (UserRepository) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                // The periodic location-check initializer is fetched before locationCheckerState.
                // In the call below they are passed in the reverse order.
                InitializeGeoComplyPeriodicLocationChecksUseCase initializeGeoComplyPeriodicLocationChecksUseCase = (InitializeGeoComplyPeriodicLocationChecksUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(InitializeGeoComplyPeriodicLocationChecksUseCase.class), null, null);
                LocationCheckerState locationCheckerState = (LocationCheckerState) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LocationCheckerState.class), null, null);
                GeoComplyLocationManager geoComplyLocationManager = (GeoComplyLocationManager) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(GeoComplyLocationManager.class), null, null);
                GeoComplyRetryPolicy geoComplyRetryPolicy = (GeoComplyRetryPolicy) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(GeoComplyRetryPolicy.class), null, null);
                PlayerLimitChecker playerLimitChecker = (PlayerLimitChecker) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(PlayerLimitChecker.class), null, null);
                LobbyPreferences lobbyPreferences = (LobbyPreferences) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyPreferences.class), null, null);
                PermissionsHelper permissionsHelper = (PermissionsHelper) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(PermissionsHelper.class), null, null);
                LobbyErrorHandler lobbyErrorHandler = (LobbyErrorHandler) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyErrorHandler.class), null, null);
                TabSelectionHandler tabSelectionHandler = (TabSelectionHandler) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(TabSelectionHandler.class), null, null);
                LobbySearchHandler lobbySearchHandler = (LobbySearchHandler) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbySearchHandler.class), null, null);
                LobbyLinkHandler lobbyLinkHandler = (LobbyLinkHandler) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyLinkHandler.class), null, null);
                RestartGeoComplyChecksUseCase restartGeoComplyChecksUseCase = (RestartGeoComplyChecksUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(RestartGeoComplyChecksUseCase.class), null, null);
                LobbyDeepLinkRouter lobbyDeepLinkRouter = (LobbyDeepLinkRouter) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyDeepLinkRouter.class), null, null);
                LobbyModalProvider lobbyModalProvider = (LobbyModalProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyModalProvider.class), null, null);
                LobbyCategoryProvider lobbyCategoryProvider = (LobbyCategoryProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyCategoryProvider.class), null, null);
                LobbyGamesProvider lobbyGamesProvider = (LobbyGamesProvider) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(LobbyGamesProvider.class), null, null);
                SetActiveCurrencyUseCase setActiveCurrencyUseCase = (SetActiveCurrencyUseCase) $this$viewModel25.get(Reflection.getOrCreateKotlinClass(SetActiveCurrencyUseCase.class), null, null);
                // Forty-seven arguments are passed positionally, and many appear in a different
                // order than they were resolved. Examples are lobbyPreferences and
                // permissionsHelper, which follow lobbyLinkHandler here. When adding or moving a
                // collaborator, match the constructor's parameter list and add the lookup above.
                return new LobbyViewModel(lobbyNavigator, observeNetworkConnectionStateUseCase, observeAuthStatusUseCase, currencyBalanceObserver, lobbyEventSource, lobbyNotifier, logger3, logoutUseCase2, uiConfig, lobbyMenuProvider, mainDispatcher, menuStateHolder, testingMessenger, deepLinkProvider2, contentProvider, userStatusUseCase, lobbyAnalyticsHelper, cacheRepository, accountService, appSettingsRepository, authStatusProvider, lobbyBannerProvider, lobbyLayoutManager, lobbyPromotionsProvider, getRemoteLocalesUseCase, lobbyTabsProvider, translationCache, lobbySettingsProvider, resolveAppLanguageUseCase, userRepository, locationCheckerState, initializeGeoComplyPeriodicLocationChecksUseCase, geoComplyLocationManager, geoComplyRetryPolicy, playerLimitChecker, lobbyErrorHandler, tabSelectionHandler, lobbySearchHandler, lobbyLinkHandler, lobbyPreferences, permissionsHelper, restartGeoComplyChecksUseCase, lobbyDeepLinkRouter, lobbyModalProvider, lobbyCategoryProvider, lobbyGamesProvider, setActiveCurrencyUseCase);
            }
            case 25: {
                Scope $this$viewModel26 = (Scope) receiver;
                ParametersHolder it14 = (ParametersHolder) parameters;
                $this$viewModel26.getClass();
                it14.getClass();
                // Seven dependencies are fetched inline in constructor order. No caller value is
                // read.
                return new BonusManagementViewModel((BonusDataSource) $this$viewModel26.get(Reflection.getOrCreateKotlinClass(BonusDataSource.class), null, null), (BonusRouter) $this$viewModel26.get(Reflection.getOrCreateKotlinClass(BonusRouter.class), null, null), (BonusStateProvider) $this$viewModel26.get(Reflection.getOrCreateKotlinClass(BonusStateProvider.class), null, null), (DeepLinkProvider) $this$viewModel26.get(Reflection.getOrCreateKotlinClass(DeepLinkProvider.class), null, null), (GameRepository) $this$viewModel26.get(Reflection.getOrCreateKotlinClass(GameRepository.class), null, null), (PaymentConfig) $this$viewModel26.get(Reflection.getOrCreateKotlinClass(PaymentConfig.class), null, null), (BonusPreferences) $this$viewModel26.get(Reflection.getOrCreateKotlinClass(BonusPreferences.class), null, null));
            }
            case 26: {
                Scope $this$viewModel27 = (Scope) receiver;
                ParametersHolder it15 = (ParametersHolder) parameters;
                $this$viewModel27.getClass();
                it15.getClass();
                // Two scope dependencies are passed, and the holder is only checked for null.
                return new AppLanguageViewModel((LanguageProvider) $this$viewModel27.get(Reflection.getOrCreateKotlinClass(LanguageProvider.class), null, null), (PaymentConfig) $this$viewModel27.get(Reflection.getOrCreateKotlinClass(PaymentConfig.class), null, null));
            }
            case 27: {
                Scope $this$viewModel28 = (Scope) receiver;
                ParametersHolder it16 = (ParametersHolder) parameters;
                $this$viewModel28.getClass();
                it16.getClass();
                // A no-argument object built after the same null checks as the other empty
                // branches.
                return new AppStartViewModel();
            }
            case 28: {
                Scope $this$viewModel29 = (Scope) receiver;
                ParametersHolder $dstr$email$_u24__u24$showVerifiedLabel = (ParametersHolder) parameters;
                // Position 0 is a Boolean stored as isEmail. Position 1 is the showVerifiedLabel
                // flag.
                boolean isEmail = ((Boolean) HashMixer.getParameter($this$viewModel29, $dstr$email$_u24__u24$showVerifiedLabel, Boolean.class, 0)).booleanValue();
                boolean showVerifiedLabel = ((Boolean) $dstr$email$_u24__u24$showVerifiedLabel.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                // The two flags come after the scope dependencies and are reversed relative to the
                // holder. showVerifiedLabel, from position 1, precedes isEmail, from position 0.
                return new VerificationFailedViewModel((ChatRepository) $this$viewModel29.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null), (LogoutUseCase) $this$viewModel29.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null), showVerifiedLabel, isEmail);
            }
            // Reached for every index not listed above, so an out-of-range index silently builds
            // this view model instead of failing. For example, both 29 and -1 end up here.
            default: {
                Scope $this$viewModel30 = (Scope) receiver;
                ParametersHolder $dstr$data$isTranslation = (ParametersHolder) parameters;
                // The InternalWebViewData at position 0 and the Boolean at position 1 are
                // required. A holder with fewer than two values fails before the constructor runs.
                InternalWebViewData args5 = (InternalWebViewData) HashMixer.getParameter($this$viewModel30, $dstr$data$isTranslation, InternalWebViewData.class, 0);
                boolean isTranslation = ((Boolean) $dstr$data$isTranslation.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                // The two caller values are followed by two scope dependencies, the navigation
                // notifier and the external link opener.
                return new InternalWebViewViewModel(args5, isTranslation, (NavigationNotifier) $this$viewModel30.get(Reflection.getOrCreateKotlinClass(NavigationNotifier.class), null, null), (ExternalLinkOpener) $this$viewModel30.get(Reflection.getOrCreateKotlinClass(ExternalLinkOpener.class), null, null));
            }
        }
    }
}
