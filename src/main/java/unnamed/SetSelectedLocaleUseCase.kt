/*
 * Stores the given locale as the selected one among the remote locales.
 */
package unnamed

class SetSelectedLocaleUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend fun execute(locale: Locale2) {
        contentRepository.setSelectedLocale(locale)
    }
}
