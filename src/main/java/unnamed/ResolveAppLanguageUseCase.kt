/*
 * Picks the app language from the available locales, marks the chosen locale selected, and saves
 * the language as the user's preference if it differs.
 */
package unnamed

import java.util.Locale

class ResolveAppLanguageUseCase(
    private val userRepository: UserRepository,
    private val setSelectedLocaleUseCase: SetSelectedLocaleUseCase,
) {
    suspend fun execute(
        locales: List<Locale2>,
        preferredLanguage: String,
    ): String {

        // The order of preference is an exact iso match, then an already selected locale, then the
        // default one.
        val selectedLocale = locales.firstOrNull { it.iso == preferredLanguage }
            ?: locales.firstOrNull { it.isSelected }
            ?: locales.firstOrNull { it.default }

        // With no locale found and an empty preferredLanguage, the system language is used, and
        // because it differs from the empty input it gets saved.
        val resolvedLanguage = selectedLocale?.iso
            ?: preferredLanguage.ifEmpty { Locale.getDefault().language }

        selectedLocale?.let {
            setSelectedLocaleUseCase.execute(it.copy(isSelected = true))
        }

        if (resolvedLanguage != preferredLanguage) {
            userRepository.setUserPrefferedLanguage(resolvedLanguage)
        }

        return resolvedLanguage
    }
}
