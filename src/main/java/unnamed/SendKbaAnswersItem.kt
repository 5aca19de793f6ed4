/*
 * Gson-mapped pair of question id and selected answer id, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SendKbaAnswersItem(
	@SerializedName("QuestionId") val questionId: Int?,
	@SerializedName("SelectedAnswerId") val selectedAnswerId: Int?
)
