/*
 * Gson answer of the version-info URL that UpdateInfoService reads: the lowest version code the
 * backend still supports, the newest version code and where to get it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VersionInfoResponse(
    @SerializedName("minimumSupportedVersion") val minimumSupportedVersion: Int,
    @SerializedName("currentVersion") val currentVersion: Int,
    @SerializedName("url") val url: String,
)
