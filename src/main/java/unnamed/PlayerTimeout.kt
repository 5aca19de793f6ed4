/*
 * Pairs a numeric disable reason with the zoned time the disable lasts until.
 */
package unnamed

import java.time.ZonedDateTime

data class PlayerTimeout(val disableReason: Int, val disableUntil: ZonedDateTime)
