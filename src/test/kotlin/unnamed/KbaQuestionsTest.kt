/*
 * Sets two KBA questions for the signed-in player on backend.server, reads them back through
 * UserKbaQuestionsUseCase and submits answers with SubmitKbaAnswers. The local answer helper
 * builds one SendKbaAnswersItem per question from a picker, then returns the thrown error or null
 * on success. Taking each first option fails because question 1's right answer is 11 (Guayaquil),
 * not 10; picking Guayaquil and San Luis succeeds.
 */
package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.domain.models.AppError
import com.pelvevan.stubs.server.KbaQuestion as StandInQuestion
import com.pelvevan.stubs.server.setKbaQuestions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * KBA questions through App's use cases against the stand-in: the user's questions are read
 * (user/kba_questions) and the answers sent (submit_kba_questions); the right answers are taken,
 * a wrong one is refused with the app's HTTP error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class KbaQuestionsTest {
    /**
     * Supplies the backend.server the questions are set on and answers are checked against.
     */
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun rightAnswersAreTakenAndAWrongOneIsRefused() {
        signIn(backend.server)
        backend.server.setKbaQuestions(
            "player@example.com",
            listOf(
                StandInQuestion(1, "kba_city_of_birth", mapOf(10 to "Quito", 11 to "Guayaquil"), rightAnswer = 11),
                StandInQuestion(2, "kba_first_school", mapOf(20 to "San Luis", 21 to "La Salle"), rightAnswer = 20),
            ),
        )
        val koin = GlobalContext.get()
        // The questions are read once and reused by both submissions.
        val questions = runBlocking { koin.get<UserKbaQuestionsUseCase>().execute() }.questions
        assertEquals(listOf("kba_city_of_birth", "kba_first_school"), questions.map { it.question })

        // runCatching turns a refused submission into its exception and an accepted one into null.
        fun answer(pick: (KbaQuestion) -> KbaQuestion.Answer) = runCatching {
            runBlocking {
                koin.get<SubmitKbaAnswers>().execute(
                    SendKbaAnswersRequest(questions.map { SendKbaAnswersItem(it.questionId, pick(it).answerId) }),
                )
            }
        }.exceptionOrNull()

        // Quito is wrong for question 1, and that single wrong answer refuses the whole submission
        // although San Luis is right.
        assertTrue(answer { it.answers.first() } is AppError.HttpError)
        // Answers are picked by their text, so the ids 11 and 20 are sent back as the server
        // listed them.
        assertEquals(null, answer { q -> q.answers.first { it.answer == if (q.questionId == 1) "Guayaquil" else "San Luis" } })
    }
}
