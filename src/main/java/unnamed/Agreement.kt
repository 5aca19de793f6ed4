/*
 * One of the player's legal agreements (restapi/v1/user/agreements): which document it is and
 * whether the player has to accept a newer version. A type's id names it to update_agreement.
 */
package unnamed

data class Agreement(
    val type: Type,
    val updateRequired: Boolean,
) {
    enum class Type(val id: Long) {
        TERMS(1),
        PRIVACY(2),
    }
}
