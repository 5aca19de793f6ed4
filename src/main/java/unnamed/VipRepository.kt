/*
 * The app's VipProgressSource: the player's tier progress from the backend, mapped.
 */
package unnamed

class VipRepository(
    private val vipService: VipService,
    private val mapper: VipProgressMapper,
) : VipProgressSource {
    override suspend fun getVipProgress(): VipProgress = mapper.toDomainModel(vipService.getTierProgress())
}
