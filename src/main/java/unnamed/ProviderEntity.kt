/*
 * Immutable record of one provider with optional names, image, slug, order and a live flag.
 */
package unnamed

data class ProviderEntity (
    val id: Long,
    val name: String?,
    val translatedName: String?,
    val imageUrl: String? = null,
    val slug: String? = null,
    val orderId: Int?,
    val isLive: Boolean,
)
