/*
 * A game as the casino service sends it; GameDetailsMapper turns it into GameDetails.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson fills these properties by reflection, reading each one from the JSON key named in its
 * SerializedName, so a Kotlin property can be renamed without changing the wire format. The
 * nullable ones are those that GameDetailsMapper either replaces with defaults or passes on as
 * null: missing features and categories become empty lists, and missing demo and bonus-round flags
 * become false.
 */
data class GameDetailsDto(
    @SerializedName("id") val id: Long,
    @SerializedName("provider_game_id") val providerGameId: String,
    @SerializedName("provider") val provider: ProviderDto,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("description") val description: String?,
    @SerializedName("short_description") val shortDescription: String?,
    @SerializedName("long_description") val longDescription: String?,
    @SerializedName("features") val features: List<String>?,
    @SerializedName("order_id") val orderId: Long?,
    @SerializedName("categories") val categoryIds: List<Long>?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("has_demo") val hasDemo: Boolean?,
    @SerializedName("volatility") val volatility: String?,
    @SerializedName("min_bet") val minBet: BigDecimal?,
    @SerializedName("max_bet") val maxBet: BigDecimal?,
    @SerializedName("theme") val theme: String?,
    @SerializedName("reels") val reels: String?,
    @SerializedName("paylines") val paylines: String?,
    @SerializedName("rtr") val rtr: String?,
    @SerializedName("rtp") val rtp: String?,
    @SerializedName("max_payout") val maxPayout: BigDecimal?,
    @SerializedName("bottom_ribbon") val bottomRibbon: String?,
    @SerializedName("launch_type") val launchType: String?,
    @SerializedName("has_bonus_round") val hasBonusRound: Boolean?,
    @SerializedName("game_image") val gameImage: String?,
    @SerializedName("recommended_game_image") val recommendedGameImage: String?,
) {
    // The provider nested in each game. The mapper copies it into ProviderModel field by field,
    // turning a missing is_live into false and passing the other fields through as they are.
    data class ProviderDto(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String?,
        @SerializedName("translated_name") val translatedName: String?,
        @SerializedName("image") val imageUrl: String?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("order_id") val orderId: Int?,
        @SerializedName("is_live") val isLive: Boolean?,
    )
}
