/*
 * Starts a dynamic registration, passing the verified attribution's btag and a configuration id
 * mapped from its utm medium.
 */
package unnamed

import java.util.concurrent.CancellationException
import timber.log.Timber

class StartRegistrationUseCase(
  private val authRepository: AuthRepository,
  private val apkAttributionRepository: ApkAttributionRepository,
  private val contentRepository: ContentRepository,
) {

  private suspend fun getConfigurationId(utmMedium: String?): Long? {
    if (utmMedium == null) return null
    // A blank medium skips the lookup just as null does.
    val verifiedUtmMedium = utmMedium.ifBlank { null } ?: return null
    return try {
      // Reads the cached map without refreshing; an unknown medium gives null.
      contentRepository.getRegistrationUtmMediumConfigIds(refresh = false)[verifiedUtmMedium]
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the coroutine still stops; any other failure is logged and
      // yields null.
      throw e
    } catch (e: Exception) {
      Timber.e(e)
      null
    }
  }

  suspend fun execute(type: Int? = null): RegistrationStepData {
    val verifiedAttribution = apkAttributionRepository.getVerifiedAttribution(retryPending = true)
    // A blank btag is sent as null.
    val btag = verifiedAttribution?.btag?.ifBlank { null }
    val utmMedium = verifiedAttribution?.utmMedium
    val utmBasedConfigurationId = getConfigurationId(utmMedium)

    return authRepository.dynamicRegistrationStart(
      type = type,
      affiliateTrackerCode = btag,
      configurationId = utmBasedConfigurationId,
    )
  }
}
