/*
 * The language the user prefers, for requests whose answer is translated; and the languages to talk
 * to the player in, best first: the one they chose in the app, then the device's, by language code.
 */
package unnamed

import android.os.LocaleList

class GetUserPreferredLanguageUseCase(
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): String = userRepository.getUserPrefferedLanguage()

    suspend fun execute(deviceLocales: LocaleList): Set<String> = buildSet {
        userRepository.getUserPrefferedLanguage().takeIf { it.isNotEmpty() }?.let(::add)
        for (i in 0 until deviceLocales.size()) add(deviceLocales[i].language)
    }
}
