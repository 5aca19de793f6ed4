/*
 * The casino theme name that a game launch asks the game page to use.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GameThemeName(
    @SerializedName("name") val name: String?,
)
