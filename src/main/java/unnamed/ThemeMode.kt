/*
 * The app's colour theme as the player chose it: light, dark, or following the system.
 */
package unnamed

enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}
