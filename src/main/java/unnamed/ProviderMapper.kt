/*
 * The providers as the search lists them: those of the cached games, in provider order.
 */
package unnamed

class ProviderMapper : suspend (List<ProviderModel>) -> List<ProviderModel> {
    override suspend fun invoke(providers: List<ProviderModel>): List<ProviderModel> = providers
}
