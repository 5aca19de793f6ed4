/*
 * Gson data holder for a leaderboard entry. It maps PascalCase JSON keys to Kotlin properties
 * through SerializedName, so renaming a property does not change the wire format. Every field
 * except id is nullable, and callers must handle absent values.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Date, amount and flag fields stay nullable because the payload may omit them.
 */
data class LeaderboardDto(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("ValidFrom")
    val validFrom: ZonedDateTime?,
    @SerializedName("ValidTo")
    val validTo: ZonedDateTime?,
    @SerializedName("TotalPrizeAmount")
    val totalPrizeAmount: BigDecimal?,
    @SerializedName("CurrencyId")
    val currencyId: Int?,
    @SerializedName("CurrencyCode")
    val currencyCode: String?,
    @SerializedName("Active")
    val active: Boolean?,
    @SerializedName("RequireParticipation")
    val requireParticipation: Boolean?,
    @SerializedName("OptedIn")
    val optedIn: Boolean?,
    @SerializedName("BannerMobileImg")
    val bannerMobileImg: String?,
    @SerializedName("BannerDesktopImg")
    val bannerDesktopImg: String?,
    @SerializedName("BannerAlt")
    val bannerAlt: String?,
    @SerializedName("TournamentLink")
    val tournamentLink: String?,
)
