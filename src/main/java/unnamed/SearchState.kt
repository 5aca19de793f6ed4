/*
 * What the casino search shows: the typed query, the providers to pick from and the picked one,
 * and the ids of the signed-in user's favourite games (none for a guest).
 */
package unnamed

data class SearchState(
    val query: String = "",
    val providers: List<ProviderModel> = emptyList(),
    val selectedProvider: ProviderModel? = null,
    val favoriteIds: Set<Long> = emptySet(),
)
