/*
 * Stores the theme mode the player chose (in the DEFAULT preferences) and applies it through
 * AppTheme.setNightMode; executeGetThemeMode reads it back, LIGHT until one is chosen.
 */
package unnamed

import android.content.SharedPreferences

class SetAppThemeModeUseCase(private val preferences: SharedPreferences) {
    suspend fun execute(mode: ThemeMode) {
        preferences.edit().putString(KEY_THEME_MODE, mode.name).apply()
        AppTheme.setNightMode(mode == ThemeMode.DARK)
    }

    fun executeGetThemeMode(): ThemeMode =
        preferences.getString(KEY_THEME_MODE, null)?.let { runCatching { ThemeMode.valueOf(it) }.getOrNull() } ?: ThemeMode.LIGHT

    private companion object {
        const val KEY_THEME_MODE = "KEY_THEME_MODE"
    }
}
