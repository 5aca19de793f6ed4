/*
 * Gets VIP progress by passing each execute call straight to the repository.
 */
package unnamed

class VipProgressUseCase(
    val vipRepository: VipProgressSource
) {
    suspend fun execute(): VipProgress = vipRepository.getVipProgress()
}
