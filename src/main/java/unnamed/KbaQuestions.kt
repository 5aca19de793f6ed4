/*
 * Wraps a list of KbaQuestion items in one data class value.
 */
package unnamed

data class KbaQuestions(
    val questions: List<KbaQuestion>,
)
