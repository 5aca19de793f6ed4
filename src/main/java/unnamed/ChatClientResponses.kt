/*
 * Answers of ChatClient (the user-account service) whose fields are read by repositories that are
 * not in the app yet; each is named by the call that returns it. CommunicationPreferencesV2 and
 * V3 are also sent back by the change_communication_preferences calls.
 */
package unnamed

/** restapi/v1/user/settings/{actionName} and the *_limit_config getters: which periods are enabled and required */
typealias LimitConfig = UserLimitConfigDto

/** restapi/v1/user/profile/play_limits */
class PlayLimits

/** restapi/v1/user/profile/play_limits, read in its simple form */
class SimplePlayLimits

/** restapi/v1/user/profile/requested_player_limits (one item): the code and type that confirm or cancel it */
class PendingUserLimit(
    @com.google.gson.annotations.SerializedName("activationCode") val activationCode: String,
    @com.google.gson.annotations.SerializedName("type") val type: Int,
)

/**
 * restapi/v3/user/profile/communication_preferences: each type and each channel by its key, with
 * whether it is switched on (also the body of the v2 change_communication_preferences call)
 */
data class CommunicationPreferencesV3(
    @com.google.gson.annotations.SerializedName("types") val types: Map<String, Boolean>,
    @com.google.gson.annotations.SerializedName("channels") val channels: Map<String, Boolean>,
)

/** restapi/v2/user/profile/communication_preferences */
class CommunicationPreferencesV2

/** restapi/v2/user/settings/change_communication_preferences with the master switch */
class CommunicationPreferencesV2WithMaster

/** restapi/v1/user/bgc/can_exceed */
class CanExceedLimitResponse

/** restapi/v1/user/settings/cancel_self_exclusion */
class CancelSelfExclusionResponse

/** restapi/v1/user/profile/player_documents_status (one item) */
class PlayerDocumentStatus

/** restapi/v1/user/profile/required_documents */
class RequiredDocuments

/** restapi/v1/user/profile/employer_info */
class EmployerInfo

/** restapi/v1/user/profile/job_info */
class JobInfo

/**
 * restapi/v1/user/profile/{session,loss,deposit}_limits (one item): the limit of one period (Type
 * Day, Week or Month), what is left of it, a raised amount waiting from FutureValidFrom, and the
 * end of the current one.
 */
class DepositLimit(
    @com.google.gson.annotations.SerializedName("Type") val type: String,
    @com.google.gson.annotations.SerializedName("Amount") val amount: java.math.BigDecimal?,
    @com.google.gson.annotations.SerializedName("Left") val left: java.math.BigDecimal?,
    @com.google.gson.annotations.SerializedName("FutureAmount") val futureAmount: java.math.BigDecimal?,
    @com.google.gson.annotations.SerializedName("FutureValidFrom") val futureValidFrom: java.time.ZonedDateTime?,
    @com.google.gson.annotations.SerializedName("ValidTo") val validTo: java.time.ZonedDateTime?,
    @com.google.gson.annotations.SerializedName("TimeSpentInMinutes") val timeSpentInMinutes: Long?,
)

/** restapi/v1/user/casino_bets: one page of bets and the number of pages */
class CasinoBetsResponse(
    @com.google.gson.annotations.SerializedName("bets") val bets: List<BetDto>,
    @com.google.gson.annotations.SerializedName("total_pages") val totalPages: Int,
)

/** restapi/v4/user/transactions: one page of transactions and the number of pages */
class TransactionsResponse(
    @com.google.gson.annotations.SerializedName("transactions") val transactions: List<TransactionDto>,
    @com.google.gson.annotations.SerializedName("total_pages") val totalPages: Int,
)

/** restapi/v1/user/transaction_summary */
class TransactionSummaryResponse

/** restapi/v1/user/currency_converted_balances */
class CurrencyConvertedBalances

/** restapi/v1/user/limits_history: one page of limit changes and the number of pages */
class UserLimitsHistory(
    @com.google.gson.annotations.SerializedName("Items") val items: List<UserLimitHistoryDto>,
    @com.google.gson.annotations.SerializedName("TotalPages") val totalPages: Int,
)

/** The Google Geocoding answer for a position */
class AddressInfoResponse

/** restapi/v1/user/kba_questions (one question of KbaQuestions): its id, its text and the answers offered */
class KbaQuestion(
    @com.google.gson.annotations.SerializedName("QuestionId") val questionId: Int,
    @com.google.gson.annotations.SerializedName("Question") val question: String,
    @com.google.gson.annotations.SerializedName("Answers") val answers: List<Answer>,
) {
    class Answer(
        @com.google.gson.annotations.SerializedName("AnswerId") val answerId: Int,
        @com.google.gson.annotations.SerializedName("Answer") val answer: String,
    )
}
