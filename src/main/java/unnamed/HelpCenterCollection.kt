/*
 * Holds a help center collection decoded from JSON; its description, name and count keys map to
 * renamed properties, and only id is required.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.intercom.android.sdk.helpcenter.collections.HelpCenterCollection")
data class HelpCenterCollection(
    @SerialName("description")
    val summary: String = "",
    val id: String,
    @SerialName("name")
    val title: String = "",
    @SerialName("article_count")
    val articlesCount: Int = 0,
    @SerialName("collection_count")
    val collectionsCount: Int = 0,
)
