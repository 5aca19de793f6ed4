/*
 * Returns ContentRepository's responsible-gaming URL map, passing forceRemote straight through.
 */
package unnamed

class ResponsibleGamingUrlProvider(
    private val contentRepository: ContentRepository
) {

    suspend fun execute(forceRemote: Boolean): Map<String, String> {
        return contentRepository.getResponsibleGamingContentUrls(forceRemote)
    }
}
