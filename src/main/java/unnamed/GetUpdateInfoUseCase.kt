/*
 * Reads the announced app versions from the version-info address (a full URL, not a path under
 * the API base).
 */
package unnamed

class GetUpdateInfoUseCase(
    private val updateInfoService: UpdateInfoService,
    private val versionInfoUrl: String,
) {
    suspend fun execute(): VersionInfo =
        VersionInfoMapper.toDomainModel(updateInfoService.getUpdateInfo(versionInfoUrl))
}
