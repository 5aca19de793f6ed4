/*
 * The type-safe navigation routes of the main menu sheet's back stack, one for each destination
 * in MainMenuDestinations.kt, serialised under com.pelvevan.app.navigation.routes like
 * DateRangePickerRoute and DepositEnterAmount. The graph that holds them waits for the screens'
 * jobs. CryptoDepositRoute, which carries a DepositPaymentMethod, is in CryptoDepositRoute.kt.
 */
package unnamed

import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankArguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data objects and classes below are Navigation's type-safe routes. Each fixed SerialName sets
 * the serial name the route is known by, so renaming or moving a Kotlin class leaves that name
 * unchanged; changing a SerialName changes the name in every place that still uses the old one.
 */
@Serializable
@SerialName("com.pelvevan.app.navigation.routes.Data")
data class DataRoute(val data: String, val showBackButton: Boolean)

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.ProfileScreen")
data object ProfileScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.WalletScreen")
data object WalletScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.DepositScreen")
data object DepositScreenRoute

/**
 * All three ids are plain strings that the route carries as they are. Like the other properties
 * here, they are navigation arguments that the screen reads back when the route is decoded.
 */
@Serializable
@SerialName("com.pelvevan.app.navigation.routes.BankDeposit")
data class BankDepositRoute(val depositSource: String, val depositRequestId: String, val bankId: String)

/**
 * AddBankArguments is not a primitive. Type-safe navigation can only carry such an argument
 * through a matching NavType in the typeMap of the place that registers this route.
 */
@Serializable
@SerialName("com.pelvevan.app.navigation.routes.AddBankAccount")
data class AddBankAccountRoute(val args: AddBankArguments)

/**
 * Compared with VerificationToolbarRoute, this route has no showToolbar flag; both carry
 * isCancelable.
 */
@Serializable
@SerialName("com.pelvevan.app.navigation.routes.Verification")
data class VerificationRoute(val isCancelable: Boolean)

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.VerificationToolbar")
data class VerificationToolbarRoute(val isCancelable: Boolean, val showToolbar: Boolean)

/**
 * path is the only argument, so two PathRoute values with the same path are equal as data classes.
 */
@Serializable
@SerialName("com.pelvevan.app.navigation.routes.Path")
data class PathRoute(val path: String)

/**
 * The data objects from here on carry no arguments, so each one's route is just its serial name,
 * and there is only one instance of each.
 */
@Serializable
@SerialName("com.pelvevan.app.navigation.routes.HomeScreen")
data object HomeScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.PromotionsScreen")
data object PromotionsScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.SupportScreen")
data object SupportScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.LeaderboardScreen")
data object LeaderboardScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.NotificationsScreen")
data object NotificationsScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.HelpScreen")
data object HelpScreenRoute

/**
 * tournamentId is nullable, so a caller can build this route without naming a tournament. Unlike
 * its neighbours, the class name has no Route suffix, but its SerialName follows the same pattern.
 */
@Serializable
@SerialName("com.pelvevan.app.navigation.routes.TournamentScreen")
data class TournamentScreen(val tournamentId: Int?)

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.SettingsScreen")
data object SettingsScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.VipClub")
data object VipClubRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.ProfileEditScreen")
data object ProfileEditScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.ChangePasswordScreen")
data object ChangePasswordScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.LogoutScreen")
data object LogoutScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.ForgotPasswordScreen")
data object ForgotPasswordScreenRoute

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.TermsScreen")
data object TermsScreenRoute
