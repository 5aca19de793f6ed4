/*
 * The sections of the casino home lobby, in the order the backend's constants give them.
 */
package unnamed

enum class LobbyComponent {
    Banners,
    Providers,
    Top7,
    RecentBigWins,
    OtherCategories,
    LiveLeaderboard,
    Unknown,
}
