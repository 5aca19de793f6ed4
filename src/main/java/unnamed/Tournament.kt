/*
 * Holds one tournament's display and participation data. It derives whether the user may still
 * join, and offers a fixed sample instance that is built from the current time.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

data class Tournament(
    val id: Int,
    val name: String,
    val validFrom: ZonedDateTime?,
    val validTo: ZonedDateTime?,
    val totalPrizeAmount: BigDecimal,
    val currencyId: Int,
    val currencyCode: String,
    val isActive: Boolean,
    val requiresParticipation: Boolean,
    val isOptedIn: Boolean,
    val bannerImageUrl: String?,
    val bannerAlt: String?,
) {
    /**
     * True only when participation is required and the user has not opted in; e.g.
     * requiresParticipation=true and isOptedIn=false gives true.
     */
    val allowsParticipation: Boolean
        get() = requiresParticipation && !isOptedIn

    companion object {
        /**
         * Builds an active sample valid from now until two days and twelve hours later, with its
         * prize in CLP.
         */
        fun mocked() = Tournament(
            id = 9,
            name = "$400,000 Blackjack League",
            validFrom = ZonedDateTime.now(),
            validTo = ZonedDateTime.now().plusDays(2).plusHours(12),
            totalPrizeAmount = BigDecimal.valueOf(3_500_000L), // CLP
            currencyId = 41,
            currencyCode = "CLP",
            isActive = true,
            requiresParticipation = true,
            isOptedIn = false,
            bannerImageUrl = null,
            bannerAlt = null,
        )
    }
}
