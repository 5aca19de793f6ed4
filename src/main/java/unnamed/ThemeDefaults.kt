/*
 * The app's Compose theme: the CompositionLocals behind every AppTheme accessor, the plain default
 * values of each token set (a light and a dark colour palette, type scale, shapes, sizes, spacing
 * and the per-screen styles) and the AppTheme composable that provides them all around its
 * content. A local read outside AppTheme fails with "<name> not initialized". Unless the caller
 * forces a mode, the palette follows AppTheme.isDarkMode.
 */
@file:JvmName("ThemeDefaults")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every theme local is static and its factory throws, so a read outside AppTheme fails at once
 * instead of drawing with made-up values. Because the locals are static, a change of the provided
 * value recomposes the whole subtree under the provider, which a palette switch relies on.
 */
private fun <T> notInitialized(name: String): ProvidableCompositionLocal<T> =
    staticCompositionLocalOf { throw IllegalStateException("$name not initialized") }

/**
 * The string only names the local in the error message, so it should match the property name.
 */
val LocalColors = notInitialized<ThemeColors>("LocalColors")
val LocalTypography = notInitialized<ThemeTypography>("LocalTypography")
val LocalShapes = notInitialized<ThemeShapes>("LocalShapes")
val LocalDimension = notInitialized<ThemeDimension>("LocalDimension")
val LocalSpacing = notInitialized<ThemeSpacing>("LocalSpacing")
/**
 * From here on each local holds one screen's or component's style. A few are built from the
 * palette, and the rest use fixed sizes or their own constructor defaults.
 */
val LocalMainMenuStyle = notInitialized<MainMenuStyle>("LocalMainMenuStyle")
val LocalLocationStatusStyle = notInitialized<LocationStatusStyle>("LocalLocationStatusStyle")
val LocalSelectedPaymentStyle = notInitialized<SelectedPaymentStyle>("LocalSelectedPaymentStyle")
val LocalTransactionHistoryPeriodStyle = notInitialized<TransactionHistoryPeriodStyle>("LocalTransactionHistoryPeriodStyle")
val LocalVipStyle = notInitialized<VipStyle>("LocalVipStyle")
val LocalCasinoStyle = notInitialized<CasinoStyle>("LocalCasinoStyle")
val LocalGameInfoStyle = notInitialized<GameInfoStyle>("LocalGameInfoStyle")
val LocalAmountSuggestionStyle = notInitialized<AmountSuggestionStyle>("LocalAmountSuggestionStyle")
val LocalDynamicRegistrationStyle = notInitialized<DynamicRegistrationStyle>("LocalDynamicRegistrationStyle")
val LocalDepositStyle = notInitialized<DepositStyle>("LocalDepositStyle")
val LocalCryptoDepositStyle = notInitialized<CryptoDepositStyle>("LocalCryptoDepositStyle")
val LocalLiveChatStyle = notInitialized<LiveChatStyle>("LocalLiveChatStyle")
val LocalSplashStyle = notInitialized<SplashStyle>("LocalSplashStyle")
val LocalFooterStyle = notInitialized<FooterStyle>("LocalFooterStyle")
val LocalNavigationTopBarStyle = notInitialized<NavigationTopBarStyle>("LocalNavigationTopBarStyle")
val LocalLobbyToolbarStyle = notInitialized<LobbyToolbarStyle>("LocalLobbyToolbarStyle")
val LocalVerificationStyle = notInitialized<VerificationStyle>("LocalVerificationStyle")
val LocalLobbyTabbarStyle = notInitialized<LobbyTabbarStyle>("LocalLobbyTabbarStyle")
val LocalTournamentsStyle = notInitialized<TournamentsStyle>("LocalTournamentsStyle")
val LocalTransparentButtonWithBorderStyle = notInitialized<TransparentButtonWithBorderStyle>("LocalTransparentButtonWithBorderStyle")
val LocalBalanceOverviewStyle = notInitialized<BalanceOverviewStyle>("LocalBalanceOverviewStyle")
val LocalBonusStyle = notInitialized<BonusStyle>("LocalBonusStyle")
/**
 * This is the last style local. AppTheme provides all of them in this same order, followed by
 * LocalContentColor.
 */
val LocalRecentTransactionReportsStyle = notInitialized<RecentTransactionReportsStyle>("LocalRecentTransactionReportsStyle")

/**
 * Colours are ARGB with alpha first: shadowColor at 0x33 is about 20% black, and grayGlass02 and
 * grayGlass10 are about 2% and 10% (0x05 and 0x1A of 255). One blue serves primary,
 * bgActionActive, fgAccent, fgOnInfo and both active outlines, so changing that colour means
 * changing each of them.
 */
val lightThemeColors = ThemeColors(
    primary = Color(0xFF1E6FE8),
    onPrimary = Color.White,
    secondary = Color(0xFF5C6B80),
    background = Color.White,
    error = Color(0xFFD32F2F),
    onSurface = Color(0xFF1A1A1A),
    onSurfaceVariant = Color(0xFF5F5F5F),
    surfaceVariant = Color(0xFFE8E8E8),
    bgPage = Color.White,
    bgSurface = Color(0xFFF5F5F5),
    bgCard = Color(0xFFF7F7F7),
    bgContainerDefault = Color(0xFFF0F0F0),
    bgContainerActive = Color(0xFFDCE8FC),
    bgInputDefault = Color(0xFFF5F5F5),
    bgActionDefault = Color(0xFFE6E6E6),
    bgActionActive = Color(0xFF1E6FE8),
    bgError = Color(0xFFFDECEC),
    bgInfo = Color(0xFFE6F0FD),
    bgWarning = Color(0xFFFFF4E0),
    fgPrimary = Color(0xFF1A1A1A),
    fgSecondary = Color(0xFF666666),
    fgAccent = Color(0xFF1E6FE8),
    fgDisabled = Color(0xFFA0A0A0),
    fgOnAccent = Color.White,
    fgOnActionActive = Color.White,
    fgOnAlert = Color.White,
    fgOnError = Color(0xFFB3261E),
    fgOnInfo = Color(0xFF1E6FE8),
    fgOnWarning = Color(0xFFB26A00),
    iconTint = Color(0xFF1A1A1A),
    outlineDefault = Color(0xFFD6D6D6),
    outlineActive = Color(0xFF1E6FE8),
    outlineAccent = Color(0xFF1E6FE8),
    outlineDisabled = Color(0xFFE6E6E6),
    alertError = Color(0xFFD32F2F),
    alertSuccess = Color(0xFF2E7D32),
    alertWarning = Color(0xFFED8B00),
    shadowColor = Color(0x33000000),
    grayGlass02 = Color(0x05000000),
    grayGlass10 = Color(0x1A000000),
)

/**
 * ThemeColors has no defaults, so this palette must name every token the light one does, and the
 * compiler enforces it. The glass tints turn white at the same alphas, the shadow darkens to 0x66
 * (about 40%), and onPrimary, fgOnAccent and fgOnActionActive take the page colour.
 */
val darkThemeColors = ThemeColors(
    primary = Color(0xFF5B9BF5),
    onPrimary = Color(0xFF0F1115),
    secondary = Color(0xFF9AA7B8),
    background = Color(0xFF0F1115),
    error = Color(0xFFEF5350),
    onSurface = Color(0xFFF2F2F2),
    onSurfaceVariant = Color(0xFFB0B0B0),
    surfaceVariant = Color(0xFF2A2D33),
    bgPage = Color(0xFF0F1115),
    bgSurface = Color(0xFF181B20),
    bgCard = Color(0xFF1C1F25),
    bgContainerDefault = Color(0xFF22262D),
    bgContainerActive = Color(0xFF1D3357),
    bgInputDefault = Color(0xFF1C1F25),
    bgActionDefault = Color(0xFF2A2D33),
    bgActionActive = Color(0xFF5B9BF5),
    bgError = Color(0xFF3A1C1C),
    bgInfo = Color(0xFF1A2A40),
    bgWarning = Color(0xFF3A2C14),
    fgPrimary = Color(0xFFF2F2F2),
    fgSecondary = Color(0xFFA6A6A6),
    fgAccent = Color(0xFF5B9BF5),
    fgDisabled = Color(0xFF6B6B6B),
    fgOnAccent = Color(0xFF0F1115),
    fgOnActionActive = Color(0xFF0F1115),
    fgOnAlert = Color.White,
    fgOnError = Color(0xFFF28B82),
    fgOnInfo = Color(0xFF8AB4F8),
    fgOnWarning = Color(0xFFFDD663),
    iconTint = Color(0xFFF2F2F2),
    outlineDefault = Color(0xFF3A3E45),
    outlineActive = Color(0xFF5B9BF5),
    outlineAccent = Color(0xFF5B9BF5),
    outlineDisabled = Color(0xFF2A2D33),
    alertError = Color(0xFFEF5350),
    alertSuccess = Color(0xFF66BB6A),
    alertWarning = Color(0xFFFFA726),
    shadowColor = Color(0x66000000),
    grayGlass02 = Color(0x05FFFFFF),
    grayGlass10 = Color(0x1AFFFFFF),
)

/**
 * Sizes are in sp, so they scale with the user's font setting. Headline line heights run 8sp above
 * their size (32 to 40), titles 6sp or less, and the body styles leave the weight unset.
 */
val defaultTypography = ThemeTypography(
    headlineLarge = TextStyle(fontSize = 32.sp, lineHeight = 40.sp, fontWeight = FontWeight.Bold),
    headlineMedium = TextStyle(fontSize = 28.sp, lineHeight = 36.sp, fontWeight = FontWeight.Bold),
    headlineSmall = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
    titleLarge = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold),
    titleMedium = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    titleSmall = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
    bodyLarge = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    bodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    bodySmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    labelLarge = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    labelMedium = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
    labelSmall = TextStyle(fontSize = 11.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
)

/**
 * RoundedCornerShape with an Int takes a percentage, so full rounds each corner by half the
 * shorter side: a 40dp-high button gets 20dp corners, a pill. The other shapes use fixed dp radii.
 */
val defaultShapes = ThemeShapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(12.dp),
    extraLarge = RoundedCornerShape(16.dp),
    full = RoundedCornerShape(50),
)

/**
 * iconSize and iconMedium both hold 24dp, so changing one leaves the other as it was.
 */
val defaultDimension = ThemeDimension(
    borderSizeSM = 1.dp,
    iconSmall = 16.dp,
    iconMedium = 24.dp,
    iconLarge = 32.dp,
    iconExtraLarge = 64.dp,
    iconSize = 24.dp,
    buttonMinHeightSM = 32.dp,
    buttonMinHeightMD = 40.dp,
    buttonMinHeightLG = 48.dp,
    inputMinHeight = 56.dp,
    inputMinHeightCompact = 48.dp,
    checkboxSize = 20.dp,
    navigationTopBarHeight = 56.dp,
)

/**
 * The scale steps by 2dp up to small, then by 4dp, then by 8dp: 0, 2, 4, 6, 8, 12, 16, 24, 32, 40,
 * 48.
 */
val defaultSpacing = ThemeSpacing(
    none = 0.dp,
    nano = 2.dp,
    micro = 4.dp,
    extraSmall = 6.dp,
    small = 8.dp,
    medium = 12.dp,
    large = 16.dp,
    extraLarge = 24.dp,
    extra2Large = 32.dp,
    extra3Large = 40.dp,
    extra4Large = 48.dp,
)

/**
 * Built per palette because the overlay is the page colour at 60% alpha: translucent white in
 * light mode and the dark page colour in dark mode.
 */
private fun mainMenuStyle(colors: ThemeColors) = MainMenuStyle(
    statsViewBottomPadding = 16.dp,
    unauthorizedTextTopPadding = 24.dp,
    unauthorizedTextBottomPadding = 16.dp,
    unauthorizedTextSpacerSize = 8.dp,
    topPadding = 16.dp,
    backgroundOverlayColor = colors.bgPage.copy(alpha = 0.6f),
    backgroundRatio = 0.5f,
)

/**
 * Badges reuse the alert token pairs: volatility takes the warning text on the warning background,
 * and demo takes the info pair. Bonus round text uses the success alert colour on the default
 * container.
 */
private fun gameInfoStyle(colors: ThemeColors) = GameInfoStyle(
    volatilityTextColor = colors.fgOnWarning,
    volatilityBackgroundColor = colors.bgWarning,
    demoTextColor = colors.fgOnInfo,
    demoBackgroundColor = colors.bgInfo,
    bonusRoundTextColor = colors.alertSuccess,
    bonusRoundBackgroundColor = colors.bgContainerDefault,
    providerImageSize = 40.dp,
    providerBackgroundColor = colors.bgContainerDefault,
    providerImageTextColor = colors.fgSecondary,
)

/**
 * Only the colours come from the palette; the widths and heights stay fixed in either mode.
 */
private fun tournamentsStyle(colors: ThemeColors) = TournamentsStyle(
    podiumColumnWidth = 96.dp,
    medalSize = 32.dp,
    podiumNumberColor = colors.fgPrimary,
    standingRowHeight = 48.dp,
    eligibleEventBackgroundColor = colors.bgCard,
    eligibleIconBackgroundColor = colors.bgContainerDefault,
    eligibleSupportingTextColor = colors.fgSecondary,
)

/**
 * Wraps content in the app's theme. darkTheme forces a palette; left null, the palette follows
 * AppTheme.isDarkMode and changes with it. Text and icons without a colour of their own take
 * fgPrimary.
 */
@Composable
fun AppTheme(darkTheme: Boolean? = null, content: @Composable () -> Unit) {
    // collectAsState without an initial value requires AppTheme.isDarkMode to be a StateFlow and
    // starts from its current value. Each change recomposes AppTheme and rebuilds every
    // palette-based value below. The flag is collected even when darkTheme forces a mode.
    val darkModeFlag by AppTheme.isDarkMode.collectAsState()
    // A forced darkTheme wins: AppTheme(darkTheme = false) draws light even while the flag says
    // dark. Null defers to the flag.
    val dark = darkTheme ?: darkModeFlag
    // Picks one of the two fixed palettes whole. Nothing is blended, so a mode change swaps every
    // colour at once.
    val colors = if (dark) darkThemeColors else lightThemeColors
    // Material's scheme takes only five roles from the palette, and its other roles keep
    // Material's stock light or dark values. Material components that read those roles, such as
    // Switch, get their colours passed in explicitly, as SwitchComponent does.
    val colorScheme = if (dark) {
        // background is the page colour in both palettes, so Material surfaces drawn on it match
        // bgPage.
        darkColorScheme(primary = colors.primary, onPrimary = colors.onPrimary, secondary = colors.secondary, background = colors.background, error = colors.error)
    } else {
        lightColorScheme(primary = colors.primary, onPrimary = colors.onPrimary, secondary = colors.secondary, background = colors.background, error = colors.error)
    }
    // The app locals are provided inside MaterialTheme, so the LocalContentColor given here is the
    // one content sees, whatever MaterialTheme itself sets.
    MaterialTheme(colorScheme = colorScheme) {
        // Every local declared above must appear here, or its first read throws. Palette-based
        // styles are rebuilt from colors on each run so they switch with the mode; the others use
        // fixed sizes or their constructor defaults.
        CompositionLocalProvider(
            LocalColors provides colors,
            LocalTypography provides defaultTypography,
            LocalShapes provides defaultShapes,
            LocalDimension provides defaultDimension,
            LocalSpacing provides defaultSpacing,
            LocalMainMenuStyle provides mainMenuStyle(colors),
            LocalLocationStatusStyle provides LocationStatusStyle(),
            LocalSelectedPaymentStyle provides SelectedPaymentStyle(imageWidth = 64.dp, emptyImageWidth = 24.dp, imageHeight = 32.dp),
            LocalTransactionHistoryPeriodStyle provides TransactionHistoryPeriodStyle(),
            LocalVipStyle provides VipStyle(),
            LocalCasinoStyle provides CasinoStyle(
                bannerStyle = BannerStyle(height = 180.dp, aspectRatio = 2f, indicatorSize = 6.dp),
                categoryWithGamesStyle = CategoryWithGamesStyle(
                    gameImageHeight = 120.dp,
                    recommendedGameImageHeight = 160.dp,
                    top7GameImageHeight = 140.dp,
                    gameImageAspectRatio = 0.75f,
                ),
            ),
            LocalGameInfoStyle provides gameInfoStyle(colors),
            LocalAmountSuggestionStyle provides AmountSuggestionStyle(chipBackgroundDefaultColor = colors.bgContainerDefault),
            LocalDynamicRegistrationStyle provides DynamicRegistrationStyle(promoButtonBackground = colors.bgContainerDefault),
            LocalDepositStyle provides DepositStyle(paymentMethodItemWidth = 72.dp, phoneCodeSelectionWidth = 96.dp, verticalDividerHeight = 24.dp),
            LocalCryptoDepositStyle provides CryptoDepositStyle(qrCodeSize = 200.dp),
            LocalLiveChatStyle provides LiveChatStyle(),
            LocalSplashStyle provides SplashStyle(),
            LocalFooterStyle provides FooterStyle(),
            LocalNavigationTopBarStyle provides NavigationTopBarStyle(),
            LocalLobbyToolbarStyle provides LobbyToolbarStyle(balanceItemViewWidth = 120.dp),
            LocalVerificationStyle provides VerificationStyle(),
            LocalLobbyTabbarStyle provides LobbyTabbarStyle(),
            LocalTournamentsStyle provides tournamentsStyle(colors),
            LocalTransparentButtonWithBorderStyle provides TransparentButtonWithBorderStyle(),
            LocalBalanceOverviewStyle provides BalanceOverviewStyle(),
            LocalBonusStyle provides BonusStyle(),
            LocalRecentTransactionReportsStyle provides RecentTransactionReportsStyle(),
            LocalContentColor provides colors.fgPrimary,
            content = content,
        )
    }
}
