/*
 * Carries deep links from where they arrive (the lobby's launch intent, push notifications,
 * screens) to the lobby, which routes them: notifyDeepLink posts a path and observeDeepLinks
 * delivers it. DeepLinkPath lists the places a link can lead to; Url is a callback address that
 * is passed on as it came; Casino is a casino page or game, as a path or a URL on the front site.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface DeepLinkProvider {

    fun notifyDeepLink(path: DeepLinkPath)

    fun observeDeepLinks(): Flow<DeepLinkPath>

    /** Every callback address (Url) posted from now on, to each collector, and one that came right after a login or registration link while none collected. */
    fun observeDeepLinkMessages(): Flow<DeepLinkPath.Url>

    sealed interface DeepLinkPath {
        data object LogIn : DeepLinkPath
        data object Register : DeepLinkPath
        data object Deposit : DeepLinkPath
        data object Withdrawal : DeepLinkPath
        data object BetHistory : DeepLinkPath
        data object Bonuses : DeepLinkPath
        data object Lobby : DeepLinkPath
        data object VipClub : DeepLinkPath
        data class ResetPassword(val code: String) : DeepLinkPath
        data class Promotions(val path: String) : DeepLinkPath
        data class Event(val path: String) : DeepLinkPath
        data class Url(val url: String) : DeepLinkPath
        data class Casino(val path: String) : DeepLinkPath
    }
}
