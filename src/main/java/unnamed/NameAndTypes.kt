/*
 * Gson value object that maps snake_case JSON keys to a component's long name, short name and type
 * tags.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NameAndTypes(
    @SerializedName("long_name") val longName: String,
    @SerializedName("short_name") val shortName: String,
    @SerializedName("types") val types: List<String>,
)
