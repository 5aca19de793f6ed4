/*
 * Where the app's UI stands: IDLE until a screen of this process has started, then FOREGROUND
 * while one is visible and BACKGROUND once none is.
 */
package unnamed

enum class AppState {
    IDLE,
    FOREGROUND,
    BACKGROUND,
}
