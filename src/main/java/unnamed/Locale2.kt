/*
 * A language the app can be shown in, as the remote locales list gives it: its iso code, whether
 * the user selected it, and whether it is the default.
 */
package unnamed

data class Locale2(
    val iso: String,
    val isSelected: Boolean,
    val default: Boolean,
)

/** The content repository's save of the remote locales names the same model Language. */
typealias Language = Locale2
