/*
 * The favourite games to add and remove, as the casino service takes them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FavoriteGamesUpdateRequest(
    @SerializedName("changes") val changes: FavoriteGamesChanges,
)
