/*
 * The destinations screens in the main menu sheet ask its Navigator for. Fixed screens are
 * objects; the others carry what the screen is opened with. MainMenuBottomSheet maps each one to
 * its route (MainMenuRoutes.kt). The screens themselves are separate jobs; the destinations that
 * carry deposit or date-range data are in MainMenuDataDestinations.kt.
 */
package unnamed

data class DataDestination(val data: String, val showBackButton: Boolean) : AddBankArgumentsProvider

data object ProfileScreen : AddBankArgumentsProvider

data object WalletScreen : AddBankArgumentsProvider

data object DepositScreen : AddBankArgumentsProvider

data class BankDepositScreen(
    val depositSource: String,
    val depositRequestId: String,
    val bankId: String,
) : AddBankArgumentsProvider

data class VerificationToolbarScreen(val isCancelable: Boolean, val showToolbar: Boolean) : AddBankArgumentsProvider

data class PathScreen(val path: String) : AddBankArgumentsProvider

data object HomeScreen : AddBankArgumentsProvider

data object PromotionsScreen : AddBankArgumentsProvider

data object SupportScreen : AddBankArgumentsProvider

data object LeaderboardScreen : AddBankArgumentsProvider

data object NotificationsScreen : AddBankArgumentsProvider

data object HelpScreen : AddBankArgumentsProvider

data class TournamentRoute(val tournamentId: Int?) : AddBankArgumentsProvider

data object SettingsScreen : AddBankArgumentsProvider

data object VipClubScreen : AddBankArgumentsProvider

data object ProfileEditScreen : AddBankArgumentsProvider

data object ChangePasswordScreen : AddBankArgumentsProvider

data object LogoutScreen : AddBankArgumentsProvider

data object ForgotPasswordScreen : AddBankArgumentsProvider

data object TermsScreen : AddBankArgumentsProvider
