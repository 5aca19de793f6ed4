/*
 * The main menu's buttons, each with the kind of icon it shows (MainMenuViewsFactory maps a kind
 * to its drawable and a button to its label).
 */
package unnamed

enum class MainMenuButton(val iconType: IconType) {
    ACCOUNT_BALANCE(IconType.WALLET),
    ACCOUNT_SETTINGS(IconType.SETTINGS),
    TRANSACTION_HISTORY(IconType.TRANSACTIONS),
    CASINO_BETS(IconType.CHECKLIST),
    MY_BETTING_HISTORY(IconType.BETTING_HISTORY),
    MY_BONUS(IconType.ROCKET),
    PROMOTIONS(IconType.PROMO),
    TOURNAMENTS(IconType.TOURNAMENTS),
    VIP(IconType.VIP),
    LEGAL(IconType.LEGAL),
    LIVE_CHAT(IconType.LIVE_CHAT),
    LOGOUT(IconType.LOGOUT);

    enum class IconType {
        WALLET,
        BETTING_HISTORY,
        PROMO,
        VIP,
        LIVE_CHAT,
        SETTINGS,
        TRANSACTIONS,
        ROCKET,
        LOGOUT,
        CHECKLIST,
        LEGAL,
        TOURNAMENTS,
    }
}
