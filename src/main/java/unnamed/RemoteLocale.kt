/*
 * One entry of the constants' available_locales: the language iso code and whether it is the
 * site's default. isSelected is not sent by the server; the app sets it on the cached copy for the
 * locale the user has chosen.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RemoteLocale(
    @SerializedName("iso")
    val iso: String,
    @SerializedName("default")
    val default: Boolean = false,
    val isSelected: Boolean = false,
)
