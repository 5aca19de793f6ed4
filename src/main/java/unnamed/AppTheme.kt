/*
 * Gives composables one entry point for theme values: each style property returns whatever is
 * provided for its CompositionLocal at the call site, so results depend on the providers that wrap
 * the caller. A dark-mode flag is also kept in a StateFlow, and setNightMode pushes it to
 * AppCompatDelegate so that Compose observers and the View-based night mode change together.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import kotlinx.coroutines.flow.MutableStateFlow

object AppTheme {

    /**
     * Starts false, so observers see light mode until setNightMode runs. Because it is a
     * StateFlow, emitting the value it already holds notifies no collector. Being a var, the whole
     * flow can be replaced, and anyone still collecting the old instance would stop seeing
     * changes.
     */
    var isDarkMode = MutableStateFlow(false)

    /**
     * The flag is emitted before the platform mode is applied, so collectors already hold the new
     * value when AppCompatDelegate recreates started activities. Emitting on a MutableStateFlow
     * does not suspend, so the suspend modifier only forces callers to use a coroutine.
     */
    suspend fun setNightMode(nightModeEnabled: Boolean) {
        isDarkMode.emit(nightModeEnabled)
        // The mapping is fixed: true gives MODE_NIGHT_YES and false gives MODE_NIGHT_NO. Following
        // the system setting is never chosen here.
        val currentMode = if (nightModeEnabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(currentMode)
    }

    /**
     * Each read-only composable getter can only be called during composition. It returns the
     * nearest provided value, or the local's default when no provider wraps the caller. Every
     * style accessor below works the same way.
     */
    val colors: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: ThemeTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val shapes: ThemeShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val dimension: ThemeDimension
        @Composable
        @ReadOnlyComposable
        get() = LocalDimension.current

    val spacing: ThemeSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current

    val mainMenuStyle: MainMenuStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalMainMenuStyle.current

    val locationStatusStyle: LocationStatusStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalLocationStatusStyle.current

    val selectedPaymentStyle: SelectedPaymentStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalSelectedPaymentStyle.current

    val transactionHistoryPeriodStyle: TransactionHistoryPeriodStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalTransactionHistoryPeriodStyle.current

    val vipStyle: VipStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalVipStyle.current

    val casinoStyle: CasinoStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalCasinoStyle.current

    val gameInfoStyle: GameInfoStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalGameInfoStyle.current

    val amountSuggestionStyle: AmountSuggestionStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalAmountSuggestionStyle.current

    val dynamicRegistrationStyle: DynamicRegistrationStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalDynamicRegistrationStyle.current

    val depositStyle: DepositStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalDepositStyle.current

    val cryptoDepositStyle: CryptoDepositStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalCryptoDepositStyle.current

    val liveChatStyle: LiveChatStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalLiveChatStyle.current

    val splashStyle: SplashStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalSplashStyle.current

    val footerStyle: FooterStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalFooterStyle.current

    val navigationTopBarStyle: NavigationTopBarStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalNavigationTopBarStyle.current

    val lobbyToolbarStyle: LobbyToolbarStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalLobbyToolbarStyle.current

    val verificationStyle: VerificationStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalVerificationStyle.current

    val lobbyTabbarStyle: LobbyTabbarStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalLobbyTabbarStyle.current

    val tournamentsStyle: TournamentsStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalTournamentsStyle.current

    val transparentButtonWithBorderStyle: TransparentButtonWithBorderStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalTransparentButtonWithBorderStyle.current

    val balanceOverviewStyle: BalanceOverviewStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalBalanceOverviewStyle.current

    val bonusStyle: BonusStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalBonusStyle.current

    /**
     * A new style needs both a getter here and a matching CompositionLocal provided above the
     * composables that read it.
     */
    val recentTransactionReportsStyle: RecentTransactionReportsStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalRecentTransactionReportsStyle.current
}
