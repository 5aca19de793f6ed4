/*
 * The places a DEEP_LINK_PATH intent extra can name; the lobby reads the extra with valueOf, so
 * each constant's name is the text the extra carries.
 */
package unnamed

enum class DeepLinkTarget {
    DEPOSIT,
    WITHDRAW,
    Event,
    EventLive,
    LOGIN,
    REGISTER,
    BONUSES,
    PROMOTIONS,
    VIP_CLUB,
}
