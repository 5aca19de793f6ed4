/*
 * Holds a reset-password code; toString labels it SetNewPassword.
 */
package unnamed

data class SetNewPasswordState(
    val resetPasswordCode: String
) : AddBankArgumentsProvider {

    override fun toString(): String {
        return "SetNewPassword(resetPasswordCode=$resetPasswordCode)"
    }
}
