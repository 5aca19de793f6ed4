/*
 * Fetches constants once, stores their content URLs and lobby order, then saves remote locales and
 * returns the resulting languages.
 */
package unnamed

internal class RemoteLocalesSaver(
    private val repository: ContentRepositoryImpl,
) {
    suspend operator fun invoke(): List<Language> {
        val constants = repository.constantsDataSource.getConstants()
        repository.saveContentUrls(constants.contentUrls)
        repository.saveLobbyComponentsOrder(constants.componentsOrder)
        return repository.saveRemoteLocales(constants.remoteLocales)
    }
}
