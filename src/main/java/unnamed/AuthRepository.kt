/*
 * Sign-in, registration and session calls of the auth service, with the local caches of the
 * credentials, provider tokens, player id and dynamic registration status.
 */
package unnamed

import com.pelvevan.domain.models.auth.LoginData
import java.time.ZonedDateTime

/**
 * Every member except getLoginData and storeLoginData suspends, so each network or cache call
 * needs a coroutine; the V2 forms of sendForgotPasswordEmail and setNewPassword sit beside the
 * first forms and take the same arguments.
 */
interface AuthRepository : Repository {
    suspend fun FacebookRegister(code: String, state: String): LoginResult
    suspend fun FacebookSignIn(code: String, state: String): LoginResult
    suspend fun XRegister(code: String, state: String): LoginResult
    suspend fun XSignIn(code: String, state: String): LoginResult
    suspend fun activateRegistration(data: ActivateRegistration): Long
    suspend fun changePassword(changePasswordData: ChangePasswordData)
    suspend fun changeStep(registrationId: String, step: Long, configurationId: Long?): RegistrationStepData
    suspend fun checkEmailExists(email: String)
    suspend fun checkIfPhoneNumberIsValid(phone: String): Boolean
    suspend fun checkPersonalCodeValid(code: String)
    suspend fun checkPersonalCodeValidWithResult(code: String): PersonalCodeResult
    suspend fun clearDynamicRegistrationId()
    suspend fun clearSbTechToken()
    /**
     * type, affiliateTrackerCode and configurationId are all nullable, so a registration can start
     * with none of them; the RegistrationStepData that comes back carries the registrationId that
     * the status, submit and resend calls go on with.
     */
    suspend fun dynamicRegistrationStart(type: Int?, affiliateTrackerCode: String?, configurationId: Long?): RegistrationStepData
    suspend fun dynamicRegistrationStatus(registrationId: String): RegistrationStepData
    /**
     * The step is passed whole, and its mapping to a request body takes the hash as a separate
     * argument (RegistrationStepData.toDto(hash)), since the step does not supply it.
     */
    suspend fun dynamicRegistrationSubmit(body: RegistrationStepData): RegistrationStepData
    suspend fun dynamicRegistrationValidateInput(body: RegistrationStepData): RegistrationStepData
    /**
     * The result is nullable, so callers must handle having no server date and time and pick their
     * own fallback; setApiDateTime is the matching writer.
     */
    suspend fun getApiDateTime(): ZonedDateTime?
    suspend fun getBetGamesToken(forceRemote: Boolean, demo: Boolean, locale: String): BetGamesToken
    suspend fun getBiometricGarsavexSession(reason: Int): GarsavexSession
    suspend fun getCountries(): List<Country>
    suspend fun getDynamicRegistrationId(): RegistrationStatus
    suspend fun getJob(): Map<String, Map<String, List<String>>>
    suspend fun getKambiToken(forceRemote: Boolean): String
    suspend fun getKickertechToken(forceRemote: Boolean): KickertechToken
    /**
     * Like storeLoginData, this is not suspend, so it can be called from plain code; a null result
     * means there is no LoginData to give.
     */
    fun getLoginData(): LoginData?
    suspend fun getPhoneCodes(): List<String>
    suspend fun getPlayerId(): Long
    suspend fun getSbTechToken(forceRemote: Boolean): String
    suspend fun getGarsavexSession(): GarsavexSession
    suspend fun googleLogin(code: String, state: String): LoginResult
    suspend fun googleRegister(code: String, state: String): LoginResult
    suspend fun googleSignIn(token: String): LoginResult
    /**
     * Takes the registration id as an Int, unlike the dynamic registration calls, which take it as
     * a String.
     */
    suspend fun idenfyRegistration(registrationId: Int): IdenfyRegistration
    suspend fun idenfyStatus(registrationId: Int, login: String): Long
    suspend fun idenfyVerification(): IdenfyRegistration
    suspend fun idenfyVerificationStatus(): Long
    suspend fun initiateFacebookLogin(url: String): String
    suspend fun initiateGoogleLogin(): String
    suspend fun initiateReownLogin(): String
    suspend fun initiateXLogin(): String
    suspend fun login(loginData: LoginData): LoginResult
    /**
     * The credentials to end are passed in rather than read by the repository itself, so the
     * caller decides which session is logged out.
     */
    suspend fun logout(authKeyWithToken: AuthKeyWithToken)
    suspend fun postRawJson(endpoint: String, body: Map<String, Any>)
    suspend fun reownLogin(nonce: String, walletAddress: String, chainId: String): LoginResult
    suspend fun reownRegister(nonce: String, walletAddress: String, chainId: String, id: String): LoginResult
    suspend fun resendDynamicRegistrationActivationCode(registrationId: String): RegistrationStepData
    suspend fun sendForgotPasswordEmail(email: String)
    suspend fun sendForgotPasswordEmailV2(email: String)
    suspend fun sendSmsAgain(registrationId: Int)
    suspend fun setApiDateTime(apiDate: ZonedDateTime)
    suspend fun setDynamicRegistrationId(id: String, isX: Boolean, isGoogle: Boolean, isFacebook: Boolean, isReown: Boolean)
    suspend fun setNewPassword(setNewPasswordData: SetNewPasswordData)
    suspend fun setNewPasswordV2(setNewPasswordData: SetNewPasswordData)
    fun storeLoginData(loginData: LoginData)
    suspend fun storePlayerId(playerId: Long)
    suspend fun validateAuth(): ProcessId
}
