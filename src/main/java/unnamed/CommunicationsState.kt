/*
 * The communication preferences page: the kinds of message the player may get (types) and the
 * ways they may come (channels), each with its text key and whether it is switched on.
 */
package unnamed

data class CommunicationsState(
    val types: List<Preference.Type> = emptyList(),
    val channels: List<Preference.Channel> = emptyList(),
) {
    sealed interface Preference {
        val key: String
        val isSelected: Boolean

        data class Type(override val key: String, override val isSelected: Boolean) : Preference

        data class Channel(override val key: String, override val isSelected: Boolean) : Preference
    }
}
