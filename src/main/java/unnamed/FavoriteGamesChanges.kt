/*
 * Game ids to add to and remove from the user's favourites.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FavoriteGamesChanges(
    @SerializedName("add") val add: List<Long> = emptyList(),
    @SerializedName("remove") val remove: List<Long> = emptyList(),
)
