/*
 * One entry of the constants' navigation_routes: a page of the front site (id, path, name) with its
 * path per locale.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NavigationRouteDto(
    @SerializedName("id") val id: Int,
    @SerializedName("path") val path: String,
    @SerializedName("name") val name: String?,
    @SerializedName("locale_path") val localePath: Map<String, String>?,
) {
    fun toDomainModel() = NavigationRoute(id = id, path = path, name = name, localePath = localePath)
}
