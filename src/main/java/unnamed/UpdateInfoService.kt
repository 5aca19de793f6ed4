/*
 * Declares a suspending call that fetches version info from a given URL.
 */
package unnamed

interface UpdateInfoService {
    @q96
    suspend fun getUpdateInfo(@lkg url: String): VersionInfoResponse
}
