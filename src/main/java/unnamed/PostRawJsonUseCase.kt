/*
 * Posts a JSON body that a registration item names to the URL it names.
 */
package unnamed

class PostRawJsonUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(url: String, body: Map<String, Any>) {
        authRepository.postRawJson(url, body)
    }
}
