/*
 * A promotion the player can take with a deposit, and whether they opted in to it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DepositPromotion(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("opted_in") val optedIn: Boolean,
) {
    fun isActive(): Boolean = optedIn
}
