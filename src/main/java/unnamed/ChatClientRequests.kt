/*
 * Request bodies of ChatClient (the user-account service) whose fields come from screens and
 * repositories that are not in the app yet; each is named by the call that sends it.
 */
package unnamed

/** restapi/v1/user/settings/disable_player */
class DisablePlayerRequest

/** restapi/v1/user/settings/time_out */
class TimeOutRequest

/** restapi/v1/user/settings/cancel_requested_limit and activate_requested_limit: which requested limit, by its code and type */
class PendingUserLimitRequest(
    @com.google.gson.annotations.SerializedName("activationCode") val activationCode: String,
    @com.google.gson.annotations.SerializedName("type") val type: Int,
)

/** restapi/v1/user/settings/{actionName} for play limits */
class PlayLimitRequest

/** restapi/v1/user/settings/set_session_interrupt_limit */
class SessionInterruptLimitRequest

/** restapi/v1/user/settings/set_period_limit and set_max_bet_amount */
class SetBetLimitRequest

/** restapi/v1/user/settings/set_bet_limit */
class SetWeekBetLimitRequest

/** restapi/v1/user/transaction_summary */
class TransactionSummaryRequest

/** restapi/v1/user/settings/change_address */
class UpdateAddressRequest

/** restapi/v1/user/update_agreement: the agreement type's id (Agreement.Type.id) the player accepts */
class UpdateAgreementRequest(@com.google.gson.annotations.SerializedName("type") val type: Long)

/** restapi/v1/user/settings/update_job_info */
class UpdateJobInfoRequest

/** restapi/v1/user/settings/update_personal_info: the personal data as the profile gives it */
class UpdatePersonalInfoRequest(personalInfo: PersonalInfo) {
    @com.google.gson.annotations.SerializedName("playerFirstName") val playerFirstName = personalInfo.playerFirstName
    @com.google.gson.annotations.SerializedName("playerLastName") val playerLastName = personalInfo.playerLastName
    @com.google.gson.annotations.SerializedName("playerPersonalCode") val playerPersonalCode = personalInfo.playerPersonalCode
    @com.google.gson.annotations.SerializedName("playerBirthday") val playerBirthday = personalInfo.playerBirthday
    @com.google.gson.annotations.SerializedName("playerPhoneNumber") val playerPhoneNumber = personalInfo.playerPhoneNumber
}

/** restapi/v1/user/settings/change_communication_preferences (v1) */
class CommunicationPreferences

/** additional_data of DisablePlayerUntilRequest */
class AdditionalData
