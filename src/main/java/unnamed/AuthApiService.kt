/*
 * Declares a Retrofit interface whose suspend methods map to the backend's REST endpoints. They
 * cover login and logout, session status, social sign-in, multi-step registration, field
 * validators, password recovery, identity verification and game launch tokens. Retrofit generates
 * the implementation: each method's annotation fixes the HTTP verb and path, and parameters become
 * query strings, a Cookie header or a JSON body. Paths with a leading slash resolve against the
 * host root and drop any path on the base URL, while the others append to it. Methods with no
 * return type only complete or throw. The social flows run in two calls: an initiate method first,
 * then a callback method given the code and state that the provider returned.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * API service interface for authentication and registration endpoints.
 *
 * This interface defines:
 * - User authentication and session management
 * - Registration and account activation
 * - Social authentication (Google, Facebook, X, Reown)
 * - Password management and recovery
 * - Identity verification (Garsavex, iDenfy)
 * - Dynamic registration system
 * - Phone number and personal code validation
 *
 * All methods are suspend functions that should be called from coroutines.
 */
interface AuthApiService {

    /**
     * Logs out the current user session.
     *
     * @param authorizationCookieValue Value sent in the `Cookie` header
     */
    @GET("restapi/v1/user/logout")
    @SessionCheck
    @NoAuth
    suspend fun logout(@retrofit2.http.Header("Cookie") authorizationCookieValue: String)


    /**
     * Retrieves the current authentication status.
     *
     * @return Authentication status response
     */
    @GET("restapi/v2/user/status")
    @SessionCheck
    suspend fun validateAuth(): UserStatusDto


    /**
     * Retrieves a Garsavex verification session for the user.
     *
     * @return Garsavex session information
     */
    @GET("restapi/v1/user/verification_session")
    suspend fun getGarsavexSession(): ValidationSession

    /**
     * Retrieves the iDenfy verification token for the user.
     *
     * @return iDenfy token response
     */
    @GET("restapi/v1/user/verification/idenfy/token")
    suspend fun getIdenfyToken(): IdenfyTokenResponse

    /**
     * Submits iDenfy registration data for identity verification.
     *
     * Used to initiate the identity verification process with the iDenfy service.
     *
     * @param body The iDenfy registration data to submit
     * @return iDenfy token response
     */
    @POST("restapi/v1/registration/idenfy/token")
    suspend fun idenfyRegistration(@Body body: IdenfyRegistrationRequest): IdenfyTokenResponse

    /**
     * Retrieves the iDenfy verification status of the user.
     *
     * @return iDenfy status response
     */
    @GET("restapi/v1/user/verification/idenfy/status")
    suspend fun getIdenfyVerificationStatus(): IdenfyStatusResponse

    /**
     * Retrieves the iDenfy verification status for the provided data.
     *
     * @param body The iDenfy status request
     * @return iDenfy status response
     */
    @POST("restapi/v1/registration/idenfy/status")
    suspend fun idenfyStatus(@Body body: IdenfyStatusRequest): IdenfyStatusResponse


    /**
     * Initiates the Google login flow.
     *
     * @param deviceFingerprint Device fingerprint sent with the request
     * @return String containing the server response
     */
    @GET("/restapi/v2/ext_auth/google")
    @NoAuth
    suspend fun initiateGoogleLogin(
        @Query("additional_data[DeviceFingerprint]") deviceFingerprint: String?
    ): String

    /**
     * Processes the Google OAuth login callback.
     *
     * @param code The authorization code received from Google
     * @param state The state parameter of the OAuth flow
     * @param deviceFingerprint Device fingerprint sent with the request
     * @return Login response
     */
    @GET("/restapi/v2/ext_auth/google/callback")
    @NoAuth
    suspend fun googleLogin(
        @Query("code") code: String,
        @Query("state") state: String,
        @Query("additional_data[DeviceFingerprint]") deviceFingerprint: String?
    ): LoginResponse

    /**
     * Authenticates user using a Google token.
     *
     * @param body The Google sign-in request
     * @return Login response
     */
    @POST("/restapi/v1/ext_auth/google_token")
    @NoAuth
    suspend fun signInGoogle(
        @Body body: GoogleSignInRequest
    ) : LoginResponse

    /**
     * Processes the Google OAuth registration callback.
     *
     * Used for new user registration flow via Google.
     *
     * @param code The authorization code received from Google
     * @param state The state parameter of the OAuth flow
     * @param deviceFingerprint Device fingerprint sent with the request
     * @return Login response
     */
    @GET("/restapi/v1/ext_auth/registration/google/callback")
    @NoAuth
    suspend fun registerGoogle(
        @Query("code") code: String,
        @Query("state") state: String,
        @Query("additional_data[DeviceFingerprint]") deviceFingerprint: String?
    ): LoginResponse

    /**
     * Checks an email address with the email validator.
     *
     * @param body The validator model containing the email address to check
     */
    @POST("restapi/v1/validators/email")
    suspend fun checkEmailExists(@Body body: ValidatorModel)

    /**
     * Retrieves all available countries for registration purposes.
     *
     * @return List of country information objects
     */
    @GET("restapi/v1/registration/countries")
    suspend fun getCountries(): List<CountryModel>

    /**
     * Retrieves all available phone country codes.
     *
     * @return List of phone country code strings
     */
    @GET("restapi/v1/registration/phone_codes")
    suspend fun getPhoneCodes(): List<String>

    /**
     * Validates a phone number.
     *
     * @param body The phone number validation request
     * @return Phone number validation result
     */
    @POST("restapi/v1/validators/check_phone_number")
    suspend fun checkIfPhoneNumberIsValid(@Body body: PhoneNumberValidationRequest): PhoneNumberValidationResponse

    /**
     * Validates a personal identification code.
     *
     * @param body The personal code validation request
     */
    @POST("restapi/v1/registration/check/personal_code")
    suspend fun checkPersonalCodeValid(@Body body: PersonalCodeValidationRequest)

    /**
     * Checks if a personal identification code is valid.
     * 
     * @param body The personal code validation request
     * @return Validation result
     */
    @POST("restapi/v1/registration/check/personal_code")
    suspend fun checkPersonalCodeValidWithResult(@Body body: PersonalCodeValidationRequest): PersonalIdValidationResponse

    /**
     * Gets all available jobs with occupation details.
     * 
     * @return Nested map of occupation data
     */
    @GET("restapi/v1/registration/occupations")
    suspend fun getJobsWithDetails(): Map<String, Map<String, List<String>>>

    /**
     * Changes the user's account password.
     *
     * @param body The password change model
     */
    @POST("restapi/v1/user/settings/change_password")
    suspend fun changePassword(@Body body: PasswordChangeModel?)

    /**
     * Registers a new user account.
     *
     * @param body The registration data
     * @return The registration response
     */
    @POST("restapi/v1/registration/new")
    @NoAuth
    suspend fun registration(@Body body: Map<String, Any>): Any

    /**
     * Changes the current step in the registration process.
     *
     * Updates the active step in the multi-step registration flow.
     *
     * @param body The change step request containing target step information
     * @return The registration response from the server
     */
    @POST("restapi/v2/registration/change_step")
    suspend fun postChangeStep(@Body body: ChangeStepRequest) : RegistrationResponse

    /**
     * Validates registration input.
     *
     * @param body The registration data to validate
     * @return The registration response
     */
    @POST("/restapi/v2/registration/input_validation")
    suspend fun dynamicRegistrationInputValidation(
        @Body body: RegistrationResponse
    ): RegistrationResponse

    /**
     * Starts the registration process for a new user.
     *
     * @param body The registration start request
     * @return The registration response
     */
    @POST("restapi/v2/registration/start")
    suspend fun dynamicRegistrationStart(@Body body: RegistrationEmail
    ): RegistrationResponse

    /**
     * Retrieves the current status of the registration process.
     *
     * @param body The registration status check request
     * @return The registration response containing the current status of the registration process
     */
    @POST("restapi/v2/registration/status")
    suspend fun dynamicRegistrationStatus(@Body body: RegistrationStatusCheck
    ): RegistrationResponse

    /**
     * Submits the registration data.
     *
     * @param body The registration data
     * @return The registration response
     */
    @POST("restapi/v2/registration/submit")
    suspend fun dynamicRegistrationSubmit(@Body body: RegistrationResponse): RegistrationResponse

    /**
     * Activates a registered account.
     *
     * @param body The activation request
     * @return Login response
     */
    @POST("restapi/v1/registration/activate")
    @NoAuth
    suspend fun activateRegistration(
        @Body
        body: ActivationRequest
    ): LoginResponse

    /**
     * Logs the user in.
     *
     * @param body The login request
     * @return Login response
     */
    @POST("restapi/v1/user/login")
    @NoAuth
    suspend fun login(@Body body: LoginRequest): LoginResponse

    /**
     * Retrieves the Kambi token.
     *
     * @return The Kambi token
     */
    @GET("restapi/v1/kambi/get_token")
    suspend fun getKambiToken(): String


    /**
     * Initiates the Facebook login flow.
     *
     * @param body The Facebook authentication information
     * @return String containing the server response
     */
    @POST("/restapi/v1/ext_auth/facebookV2")
    @NoAuth
    suspend fun initiatefacebookLogin(@Body body: FacebookInfo): String


    /**
     * Authenticates user via Facebook OAuth callback.
     *
     * @param code The authorization code received from Facebook OAuth
     * @param state The state parameter of the OAuth flow
     * @return Login response
     */
    @GET("/restapi/v1/ext_auth/facebookV2/callback")
    @NoAuth
    suspend fun signInFacebook(
        @Query("code") code: String,
        @Query("state") state: String
    ): LoginResponse


    /**
     * Registers a new user account via Facebook OAuth callback.
     *
     * @param code The authorization code received from Facebook OAuth
     * @param state The state parameter of the OAuth flow
     * @return Login response
     */
    @GET("/restapi/v1/ext_auth/facebookV2/callback/registration")
    @NoAuth
    suspend fun registerFacebook(
        @Query("code") code: String,
        @Query("state") state: String
    ): LoginResponse

    /**
     * Sends a request to resend the activation code for account verification.
     *
     * @param body The resend activation code request
     */
    @POST("restapi/v1/registration/resend_activation_code")
    @NoAuth
    suspend fun resendActivationCode(@Body body: ResendActivationCodeRequest)


    /**
     * Initiates the X (Twitter) login flow.
     *
     * @param deviceFingerprint Device fingerprint sent with the request
     * @return String containing the server response
     */
    @POST("/restapi/v1/ext_auth/x/login/initiate")
    @NoAuth
    suspend fun initiateXLogin(@Query("additional_data[DeviceFingerprint]") deviceFingerprint: String?) : String


    /**
     * Processes the X (Twitter) OAuth callback.
     *
     * @param code The authorization code received from X OAuth
     * @param state The state parameter of the OAuth flow
     * @param deviceFingerprint Device fingerprint sent with the request
     * @return Login response
     */
    @GET("/restapi/v1/ext_auth/x/callback")
    suspend fun signInX(
        @Query("code") code: String,
        @Query("state") state: String,
        @Query("additional_data[DeviceFingerprint]") deviceFingerprint: String?
    ) : LoginResponse


    /**
     * Sends a forgot password request.
     *
     * @param body The forgot password request
     */
    @POST("restapi/v1/user/login/forgot_password")
    @NoAuth
    suspend fun sendForgotPasswordEmail(
        @Body body : ForgotPasswordRequest,
    )


    /**
     * Initiates the Reown login flow.
     *
     * @param deviceFingerprint Device fingerprint sent with the request
     * @return Reown login data
     */
    @GET("/restapi/v1/ext_auth/reown/login/start")
    @NoAuth
    suspend fun initiateReownLogin(@Query("additional_data[DeviceFingerprint]") deviceFingerprint: String?) : ReownLoginData


    /**
     * Authenticates an existing user via Reown.
     *
     * @param body The Reown request containing authentication data
     * @return Login response
     */
    @POST("/restapi/v1/ext_auth/reown/login/process")
    @NoAuth
    suspend fun signInReown(@Body body: ReownRequest): LoginResponse


    /**
     * Registers a new user account via Reown.
     *
     * @param id Value sent as the `apiId` query parameter
     * @param body The Reown request containing registration data
     * @return Login response
     */
    @POST("/restapi/v1/ext_auth/reown/registration/process")
    @NoAuth
    suspend fun registerReown(@Query("apiId") id: String, @Body body: ReownRequest): LoginResponse


    /**
     * Initiates biometric verification session.
     * 
     * @param reason The initiation reason
     * @return Garsavex session information for biometric verification
     */
    @GET("restapi/v1/user/biometric_verification_session")
    suspend fun getBiometricGarsavexSession(@Query("initiation_reason") reason: Int) : ValidationSession




    /**
     * This method and the two below post to the same casino launch endpoint (the sportsbook ones
     * a SportsbookTokenRequestDto, BetGames its locale and demo flag) and differ in their declared
     * return type. The response converter parses the one response into whichever model the called
     * method names. The caller must pick the method whose model matches the payload for that game,
     * or parsing fails or leaves fields unset.
     */
    @POST("restapi/v1/casino/launch_url")
    suspend fun getKickertechToken(@Body body: SportsbookTokenRequestDto): DectiTechToken

    /**
     * Same endpoint as above; the response is parsed as LegacyGameToken.
     */
    @POST("restapi/v1/casino/launch_url")
    suspend fun getBetGamesToken(@Query("locale") locale: String, @Query("demo") demo: Boolean): LegacyGameToken

    /**
     * Same request and endpoint as above; the response is parsed as SbTechToken.
     */
    @POST("restapi/v1/casino/launch_url")
    suspend fun getSbTechToken(@Body body: SportsbookTokenRequestDto): SbTechToken


    /**
     * Sends a new password to the server.
     *
     * @param body The set password request.
     */
    @POST("restapi/v1/user/login/set_password")
    @NoAuth
    suspend fun setNewPassword(@Body body: SetPasswordRequest
    )


    /**
     * Sends a new password to the server (API v2).
     *
     * @param body The set password request.
     */
    @POST("restapi/v2/user/login/set_password")
    suspend fun setNewPasswordV2(@Body body: SetPasswordRequest
    )

    /**
     * Sends a forgot password request (API v2).
     *
     * @param body The forgot password request.
     */
    @POST("restapi/v2/user/login/forgot_password")
    suspend fun sendForgotPasswordEmailV2(
        @Body body : ForgotPasswordRequest,
    )

    /**
     * Posts a raw JSON body to the given endpoint.
     *
     * @param endpoint The endpoint URL
     * @param body The JSON body
     */
    @POST
    suspend fun postRawJson(@Url endpoint: String, @Body body: Map<String, Any>)
}
