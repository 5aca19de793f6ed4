/*
 * Data class wrapping one AccountSettingsState2, with generated equality, hashing and copy.
 */
package unnamed

data class AccountSettingsState(
    val structure: AccountSettingsState2
)
