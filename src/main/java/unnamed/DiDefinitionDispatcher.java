/*
 * Builds objects for dependency injection and a few UI callbacks from one Function2 class,
 * choosing the body by the int kind fixed at construction. Most kinds read the first argument as a
 * DiScope, which resolves dependencies by class, and the second as a ParametersHolder, which holds
 * call-site values by position. They then construct a view model or state holder, or delegate to
 * core module functions. Other kinds compute string or id keys, or run Compose content that takes
 * a Composer and changed flags and returns Unit. A caller must pass exactly the argument types its
 * kind's branch casts to, or the cast throws ClassCastException.
 */
package unnamed;

import com.reown.android.internal.common.di.CoreCommonModuleKt;
import com.reown.android.internal.common.di.CoreCryptoModuleKt;
import com.reown.android.internal.common.di.CoreJsonRpcModuleKt;
import com.reown.android.internal.common.di.CoreNetworkModuleKt;
import com.pelvevan.app.screens.lobby.CasinoLobbyViewModel;
import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchViewModel;
import com.pelvevan.casino.ui.screens.game.GameViewModel;
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance acts as one function, so many different lambdas can share this class and differ
 * only by kind.
 */
public final class DiDefinitionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own cases. Every other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;

    public DiDefinitionDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Resolves all four dependencies from the scope by Kotlin class, passing two null
                // extra arguments. It reads no call-site parameters, so obj2 is ignored here.
                DiScope single = (DiScope) obj;
                return new CasinoLobbyViewModel((UserStatusUseCase) single.get(Reflection.getOrCreateKotlinClass(UserStatusUseCase.class), null, null), (GetRemoteLocalesUseCase) single.get(Reflection.getOrCreateKotlinClass(GetRemoteLocalesUseCase.class), null, null), (SportsbookNavigationRoutesUseCase) single.get(Reflection.getOrCreateKotlinClass(SportsbookNavigationRoutesUseCase.class), null, null), (LobbyDataUseCase) single.get(Reflection.getOrCreateKotlinClass(LobbyDataUseCase.class), null, null));
            case 1:
                // Builds a new instance on every call and touches neither argument.
                return new LobbyFilterState();
            case 2: {
                DiScope viewModel = (DiScope) obj;
                // The game id is call-site parameter 0, read through DecimalHashUtil.parameterAt
                // as a Long and unboxed. Any Number-typed value it returns is narrowed to long.
                long detailsGameId = ((Number) DecimalHashUtil.parameterAt(viewModel, (ParametersHolder) obj2, Long.class, 0)).longValue();
                ObserveAuthStatusUseCase observeAuthStatusUseCase = (ObserveAuthStatusUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObserveAuthStatusUseCase.class), null, null);
                GameRepository gameRepository = (GameRepository) viewModel.get(Reflection.getOrCreateKotlinClass(GameRepository.class), null, null);
                ToggleGameFavoriteStateUseCase toggleGameFavoriteStateUseCase = (ToggleGameFavoriteStateUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ToggleGameFavoriteStateUseCase.class), null, null);
                GetFavoriteGameIdsUseCase getFavoriteGameIdsUseCase = (GetFavoriteGameIdsUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(GetFavoriteGameIdsUseCase.class), null, null);
                Logger logger = (Logger) viewModel.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null);
                UiConfig uiConfig = (UiConfig) viewModel.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null);
                PaymentService paymentService = (PaymentService) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
                ProviderUseCase providerUseCase = (ProviderUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ProviderUseCase.class), null, null);
                GameDetailsRepository gameDetailsRepository = (GameDetailsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(GameDetailsRepository.class), null, null);
                // The constructor order differs from the fetch order: the favorite-ids use case
                // comes before the toggle use case, and uiConfig comes after providerUseCase. Keep
                // these positions if fetches are reordered, because any argument placed in the
                // wrong slot breaks the build.
                return new GameDetailsViewModel(detailsGameId, observeAuthStatusUseCase, gameRepository, getFavoriteGameIdsUseCase, toggleGameFavoriteStateUseCase, logger, paymentService, providerUseCase, uiConfig, gameDetailsRepository);
            }
            case 3:
                DiScope viewModel2 = (DiScope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // Parameter 0 is a Long game id and parameter 1 is a Boolean read with elementAt.
                // Both are unboxed, so a null Boolean would throw NullPointerException. All other
                // constructor arguments are resolved from the scope in the order the constructor
                // expects.
                return new GameViewModel(((Number) DecimalHashUtil.parameterAt(viewModel2, params, Long.class, 0)).longValue(), ((Boolean) params.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (ProfileUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(ProfileUseCase.class), null, null), (ObserveAuthStatusUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(ObserveAuthStatusUseCase.class), null, null), (CurrencyBalanceObserver) viewModel2.get(Reflection.getOrCreateKotlinClass(CurrencyBalanceObserver.class), null, null), (AccountRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (GameLaunchUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(GameLaunchUseCase.class), null, null), (SetActiveCurrencyUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(SetActiveCurrencyUseCase.class), null, null), (ObserveGameFavoriteStateUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(ObserveGameFavoriteStateUseCase.class), null, null), (ToggleGameFavoriteStateUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(ToggleGameFavoriteStateUseCase.class), null, null), (CategoryRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null), (GameStateHolder) viewModel2.get(Reflection.getOrCreateKotlinClass(GameStateHolder.class), null, null), (GameLoadingUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(GameLoadingUseCase.class), null, null), (LocationStatusChecker) viewModel2.get(Reflection.getOrCreateKotlinClass(LocationStatusChecker.class), null, null), (InitializeGeoComplyPeriodicLocationChecksUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(InitializeGeoComplyPeriodicLocationChecksUseCase.class), null, null), (GameSessionTracker) viewModel2.get(Reflection.getOrCreateKotlinClass(GameSessionTracker.class), null, null), (UiConfig) viewModel2.get(Reflection.getOrCreateKotlinClass(UiConfig.class), null, null), (BetHistoryRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(BetHistoryRepository.class), null, null), (GameVisibilityUseCase) viewModel2.get(Reflection.getOrCreateKotlinClass(GameVisibilityUseCase.class), null, null));
            case 4: {
                DiScope viewModel3 = (DiScope) obj;
                ParametersHolder params2 = (ParametersHolder) obj2;
                // Call-site parameters here are positional: 0 is the CasinoSection, 1 is a String
                // and 2 is a Boolean. The caller must supply all three in that order.
                CasinoSection casinoSection = (CasinoSection) DecimalHashUtil.parameterAt(viewModel3, params2, CasinoSection.class, 0);
                String str = (String) params2.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                // Unlike the String, this Boolean is unboxed immediately, so it cannot be null.
                boolean booleanValue = ((Boolean) params2.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                GameRepository gameRepository = (GameRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(GameRepository.class), null, null);
                GetBannersUseCase getBannersUseCase = (GetBannersUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(GetBannersUseCase.class), null, null);
                ProviderUseCase providerUseCase = (ProviderUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(ProviderUseCase.class), null, null);
                ShowUserLimitUseCase showUserLimitUseCase = (ShowUserLimitUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(ShowUserLimitUseCase.class), null, null);
                ObserveAuthStatusUseCase observeAuthStatusUseCase = (ObserveAuthStatusUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(ObserveAuthStatusUseCase.class), null, null);
                GameLaunchRouter gameLaunchRouter = (GameLaunchRouter) viewModel3.get(Reflection.getOrCreateKotlinClass(GameLaunchRouter.class), null, null);
                UserRepository userRepository = (UserRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                ToggleGameFavoriteStateUseCase toggleGameFavoriteStateUseCase = (ToggleGameFavoriteStateUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(ToggleGameFavoriteStateUseCase.class), null, null);
                LobbyStateRepository lobbyStateRepository = (LobbyStateRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(LobbyStateRepository.class), null, null);
                CasinoRouter casinoRouter = (CasinoRouter) viewModel3.get(Reflection.getOrCreateKotlinClass(CasinoRouter.class), null, null);
                CasinoPreferencesRepository casinoPreferencesRepository = (CasinoPreferencesRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(CasinoPreferencesRepository.class), null, null);
                CasinoCacheRefresher casinoCacheRefresher = (CasinoCacheRefresher) viewModel3.get(Reflection.getOrCreateKotlinClass(CasinoCacheRefresher.class), null, null);
                FavoriteGamesFetcher favoriteGamesFetcher = (FavoriteGamesFetcher) viewModel3.get(Reflection.getOrCreateKotlinClass(FavoriteGamesFetcher.class), null, null);
                SearchHistoryRepository searchHistoryRepository = (SearchHistoryRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(SearchHistoryRepository.class), null, null);
                GetFavoriteGameIdsUseCase getFavoriteGameIdsUseCase = (GetFavoriteGameIdsUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(GetFavoriteGameIdsUseCase.class), null, null);
                PlayerRepository playerRepository = (PlayerRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(PlayerRepository.class), null, null);
                RecentGamesRepository recentGamesRepository = (RecentGamesRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(RecentGamesRepository.class), null, null);
                LobbyCategoryUseCase lobbyCategoryUseCase = (LobbyCategoryUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(LobbyCategoryUseCase.class), null, null);
                NavigationNotifier navigationNotifier = (NavigationNotifier) viewModel3.get(Reflection.getOrCreateKotlinClass(NavigationNotifier.class), null, null);
                RecentlyPlayedUseCase recentlyPlayedUseCase = (RecentlyPlayedUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(RecentlyPlayedUseCase.class), null, null);
                GetGameDetailsByIdsUseCase getGameDetailsByIdsUseCase = (GetGameDetailsByIdsUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(GetGameDetailsByIdsUseCase.class), null, null);
                NetworkStatusUseCase networkStatusUseCase = (NetworkStatusUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(NetworkStatusUseCase.class), null, null);
                ProviderRefresher providerRefresher = (ProviderRefresher) viewModel3.get(Reflection.getOrCreateKotlinClass(ProviderRefresher.class), null, null);
                SessionTimeoutHandler sessionTimeoutHandler = (SessionTimeoutHandler) viewModel3.get(Reflection.getOrCreateKotlinClass(SessionTimeoutHandler.class), null, null);
                PaymentConfig paymentConfig = (PaymentConfig) viewModel3.get(Reflection.getOrCreateKotlinClass(PaymentConfig.class), null, null);
                // The constructor takes the String (parameter 1) before the section (parameter 0),
                // and the Boolean comes last. This differs from the parameter order, so keep the
                // mapping intact when editing either side.
                return new CasinoViewModel(str, casinoSection, casinoPreferencesRepository, casinoCacheRefresher, getBannersUseCase, gameRepository, providerUseCase, showUserLimitUseCase, observeAuthStatusUseCase, gameLaunchRouter, userRepository, toggleGameFavoriteStateUseCase, lobbyStateRepository, casinoRouter, searchHistoryRepository, favoriteGamesFetcher, getFavoriteGameIdsUseCase, playerRepository, recentGamesRepository, lobbyCategoryUseCase, navigationNotifier, recentlyPlayedUseCase, getGameDetailsByIdsUseCase, networkStatusUseCase, providerRefresher, sessionTimeoutHandler, paymentConfig, booleanValue);
            }
            case 5:
                DiScope viewModel4 = (DiScope) obj;
                ParametersHolder params3 = (ParametersHolder) obj2;
                // Parameter 0 is a String and parameter 1 is passed as a boxed Boolean without
                // unboxing, so this branch does not unbox it.
                return new SearchViewModel((String) DecimalHashUtil.parameterAt(viewModel4, params3, String.class, 0), (Boolean) params3.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class)), (SearchQueryProvider) viewModel4.get(Reflection.getOrCreateKotlinClass(SearchQueryProvider.class), null, null), (GameLaunchRouter) viewModel4.get(Reflection.getOrCreateKotlinClass(GameLaunchRouter.class), null, null), (NetworkStatusUseCase) viewModel4.get(Reflection.getOrCreateKotlinClass(NetworkStatusUseCase.class), null, null), (ObserveAuthStatusUseCase) viewModel4.get(Reflection.getOrCreateKotlinClass(ObserveAuthStatusUseCase.class), null, null), (GetFavoriteGameIdsUseCase) viewModel4.get(Reflection.getOrCreateKotlinClass(GetFavoriteGameIdsUseCase.class), null, null), (ToggleGameFavoriteStateUseCase) viewModel4.get(Reflection.getOrCreateKotlinClass(ToggleGameFavoriteStateUseCase.class), null, null));
            case 6:
                // Like kind 1, it returns a fresh object per call and ignores its arguments.
                return new GameSearchState();
            case 7:
                // Returns a fresh GameStateHolder on every call.
                return new GameStateHolder();
            case 8:
                Pair pair = (Pair) obj2;
                // Ignores obj and takes obj2 as a Pair whose first component must be a
                // GameCategory. The result is that category's id, and the second component is
                // never read.
                return ((GameCategory) pair.component1()).getId();
            case 9:
                // Here obj is the item's position, unboxed from Integer, and obj2 is the item.
                int intValue = (Integer) obj;
                LeaderboardFeedItem item = (LeaderboardFeedItem) obj2;
                ZonedDateTime betResultedDate = item.getFeedItem().getBetResultedDate();
                long gameId = item.getFeedItem().getGameId();
                String playerLogin = item.getFeedItem().getPlayerLogin();
                // Joins the resolved date's string form, the game id, the player login and the
                // position with hyphens. For example, game 42, login p and position 3 give the
                // date text followed by -42-p-3. The position keeps two items with the same date,
                // game and login apart. A null date or login appears as the text null.
                return betResultedDate + "-" + gameId + "-" + playerLogin + "-" + intValue;
            case 10:
                Pair pair2 = (Pair) obj2;
                // Computes the same id as kind 8.
                return ((GameCategory) pair2.component1()).getId();
            case 11:
                int intValue2 = (Integer) obj;
                LeaderboardFeedItem item2 = (LeaderboardFeedItem) obj2;
                ZonedDateTime betResultedDate2 = item2.getFeedItem().getBetResultedDate();
                long gameId2 = item2.getFeedItem().getGameId();
                String playerLogin2 = item2.getFeedItem().getPlayerLogin();
                // Builds the same key as kind 9 from the same fields.
                return betResultedDate2 + "-" + gameId2 + "-" + playerLogin2 + "-" + intValue2;
            case 12:
                Composer composer = (Composer) obj;
                int intValue3 = (Integer) obj2;
                BigWinsViewComposableSingletons bigWinsSingletons = BigWinsViewComposableSingletons.INSTANCE;
                // When (changed & 3) equals 2, the first argument is false. In the Compose runtime
                // that lets the composer skip the body and jump to the group's end.
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end must come in pairs, so both are guarded by the same
                        // isTraceInProgress check.
                        ComposerKt.traceEventStart(-1140951200, intValue3, -1, "com.pelvevan.casino.ui.screens.dashboard.casino.ui.ComposableSingletons$BigWinsViewKt.lambda$-1140951200.<anonymous> (BigWinsView.kt:164)");
                    }
                    // Stores the click handler in the composition slot on first run, when the slot
                    // holds the empty marker. Later recompositions reuse that same Function1
                    // instead of allocating a new one.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BigWinClickHandler(20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Passes a null first argument, the remembered handler and a one-element list
                    // built from BigWinItem.Companion.mocked(). The last two arguments are the
                    // changed flags and a final int, per the Compose calling convention.
                    BigWinsViewKt.BigWinsView(null, (Function1) rememberedValue, CollectionsKt.listOf(BigWinItem.Companion.mocked()), composer, 48 | (BigWinItem.$stable << 6), 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached only when the composer allowed skipping, so no content is emitted
                    // for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                CompositionComposableSingletons compositionSingletons = CompositionComposableSingletons.INSTANCE;
                // Uses the same skip test as kind 12, but the executed body only opens and closes
                // a trace and emits nothing.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(954879418, $changed, -1, "androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda$954879418.<anonymous> (Composition.kt:680)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer $composer2 = (Composer) obj;
                int $changed2 = (Integer) obj2;
                CompositionComposableSingletons compositionSingletons2 = CompositionComposableSingletons.INSTANCE;
                // Behaves the same as kind 13 apart from its trace key.
                if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1918065384, $changed2, -1, "androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda$1918065384.<anonymous> (Composition.kt:917)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 through 28 each pass the scope and parameters unchanged to a function
                // in a core module and return its result.
                return CoreCommonModuleKt.c((DiScope) obj, (ParametersHolder) obj2);
            case 16:
                return CoreCommonModuleKt.d((DiScope) obj, (ParametersHolder) obj2);
            case 17:
                return CoreCommonModuleKt.b((DiScope) obj, (ParametersHolder) obj2);
            case 18:
                return CoreCommonModuleKt.f((DiScope) obj, (ParametersHolder) obj2);
            case 19:
                return CoreCryptoModuleKt.a((DiScope) obj, (ParametersHolder) obj2);
            case 20:
                return CoreCryptoModuleKt.c((DiScope) obj, (ParametersHolder) obj2);
            case 21:
                return CoreCryptoModuleKt.b((DiScope) obj, (ParametersHolder) obj2);
            case 22:
                return CoreCryptoModuleKt.d((DiScope) obj, (ParametersHolder) obj2);
            case 23:
                return CoreJsonRpcModuleKt.a((DiScope) obj, (ParametersHolder) obj2);
            case 24:
                return CoreJsonRpcModuleKt.b((DiScope) obj, (ParametersHolder) obj2);
            case 25:
                return CoreJsonRpcModuleKt.d((DiScope) obj, (ParametersHolder) obj2);
            case 26:
                return CoreNetworkModuleKt.d((DiScope) obj, (ParametersHolder) obj2);
            case 27:
                return CoreNetworkModuleKt.m((DiScope) obj, (ParametersHolder) obj2);
            case 28:
                return CoreNetworkModuleKt.i((DiScope) obj, (ParametersHolder) obj2);
            default:
                // Handles every kind not listed above, so any unexpected value still calls this
                // function instead of failing. Adding a new kind requires its own case above this
                // one.
                return CoreNetworkModuleKt.c((DiScope) obj, (ParametersHolder) obj2);
        }
    }
}
