/*
 * The legal documents' links for mobile from the constants (ContentRepository), from the cache
 * unless forceRemote; a failed read is the Result's failure.
 */
package unnamed

import kotlinx.coroutines.flow.first

class GetLegalUrlsMobileUseCase(private val contentRepository: ContentRepository) {
    suspend fun execute(forceRemote: Boolean): Result<LegalUrlsMobile?> =
        when (val resource = contentRepository.getLegalUrlsMobile(forceRemote).first()) {
            is Resource.Success -> Result.success(resource.data)
            is Resource.Error -> Result.failure(resource.error)
        }
}
