/*
 * Gson-mapped pair of a numeric id and its name string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IdNamePair(@SerializedName("id") val id: Long, @SerializedName("name") val name: String)
