/*
 * One entry of the constants' welcome_page_widgets_order (the lobby widgets order): the name of a
 * home-lobby section (LobbyComponent).
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ComponentOrder(
    @SerializedName("name") val name: String?,
)
