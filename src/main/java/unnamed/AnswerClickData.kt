/*
 * Pairs a clicked survey answer item with its question's id.
 */
package unnamed

data class AnswerClickData(val clickedItem: SurveyAnswer.Content.Item, val questionId: String)
