/*
 * Gson request body that sends KBA answers as a list under "Answers".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SendKbaAnswersRequest(
        @field:SerializedName("Answers")
        val answers: List<SendKbaAnswersItem>
)
