/*
 * Gson-mapped holder pairing a BetResultDto list with an init flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ItemsConfig(

    @SerializedName("items")
    val items: List<BetResultDto>,

    @SerializedName("init")
    val init: Boolean
)
