/*
 * The account settings menu: its top-level entries, in order.
 */
package unnamed

data class AccountSettingsState2(
    val sections: List<MenuItem2>,
)
