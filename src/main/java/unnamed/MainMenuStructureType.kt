/*
 * Which menu layout the signed-in menu shows: the verified user's, the not verified user's, or the
 * signed-out one once the session has ended.
 */
package unnamed

enum class MainMenuStructureType {
    VERIFIED_STRUCTURE,
    UNVERIFIED_STRUCTURE,
    UNAUTHORIZED_STRUCTURE,
}
