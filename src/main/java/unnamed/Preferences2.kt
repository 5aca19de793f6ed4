/*
 * Holds the chosen preference types and channels; its string form is labelled Preferences.
 */
package unnamed

data class Preferences2(
    val types: List<PreferenceType>,
    val channels: List<PreferenceChannel>
) {
    override fun toString(): String = "Preferences(types=$types, channels=$channels)"
}
