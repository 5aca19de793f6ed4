/*
 * Returns the locales the app can be shown in, from the cached constants unless forceRefresh; an
 * empty list when there are none.
 */
package unnamed

class GetRemoteLocalesUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend fun execute(forceRefresh: Boolean): List<Locale2> =
        contentRepository.getRemoteLocales(forceRefresh).orEmpty()
}
