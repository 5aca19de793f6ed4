/*
 * Fetches the user's KBA question list from the user repository.
 */
package unnamed

public class UserKbaQuestionsUseCase(
    private val userRepository: UserRepository
) {
    public suspend fun execute(): KbaQuestions {
        return userRepository.getKbaQuestions()
    }
}
