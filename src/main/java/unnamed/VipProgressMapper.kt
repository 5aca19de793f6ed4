/*
 * Turns the backend's tier progress into VipProgress: a missing tier name is empty, missing points
 * are zero.
 */
package unnamed

import java.math.BigDecimal

class VipProgressMapper {
    fun toDomainModel(dto: TierProgressDto) = VipProgress(
        tier = dto.current?.name.orEmpty(),
        points = dto.current?.points ?: BigDecimal.ZERO,
        nextTier = dto.next?.name,
        nextTierPoints = dto.next?.points,
    )
}
