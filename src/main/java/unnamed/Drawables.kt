/*
 * The drawable resources that screens name through Drawables (icons, logos, backgrounds), one
 * field per resource id. The resources in res/drawable are plain placeholders for now.
 */
package unnamed

/**
 * Holds every drawable resource id as a named Int constant on one object. Each field copies the
 * R.drawable field of the same name, and each name matches its resource exactly. The values are
 * read when the object is first initialised, and the ids they hold stay fixed for the app's
 * lifetime. Screens pass these Ints wherever a drawable resource id is expected, so a field here
 * and its resource must be renamed or removed together, or the R reference stops compiling.
 */
object Drawables {
    @JvmField
    val button_disabled_solid_background: Int = R.drawable.button_disabled_solid_background
    @JvmField
    val button_enabled_solid_background: Int = R.drawable.button_enabled_solid_background
    @JvmField
    val ic_action_close: Int = R.drawable.ic_action_close
    @JvmField
    val ic_app_update: Int = R.drawable.ic_app_update
    @JvmField
    val ic_backspace: Int = R.drawable.ic_backspace
    @JvmField
    val ic_calendar: Int = R.drawable.ic_calendar
    @JvmField
    val ic_clock_13: Int = R.drawable.ic_clock_13
    @JvmField
    val ic_error_24: Int = R.drawable.ic_error_24
    @JvmField
    val ic_facebook: Int = R.drawable.ic_facebook
    @JvmField
    val ic_google: Int = R.drawable.ic_google
    @JvmField
    val ic_info_inverted: Int = R.drawable.ic_info_inverted
    @JvmField
    val ic_info_rounded: Int = R.drawable.ic_info_rounded
    @JvmField
    val ic_legal: Int = R.drawable.ic_legal
    @JvmField
    val ic_letter: Int = R.drawable.ic_letter
    @JvmField
    val ic_limit_hours: Int = R.drawable.ic_limit_hours
    @JvmField
    val ic_logo: Int = R.drawable.ic_logo
    @JvmField
    val ic_menu_bonus: Int = R.drawable.ic_menu_bonus
    @JvmField
    val ic_menu_check_list: Int = R.drawable.ic_menu_check_list
    @JvmField
    val ic_menu_help_and_support: Int = R.drawable.ic_menu_help_and_support
    @JvmField
    val ic_menu_logout: Int = R.drawable.ic_menu_logout
    @JvmField
    val ic_menu_promotions: Int = R.drawable.ic_menu_promotions
    @JvmField
    val ic_menu_right_arrow: Int = R.drawable.ic_menu_right_arrow
    @JvmField
    val ic_menu_settings: Int = R.drawable.ic_menu_settings
    @JvmField
    val ic_menu_sportbets: Int = R.drawable.ic_menu_sportbets
    @JvmField
    val ic_menu_stats: Int = R.drawable.ic_menu_stats
    @JvmField
    val ic_menu_vip: Int = R.drawable.ic_menu_vip
    @JvmField
    val ic_menu_wallet: Int = R.drawable.ic_menu_wallet
    @JvmField
    val ic_message: Int = R.drawable.ic_message
    @JvmField
    val ic_notifications: Int = R.drawable.ic_notifications
    @JvmField
    val ic_pending: Int = R.drawable.ic_pending
    @JvmField
    val ic_remove: Int = R.drawable.ic_remove
    @JvmField
    val ic_search: Int = R.drawable.ic_search
    @JvmField
    val ic_success_coloured: Int = R.drawable.ic_success_coloured
    @JvmField
    val ic_tournament_eligible_games: Int = R.drawable.ic_tournament_eligible_games
    @JvmField
    val ic_tournament_podium_1: Int = R.drawable.ic_tournament_podium_1
    @JvmField
    val ic_tournament_podium_2: Int = R.drawable.ic_tournament_podium_2
    @JvmField
    val ic_tournament_podium_3: Int = R.drawable.ic_tournament_podium_3
    @JvmField
    val ic_tournament_rank_1: Int = R.drawable.ic_tournament_rank_1
    @JvmField
    val ic_tournament_rank_2: Int = R.drawable.ic_tournament_rank_2
    @JvmField
    val ic_tournament_rank_3: Int = R.drawable.ic_tournament_rank_3
    @JvmField
    val ic_verification_failed: Int = R.drawable.ic_verification_failed
    @JvmField
    val ic_verification_pending: Int = R.drawable.ic_verification_pending
    @JvmField
    val ic_walletconnect: Int = R.drawable.ic_walletconnect
    @JvmField
    val ic_x: Int = R.drawable.ic_x
    /**
     * page_background and wallet_placeholder are ids like the icons. Nothing here tells a bitmap
     * from a shape or vector drawable, so callers must load them through the resources API and not
     * assume a type.
     */
    @JvmField
    val page_background: Int = R.drawable.page_background
    @JvmField
    val wallet_placeholder: Int = R.drawable.wallet_placeholder
    /**
     * The last three fields break the alphabetical order the list keeps up to this point. Order
     * has no effect on any value, so a new field can go anywhere in the object.
     */
    @JvmField
    val ic_currency_fiat: Int = R.drawable.ic_currency_fiat
    @JvmField
    val ic_currency_crypto: Int = R.drawable.ic_currency_crypto
    @JvmField
    val ic_swap_arrows: Int = R.drawable.ic_swap_arrows
}
