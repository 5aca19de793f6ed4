/*
 * Declares a Retrofit service for a user account backend: limit settings, self-exclusion,
 * communication preferences, identity documents, profile data, bets, transactions, balances and
 * currencies, plus one call to the public Google Geocoding API. Retrofit generates the
 * implementation. Every method is a suspend function, so callers must invoke it from a coroutine,
 * and a non-2xx response arrives as a thrown exception rather than as a return value. Methods with
 * no declared return type discard the response body. Paths without a leading slash resolve against
 * the base URL's own path, while paths starting with a slash resolve from the host root.
 */
package unnamed

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatClient {
    /**
     * The actionName value becomes the last path segment, so this one method serves every settings
     * action that takes a SetUserLimitRequest and answers with a LimitConfig.
     */
    @ConfigResponse
    @POST("restapi/v1/user/settings/{actionName}")
    suspend fun setUserLimit(
        @Path("actionName") actionName: String,
        @Body body: SetUserLimitRequest,
    ): LimitConfig

    /**
     * This method and setMaxBetLimit take the same request type and return a list of
     * BetLimitsResponse, which is the same shape that getBetLimits returns.
     */
    @POST("/restapi/v1/user/settings/set_period_limit")
    suspend fun setPeriodBetLimit(
        @Body body: SetBetLimitRequest
    ): List<BetLimitsResponse>

    @POST("/restapi/v1/user/settings/set_max_bet_amount")
    suspend fun setMaxBetLimit(
        @Body body: SetBetLimitRequest
    ): List<BetLimitsResponse>

    @GET("restapi/v1/user/profile/bet_limits")
    suspend fun getBetLimits(): List<BetLimitsResponse>

    @POST("/restapi/v1/user/settings/set_bet_limit")
    suspend fun setWeekBetLimit(
        @Body body: SetWeekBetLimitRequest
    )

    @POST("/restapi/v1/user/settings/set_session_interrupt_limit")
    suspend fun setSessionInterruptLimit(
        @Body body: SessionInterruptLimitRequest
    )

    /**
     * This uses the same path template as setUserLimit but sends a PlayLimitRequest and returns
     * nothing, so the actionName passed must be one that accepts this body.
     */
    @POST("restapi/v1/user/settings/{actionName}")
    suspend fun setPlayLimit(
        @Path("actionName") actionName: String,
        @Body body: PlayLimitRequest
    )

    /**
     * getPlayLimits and getSimplePlayLimits call the same endpoint and differ only in the type the
     * JSON is parsed into.
     */
    @GET("restapi/v1/user/profile/play_limits")
    suspend fun getPlayLimits(): PlayLimits

    @GET("restapi/v1/user/profile/play_limits")
    suspend fun getSimplePlayLimits(): SimplePlayLimits

    @GET("restapi/v1/user/profile/requested_player_limits")
    suspend fun getPendingUserLimits(): List<PendingUserLimit>

    /**
     * The cancel and confirm calls differ only in their endpoint path. Both post a
     * PendingUserLimitRequest and return nothing.
     */
    @POST("restapi/v1/user/settings/cancel_requested_limit")
    suspend fun cancelPendingUserLimits(
        @Body body: PendingUserLimitRequest
    )

    @POST("restapi/v1/user/settings/activate_requested_limit")
    suspend fun confirmPendingUserLimits(
        @Body body: PendingUserLimitRequest
    )

    @GET("restapi/v3/user/profile/communication_preferences")
    suspend fun getCommunicationPreferencesV3(): CommunicationPreferencesV3

    /**
     * Two methods post to this v1 path with different body types, CommunicationPreferences and
     * CommunicationPreferencesV2. The JSON sent follows whichever method is called.
     */
    @POST("restapi/v1/user/settings/change_communication_preferences")
    suspend fun changeCommunicationPreferences(
        @Body body: CommunicationPreferences
    )

    @POST("restapi/v1/user/settings/change_communication_preferences")
    suspend fun changeCommunicationPreferencesWithBoolean(
        @Body body: CommunicationPreferencesV2
    )

    /**
     * The v2 path likewise accepts two body types: CommunicationPreferencesV3 here and
     * CommunicationPreferencesV2WithMaster in the method below.
     */
    @POST("restapi/v2/user/settings/change_communication_preferences")
    suspend fun changeCommunicationPreferencesV2(
        @Body body: CommunicationPreferencesV3
    )

    @POST("restapi/v2/user/settings/change_communication_preferences")
    suspend fun changeCommunicationPreferencesV2withMaster(
        @Body body: CommunicationPreferencesV2WithMaster
    )

    @GET("restapi/v2/user/profile/communication_preferences")
    suspend fun getCommunicationPreferencesV2(): CommunicationPreferencesV2

    @GET("restapi/v1/user/accept_tnc")
    suspend fun acceptTerms()

    /**
     * Of these three bgc calls, only canExceedLimit returns data. The request and cancel calls
     * take no parameters and return nothing.
     */
    @GET("restapi/v1/user/bgc/can_exceed")
    suspend fun canExceedLimit(): CanExceedLimitResponse

    @GET("restapi/v1/user/bgc/request_exceed")
    suspend fun requestPlayLimitIncrease()
    @GET("restapi/v1/user/bgc/exceed_limit")
    suspend fun cancelPlayLimitIncreaseRequest()

    @POST("/restapi/v1/user/log/self_exclusion_attempt")
    suspend fun selfExclusionAttempt()

    @POST("restapi/v1/user/settings/disable_player_until")
    suspend fun disablePlayerUntil(
        @Body body: DisablePlayerUntilRequest
    )

    @POST("restapi/v1/user/settings/disable_player")
    suspend fun disablePlayer(
        @Body body: DisablePlayerRequest
    )

    @POST("restapi/v1/user/settings/time_out")
    suspend fun timeOut(
        @Body body: TimeOutRequest
    )

    /**
     * This is a POST with no body that still parses a CancelSelfExclusionResponse from the reply.
     */
    @POST("restapi/v1/user/settings/cancel_self_exclusion")
    suspend fun cancelSelfExclusion(): CancelSelfExclusionResponse

    @Multipart
    @POST("restapi/v1/user/settings/required_documents")
    @Headers("Content-Disposition: attachment")
    suspend fun setRequiredDocuments(
        @Part idFile: MultipartBody.Part? = null,
        @Part idSubType: MultipartBody.Part? = null,
        @Part residenceFile: MultipartBody.Part? = null,
        @Part paymentFile: MultipartBody.Part? = null,
    )

    /**
     * This posts to the same endpoint with the same header as setRequiredDocuments. The requests
     * differ only in which named parts are present.
     */
    @Multipart
    @POST("restapi/v1/user/settings/required_documents")
    @Headers("Content-Disposition: attachment")
    suspend fun setPlayerDocuments(
        @Part idFile: MultipartBody.Part? = null,
        @Part idSubType: MultipartBody.Part? = null,
        @Part placeFile: MultipartBody.Part? = null,
        @Part incomeFile: MultipartBody.Part? = null,
        @Part depositFile: MultipartBody.Part? = null,
    )

    /**
     * This overload of setPlayerDocuments sends only a front part and a back part to the same
     * endpoint.
     */
    @Multipart
    @POST("restapi/v1/user/settings/required_documents")
    @Headers("Content-Disposition: attachment")
    suspend fun setPlayerDocuments(
        @Part idFrontFile: MultipartBody.Part? = null,
        @Part idBackFile: MultipartBody.Part? = null,
    )

    /**
     * This also posts multipart to the same endpoint, but its parts carry identity details such as
     * dates, document number and place of issue alongside an image part.
     */
    @Multipart
    @POST("restapi/v1/user/settings/required_documents")
    @Headers("Content-Disposition: attachment")
    suspend fun setPlayerDocumentsV2(
        @Part dateOfIssue: MultipartBody.Part? = null,
        @Part expiryDate: MultipartBody.Part? = null,
        @Part idDocumentNumber: MultipartBody.Part? = null,
        @Part idPlaceOfIssue: MultipartBody.Part? = null,
        @Part idImageURL: MultipartBody.Part? = null,
        @Part idCountryOfIssue: MultipartBody.Part? = null,
    )


    @POST("restapi/v1/user/settings/update_employer_info")
    suspend fun updateEmployerInfo(
        @Body body: UpdateEmployerInfoRequest
    )

    @GET("restapi/v1/user/profile/player_documents_status")
    suspend fun getPlayerDocuments(): List<PlayerDocumentStatus>

    @GET("restapi/v1/user/profile/required_documents")
    suspend fun getRequiredDocuments(): RequiredDocuments

    @GET("restapi/v1/user/profile/personal_info")
    suspend fun getPersonalInfo(): PersonalInfo

    @POST("restapi/v1/user/settings/update_personal_info")
    suspend fun updatePersonalInfo(
        @Body body: UpdatePersonalInfoRequest
    )

    @POST("restapi/v1/user/settings/change_address")
    suspend fun updateAddress(
        @Body body: UpdateAddressRequest
    )

    @POST("/restapi/v1/user/update_agreement")
    suspend fun updateAgreement(
        @Body body: UpdateAgreementRequest
    )

    @GET("/restapi/v1/user/agreements")
    suspend fun getAgreements(): List<Agreement>

    @GET("restapi/v1/user/profile/employer_info")
    suspend fun getEmployerInfo(): EmployerInfo

    @GET("restapi/v1/user/kba_questions")
    suspend fun getKbaQuestions(): KbaQuestions

    @POST("restapi/v1/user/submit_kba_questions")
    suspend fun sendKbaAnswers(
        @Body body: SendKbaAnswersRequest
    )

    /**
     * The Boolean is never null, so clear_cache is always sent. When the caller passes nothing,
     * the default sends clear_cache=false.
     */
    @GET("restapi/v2/user/status")
    suspend fun getUserStatus(
        @Query("clear_cache") clearCache: Boolean = false
    ): UserStatusDto

    @POST("restapi/v1/user/settings/update_job_info")
    suspend fun updateJobInfo(
        @Body body: UpdateJobInfoRequest
    )

    @GET("restapi/v1/user/profile/job_info")
    suspend fun getJobInfo(): JobInfo

    /**
     * Session, loss and deposit limits each have a config getter and a list getter, and all six
     * wrap their results in ApiResponse.
     */
    @ConfigResponse
    @GET("restapi/v1/user/profile/session_limit_config")
    suspend fun getSessionLimitConfig(): ApiResponse<LimitConfig>

    @GET("restapi/v1/user/profile/session_limits")
    suspend fun getSessionLimits(
        @Query("currency_id") currencyId: Long?
    ): ApiResponse<List<DepositLimit>>

    @ConfigResponse
    @GET("restapi/v1/user/profile/loss_limit_config")
    suspend fun getLossLimitConfig(): ApiResponse<LimitConfig>

    @GET("restapi/v1/user/profile/loss_limits")
    suspend fun getLossLimits(
        @Query("currency_id") currencyId: Long?
    ): ApiResponse<List<DepositLimit>>

    @ConfigResponse
    @GET("restapi/v1/user/profile/deposit_limit_config")
    suspend fun getDepositLimitConfig(): ApiResponse<LimitConfig>

    @GET("restapi/v1/user/profile/deposit_limits")
    suspend fun getDepositLimits(
        @Query("currency_id") currencyId: Long?
    ): ApiResponse<List<DepositLimit>>

    /**
     * Bet history and transaction queries use POST, so their filters travel in the JSON body
     * instead of the query string.
     */
    @POST("restapi/v1/user/casino_bets")
    suspend fun getCasinoBets(
        @Body body: GetCasinoBetsRequest
    ): CasinoBetsResponse

    @POST("restapi/v4/user/transactions")
    suspend fun getTransactions(
        @Body body: GetTransactionsRequest
    ): TransactionsResponse

    @GET("restapi/v1/user/segments")
    suspend fun getSegments(): List<String>

    @POST("/restapi/v1/user/transaction_summary")
    suspend fun getTransactionsSummary(
        @Body body: TransactionSummaryRequest
    ): TransactionSummaryResponse

    /**
     * The query key here is spelled currencyId, unlike currency_id in the limit getters. The
     * parameter is non-null, so the key is always sent.
     */
    @GET("/restapi/v1/user/currency_converted_balances")
    suspend fun getCurrencyConvertedBalances(
        @Query("currencyId") currencyId: Long
    ): CurrencyConvertedBalances

    @GET("/restapi/v1/user/currencies")
    suspend fun getCurrencies(): Currencies

    @POST("/restapi/v1/user/set_active_currency")
    suspend fun setActiveCurrency(
        @Body body: SetActiveCurrencyRequest
    )

    @GET("restapi/v1/user/balances")
    suspend fun getBalances(): Balances

    /**
     * The page number defaults to 1, so page_number=1 is sent even when the caller passes no
     * argument.
     */
    @GET("restapi/v1/user/limits_history")
    suspend fun getUserLimitsHistory(
        @Query("page_number") pageNumber: Int = 1
    ): UserLimitsHistory

    @GET("restapi/v1/deposits/set_informed_threshold")
    suspend fun setInformedThreshold()


    /**
     * The absolute URL makes Retrofit ignore the base URL. The latitude argument is sent as
     * latlng, which the Geocoding API reads as a comma-separated latitude,longitude pair. The key
     * value is appended to every request URL as a query parameter.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    suspend fun getAddressInfo(
        @Query("latlng") latitude: String,
        @Query("sensor") sensor: Boolean,
        @Query("key") key: String
    ): AddressInfoResponse
}
