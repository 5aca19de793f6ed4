/*
 * One of the player's legal agreements (restapi/v1/user/agreements): which document it is and
 * whether the player has to accept a newer version.
 */
package unnamed

data class Agreement(
    val type: Type,
    val updateRequired: Boolean,
) {
    enum class Type {
        TERMS,
        PRIVACY,
    }
}
