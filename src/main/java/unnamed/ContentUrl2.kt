/*
 * One entry of the constants' content_urls_mobile (the mobile content URLs): its key, the path of
 * its page on the front site, the text key of its label and an optional icon URL.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ContentUrl2(
    @SerializedName("key") val key: String,
    @SerializedName("path") val path: String,
    @SerializedName("label_key") val labelKey: String,
    @SerializedName("icon") val icon: String? = null,
)
