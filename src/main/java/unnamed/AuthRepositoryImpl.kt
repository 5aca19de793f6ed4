/*
 * Implements authentication and registration on top of a remote auth service and a set of local
 * caches. Every login flow (password, Google, Facebook, X, wallet) sends its request and hands the
 * response to processLoginResponse. That method either stores the returned auth key and token, or
 * turns the response into a typed AppError. Dynamic registration calls share one cached
 * RegistrationStatus: its hash is saved when a registration starts or is set, and sent with every
 * later step, status, submit and validation call. Provider token getters choose between cache and
 * remote through a fetch policy and return the first value the strategy's flow emits.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import com.google.gson.Gson
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first

class AuthRepositoryImpl(
    private val authService: AuthApiService,
    private val userRepository: UserRepository,
    private val securedSharedPreferences: SharedPreferences,
    private val authKeyWithTokenCache: AuthKeyWithTokenCache,
    private val kambiTokenCache: KambiTokenCache,
    private val kickertechTokenCache: KickertechTokenCache,
    private val betGamesTokenCache: BetGamesTokenCache,
    private val sbTechTokenCache: SbTechTokenCache,
    private val playerIdCache: PlayerIdCache,
    private val gson: Gson,
    private val dynamicRegistrationCache: RegistrationViewModel,
    private val dynamicRegistrationStatusProvider: DynamicRegistrationStatusProvider,
    private val apiDateTimeCache: ApiDateTimeCache,
    private val uiConfig: UiConfig,
    private val deviceInfoProvider: DeviceInfoProvider,
) : AuthRepository, AuthKeyWithTokenRepository, Repository {

    companion object {
        /**
         * Single preferences key shared by storeLoginData, getLoginData and clear, so all three
         * read and write the same serialized LoginData entry.
         */
        private const val LOGIN_DATA_KEY = "LOGIN_DATA_DEFAULT"

        /**
         * Response codes that processLoginResponse turns into RegistrationPending(0) instead of a
         * login, once the refusal and blocked-code checks have passed.
         */
        private val ignoredLoginCodes = listOf(19, 21, 35, 36)
    }

    /**
     * Maps a blank device id to null, so callers pass either a real id or nothing, never an empty
     * or whitespace-only string.
     */
    private fun deviceIdOrNull(): String? {
        val deviceId = deviceInfoProvider.getDeviceId()
        return if (deviceId.isNotBlank()) deviceId else null
    }

    /**
     * Builds the single-entry fingerprint header map sent with Google token, password and wallet
     * logins; it is null when no device id is available.
     */
    private fun fingerprintHeaders(): Map<String, String>? {
        val fingerprint = deviceIdOrNull()
        return if (fingerprint != null) {
            mapOf("DeviceFingerprint" to fingerprint)
        } else {
            null
        }
    }

    override suspend fun FacebookRegister(
        code: String,
        state: String,
    ): LoginResult {
        return authService.registerFacebook(code, state).processLoginResponse()
    }

    override suspend fun FacebookSignIn(
        code: String,
        state: String,
    ): LoginResult {
        return authService.signInFacebook(code, state).processLoginResponse()
    }

    override suspend fun XRegister(code: String, state: String): LoginResult {
        return authService.signInX(code, state, deviceIdOrNull()).processLoginResponse()
    }

    override suspend fun XSignIn(code: String, state: String): LoginResult {
        return authService.signInX(code, state, deviceIdOrNull()).processLoginResponse()
    }

    /**
     * Activation returns credentials directly, so they are stored here and the player id is
     * returned. Missing credentials become AuthenticationRequired only when the server flags it;
     * otherwise they become LoginFailed.
     */
    override suspend fun activateRegistration(data: ActivateRegistration): Long {
        return authService.activateRegistration(
            ActivateRegistrationDto(data.registrationId, data.code, data.password)
        ).run {
            if (authKey == null || token == null) {
                if (authenticationRequired == true) throw AppError.AuthenticationRequired
                else throw AppError.LoginFailed
            }

            setAuthKeyWithToken(
                AuthKeyWithToken(authKey, token)
            )

            playerId
        }
    }

    /**
     * The checks run in a fixed order, and the first that matches ends the call: refusal details,
     * blocked code 45, ignored codes, pending dynamic registration, the blocked flag in
     * additionData, missing credentials. Credentials are stored, and the user marked unblocked,
     * only when every earlier check passes. Blocked accounts still return a LoginResult but store
     * no credentials.
     */
    private suspend fun LoginResponseDto.processLoginResponse(): LoginResult {
        val localCode = code
        val loginRes = playerLoginRes

        // A player login result means the login was refused; work out the reason
        if (loginRes != null && canPlay != 2) {
            // The server date cached via setApiDateTime is preferred over the device clock, so a
            // wrong device time does not change which disabled case is reported.
            val time = getApiDateTime() ?: ZonedDateTime.now()
            if (loginRes.registrationId > 0) {
                throw AppError.RegistrationPending(loginRes.registrationId)
            }
            // Example: disabledUntilDate yesterday and time now gives AccountDisabled(true);
            // tomorrow gives AccountDisabled(false). Only an exact match of both instants falls
            // through to LoginFailed.
            if (loginRes.disabledUntilDate.isBefore(time)) {
                throw AppError.AccountDisabled(true)
            }
            if (loginRes.disabledUntilDate.isAfter(time)) {
                throw AppError.AccountDisabled(false)
            }
            throw AppError.LoginFailed
        }

        if (localCode == 45) {
            userRepository.setUserBlockedStatus(true)
            return toDomainModel()
        }

        if (localCode in ignoredLoginCodes) {
            throw AppError.RegistrationPending(0)
        }

        if (registrationId != null && registrationHash != null) {
            // The lazy-message lambda of require throws LoginFailed itself, so an empty id or hash
            // surfaces as LoginFailed rather than an IllegalArgumentException.
            require(registrationId.isNotEmpty() && registrationHash.isNotEmpty()) {
                throw AppError.LoginFailed
            }

            // Merges the new id and hash into any cached registration status, keeping its other
            // flags; a mocked status is the base when nothing is cached.
            dynamicRegistrationCache.set(
                (dynamicRegistrationCache.get() ?: RegistrationStatus.mocked()).copy(
                    id = registrationId,
                    hash = registrationHash
                )
            )
            throw AppError.DynamicRegistrationRequired
        }

        if (additionData?.blocked != null) {
            userRepository.setUserBlockedStatus(true)
            return toDomainModel()
        }

        if (authKey == null || token == null) {
            if (authenticationRequired == true) throw AppError.AuthenticationRequired
            else throw AppError.LoginFailed
        }

        setAuthKeyWithToken(
            AuthKeyWithToken(authKey, token)
        )
        userRepository.setUserBlockedStatus(false)

        return toDomainModel()
    }

    override suspend fun changePassword(changePasswordData: ChangePasswordData) {
        authService.changePassword(changePasswordData.toDto())
    }

    override suspend fun changeStep(
        registrationId: String,
        step: Long,
        configurationId: Long?,
    ): RegistrationStepData {
        return authService.postChangeStep(
            body = ChangeStepDto(
                id = registrationId,
                hash = dynamicRegistrationCache.get()?.hash,
                step = step,
                configurationId = configurationId,
            )
        ).toDomainModel()
    }

    override suspend fun checkEmailExists(email: String) {
        authService.checkEmailExists(EmailDto(email))
    }

    override suspend fun checkIfPhoneNumberIsValid(phone: String): Boolean {
        // True only when the number is neither already registered nor badly formatted; either flag
        // alone makes it false.
        return authService.checkIfPhoneNumberIsValid(PhoneDto(phone)).run { !exists && !invalidFormat }
    }

    override suspend fun checkPersonalCodeValid(code: String) {
        authService.checkPersonalCodeValid(CheckPersonalCodeValidRequest(personal_code = code))
    }

    override suspend fun checkPersonalCodeValidWithResult(code: String): PersonalCodeResult {
        return authService.checkPersonalCodeValidWithResult(CheckPersonalCodeValidRequest(code)).run {
            PersonalCodeResult(
                valid = valid,
                gender = result.gender,
                dateOfBirth = result.dateOfBirth,
            )
        }
    }

    /**
     * Signs the user out locally by dropping the player id, the auth credentials, two provider
     * tokens and the stored login data. The other provider caches, the server date and the
     * registration cache are left untouched. The preferences removal uses apply, so it is written
     * to disk asynchronously.
     */
    override suspend fun clear() {
        playerIdCache.clear()
        authKeyWithTokenCache.clear()
        kambiTokenCache.clear()
        sbTechTokenCache.clear()
        securedSharedPreferences.edit()
            .remove(LOGIN_DATA_KEY)
            .apply()
    }

    /**
     * Clears both the cached registration status, including its hash, and the id published to the
     * status provider, so later registration calls send no hash.
     */
    override suspend fun clearDynamicRegistrationId() {
        dynamicRegistrationCache.clear()
        dynamicRegistrationStatusProvider.set(null)
    }

    override suspend fun clearSbTechToken() {
        sbTechTokenCache.clear()
    }

    /**
     * Shared by status polling (resetData false) and activation-code resend (resetData true); both
     * send the cached registration hash alongside the id.
     */
    private suspend fun requestDynamicRegistrationStatus(
        registrationId: String,
        resetData: Boolean,
    ): RegistrationStepData {
        return authService.dynamicRegistrationStatus(
            body = RegistrationStatusDto(
                id = registrationId,
                hash = dynamicRegistrationCache.get()?.hash,
                registrationStatusParameters = RegistrationStatusRequest(
                    resetData = resetData
                )
            )
        ).toDomainModel()
    }

    override suspend fun dynamicRegistrationStart(
        type: Int?,
        affiliateTrackerCode: String?,
        configurationId: Long?,
    ): RegistrationStepData {
        // The response hash is stored before mapping to the domain model, so the following
        // changeStep, submit and validation calls can send it back.
        return authService.dynamicRegistrationStart(
            DynamicRegistrationStartDto(
                type = type,
                affiliateTrackerCode = affiliateTrackerCode,
                configurationId = configurationId?.let(::ConfigurationDto),
            )
        ).also {
            // With no cached status, the hash is attached to a default status with id "-1" and all
            // flags false until setDynamicRegistrationId supplies the real id.
            val status = dynamicRegistrationCache.get()
                ?: RegistrationStatus("-1", false, false, false, false, null)
            dynamicRegistrationCache.set(
                status.copy(hash = it.registrationHash)
            )
        }.toDomainModel()
    }

    override suspend fun dynamicRegistrationStatus(registrationId: String): RegistrationStepData {
        return requestDynamicRegistrationStatus(registrationId, false)
    }

    override suspend fun dynamicRegistrationSubmit(body: RegistrationStepData): RegistrationStepData {
        val hash = dynamicRegistrationCache.get()?.hash
        return authService.dynamicRegistrationSubmit(body.toDto(hash)).toDomainModel()
    }

    override suspend fun dynamicRegistrationValidateInput(body: RegistrationStepData): RegistrationStepData {
        val hash = dynamicRegistrationCache.get()?.hash
        return authService.dynamicRegistrationInputValidation(body.toDto(hash)).toDomainModel()
    }

    override suspend fun getApiDateTime(): ZonedDateTime? {
        return apiDateTimeCache.get()
    }

    override suspend fun getAuthKeyWithToken(): AuthKeyWithToken? {
        return authKeyWithTokenCache.get()
    }

    override suspend fun getBetGamesToken(
        forceRemote: Boolean,
        demo: Boolean,
        locale: String,
    ): BetGamesToken {
        // forceRemote selects the REMOTE policy; otherwise the cache is consulted first, and the
        // first value the strategy's flow emits is returned.
        val policy = if (forceRemote) FetchPolicy.REMOTE else FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE

        return FetchStrategyFactory.create(
            remote = { authService.getBetGamesToken(locale, demo) },
            fetch = { betGamesTokenCache.get() },
            policy = policy
        ).first()
    }

    override suspend fun getBiometricGarsavexSession(reason: Int): GarsavexSession {
        return authService.getBiometricGarsavexSession(reason).toDomainModel()
    }

    override suspend fun getCountries(): List<Country> {
        return authService.getCountries().map(CountryResponse::toDomainModel)
    }

    override suspend fun getDynamicRegistrationId(): RegistrationStatus {
        // The !! throws a NullPointerException when no registration status has been cached yet, so
        // setDynamicRegistrationId or dynamicRegistrationStart must run first.
        return dynamicRegistrationCache.get()!!
    }

    override suspend fun getJob(): Map<String, Map<String, List<String>>> {
        return authService.getJobsWithDetails()
    }

    override suspend fun getKambiToken(forceRemote: Boolean): String {
        val policy = if (forceRemote) FetchPolicy.REMOTE else FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE

        // The remote branch writes the fresh token into its cache, so a later call without
        // forceRemote can be served from the cache.
        return FetchStrategyFactory.create(
            remote = {
                authService.getKambiToken().also { kambiTokenCache.set(it) }
            },
            fetch = { kambiTokenCache.get() },
            policy = policy
        ).first()
    }

    override suspend fun getKickertechToken(forceRemote: Boolean): KickertechToken {
        val policy = if (forceRemote) FetchPolicy.REMOTE else FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE

        return FetchStrategyFactory.create(
            remote = {
                authService.getKickertechToken(
                    SportsbookTokenRequestDto(
                        mobile = false,
                        productId = "Sportsbook::Example",
                        bettingOfferId = 3,
                        brand = "example-sportsbook",
                        clientId = 63,
                        lang = "es",
                    )
                ).toDomainModel().also {
                    kickertechTokenCache.set(it)
                }
            },
            fetch = { kickertechTokenCache.get() },
            policy = policy
        ).first()
    }

    /**
     * Returns null when nothing is stored, and also when the stored JSON cannot be parsed, because
     * runCatching swallows the Gson exception.
     */
    override fun getLoginData(): LoginData? {
        return runCatching {
            securedSharedPreferences.getString(LOGIN_DATA_KEY, null)
                ?.let { gson.fromJson(it, LoginData::class.java) }
        }.getOrNull()
    }

    override suspend fun getPhoneCodes(): List<String> {
        return authService.getPhoneCodes()
    }

    override suspend fun getPlayerId(): Long {
        // The !! throws a NullPointerException if storePlayerId has not run since the last clear.
        return playerIdCache.get()!!
    }

    override suspend fun getSbTechToken(forceRemote: Boolean): String {
        val policy = if (forceRemote) FetchPolicy.REMOTE else FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE

        return FetchStrategyFactory.create(
            remote = {
                val response = authService.getSbTechToken(
                    SportsbookTokenRequestDto(
                        mobile = false,
                        productId = "Sportsbook::SBTech",
                        bettingOfferId = 1,
                        brand = "SBTECH_BRAND_ID_PLACEHOLDER",
                        clientId = 65,
                        lang = "es",
                    )
                )

                val stoken = Uri.parse(response.url).getQueryParameter("stoken") ?: Unreachable.fail(
                    "AuthRepositoryImpl, getSbTechToken, incorrect stoken"
                )
                sbTechTokenCache.set(stoken)
                stoken
            },
            fetch = { sbTechTokenCache.get() },
            policy = policy
        ).first()
    }

    override suspend fun getGarsavexSession(): GarsavexSession {
        return authService.getGarsavexSession().toDomainModel()
    }

    override suspend fun googleLogin(
        code: String,
        state: String,
    ): LoginResult {
        return authService.googleLogin(code, state, deviceIdOrNull()).processLoginResponse()
    }

    override suspend fun googleRegister(
        code: String,
        state: String,
    ): LoginResult {
        return authService.registerGoogle(code, state, deviceIdOrNull()).processLoginResponse()
    }

    /**
     * Unlike the code-and-state Google flows, which pass the device id as a plain argument, this
     * token-based sign-in sends the fingerprint as a header map inside the request body.
     */
    override suspend fun googleSignIn(token: String): LoginResult {
        return authService.signInGoogle(
            GoogleSignInDto(
                token = token,
                headers = fingerprintHeaders(),
            )
        ).processLoginResponse()
    }

    override suspend fun idenfyRegistration(registrationId: Int): IdenfyRegistration {
        return authService.idenfyRegistration(IdenfyRegistrationDto(registrationId)).toDomainModel()
    }

    /**
     * Identity verification returns credentials directly, so they are stored here and the player
     * id is returned; any missing credential is LoginFailed, with no AuthenticationRequired case.
     */
    override suspend fun idenfyStatus(
        registrationId: Int,
        login: String,
    ): Long {
        return authService.idenfyStatus(IdenfyStatusDto(registrationId, login)).run {
            if (authKey == null || token == null) throw AppError.LoginFailed

            setAuthKeyWithToken(
                AuthKeyWithToken(authKey, token)
            )

            playerId
        }
    }

    override suspend fun idenfyVerification(): IdenfyRegistration {
        return authService.getIdenfyToken().toDomainModel()
    }

    override suspend fun idenfyVerificationStatus(): Long {
        return authService.getIdenfyVerificationStatus().run {
            if (authKey == null || token == null) throw AppError.LoginFailed

            setAuthKeyWithToken(
                AuthKeyWithToken(authKey, token)
            )

            playerId
        }
    }

    override suspend fun initiateFacebookLogin(url: String): String {
        return authService.initiatefacebookLogin(FacebookLoginDto(url))
    }

    override suspend fun initiateGoogleLogin(): String {
        return authService.initiateGoogleLogin(deviceIdOrNull())
    }

    override suspend fun initiateReownLogin(): String {
        // Only the nonce of the response is returned; reownLogin and reownRegister later send it
        // back together with the wallet address and chain id.
        return authService.initiateReownLogin(deviceIdOrNull()).nonce
    }

    override suspend fun initiateXLogin(): String {
        return authService.initiateXLogin(deviceIdOrNull())
    }

    /**
     * The old credentials are cleared before the request, so a refused or failed login leaves no
     * earlier auth key or token in the cache.
     */
    override suspend fun login(loginData: LoginData): LoginResult {
        authKeyWithTokenCache.clear()
        return authService.login(loginData.toDto(headers = fingerprintHeaders())).processLoginResponse()
    }

    override suspend fun logout(authKeyWithToken: AuthKeyWithToken) {
        authService.logout(authKeyWithToken.authCookieValue)
    }

    override suspend fun postRawJson(endpoint: String, body: Map<String, Any>) {
        authService.postRawJson(endpoint, body)
    }

    override suspend fun reownLogin(
        nonce: String,
        walletAddress: String,
        chainId: String,
    ): LoginResult {
        return authService.signInReown(
            ReownLoginDto(
                nonce = nonce,
                address = walletAddress,
                chainId = chainId,
                headers = fingerprintHeaders()
            )
        ).processLoginResponse()
    }

    override suspend fun reownRegister(
        nonce: String,
        walletAddress: String,
        chainId: String,
        id: String,
    ): LoginResult {
        // This response is mapped directly instead of going through processLoginResponse, so
        // registering stores no credentials and marks no blocked status.
        return authService.registerReown(
            id,
            ReownLoginDto(
                nonce = nonce,
                address = walletAddress,
                chainId = chainId,
                headers = fingerprintHeaders()
            )
        ).toDomainModel()
    }

    override suspend fun resendDynamicRegistrationActivationCode(registrationId: String): RegistrationStepData {
        return requestDynamicRegistrationStatus(registrationId, true)
    }

    override suspend fun sendForgotPasswordEmail(email: String) {
        authService.sendForgotPasswordEmail(SendForgotPasswordEmailDataDto(email))
    }

    override suspend fun sendForgotPasswordEmailV2(email: String) {
        authService.sendForgotPasswordEmailV2(SendForgotPasswordEmailDataDto(email))
    }

    override suspend fun sendSmsAgain(registrationId: Int) {
        authService.resendActivationCode(ResendActivationCodeDto(registrationId))
    }

    override suspend fun setApiDateTime(apiDate: ZonedDateTime) {
        apiDateTimeCache.set(apiDate)
    }

    override suspend fun setAuthKeyWithToken(authKeyWithToken: AuthKeyWithToken) {
        authKeyWithTokenCache.set(authKeyWithToken)
    }

    /**
     * Replaces the whole cached status with the given id and provider flags but keeps the previous
     * hash, so a hash saved by dynamicRegistrationStart survives. The id is also published to the
     * status provider.
     */
    override suspend fun setDynamicRegistrationId(
        id: String,
        isX: Boolean,
        isGoogle: Boolean,
        isFacebook: Boolean,
        isReown: Boolean,
    ) {
        val oldHash = dynamicRegistrationCache.get()?.hash
        dynamicRegistrationCache.set(
            RegistrationStatus(
                id = id,
                isGoogle = isGoogle,
                isX = isX,
                isFacebook = isFacebook,
                isReown = isReown,
                hash = oldHash
            )
        )
        dynamicRegistrationStatusProvider.set(id)
    }

    override suspend fun setNewPassword(setNewPasswordData: SetNewPasswordData) {
        authService.setNewPassword(setNewPasswordData.toDto())
    }

    override suspend fun setNewPasswordV2(setNewPasswordData: SetNewPasswordData) {
        authService.setNewPasswordV2(setNewPasswordData.toDto())
    }

    /**
     * Serializes the login data with Gson under the shared key; apply writes it asynchronously,
     * and getLoginData reads it back.
     */
    override fun storeLoginData(loginData: LoginData) {
        securedSharedPreferences.edit()
            .putString(LOGIN_DATA_KEY, gson.toJson(loginData))
            .apply()
    }

    override suspend fun storePlayerId(playerId: Long) {
        playerIdCache.set(playerId)
    }

    /**
     * The server call runs before the local check, so even a successful server response ends in
     * NotAuthenticated when no auth key and token are cached. The UI config flag is passed through
     * to decide whether the response's validator status is ignored.
     */
    override suspend fun validateAuth(): ProcessId {
        val userStatus = authService.validateAuth()
        if (getAuthKeyWithToken() == null) {
            throw AppError.Auth.NotAuthenticated
        }
        return userStatus.toDomainModel(uiConfig.ignoreValidatorStatusFromResponse)
    }
}
