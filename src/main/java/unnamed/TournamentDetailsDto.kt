/*
 * Holds one tournament's details as read from JSON by Gson, each property bound through
 * @SerializedName to a capitalised key such as Id or EligibleSportEvents, with the prize, game and
 * sport-event lists nested as their own types.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Every field except id is nullable, so an absent key arrives as null; because Gson fills fields
 * reflectively, a missing Id yields 0 rather than an error, and BigDecimal keeps the prize amount
 * exact.
 */
data class TournamentDetailsDto(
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

    @SerializedName("HowToPlay")
    val howToPlay: String?,

    @SerializedName("TournamentType")
    val tournamentType: String?,

    @SerializedName("TermsAndConditions")
    val termsAndConditions: String?,

    @SerializedName("Prizes")
    val prizes: List<Prize>?,

    @SerializedName("EligibleGames")
    val eligibleGames: List<EligibleGame2>?,

    @SerializedName("EligibleSportEvents")
    val eligibleSportEvents: List<EligibleSportEvent>?
)
