/*
 * The banner target types, by their value in BannerDetails.type.
 */
package unnamed

enum class GameType(val value: String) {
    CASINO("casino"),
    BETGAMES("betgames"),
    REGISTER("register"),
    PROMOTIONS("promotions"),
}
