/*
 * The language the user prefers, for requests whose answer is translated.
 */
package unnamed

class GetUserPreferredLanguageUseCase(
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): String = userRepository.getUserPrefferedLanguage()
}
