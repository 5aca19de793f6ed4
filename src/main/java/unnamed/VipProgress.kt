/*
 * The player's progress in the VIP club: the tier reached with the player's points, and the next
 * tier with the points it takes (none at the top tier).
 */
package unnamed

import java.math.BigDecimal

data class VipProgress(
    val tier: String,
    val points: BigDecimal,
    val nextTier: String?,
    val nextTierPoints: BigDecimal?,
)
