/*
 * Answers of ChatClient (the user-account service) whose fields are read by repositories that are
 * not in the app yet; each is named by the call that returns it. CommunicationPreferencesV2 and
 * V3 are also sent back by the change_communication_preferences calls.
 */
package unnamed

/** restapi/v1/user/settings/{actionName} and the *_limit_config getters */
class LimitConfig

/** restapi/v1/user/profile/play_limits */
class PlayLimits

/** restapi/v1/user/profile/play_limits, read in its simple form */
class SimplePlayLimits

/** restapi/v1/user/profile/requested_player_limits (one item) */
class PendingUserLimit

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

/** restapi/v1/user/profile/{session,loss,deposit}_limits (one item) */
class DepositLimit

/** restapi/v1/user/casino_bets */
class CasinoBetsResponse

/** restapi/v4/user/transactions */
class TransactionsResponse

/** restapi/v1/user/transaction_summary */
class TransactionSummaryResponse

/** restapi/v1/user/currency_converted_balances */
class CurrencyConvertedBalances

/** restapi/v1/user/limits_history */
class UserLimitsHistory

/** The Google Geocoding answer for a position */
class AddressInfoResponse

/** restapi/v1/user/kba_questions (one question of KbaQuestions) */
class KbaQuestion
