/*
 * Runs a server-driven, multi-step registration form. It resumes a saved registration id or starts
 * a new one, turns each step response into one MutableStateFlow per field plus LiveData for
 * paging, submit state, loaders, errors and navigation, and sends edits, validations and
 * submissions back through use cases. Every server response, whatever its source, passes through
 * updateStatesWithData. That method rebuilds the field list, cancels and reschedules the
 * five-second status poll, schedules any timed auto-submit, prepares the wallet sign-in and logs
 * the user in once a positive player id appears. Promo bonuses load in a separate job and are
 * matched against verified affiliate attribution; on a match the bonus-code field is limited to an
 * offered value and validated once per step and value, tracked by AffiliatePromoValidationKey.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.lifecycle.LiveData
import com.reown.appkit.client.AppKit
import com.reown.appkit.client.Modal
import com.pelvevan.domain.models.AppError
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import timber.log.Timber
import unnamed.AnalyticsEvent
import unnamed.AnalyticsManager
import unnamed.ApkAttributionRepository
import unnamed.AppConfig
import unnamed.AuthRepository
import unnamed.AuthStatusNotifier
import unnamed.BaseViewModel
import unnamed.ChangeRegistrationStepUseCase
import unnamed.CheckIsUserLoggedInUseCase
import unnamed.CheckboxValidator
import unnamed.ClearRegistrationIdUseCase
import unnamed.ConfirmMatchValidator
import unnamed.DeepLinkProvider
import unnamed.DefaultInputValidator
import unnamed.DynamicRegistrationPromoState
import unnamed.EthChains
import unnamed.EthMethodsProvider
import unnamed.FieldOption
import unnamed.FieldType
import unnamed.FormField
import unnamed.GeoComplyTrigger
import unnamed.GetPromoBonusesUseCase
import unnamed.GetRegistrationIdUseCase
import unnamed.GetRegistrationStatusUseCase
import unnamed.InitializeGeoComplyPeriodicLocationChecksUseCase
import unnamed.ObserveDynamicRegistrationStepChangeUseCase
import unnamed.PasswordCriterion
import unnamed.PasswordRule
import unnamed.PostRawJsonUseCase
import unnamed.RegexValidator
import unnamed.RegisterFacebookUseCase
import unnamed.RegisterGoogleUseCase
import unnamed.RegisterXUseCase
import unnamed.RegistrationStatusCheckScope
import unnamed.RegistrationStepData
import unnamed.ReownHelper
import unnamed.ResendActivationCodeUseCase
import unnamed.ResendCountDownTimer
import unnamed.SeparatePasswordValidator
import unnamed.SetRegistrationIdUseCase
import unnamed.SingleLiveEvent
import unnamed.StartRegistrationUseCase
import unnamed.StateLiveData
import unnamed.StepReference
import unnamed.SubmitRegistrationStepUseCase
import unnamed.SubmitReownRegistrationUseCase
import unnamed.UiConfig
import unnamed.UnauthorizedNotifier
import unnamed.UnauthorizedReason
import unnamed.UserRepository
import unnamed.ValidateDynamicRegistrationInputUseCase
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.ValidationType
import unnamed.asLiveData
import unnamed.call
import unnamed.getBackStep
import unnamed.getBodyFromRequest
import unnamed.getPromoBonusRegexValidationError
import unnamed.getPromoBonusRegexValidationErrorKey
import unnamed.getPromoBonusValidationError
import unnamed.getReownNonce
import unnamed.getRepeatInterval
import unnamed.getTimeOut
import unnamed.getUrlFromRequest
import unnamed.hasConfirmField
import unnamed.hasRequest
import unnamed.isAllowedToGoBack
import unnamed.isCheckingBlacklist
import unnamed.isSeparatePasswordValidation
import unnamed.isSocialButton
import unnamed.isSubmitAllowed
import unnamed.needValidation
import unnamed.registrationValue
import unnamed.requiredTranslationKey
import unnamed.validationType
import unnamed.viewModelLaunch
import unnamed.viewModelObserveFlow

/**
 * When openFromDeeplink is true, init neither resumes nor starts a registration; state then
 * arrives only through the deep-link message handler, which checks login or registration status.
 */
class DynamicRegistrationViewModel(
    private val openFromDeeplink: Boolean,
    private val authRepository: AuthRepository,
    private val apkAttributionRepository: ApkAttributionRepository,
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val authStatusNotifier: AuthStatusNotifier,
    private val getDynamicRegistrationStatusUseCase: GetRegistrationStatusUseCase,
    private val resendActivationCodeUseCase: ResendActivationCodeUseCase,
    private val startRegistrationUseCase: StartRegistrationUseCase,
    private val submitRegistrationStepUseCase: SubmitRegistrationStepUseCase,
    private val submitReownRegistrationUseCase: SubmitReownRegistrationUseCase,
    private val changeRegistrationStepUseCase: ChangeRegistrationStepUseCase,
    private val observeDynamicRegistrationStepChangeUseCase: ObserveDynamicRegistrationStepChangeUseCase,
    private val deeplinkProvider: DeepLinkProvider,
    private val registrationStatusCheckScope: RegistrationStatusCheckScope,
    private val unauthorizedNotifier: UnauthorizedNotifier,
    private val initializeGeoComplyPeriodicLocationChecksUseCase: InitializeGeoComplyPeriodicLocationChecksUseCase,
    private val validateDynamicRegistrationInputUseCase: ValidateDynamicRegistrationInputUseCase,
    private val getRegistrationIdUseCase: GetRegistrationIdUseCase,
    private val setRegistrationIdUseCase: SetRegistrationIdUseCase,
    private val postRawJsonUseCase: PostRawJsonUseCase,
    private val clearRegistrationIdUseCase: ClearRegistrationIdUseCase,
    private val reownHelper: ReownHelper,
    private val appKit: AppKit,
    private val registerFacebookUseCase: RegisterFacebookUseCase,
    private val registerXUseCase: RegisterXUseCase,
    private val registerGoogleUseCase: RegisterGoogleUseCase,
    private val checkIsUserLoggedInUseCase: CheckIsUserLoggedInUseCase,
    private val getPromoBonusesUseCase: GetPromoBonusesUseCase,
    private val uiConfig: UiConfig,
) : BaseViewModel() {
    // The sentinel "-1", like an empty string, means no saved registration (see
    // isRegistrationSaved). Status, resend and step-change calls all send whatever id is stored
    // here, so it must be updated before those calls run.
    private var registrationId = "-1"
    // Stays true while a timed auto-submit is pending, so the overridden
    // setGlobalProgressVisibility keeps the global progress shown even when other jobs report
    // false.
    private var globalProgressForced = false
    // Set on the first resend request and not reset anywhere in this class, so later
    // ResendActivationCode actions are ignored for the lifetime of this view model.
    private var activationCodeResendRequested = false
    private var isNavigating = false
    // Holds the affiliate key whose automatic server validation failed. While it still equals
    // buildAffiliatePromoKey(), updateSubmitEnabled allows submit even if isSubmitAllowed is
    // false, and submitRegistrationData hands over to autoApplyAffiliatePromo instead of posting.
    private var lastAffiliateKey: AffiliatePromoValidationKey? = null
    private val backButtonVisible = StateLiveData(false)
    private val _registrationStepData = StateLiveData<RegistrationStepData>()
    private val _registrationStepDataRejectReason = StateLiveData<String>()
    // Page numbers come from the step's DisplayStep and TotalDisplaySteps values; a missing or
    // non-numeric value becomes 0.
    private val _currentPage = StateLiveData(0)
    private val _totalPages = StateLiveData(0)
    private val _onError = SingleLiveEvent<Throwable>()
    private val _hideKeyboardEvent = SingleLiveEvent<Unit>()
    // Countdown in seconds set by startTimer; while it is not zero, ItemClicked actions return
    // without doing anything.
    private val _timeoutSeconds = StateLiveData(0)
    // The running countdown, cancelled when its item's request fails.
    private var countDownTimer: ResendCountDownTimer? = null
    private val _navigation = SingleLiveEvent<DynamicRegistrationNavigation>()
    private val _isSubmitButtonVisible = StateLiveData(false)
    private val _isSubmitEnabled = StateLiveData(true)
    // Starts true and is then set on each response to whether the step is a blacklist check.
    private val _showLoading = StateLiveData(true)
    private val _showReown = StateLiveData(false)
    private val _promoState = MutableStateFlow(DynamicRegistrationPromoState())
    // Affiliate keys already sent for automatic validation. Because Set.add returns false for a
    // duplicate, each combination of registration, step, configuration, field and value is
    // validated once, until resetAffiliatePromoValidation drops the keys of a step that is
    // returned to.
    private val processedAffiliateKeys = mutableSetOf<AffiliatePromoValidationKey>()
    private val _reownNonce = StateLiveData("")
    // One flow per displayed field, with all social buttons folded into a single SOCIAL field.
    // Some code replaces a flow's value or the whole list, while validation writes hasErrors and
    // error directly into the held FormField without emitting.
    private val _stepItems = StateLiveData<List<MutableStateFlow<FormField>>>()
    // Starts with all five rules in their neutral Default state until the first password edit.
    private val _passwordRules =
        StateLiveData<List<PasswordRule>>(passwordRuleList())
    private val actions = MutableSharedFlow<Any?>()
    // Cancelled and joined by preparePromoBonusesReload, so only one promo load writes to
    // _promoState at a time.
    private var promoBonusesJob: Job? = null
    // The five-second polling job started when a step contains a Loader item; every
    // updateStatesWithData call cancels it before deciding whether to start a new one.
    private var periodicStatusJob: Job? = null
    // The pending timed auto-submit, replaced by each updateStatesWithData call.
    private var autoSubmitJob: Job? = null
    val promoState: StateFlow<DynamicRegistrationPromoState> = _promoState.asStateFlow()

    // The promo load starts immediately, in parallel with the registration start or resume, and is
    // restarted later with the final attribution. Any failure in the launched block is reported
    // and closes the screen.
    init {
        Timber.w("DynamicRegistrationViewModel init openfromdeeplink ${openFromDeeplink}")
        loadPromoBonuses()
        viewModelLaunch(
            onError = {
                triggerError(it)
                _navigation.value = DynamicRegistrationNavigation.Close
            },
        ) {
            // The persisted id must be read first, because isRegistrationSaved and every status
            // call depend on it.
            this@DynamicRegistrationViewModel.registrationId = getRegistrationIdUseCase.execute()
            this@DynamicRegistrationViewModel.observeDeepLinkEvents()
            // Without a deep link, a saved id resumes that registration through a status call;
            // otherwise a fresh registration is created and its id persisted.
            if (!openFromDeeplink) {
                if (this@DynamicRegistrationViewModel.isRegistrationSaved()) {
                    this@DynamicRegistrationViewModel.getSavedRegistration(this@DynamicRegistrationViewModel.registrationId)
                } else {
                    startNewRegistration()
                }
            }
            // These observers are registered only after the start or resume above completes; if
            // that step throws, onError closes the screen and neither observer is registered.
            this@DynamicRegistrationViewModel.observeDynamicRegistration()
            this@DynamicRegistrationViewModel.observeReownLogin()
        }
    }

    private fun observeDeepLinkEvents() {
        // Any deep-link message, whatever its content, is treated as a successful redirect result.
        viewModelObserveFlow(deeplinkProvider.observeDeepLinkMessages()) {
            continueWithRedirectResult(true)
        }
    }

    private fun observeDynamicRegistration() {
        Timber.w("DynamicRegistrationViewModel observeDynamicRegistration")

        // Step changes requested elsewhere become Back navigation events, the same event the back
        // button emits.
        viewModelObserveFlow(observeDynamicRegistrationStepChangeUseCase.execute()) {
            _navigation.value = DynamicRegistrationNavigation.Back(it)
        }
    }


    private fun observeReownLogin() {
        // Each connected wallet's address is submitted with this step's nonce and the current step
        // data. requireNotNull throws if no step has been loaded yet. The wallet modal is hidden
        // only after the response has been applied.
        viewModelObserveFlow(reownHelper.observeReownLogin().filterIsInstance<ReownHelper.LoginEvent.Connected>()) { (address, _) ->
            val nonce = _reownNonce.value.orEmpty()
            val response = submitReownRegistrationUseCase.execute(
                nonce = nonce,
                accountAddress = address,
                stepData = requireNotNull(_registrationStepData.value)
            )
            updateStatesWithData(response, true)
            _showReown.value = false
        }
    }

    // Example: "-1" and "" both return false; any other id counts as a saved registration.
    private fun isRegistrationSaved() = registrationId != "-1" && registrationId.isNotEmpty()

    // Attribution is requested with the flag set, and the promo load started in init is then
    // cancelled and restarted, so affiliate matching runs again for the resumed registration.
    private suspend fun getSavedRegistration(id: String) {
        apkAttributionRepository.getVerifiedAttribution(true)
        preparePromoBonusesReload()
        loadPromoBonuses()
        handleRegistrationStatusResponse(getDynamicRegistrationStatusUseCase.execute(id))
    }

    private suspend fun handleRegistrationStatusResponse(response: GetRegistrationStatusUseCase.RegistrationResult) {
        // Success applies the step with error messages suppressed, an unknown id restarts the
        // flow, and other failures go through triggerError, which also restarts on HTTP 410.
        when (response) {
            is GetRegistrationStatusUseCase.RegistrationResult.Success -> {
                updateStatesWithData(response.response, true)
            }

            is GetRegistrationStatusUseCase.RegistrationResult.RegistrationNotFound -> {
                startNewRegistration()
            }

            is GetRegistrationStatusUseCase.RegistrationResult.Error -> {
                triggerError(response.throwable)
            }
        }
    }

    private suspend fun handleResendActivationCodeResponse(response: ResendActivationCodeUseCase.ResendResult) {
        // Mirrors handleRegistrationStatusResponse: an error is reported, an unknown registration
        // starts a new one, and success applies the returned step.
        when (response) {
            is ResendActivationCodeUseCase.ResendResult.Error -> {
                triggerError(response.throwable)
            }

            is ResendActivationCodeUseCase.ResendResult.RegistrationNotFound -> {
                startNewRegistration()
            }

            is ResendActivationCodeUseCase.ResendResult.Success -> {
                updateStatesWithData(response.response, true)
            }
        }
    }

    // The old promo job is stopped first. The new id is stored in memory and persisted before
    // updateStatesWithData, so any status poll or timed submit scheduled there uses the new id;
    // bonuses are then reloaded for the new registration.
    private suspend fun startNewRegistration() {
        val response = startRegistrationUseCase.execute()
        preparePromoBonusesReload()
        registrationId = response.registrationId
        setRegistrationIdUseCase.execute(registrationId)
        updateStatesWithData(response, true)
        loadPromoBonuses()
    }

    private suspend fun updateRegistrationId(id: String) {
        // The in-memory id and the persisted id are updated together, so a later resume reads the
        // same registration.
        registrationId = id
        setRegistrationIdUseCase.execute(id)
    }

    private suspend fun preparePromoBonusesReload() {
        // cancelAndJoin waits until the previous load has stopped, so it cannot overwrite the
        // loading state set just below.
        promoBonusesJob?.cancelAndJoin()
        // Collapses the promo panel and marks bonuses as loading. Until loading ends,
        // hasVisiblePromoField blocks submit and updateField ignores bonus-code edits.
        _promoState.update {
            it.copy(
                isExpanded = false,
                isLoading = true
            )
        }
    }

    // Fetches all bonuses, then the verified attribution. When both utmMedium and utmCampaign are
    // non-blank, only bonuses with exactly those affiliate values and a non-blank registration
    // value are kept. Example: attribution medium "aff" and campaign "spring" with one matching
    // bonus out of three gives bonuses = [that one] and hasAffiliateMatches = true.
    private fun loadPromoBonuses() {
        promoBonusesJob = viewModelLaunch(
            onError = {
                Timber.e(it)
                _promoState.update {
                    it.copy(
                        isLoading = false
                    )
                }
                applyAffiliatePromoSelectionToCurrentStep()
            },
        ) {
            val promoBonuses = getPromoBonusesUseCase.execute()
            // The full list is published before the attribution lookup while isLoading is still
            // true, so the UI can show bonuses even if attribution is slow.
            _promoState.update {
                it.copy(
                    bonuses = promoBonuses
                )
            }
            val attribution = apkAttributionRepository.getVerifiedAttribution()
            // takeIf turns blank attribution values into null, so a blank medium or campaign
            // disables affiliate matching.
            val affiliateMedium =
                attribution?.utmMedium?.takeIf { it.isNotBlank() }
            val affiliateCampaign =
                attribution?.utmCampaign?.takeIf { it.isNotBlank() }
            val affiliateBonuses = if (
                affiliateMedium == null ||
                affiliateCampaign == null ||
                affiliateMedium.isBlank() ||
                affiliateCampaign.isBlank()
            ) {
                emptyList()
            } else {
                promoBonuses.filter {
                    it.affiliateUtmMedium == affiliateMedium &&
                            it.affiliateUtmCampaign == affiliateCampaign &&
                            !(it.registrationValue().isNullOrBlank())
                }
            }
            // With no affiliate match, the full list is shown and hasAffiliateMatches is false,
            // which makes applyPromoBonusToField leave fields untouched.
            _promoState.update {
                it.copy(
                    bonuses = affiliateBonuses.ifEmpty { promoBonuses },
                    isExpanded = false,
                    isLoading = false,
                    hasAffiliateMatches = affiliateBonuses.isNotEmpty()
                )
            }
            // The promo is applied to the fields already on screen before auto-validation, because
            // buildAffiliatePromoKey reads the current field list.
            applyAffiliatePromoSelectionToCurrentStep()
            autoApplyAffiliatePromo()
        }

    }

    // Used as the onError handler throughout; every error other than 410 is published once through
    // the _onError event.
    private fun triggerError(e: Throwable) {
        // An expired registration (HTTP 410) restarts the flow instead of showing the error
        if (e is AppError.HttpError && e.code == 410) {
            viewModelLaunch {
                startNewRegistration()
            }
        } else {
            _onError.value = e
        }
    }

    // A one-shot status refresh in its own coroutine, used by the five-second poll and after
    // redirects. Network errors and thrown exceptions are only logged, an unknown registration
    // restarts the flow, and only a successful response changes state.
    private fun checkRegistrationStatus() {
        viewModelLaunch(onError = ::triggerError) {
            Timber.w("DynamicRegistrationViewModel starting periodic registration status check")
            var response: RegistrationStepData? = null
            try {
                // Without a saved id nothing is fetched, response stays null and no state changes.
                if (isRegistrationSaved()) {
                    when (val result = getDynamicRegistrationStatusUseCase.execute(registrationId)) {
                        is GetRegistrationStatusUseCase.RegistrationResult.Error -> {
                            Timber.w("DynamicRegistrationViewModel periodic registration status check bad response or no internet")
                        }

                        GetRegistrationStatusUseCase.RegistrationResult.RegistrationNotFound -> {
                            startNewRegistration()
                        }

                        is GetRegistrationStatusUseCase.RegistrationResult.Success -> {
                            response = result.response
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.w("DynamicRegistrationViewModel periodic registration status check bad response or no internet: ${e.message}")
            }
            response?.let {
                updateStatesWithData(it, true)
                Timber.w("DynamicRegistrationViewModel periodic registration status check completed")
            }
        }
    }

    // After a redirect, a logged-in user is logged in locally and the registration is marked
    // complete. Otherwise, or if anything in that path throws, the current registration status is
    // fetched instead.
    private suspend fun continueWithRedirectResult(isSuccessful: Boolean) {
        if (!isSuccessful) {
            checkRegistrationStatus()
            return
        }
        try {
            if (!checkIsUserLoggedInUseCase.execute()) {
                checkRegistrationStatus()
                return
            }
            loginUser()
            _navigation.value = DynamicRegistrationNavigation.RegistrationCompleted
        } catch (e: Exception) {
            checkRegistrationStatus()
        }
    }

    // Called after a step change, so an affiliate promo on the step being returned to is validated
    // again. It drops every processed key for that step and clears lastAffiliateKey if it belongs
    // to that step.
    private fun resetAffiliatePromoValidation(ss: RegistrationStepData) {
        processedAffiliateKeys.removeAll(MatchesDestinationStepFunction(ss))
        val lastKey = lastAffiliateKey
        lastAffiliateKey = if (lastKey == null || matchesDestinationStep(ss, lastKey)) null else lastKey
    }

    // Central handler for every server response. updateErrors is passed to validateFields as
    // ignoreErrorMessages, so true (fresh server data) computes validity without writing field
    // errors, while false (server validation results) writes them.
    private suspend fun updateStatesWithData(ss: RegistrationStepData, updateErrors: Boolean) {
        // The promo is applied before publishing, so the bonus-code field already shows the
        // affiliate value and any promo error.
        val responseData = applyPromoToStepData(ss)
        _registrationStepData.value = responseData
        _registrationStepDataRejectReason.value = responseData.rejectReason

        // Tracks the smallest positive repeat interval across all items, including social buttons
        // that are dropped below; Long.MAX_VALUE means none. Example: intervals 0, 30 and 10 give
        // 10.
        var repeatInterval = Long.MAX_VALUE
        var first = true
        // Only the first social item is kept; it carries all social buttons as its options
        val stepItems = responseData.stepData.items
            .flatMap { field ->
                repeatInterval = minOf(
                    getRepeatInterval(field).takeIf { it > 0L } ?: repeatInterval,
                    repeatInterval
                )
                // Only the first item with Subtype "Social" is kept, turned into a SOCIAL field;
                // later Social items are dropped from the list.
                val isSocial = field.additionalData?.get("Subtype") == "Social"
                if (isSocial) {
                    if (first) {
                        first = false
                        val type = FieldType.SOCIAL
                        listOf(
                            MutableStateFlow(field.copy(type = type, values = responseData.stepData.items.filter {
                                it.additionalData != null && isSocialButton(it)
                            }.map {
                                FieldOption(
                                    it.name,
                                    it.additionalData?.get("Name").toString(),
                                    (it.additionalData?.get("ConfigurationId") as? Number)?.toInt().toString(),
                                    (it.additionalData?.get("Step") as? Number)?.toInt().toString()
                                )

                            }))
                        )
                    } else {
                        emptyList()
                    }
                } else {
                    listOf(MutableStateFlow(field))
                }

            }

        // During a blacklist check the loader is shown; global progress follows the separate
        // showLoading helper for the same response.
        val isBlacklistCheck = isCheckingBlacklist(responseData)
        _showLoading.value = isBlacklistCheck
        setGlobalProgressVisibility(unnamed.showLoading(responseData))
        // The submit button is hidden during a blacklist check, on the final step, and whenever
        // the server sent a reject reason.
        _isSubmitButtonVisible.value = if (isCheckingBlacklist(responseData)) false else !responseData.stepData.isFinal && responseData.rejectReason == null
        _stepItems.value = stepItems.toList()
        // For every select input, its dependent select is reset to an empty value with options
        // narrowed to the parent's value, so a child never keeps a choice that belongs to another
        // parent.
        responseData.stepData.items.forEach {
            when (it.type) {
                FieldType.SELECT_INPUT -> {
                    clearChildSelectValues(
                        parentId = it.name,
                        parentValue = it.value,
                        allFields = responseData.stepData.items
                    )
                }

                else -> {}
            }
        }

        val total = responseData.stepData.additionalData?.get("TotalDisplaySteps")
        val current = responseData.stepData.additionalData?.get("DisplayStep")
        _totalPages.value = (total as? Number)?.toInt() ?: 0
        _currentPage.value = (current as? Number)?.toInt() ?: 0

        // The result updates only the submit-enabled state; with updateErrors true, errors already
        // present on the fields are left as the server sent them.
        val isValid = validateFields(
            ignoreErrorMessages = updateErrors,
        )
        updateSubmitEnabled(isValid, responseData)
        // Runs before polling is rearranged; when a positive player id is present it emits
        // RegistrationCompleted, and the rest of this method still runs.
        loginUserIfPossible(responseData)
        // A field with a Loader key means the server is still working, which starts the
        // five-second poll below.
        val hasLoader = responseData.stepData.items.any {
            it.additionalData?.containsKey("Loader") == true
        }
        // The first item with a non-empty nonce turns this step into a wallet sign-in step.
        val reownField = responseData.stepData.items.firstOrNull {
            getReownNonce(it).isNotEmpty()
        }
        // The old poll is always cancelled first, so at most one poll runs and it stops as soon as
        // a response has no Loader item.
        registrationStatusCheckScope.cancelAndReset()
        periodicStatusJob?.run { cancelAndJoin() }
        periodicStatusJob = null

        if (reownField != null) {
            runCatching {
                // Any previous wallet session is disconnected first; a failure there is swallowed
                // by runCatching so the new sign-in can still be set up.
                appKit.disconnect({}, {})
            }
            _showReown.value = true
            val nonce = getReownNonce(reownField)
            _reownNonce.value = nonce
            // The chain ids of every entry in EthChains.ethChains are passed to
            // setAuthRequestParams together with this step's nonce.
            val namespaces = EthChains.ethChains.values.toList()
            val chains = namespaces.map { it.id }
            appKit.setAuthRequestParams(
                Modal.Model.b(
                    chains,
                    "app.example",
                    nonce,
                    AppConfig.frontUrl,
                    null,
                    null,
                    null,
                    null,
                    null,
                    EthMethodsProvider.ethMethods
                )
            )
        } else {
            // A step without a nonce field clears the nonce and hides the wallet modal.
            _reownNonce.value = ""
            _showReown.value = false
        }
        if (hasLoader) {
            // Emits every 5000 ms until cancelled. Each tick launches checkRegistrationStatus,
            // whose success calls back into this method, which cancels this job and starts a new
            // one only if the new response still has a Loader item.
            periodicStatusJob = registrationStatusCheckScope.observeFlow(
                flow {
                    while (true) {
                        delay(5000L)
                        emit(Unit)
                    }
                },
            ) {
                checkRegistrationStatus()
            }
        }

        // A positive interval schedules an automatic submit after that many seconds, e.g. 10
        // becomes a 10,000 ms delay. The forced flag keeps the global progress visible for the
        // whole wait.
        globalProgressForced = false
        autoSubmitJob?.cancelAndJoin()
        autoSubmitJob = null
        if (repeatInterval > 0L && repeatInterval != Long.MAX_VALUE) {
            globalProgressForced = true
            autoSubmitJob = viewModelLaunch(
                loading = ::setGlobalProgressVisibility,
                onError = ::triggerError,
            ) {
                delay(repeatInterval * 1000)
                globalProgressForced = false
                submitRegistrationData()
            }
        } else {
            globalProgressForced = false
        }
        // Runs last, so the key it builds reads the step data and field flows published above.
        autoApplyAffiliatePromo()
    }

    // Called when a promo load finishes or fails. It re-applies the promo both to the stored step
    // data and to each live field flow, then recomputes the submit state without writing errors.
    private fun applyAffiliatePromoSelectionToCurrentStep() {
        val stepDataState = _registrationStepData.value?.let { applyPromoToStepData(it) }
        if (stepDataState != null) {
            _registrationStepData.value = stepDataState
        }
        _stepItems.value?.forEach { mutableField ->
            mutableField.update { field -> applyPromoBonusToField(field) }
        }
        updateSubmitEnabled(validateFields(ignoreErrorMessages = true), _registrationStepData.value)
    }

    private fun applyPromoToStepData(stepData: RegistrationStepData): RegistrationStepData {
        val promo = _promoState.value
        // Without affiliate matches the step data is returned unchanged.
        if (!promo.hasAffiliateMatches) return stepData
        return stepData.copy(
            stepData = stepData.stepData.copy(
                items = stepData.stepData.items.map { field ->
                    applyPromoBonusToField(field)
                }
            )
        )
    }

    // While loading, without affiliate matches, or for non-bonus fields, the field is returned as
    // is. Otherwise the value is the locked bonus, or the current value if it is blank or matches
    // an offered bonus ignoring case, or else empty. Example: offered "WELCOME", typed "welcome"
    // stays, typed "OTHER" becomes "".
    private fun applyPromoBonusToField(field: FormField): FormField {
        val promoState = _promoState.value
        if (promoState.isLoading || !promoState.hasAffiliateMatches || !field.isBonusCodeField()) {
            return field
        }

        val promoValue = promoState.lockedBonusValue
            ?: field.value?.takeIf { value ->
                value.isBlank() ||
                        promoState.bonuses.any { it.registrationValue().equals(value, ignoreCase = true) }
            }.orEmpty()
        // When a promo selection is required, the field becomes mandatory even if the server
        // marked it optional.
        val visibleField = field.copy(
            value = promoValue,
            isMandatory = field.isMandatory || promoState.requiresSelection
        )
        return when {
            // A required selection with no value gets the promo-required error and a Required
            // failure.
            promoState.requiresSelection && promoValue.isBlank() -> {
                visibleField.copy(
                    hasErrors = true,
                    error = "register_promocode_required",
                    validationResult = ValidationResult.Failure(ValidationError.Required)
                )
            }

            // An unchanged value keeps its existing error state; a value replaced by the promo has
            // its errors cleared.
            field.value == promoValue -> visibleField
            else -> visibleField.copy(
                hasErrors = false,
                error = null,
                validationResult = null
            )
        }
    }

    // The first argument is the validity flag from validateFields. Submit needs that flag, plus
    // either the step allowing submit or a failed affiliate key that is still current, and no
    // bonus-code field shown while promos load.
    private fun updateSubmitEnabled(filterErrorMessages: Boolean, stepData: RegistrationStepData?) {
        _isSubmitEnabled.value = filterErrorMessages &&
                (isSubmitAllowed(stepData) || lastAffiliateKey?.let { it == buildAffiliatePromoKey() } == true) &&
                !hasVisiblePromoField()
    }

    // True only while promos are loading and a visible bonus-code field exists, so submit waits
    // until the affiliate value can be applied.
    private fun hasVisiblePromoField(): Boolean =
        _promoState.value.isLoading && _stepItems.value?.any { field ->
            field.value.isBonusCodeField() && isItemVisible(field.value, _stepItems.value ?: emptyList())
        } == true

    // Resets the first other select input whose options list parentId as parentName. Its value is
    // cleared and its options are kept only when their parentId equals parentValue. Example:
    // Country set to "US" leaves State with only options whose parentId is "US".
    private fun clearChildSelectValues(
        parentId: String,
        parentValue: String?,
        allFields: List<FormField>?
    ) {
        // allFields comes from the server's item list, so the full option set is filtered again on
        // each change rather than an already narrowed one.
        val fieldNameToUpdate = allFields
            ?.filter {  it.name != parentId &&
                    it.type == FieldType.SELECT_INPUT &&  it.values?.any { it.parentName == parentId } == true
            }
            ?.firstOrNull()?.copy()

        fieldNameToUpdate?.value = null
        fieldNameToUpdate?.values = fieldNameToUpdate?.values?.filter { it.parentId == parentValue}

        // The child gets a new flow in a new list, so observers of _stepItems see a changed list,
        // while the other fields keep their existing flows.
        var updatedList = ArrayList<MutableStateFlow<FormField>>()
        _stepItems.value?.forEach {
            if (it.value.name == fieldNameToUpdate?.name) {
                updatedList.add(MutableStateFlow(fieldNameToUpdate))
            } else {
                updatedList.add(it)
            }
        }
        _stepItems.value = updatedList
    }

    // Login is due only on the final step when a player id is present.
    private fun isLoginRequired(ss: RegistrationStepData?) =
        ss?.stepData?.isFinal == true && ss?.playerId != null

    fun showUpdatedError(throwable: Throwable) {
        showErrorDialog(throwable)
    }

    // A bonus-code field is a text input whose handlers include BonusCodeHandler.
    private fun FormField.isBonusCodeField(): Boolean =
        type == FieldType.TEXT_INPUT && handlers?.contains("BonusCodeHandler") == true

    // A missing or non-positive player id does nothing, except on the final step, where auth data
    // and the registration id are cleared and the user is marked unauthorized. With a positive id,
    // the id is stored and the status refreshed. A refresh failure is only logged, and the
    // registration still completes and navigates away.
    private suspend fun loginUserIfPossible(ss: RegistrationStepData) {
        val playerId = ss.playerId ?: 0L
        if (playerId <= 0L) {
            if (ss.stepData.isFinal) {
                authRepository.clear()
                clearRegistrationIdUseCase.execute()
                authStatusNotifier.setUnauthorized()
            }
            return
        }
        analyticsManager.logEvent(AnalyticsEvent.RegistrationLoginAttempt)
        authRepository.storePlayerId(playerId)
        try {
            userRepository.refreshUserStatus(true)
            authStatusNotifier.setAuthorized()
            unauthorizedNotifier.notifyUnauthorized(UnauthorizedReason.NONE)
        } catch (e: Exception) {
            Timber.w("refreshUserStatus failed but continuing registration flow")
        }
        clearRegistrationIdUseCase.execute()
        initializeGeoComplyPeriodicLocationChecksUseCase.execute(GeoComplyTrigger.REGISTER)
        _navigation.value = DynamicRegistrationNavigation.RegistrationCompleted
    }

    // Unlike loginUserIfPossible, a failed status refresh propagates to the caller, and the
    // refreshed user id is also sent to analytics. Navigation is left to the caller.
    private suspend fun loginUser() {
        val status = userRepository.refreshUserStatus(true)
        analyticsManager.setCrossReferenceUserId(status.id)
        authStatusNotifier.setAuthorized()
        unauthorizedNotifier.notifyUnauthorized(UnauthorizedReason.NONE)
        clearRegistrationIdUseCase.execute()
        initializeGeoComplyPeriodicLocationChecksUseCase.execute(GeoComplyTrigger.REGISTER)
    }

    // Returns true when no fields are loaded. Only visible fields are checked, and each one that
    // reaches the end of the chain below marks the form invalid. With ignoreErrorMessages set,
    // validity is still computed but no field is modified.
    fun validateFields(ignoreErrorMessages: Boolean = false): Boolean {
        var allFieldsCorrect = true
        val allFields = _stepItems.value ?: return true
        allFields.filter {
            isItemVisible(it.value, allFields)
        }.forEach { iter ->
            val empty = if (iter.value.isMandatory) iter.value.value.isNullOrBlank() else false
            // Format checks run only when the field is not an empty mandatory field, because the
            // required error takes priority.
            val validationErrorMsg =
                 if (empty) null else getFieldValidationError(iter.value)

            when {
                empty -> {
                    applyFieldError(iter, getRequiredErrorKey(iter.value), ignoreErrorMessages)
                }

                validationErrorMsg != null -> {
                    applyFieldError(iter, validationErrorMsg, ignoreErrorMessages)
                }

                // A mandatory field with a value and no format error is checked by the validator
                // for its kind: checkbox, confirmation or default.
                iter.value.isMandatory -> {
                    when {
                        iter.value.type == FieldType.CHECKBOX_INPUT -> {
                            val result = CheckboxValidator().validate(iter.value.value)
                            if (result !is ValidationResult.Failure) return@forEach
                            applyFieldError(iter, getRequiredErrorKey(iter.value), ignoreErrorMessages)
                        }

                        iter.value.name.lowercase().startsWith("confirm") -> {
                            // The seven characters of "confirm" are stripped, e.g.
                            // "ConfirmPassword" is matched against "Password"; a mismatch uses the
                            // key "register_need_match_confirmpassword".
                            val originalFieldName = iter.value.name.substring(7)
                            val error = ConfirmMatchValidator(false) {
                                _stepItems.value?.firstOrNull { it.value.name == originalFieldName }?.value?.value
                            }.validate(iter.value.value)
                            if (error !is ValidationResult.Failure) return@forEach
                            applyFieldError(
                                iter,
                                "register_need_match_${iter.value.name}".lowercase(),
                                ignoreErrorMessages
                            )
                        }

                        else -> {
                            val result = DefaultInputValidator().validate(iter.value.value)
                            if (result !is ValidationResult.Failure) return@forEach
                            applyFieldError(iter, getRequiredErrorKey(iter.value), ignoreErrorMessages)
                        }
                    }
                }

                else -> {
                    // An optional field can be conditionally required by another field named in
                    // RequiredField. It fails when it has no value and the other field equals
                    // RequiredValue; RequiredValue is compared as stored, RequiredNotValue through
                    // toString.
                    if (iter.value.additionalData?.containsKey("RequiredField") != true) return@forEach
                    val required = iter.value.additionalData!!["RequiredField"]
                    val requiredValue = iter.value.additionalData?.get("RequiredValue")
                    val requiredNotValue = iter.value.additionalData?.get("RequiredNotValue")
                    val fieldValue =
                        _stepItems.value?.first { it.value.name == required }?.value?.value
                    if (iter.value.value == null && requiredValue == fieldValue) {
                        applyFieldError(iter, getRequiredErrorKey(iter.value), ignoreErrorMessages)
                    } else {
                        // Otherwise the field passes when it has a value or when the other field
                        // equals RequiredNotValue.
                        if (!iter.value.value.isNullOrEmpty() || fieldValue == requiredNotValue.toString()) return@forEach
                        applyFieldError(iter, getRequiredErrorKey(iter.value), ignoreErrorMessages)
                    }
                }
            }
            // Reached only by branches that did not return early, i.e. fields found invalid.
            allFieldsCorrect = false
        }

        return allFieldsCorrect
    }

    fun isItemVisible(
        item: FormField,
        items: List<MutableStateFlow<FormField>>
    ): Boolean {
        // A field is visible when not hidden and either unconditional, or the field named by
        // RequiredField has a value equal to RequiredValue or different from RequiredNotValue.
        // Example: RequiredValue "true" shows the field only while that field holds "true"; a
        // missing referenced field hides it.
        val required = item.additionalData?.get("RequiredField")
        val requiredValue = item.additionalData?.get("RequiredValue")
        val requiredNotValue = item.additionalData?.get("RequiredNotValue")
        val fieldValue = items.firstOrNull { it.value.name == required }?.value?.value
        return (!item.hidden) &&
                (required == null || (fieldValue != null && (requiredValue != null && fieldValue == requiredValue.toString() ||
                        requiredNotValue != null && fieldValue != requiredNotValue.toString())))
    }

    // Same five keys and order as the per-criterion list built in updateField, so the UI rows stay
    // aligned.
    private fun passwordRuleList() = listOf(
        PasswordRule.Default(key = "password_rule_min_8"),
        PasswordRule.Default(key = "password_rule_special_char"),
        PasswordRule.Default(key = "password_rule_lowercase"),
        PasswordRule.Default(key = "password_rule_uppercase"),
        PasswordRule.Default(key = "password_rule_number"),
    )

    // A criterion missing from the validator result (null) is shown as invalid.
    private fun passwordRule(key: String, isValid: Boolean?): PasswordRule =
        if (isValid == true) PasswordRule.Valid(key) else PasswordRule.Invalid(key)

    // Writes straight into the FormField held by the flow without emitting a new value, and never
    // clears an error. The UI picks these errors up when flows are rebuilt, as in
    // submitRegistrationData.
    private fun applyFieldError(
        field: MutableStateFlow<FormField>,
        msg: String,
        filterErrors: Boolean
    ) {
        if (!filterErrors) {
            field.value.hasErrors = true
            field.value.error = msg
        }
    }

    // Bonus-code fields are checked first with the promo-specific rule. An optional code, or a
    // mandatory code that has a value, then returns the promo regex result directly, skipping the
    // generic check below. Only an empty mandatory code falls through.
    private fun getFieldValidationError(field: FormField?): String? {
        if (field != null) {
            val isBonusCodeValidation = field.handlers?.contains("BonusCodeHandler") == true
            if (isBonusCodeValidation) {
                getPromoBonusValidationError(field.value)?.let { return it }
                if (!field.isMandatory) {
                    return getPromoBonusRegexValidationError(
                        field.value,
                        field.formatRegex,
                        field.name
                    )
                }
                if (!field.value.isNullOrEmpty()) return getPromoBonusRegexValidationError(
                    field.value,
                    field.formatRegex,
                    field.name
                )
            }

            // Optional empty fields skip the regex. A failure yields the promo regex key for bonus
            // codes, or "<name>_regex_validation" in lower case, e.g. "Email" gives
            // "email_regex_validation".
            field.formatRegex?.let { regex ->
                if (!field.isMandatory && field.value.isNullOrEmpty()) {
                    return null
                }
                val result = RegexValidator(regex).validate(field.value)
                val errorMsg =
                    if (result is ValidationResult.Failure) {
                        if (isBonusCodeValidation) {
                            getPromoBonusRegexValidationErrorKey(field.name)
                        } else {
                            "${field.name}_regex_validation"
                                .lowercase()
                        }
                    } else {
                        null
                    }

                if (errorMsg != null) return errorMsg
            }
        }

        return null
    }

    // When a promo selection is required, bonus-code fields use the promo-specific message instead
    // of the generic required key.
    private fun getRequiredErrorKey(field: FormField?) =
        if (_promoState.value.requiresSelection && field?.isBonusCodeField() == true) {
            "register_promocode_required"
        } else {
            requiredTranslationKey(field)
        }

    // A key exists only with a locked bonus value, a loaded step, and a visible bonus-code field
    // that needs server validation and passes local checks. The key stores the locked value, not
    // the value currently typed.
    private fun buildAffiliatePromoKey(): AffiliatePromoValidationKey? {
        val value = _promoState.value.lockedBonusValue ?: return null
        val stepData = _registrationStepData.value ?: return null
        val field = _stepItems.value
            ?.firstOrNull {
                it.value.isBonusCodeField() &&
                        isItemVisible(it.value, _stepItems.value ?: emptyList())
            }
            ?.value ?: return null
        return if (
            !needValidation(field) ||
            getFieldValidationError(field) != null
        ) {
            null
        } else {
            AffiliatePromoValidationKey(
                registrationId = stepData.registrationId,
                step = stepData.stepData.step,
                configurationId = stepData.stepData.configurationId,
                fieldName = field.name,
                value = value
            )
        }
    }

    private fun autoApplyAffiliatePromo() {
        // Nothing happens while promos load; the call from loadPromoBonuses runs it again once
        // loading ends.
        if (_promoState.value.isLoading) return
        val key = buildAffiliatePromoKey() ?: return
        // A key already in the set is skipped, so each step and value is validated automatically
        // once.
        if (!processedAffiliateKeys.add(key)) return
        // The previous failure is cleared before the new attempt, so submit is re-evaluated on
        // validation alone.
        lastAffiliateKey = null
        updateSubmitEnabled(validateFields(ignoreErrorMessages = true), _registrationStepData.value)
        val field = _stepItems.value?.firstOrNull { it.value.name == key.fieldName }?.value
        callValidationIfNeeded(field) {
            // Remember the failed key so a later submit can retry the validation
            lastAffiliateKey = key
            updateSubmitEnabled(validateFields(ignoreErrorMessages = true), _registrationStepData.value)
        }
    }

    // Server validation runs only for fields that need it. CHANGE always calls the server, while
    // SUCCESSFUL_REGEX calls only after local validation passes. The whole current form is sent,
    // and the response is applied with errors written.
    private fun callValidationIfNeeded(field: FormField?, onValidationError: (Throwable) -> Unit) {
        if (!needValidation(field)) return
        when (validationType(field)) {
            ValidationType.CHANGE -> {}
            ValidationType.SUCCESSFUL_REGEX -> {
                if (field == null || getFieldValidationError(field) != null) return
            }
        }
        viewModelLaunch(
            loading = ::setGlobalProgressVisibility,
            onError = { onValidationError(it) },
        ) {
            val currentData = _registrationStepData.value ?: return@viewModelLaunch
            val items = ArrayList<FormField>()
            _stepItems.value?.forEach { flow ->
                val item = flow.value
                // Null values with a FallbackValue are sent as that value's text, the same
                // substitution submitRegistrationData makes.
                if (item.value == null && item.additionalData?.containsKey("FallbackValue") == true) {
                    items.add(item.copy(value = item.additionalData["FallbackValue"].toString()))
                } else {
                    items.add(item)
                }
            }
            val stepData = currentData.stepData.copy(items = items)
            val data = currentData.copy(stepData = stepData)
            val response = validateDynamicRegistrationInputUseCase.execute(data)
            updateStatesWithData(response, false)
        }
    }

    // Handles one input event. isDone marks a finished edit, which triggers full local validation;
    // unfinished edits only check bonus codes and passwords live.
    private fun updateField(name: String, value: String, isDone: Boolean) {
        // Bonus-code inputs are recognised by their BonusCodeHandler, the same rule as
        // isBonusCodeField.
        val isBonusCodeInput = _stepItems.value?.any {
            it.value.name == name && it.value.handlers?.contains("BonusCodeHandler") == true
        } == true
        if (isBonusCodeInput) {
            val promoState = _promoState.value
            // Bonus-code edits are dropped while promos load or when the selection is locked.
            if (promoState.isLoading || promoState.isSelectionLocked) return
            // With affiliate matches only one of the offered bonuses may be entered
            if (promoState.hasAffiliateMatches && value.isNotBlank() &&
                promoState.bonuses.none { it.registrationValue().equals(value, ignoreCase = true) }
            ) return
        }
        // The edit is applied to a copy of the field. isChanged compares the new value with the
        // stored one, and an unknown name yields no field and no change.
        val (isChanged, field) = _stepItems.value
            ?.firstOrNull { it.value.name == name }
            ?.value
            ?.let { current -> (value != current.value) to current.copy(value = value) }
            ?: (false to null)

        // Bonus codes are validated on every keystroke; a blank value while a selection is
        // required shows the promo-required error.
        if (isBonusCodeInput && !isDone) {
            val error = if (_promoState.value.requiresSelection && value.isBlank()) {
                "register_promocode_required"
            } else {
                getFieldValidationError(field)
            }
            field?.error = error
            field?.hasErrors = error != null
            field?.validationResult = if (error != null) ValidationResult.Failure(ValidationError.Required) else null
        }

        // Passwords with separate validation are checked on every keystroke, and the five rule
        // rows are recomputed from the criteria map. The required key replaces the regex key only
        // on a finished, blank, mandatory entry.
        if (field.isSeparatePasswordValidation()) {
            val passwordResult = SeparatePasswordValidator(uiConfig.passwordLengthRegex, uiConfig.separateValidatorCriteria)
                .validate(value)
            field?.validationResult = passwordResult
            val isFailure = passwordResult is ValidationResult.Failure
            if (isFailure && field != null) {
                field.error = if (isDone && field.isMandatory && value.isBlank()) {
                    getRequiredErrorKey(field)
                } else {
                    "${field.name}_regex_validation".lowercase()
                }
            }
            field?.hasErrors = isFailure
            _passwordRules.value = when (passwordResult) {
                is ValidationResult.Failure -> {
                    val failReason = passwordResult.failReason
                    if (failReason is ValidationError.PasswordCriteria) {
                        val criteria = failReason.result
                        listOf(
                            passwordRule("password_rule_min_8", criteria[PasswordCriterion.LENGTH]),
                            passwordRule("password_rule_special_char", criteria[PasswordCriterion.SPECIAL]),
                            passwordRule("password_rule_lowercase", criteria[PasswordCriterion.LOWER]),
                            passwordRule("password_rule_uppercase", criteria[PasswordCriterion.UPPER]),
                            passwordRule("password_rule_number", criteria[PasswordCriterion.NUMBER]),
                        )
                    } else {
                        passwordRuleList()
                    }
                }

                ValidationResult.Success -> listOf(
                    PasswordRule.Valid("password_rule_min_8"),
                    PasswordRule.Valid("password_rule_special_char"),
                    PasswordRule.Valid("password_rule_lowercase"),
                    PasswordRule.Valid("password_rule_uppercase"),
                    PasswordRule.Valid("password_rule_number"),
                )

                null -> passwordRuleList()
            }
        } else if (isDone) {
            // Other fields are validated only when the edit is finished; a blank mandatory value
            // gets the required error before any format check.
            val isEmpty = field != null && field.isMandatory && value.isBlank()
            val validationErrorMsg = if (isEmpty) null else getFieldValidationError(field)
            val fieldResult: ValidationResult<ValidationError>? = when {
                isEmpty -> {
                    field?.error = getRequiredErrorKey(field)
                    ValidationResult.Failure(ValidationError.Required)
                }

                validationErrorMsg != null -> {
                    val failure = ValidationResult.Failure(ValidationError.Required)
                    field?.error = validationErrorMsg
                    failure
                }

                // Mandatory fields without a format regex use type-specific validators, and date
                // inputs get no local check. The error text is set before the result is known, and
                // hasErrors, set below, decides whether it counts.
                field?.formatRegex == null && field != null && field.isMandatory -> {
                    when (field.type) {
                        FieldType.CHECKBOX_INPUT -> {
                            val result = CheckboxValidator().validate(value)
                            field.error = getRequiredErrorKey(field)
                            result
                        }

                        FieldType.DATE_INPUT -> null

                        else -> {
                            if (field.name.lowercase().startsWith("confirm")) {
                                val originalFieldName = field.name.substring(7)
                                val result = ConfirmMatchValidator(false) {
                                    _stepItems.value?.firstOrNull { it.value.name == originalFieldName }?.value?.value
                                }.validate(value)
                                field.error = "register_need_match_${field.name}".lowercase()
                                result
                            } else {
                                val result = DefaultInputValidator().validate(value)
                                field.error = getRequiredErrorKey(field)
                                result
                            }
                        }
                    }
                }

                // Conditionally required optional fields follow the same RequiredField rules as
                // validateFields, but also yield an explicit Success.
                field != null -> {
                    if (field.additionalData?.containsKey("RequiredField") == true) {
                        val required = field.additionalData["RequiredField"]
                        val requiredValue = field.additionalData?.get("RequiredValue")
                        val requiredNotValue = field.additionalData?.get("RequiredNotValue")
                        val requiredFieldValue =
                            _stepItems.value?.first { it.value.name == required }?.value?.value
                        if (field.value.isNullOrEmpty() && requiredValue == requiredFieldValue) {
                            field.error = getRequiredErrorKey(field)
                            ValidationResult.Failure(ValidationError.Required)
                        } else if (!field.value.isNullOrEmpty() || requiredFieldValue == requiredNotValue.toString()) {
                            ValidationResult.Success
                        } else {
                            field.error = getRequiredErrorKey(field)
                            ValidationResult.Failure(ValidationError.Required)
                        }
                    } else {
                        null
                    }
                }

                else -> null
            }
            // For bonus codes while a selection is required, the result is stored and a passing
            // value clears its error message.
            field?.hasErrors = fieldResult is ValidationResult.Failure
            if (isBonusCodeInput && _promoState.value.requiresSelection && field != null) {
                field.validationResult = fieldResult
                if (fieldResult !is ValidationResult.Failure) {
                    field.error = null
                }
            }
        }

        if (field != null) {
            when (field.type) {
                // Selects replace the flow's value so the choice is emitted, then child selects
                // are re-filtered from the server's original options.
                FieldType.SELECT_INPUT -> {
                    _stepItems.value?.firstOrNull { it.value.name == name }?.value = field
                    clearChildSelectValues(
                        parentId = field.name,
                        parentValue = field.value,
                        allFields = _registrationStepData.value?.stepData?.items
                    )
                }

                FieldType.MULTI_SELECT_INPUT -> {
                    // The value stored for a multi-select is a JSON array, and the incoming value
                    // is toggled in it. Example: ["a"] plus "b" gives ["a","b"], and "a" again
                    // gives ["b"].
                    val selectedValue = field.value ?: return
                    // Multi-select values are stored as a JSON array; the selected value is toggled
                    _stepItems.value = _stepItems.value?.map { flow ->
                        if (flow.value.name == name) {
                            val current = flow.value.value
                            val array = if (current != null && current.isNotBlank()) {
                                JSONArray(current)
                            } else {
                                JSONArray()
                            }
                            val values = (0 until array.length()).map { array.getString(it) }.toMutableList()
                            if (values.contains(selectedValue)) {
                                values.remove(selectedValue)
                            } else {
                                values.add(selectedValue)
                            }
                            flow.value = flow.value.copy(value = JSONArray(values).toString())
                        }
                        flow
                    }
                }

                else -> {
                    _stepItems.value?.firstOrNull { it.value.name == name }?.value = field
                }
            }
        }

        // Editing a field that has a confirmation partner re-validates "Confirm<name>" as a
        // finished edit, so a match error updates without touching the partner. Example: editing
        // "Password" re-checks "ConfirmPassword".
        if (hasConfirmField(field)) {
            _stepItems.value?.firstOrNull { it.value.name == "Confirm$name" }?.let { flow ->
                val confirmField = flow.value
                updateField(confirmField.name, confirmField.value ?: "", true)
            }
        }
        // The submit state is recalculated quietly after every edit, without writing errors to
        // other fields.
        updateSubmitEnabled(validateFields(ignoreErrorMessages = true), _registrationStepData.value)
        // Server validation runs when the value changed, or on every finished bonus-code edit even
        // if unchanged.
        if (isChanged || isBonusCodeInput && isDone) {
            callValidationIfNeeded(field) {}
        }
    }

    // The gates run in order. A bonus-code field shown while promos load blocks submit. A
    // still-current failed affiliate key is handed to autoApplyAffiliatePromo instead. The step
    // must allow submit. Finally validateFields runs with error messages written.
    private fun submitRegistrationData() {
        if (hasVisiblePromoField()) return
        val key = lastAffiliateKey
        if (key != null && key == buildAffiliatePromoKey()) {
            processedAffiliateKeys.remove(key)
            autoApplyAffiliatePromo()
            return
        }
        if (!isSubmitAllowed(_registrationStepData.value)) return
        if (validateFields()) {
            viewModelLaunch(
                loading = ::setGlobalProgressVisibility,
                onError = ::triggerError,
            ) {
                isNavigating = true
                val registrationData = _registrationStepData.value
                if (registrationData == null) {
                    isNavigating = false
                    return@viewModelLaunch
                }
                // Null values with a FallbackValue are replaced by that value's text, so the
                // server receives a value the user never entered.
                val items = ArrayList<FormField>()
                _stepItems.value?.forEach { flow ->
                    val item = flow.value
                    if (item.value == null && item.additionalData?.containsKey("FallbackValue") == true) {
                        items.add(item.copy(value = item.additionalData["FallbackValue"].toString()))
                    } else {
                        items.add(item)
                    }
                }
                val stepData = registrationData.stepData.copy(items = items)
                val data = registrationData.copy(stepData = stepData)
                val response = submitRegistrationStepUseCase.execute(data)
                updateStatesWithData(response, true)
                isNavigating = false
            }
            return
        }
        if (_registrationStepData.value != null) {
            // New flow instances make the UI redraw the fields with their errors
            val fields = ArrayList<FormField>()
            _stepItems.value?.forEach { fields.add(it.value) }
            _stepItems.value = fields.map { MutableStateFlow(it) }.toList()
        }
    }

    // The panel opens only when the state's canExpand allows it; closing always works.
    private fun setPromoExpanded(expanded: Boolean) {
        _promoState.update {
            it.copy(isExpanded = expanded && it.canExpand)
        }
    }

    private fun startTimer(seconds: Int) {
        // Zero is ignored, so items without a timeout never start a countdown or block later
        // clicks.
        if (seconds == 0) return
        _timeoutSeconds.value = seconds
        countDownTimer = ResendCountDownTimer(this, seconds * 1000L).also { it.start() }
    }

    // An open promo panel is closed first. A step that allows going back navigates to its back
    // step, or closes when that step is below 1. Otherwise a final step with a player id logs in
    // and anything else closes. Always reports the press as handled.
    fun backButtonClicked(): Boolean {
        if (_promoState.value.isExpanded) {
            setPromoExpanded(false)
            return true
        }
        if (isAllowedToGoBack(_registrationStepData.value)) {
            val backStep = getBackStep(_registrationStepData.value)
            if (backStep.step >= 1L) {
                _navigation.value = DynamicRegistrationNavigation.Back(backStep)
            } else {
                _navigation.value = DynamicRegistrationNavigation.Close
            }
        } else {
            viewModelLaunch {
                if (isLoginRequired(_registrationStepData.value)) {
                    loginUser()
                    _navigation.value = DynamicRegistrationNavigation.RegistrationCompleted
                } else {
                    _navigation.value = DynamicRegistrationNavigation.Close
                }
            }
        }
        return true
    }

    fun onAction(action: DynamicRegistrationAction) {
        when (action) {
            is DynamicRegistrationAction.PromoExpandedChanged -> setPromoExpanded(action.expanded)

            DynamicRegistrationAction.BackClicked -> backButtonClicked()

            // The keyboard is hidden before the Close event is sent.
            DynamicRegistrationAction.CloseClicked -> {
                _hideKeyboardEvent.call()
                _navigation.value = DynamicRegistrationNavigation.Close
            }

            // Closing the wallet modal only hides it; the nonce stays for a later retry.
            DynamicRegistrationAction.ReownClosed -> {
                _showReown.value = false
            }

            is DynamicRegistrationAction.InputChanged -> {
                updateField(action.inputName, action.inputValue, action.done)
            }

            is DynamicRegistrationAction.LinkClicked -> {
                _navigation.postValue(DynamicRegistrationNavigation.Webview(action.url))
            }

            is DynamicRegistrationAction.ChangeStep -> {
                Timber.w("changeStep ${action.step} configuration ${action.configurationId}")
                // Step and configuration ids from the action are converted to Long for the
                // StepReference.
                _navigation.value = DynamicRegistrationNavigation.Back(
                    StepReference(action.step.toLong(), action.configurationId.toLong())
                )
            }

            DynamicRegistrationAction.LoginClicked -> {
                _navigation.postValue(DynamicRegistrationNavigation.Login)
            }

            // Only the first resend request of this view model is sent; see
            // activationCodeResendRequested.
            DynamicRegistrationAction.ResendActivationCode -> {
                if (activationCodeResendRequested) return
                activationCodeResendRequested = true
                viewModelLaunch(onError = ::triggerError) {
                    handleResendActivationCodeResponse(resendActivationCodeUseCase.execute(registrationId))
                }
            }

            is DynamicRegistrationAction.ItemClicked -> {
                viewModelLaunch(
                    onError = {
                        countDownTimer?.cancel()
                        _timeoutSeconds.value = 0
                        triggerError(it)
                    },
                ) {
                    // A running countdown blocks repeated clicks
                    if (_timeoutSeconds.value != 0) return@viewModelLaunch
                    // The countdown starts before the request, so repeated clicks are blocked
                    // while the request runs.
                    val item = action.item
                    startTimer(getTimeOut(item))
                    // Items with a request post raw JSON, items with a nonce open the wallet
                    // modal, and any other item submits the current step.
                    if (hasRequest(item)) {
                        postRawJsonUseCase.execute(getUrlFromRequest(item), getBodyFromRequest(item))
                    } else {
                        val reownNonce = getReownNonce(item)
                        if (reownNonce.isNotEmpty()) {
                            _showReown.value = true
                            _reownNonce.value = reownNonce
                        } else {
                            submitRegistrationData()
                        }
                    }
                }
            }

            DynamicRegistrationAction.SubmitClicked -> submitRegistrationData()
        }
    }

    // Asks the server to move this registration to the given step. On failure, auth data and the
    // saved registration id are cleared before the error is reported.
    fun stepBack(backStepData: StepReference) {
        Timber.w("stepBack $backStepData")
        viewModelLaunch(
            loading = ::setGlobalProgressVisibility,
            onError = {
                authRepository.clear()
                clearRegistrationIdUseCase.execute()
                triggerError(it)
            },
        ) {
            isNavigating = true
            val previousData = changeRegistrationStepUseCase.execute(
                registrationId,
                backStepData.step,
                backStepData.configurationId
            )
            // Processed affiliate keys for the returned step are dropped first, so its promo is
            // validated again once the step is shown.
            resetAffiliatePromoValidation(previousData)
            updateStatesWithData(previousData, true)
            isNavigating = false
        }
    }

    fun onPageChanged(position: Int) {
        // The back button is shown from the second page on; postValue lets this be called from any
        // thread.
        backButtonVisible.postValue(position > 0)
    }

    fun linkClicked(url: String) {
        _navigation.postValue(DynamicRegistrationNavigation.Webview(url))
    }

    fun loginButtonClicked() {
        _navigation.postValue(DynamicRegistrationNavigation.Login)
    }

    // Each getter exposes the matching private holder through asLiveData, so the screen observes
    // values without writing them.
    fun currentPage(): LiveData<Int> = _currentPage.asLiveData()

    fun totalPages(): LiveData<Int> = _totalPages.asLiveData()

    fun enableSubmitButton(): LiveData<Boolean> = _isSubmitEnabled.asLiveData()

    fun hideKeyboardEvent(): LiveData<Unit> = _hideKeyboardEvent.asLiveData()

    fun navigation(): LiveData<DynamicRegistrationNavigation> = _navigation.asLiveData()

    fun onError(): LiveData<Throwable> = _onError.asLiveData()

    fun passwordRules(): LiveData<List<PasswordRule>> = _passwordRules.asLiveData()

    fun registrationStepData(): LiveData<RegistrationStepData> = _registrationStepData.asLiveData()

    fun registrationStepDataRejectReason(): LiveData<String> = _registrationStepDataRejectReason.asLiveData()

    fun showBackButton(): LiveData<Boolean> = backButtonVisible.asLiveData()

    fun showLoading(): LiveData<Boolean> = _showLoading.asLiveData()

    fun showReown(): LiveData<Boolean> = _showReown.asLiveData()

    fun stepItemsState(): LiveData<List<MutableStateFlow<FormField>>> = _stepItems.asLiveData()

    fun timeoutSeconds(): LiveData<Int> = _timeoutSeconds.asLiveData()

    // Sends the provider code and state with the current step reference, which is null before any
    // step loads. A saved registration also gets a status check in its own coroutine; otherwise
    // the response and its id are stored first. Either way the response is applied.
    fun facebookRegister(code: String, state: String) {
        viewModelLaunch {
            val response =
                registerFacebookUseCase.execute(code, state, registrationStepData()
                    .value?.let {
                        StepReference(
                            step = it.stepData.step,
                            configurationId = it.stepData.configurationId
                        )
                    })

            if (isRegistrationSaved()) {
                checkRegistrationStatus()
            } else {
                _registrationStepData.value = response
                updateRegistrationId(response.registrationId)
            }

            updateStatesWithData(response, true)
        }
    }

    // Same flow as facebookRegister, through the X register use case.
    fun xRegister(code: String, state: String) {
        viewModelLaunch {
            val response =
                registerXUseCase.execute(code, state, registrationStepData()
                    .value?.let {
                        StepReference(
                            step = it.stepData.step,
                            configurationId = it.stepData.configurationId
                        )
                    })
            if (isRegistrationSaved()) {
                checkRegistrationStatus()
            } else {
                _registrationStepData.value = response
                updateRegistrationId(response.registrationId)
            }

            updateStatesWithData(response, true)
        }
    }

    // Same flow as facebookRegister, through the Google register use case.
    fun googleRegister(code: String, state: String) {
        viewModelLaunch {
            val response = registerGoogleUseCase.execute(code, state, registrationStepData()
                .value?.let {
                    StepReference(
                        step = it.stepData.step,
                        configurationId = it.stepData.configurationId
                    )
                })

            if (isRegistrationSaved()) {
                checkRegistrationStatus()
            } else {
                _registrationStepData.value = response
                updateRegistrationId(response.registrationId)
            }

            updateStatesWithData(response, true)
        }
    }

    // A pending timed auto-submit keeps the progress visible whatever the caller passes.
    override fun setGlobalProgressVisibility(isVisible: Boolean) {
        super.setGlobalProgressVisibility(isVisible || globalProgressForced)
    }

    // Equality covers all five fields, which is what the processed-key set and the
    // lastAffiliateKey comparison rely on.
    internal data class AffiliatePromoValidationKey(
        val registrationId: String,
        val step: Long,
        val configurationId: Long,
        val fieldName: String,
        val value: String,
    )

    // One-off navigation events sent through _navigation.
    sealed interface DynamicRegistrationNavigation {
        /**
         * Carries the target step, and is emitted by the back button, the external step-change
         * observer and the ChangeStep action.
         */
        data class Back(val backStepData: StepReference) : DynamicRegistrationNavigation

        data object Close : DynamicRegistrationNavigation

        data object Login : DynamicRegistrationNavigation

        data object RegistrationCompleted : DynamicRegistrationNavigation

        data class Webview(val url: String) : DynamicRegistrationNavigation
    }

    companion object {
        // Only registration id, step and configuration id are compared; field name and value are
        // ignored, so every value recorded for the step is cleared.
        internal fun matchesDestinationStep(ss: RegistrationStepData, key: AffiliatePromoValidationKey) =
            key.registrationId == ss.registrationId &&
                    key.step == ss.stepData.step &&
                    key.configurationId == ss.stepData.configurationId
    }
}
