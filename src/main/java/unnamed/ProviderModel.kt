/*
 * A game provider as the lobby's provider list and the game screens show it.
 */
package unnamed

data class ProviderModel(
    val id: Long,
    val name: String?,
    val translatedName: String?,
    val imageUrl: String?,
    val slug: String?,
    val orderId: Int?,
    val isLive: Boolean,
)
