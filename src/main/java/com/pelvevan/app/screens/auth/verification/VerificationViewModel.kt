/*
 * Backs the identity verification form (VerificationScreen): when the screen opens it loads the
 * player's personal data and the phone codes (LoadInitialDataJob) and the review status of the
 * document's two sides (restapi/v1/user/profile/player_documents_status), which decides the form's
 * status: nothing sent (None), sent and waiting (Pending), a side rejected (Rejected) or both
 * accepted (Verified). Each edit is checked at once; a side is valid once a file is chosen for it
 * (or the server holds it). Submitting saves the personal data (update_personal_info, the phone
 * with its code) and uploads the chosen sides (multipart required_documents), then reads the
 * status again. The screen picks the files: onSelectedFile, checkPermissions when the camera
 * returned nothing, onFilePickerDismissed.
 */
package com.pelvevan.app.screens.auth.verification

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.BaseViewModel
import unnamed.CameraPermissionChecker
import unnamed.ChatClient
import unnamed.DefaultPersonalCodeValidator
import unnamed.EcuadorPersonalCodeValidator
import unnamed.FieldValidationResult
import unnamed.GetPersonalInfoUseCase
import unnamed.GetPhoneCodesUseCase
import unnamed.PersonalInfo
import unnamed.PlayerDocuments
import unnamed.SingleLiveEvent
import unnamed.UiConfig
import unnamed.UpdatePersonalInfoUseCase
import unnamed.ValidatedInput
import unnamed.ValidationResult
import unnamed.viewModelLaunch

/**
 * contentResolver serves two purposes: it reads a chosen file's bytes and MIME type for the
 * upload, and it looks up the file's display name for the form.
 */
class VerificationViewModel(
    val isCancelable: Boolean,
    private val cameraPermissionChecker: CameraPermissionChecker,
    internal val getPersonalInfoUseCase: GetPersonalInfoUseCase,
    internal val getPhoneCodesUseCase: GetPhoneCodesUseCase,
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
    internal val phoneConfig: UiConfig,
    private val chatClient: ChatClient,
    private val contentResolver: ContentResolver,
) : BaseViewModel() {

    /**
     * checkPlayerDocumentStatus picks one of None, Pending, Rejected or Verified from the two
     * sides' statuses.
     */
    enum class VerificationStatus { None, Pending, Rejected, Verified, Loading }

    /**
     * These are requests the fragment carries out with its activity result launchers.
     */
    sealed interface Navigation {
        /** Open the document chooser (files or the camera) for a side. */
        data object PickDocument : Navigation
        /**
         * Sent only by checkPermissions, when the camera returned nothing and the permission is
         * not held.
         */
        data object RequestCameraPermission : Navigation
    }

    /**
     * Kept internal and mutable, so it is visible within the module; state() hands it out typed as
     * a read-only StateFlow.
     */
    internal val screenState = MutableStateFlow(VerificationScreenState())
    fun state(): StateFlow<VerificationScreenState> = screenState

    private val navigation = SingleLiveEvent<Navigation>()
    fun navigation(): LiveData<Navigation> = navigation

    /**
     * The validator is chosen once at construction from UiConfig; a later config change does not
     * swap it.
     */
    private val personalCodeValidator =
        if (phoneConfig.useEcuadorPersonalCodeValidation) EcuadorPersonalCodeValidator() else DefaultPersonalCodeValidator()

    /** The files chosen for each side since the status was last read. */
    private val files = mutableMapOf<DocumentSide, Uri>()
    /**
     * The side whose upload opened the chooser. It is set before PickDocument is sent and cleared
     * on a result or a dismissal, so a result with no side pending is dropped.
     */
    private var pickingSide: DocumentSide? = null

    fun onEvent(event: VerificationScreenEvent) {
        when (event) {
            // The ScreenOpened load runs inside withLoading, so the loading flag is on for its
            // whole duration; the coroutine scope is passed to the job as this.
            VerificationScreenEvent.ScreenOpened -> withLoading { LoadInitialDataJob(this@VerificationViewModel)(this) }
        }
    }

    fun onAction(action: VerificationScreenAction) {
        when (action) {
            is VerificationScreenAction.FirstNameChanged -> screenState.update { it.copy(firstName = ValidatedInput(action.value)) }
            is VerificationScreenAction.LastNameChanged -> screenState.update { it.copy(lastName = ValidatedInput(action.value)) }
            is VerificationScreenAction.PersonalCodeChanged -> screenState.update { it.copy(personalCode = ValidatedInput(action.value)) }
            is VerificationScreenAction.PhoneNumberChanged -> screenState.update { it.copy(phoneNumber = ValidatedInput(action.value)) }
            is VerificationScreenAction.DateOfBirthChanged -> screenState.update { it.copy(dateOfBirth = ValidatedInput(action.value)) }
            is VerificationScreenAction.PhoneCodeSelected -> screenState.update { it.copy(selectedPhoneCode = action.code) }
            is VerificationScreenAction.SelectDocumentClick -> {
                // The side is remembered before navigating because the chooser's result carries
                // only a Uri, not the side it was for.
                pickingSide = action.side
                navigation.value = Navigation.PickDocument
            }
            is VerificationScreenAction.UnSelectDocumentClick -> {
                // Resetting the side to an empty DocumentData also drops the server status it
                // showed, so the side validates as Required until a new file is chosen.
                files.remove(action.side)
                updateDocument(action.side, VerificationScreenState.DocumentData())
            }
            is VerificationScreenAction.Submit -> submit()
        }
        // Runs after every action, including Submit; submit's own work is launched in a coroutine,
        // so this check runs before that work ends.
        validateData()
    }

    fun onSelectedFile(uri: Uri) {
        // With no side pending, for example after a dismissal, the result is discarded.
        val side = pickingSide ?: return
        pickingSide = null
        // A second pick for the same side replaces the earlier Uri.
        files[side] = uri
        updateDocument(side, VerificationScreenState.DocumentData(name = displayName(uri)))
        validateData()
    }

    /** The camera returned no picture: without the camera permission, it is asked for. */
    fun checkPermissions() {
        // If the permission is already held, nothing happens and pickingSide stays set.
        if (!cameraPermissionChecker.execute()) navigation.value = Navigation.RequestCameraPermission
    }

    /**
     * Clearing the side makes a later result without a new tap get ignored.
     */
    fun onFilePickerDismissed() {
        pickingSide = null
    }

    internal suspend fun checkPlayerDocumentStatus() {
        // Maps each returned document type to its status, reading a null status as UNKNOWN; with
        // associate, a type listed twice keeps its later entry.
        val sides = chatClient.getPlayerDocuments().associate { it.type to (it.status ?: PlayerDocuments.Document.Status.UNKNOWN) }
        // A missing side is UNKNOWN too; for example, a list with only ID_FRONT gives back =
        // UNKNOWN.
        val front = sides[FRONT] ?: PlayerDocuments.Document.Status.UNKNOWN
        val back = sides[BACK] ?: PlayerDocuments.Document.Status.UNKNOWN
        // Local picks are dropped because the server status now stands for them;
        // documentValidation then relies on UPLOADED or ACCEPTED alone.
        files.clear()
        screenState.update {
            it.copy(
                selectedFrontOfDocument = ValidatedInput(VerificationScreenState.DocumentData(status = front)),
                selectedBackOfDocument = ValidatedInput(VerificationScreenState.DocumentData(status = back)),
                verificationStatus = when {
                    // Order matters here. An empty list is None even though both sides read
                    // UNKNOWN, and a rejection on either side wins over the other's acceptance.
                    // For example, front ACCEPTED with back REJECTED gives Rejected, while front
                    // ACCEPTED with back UPLOADED or missing gives Pending.
                    sides.isEmpty() -> VerificationStatus.None
                    PlayerDocuments.Document.Status.REJECTED in listOf(front, back) -> VerificationStatus.Rejected
                    front == PlayerDocuments.Document.Status.ACCEPTED && back == PlayerDocuments.Document.Status.ACCEPTED ->
                        VerificationStatus.Verified
                    else -> VerificationStatus.Pending
                },
            )
        }
    }

    /** Checks every field and both sides, and shows each result under its field. */
    internal fun validateData() {
        // Recomputes every field's validation from its current value in one atomic update, so a
        // field untouched since loading is marked as well; an empty first name shows Required
        // after any edit.
        screenState.update { state ->
            state.copy(
                firstName = state.firstName.checked { if (it.isBlank()) FieldValidationResult.Required else FieldValidationResult.Valid },
                lastName = state.lastName.checked { if (it.isBlank()) FieldValidationResult.Required else FieldValidationResult.Valid },
                personalCode = state.personalCode.checked {
                    when {
                        it.isBlank() -> FieldValidationResult.Required
                        // Only a blank code is Required; any non-blank code goes to the validator
                        // chosen at construction, and a non-Success result becomes the
                        // invalid_personal_code message.
                        personalCodeValidator.validate(it) is ValidationResult.Success -> FieldValidationResult.Valid
                        else -> FieldValidationResult.Invalid("invalid_personal_code")
                    }
                },
                phoneNumber = state.phoneNumber.checked { if (it.isBlank()) FieldValidationResult.Required else FieldValidationResult.Valid },
                dateOfBirth = state.dateOfBirth.checked { if (it.isBlank()) FieldValidationResult.Required else FieldValidationResult.Valid },
                selectedFrontOfDocument = state.selectedFrontOfDocument.checked { documentValidation(DocumentSide.Front, it) },
                selectedBackOfDocument = state.selectedBackOfDocument.checked { documentValidation(DocumentSide.Back, it) },
            )
        }
    }

    /**
     * Keeps the value and replaces only inputValidationState with the check's result.
     */
    private fun <T> ValidatedInput<T>.checked(check: (T) -> FieldValidationResult) = copy(inputValidationState = check(value))

    /**
     * A side is valid if a file is chosen locally or the server holds it as UPLOADED or ACCEPTED;
     * REJECTED, UNKNOWN and any other status need a new file.
     */
    private fun documentValidation(side: DocumentSide, document: VerificationScreenState.DocumentData): FieldValidationResult =
        if (side in files || document.status == PlayerDocuments.Document.Status.UPLOADED ||
            document.status == PlayerDocuments.Document.Status.ACCEPTED
        ) FieldValidationResult.Valid else FieldValidationResult.Required

    private fun submit() {
        val state = screenState.value
        // isFormValid comes from the state left by the previous validateData, because this
        // action's own validateData runs only after submit returns.
        if (!state.isFormValid) return
        withLoading {
            // With no code picked, the first loaded code is used, or an empty prefix when none is
            // loaded; a code "+1" and a number "5551234" are sent as "+15551234".
            val phoneCode = state.selectedPhoneCode ?: state.phoneCodes.firstOrNull().orEmpty()
            updatePersonalInfoUseCase.execute(
                PersonalInfo(
                    playerFirstName = state.firstName.value,
                    playerLastName = state.lastName.value,
                    playerPersonalCode = state.personalCode.value,
                    playerBirthday = state.dateOfBirth.value,
                    playerPhoneNumber = phoneCode + state.phoneNumber.value,
                )
            )
            // A side with no chosen file gives a null part. Personal info is saved first, so a
            // failing upload leaves it saved and skips the status reload.
            chatClient.setPlayerDocuments(idFrontFile = part("idFrontFile", DocumentSide.Front), idBackFile = part("idBackFile", DocumentSide.Back))
            // Reading the statuses back also clears files, and the following validateData then
            // checks the sides against the server statuses.
            checkPlayerDocumentStatus()
            validateData()
        }
    }

    private fun part(name: String, side: DocumentSide): MultipartBody.Part? = files[side]?.let { uri ->
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        MultipartBody.Part.createFormData(name, displayName(uri), bytes.toRequestBody(contentResolver.getType(uri)?.toMediaTypeOrNull()))
    }

    private fun displayName(uri: Uri): String =
        runCatching {
            // Uses the provider's DISPLAY_NAME when the query succeeds and has a row; a failed
            // query, no row or a null name falls back to the last path segment, and then to an
            // empty string.
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                cursor.takeIf { it.moveToFirst() }?.getString(0)
            }
        }.getOrNull() ?: uri.lastPathSegment.orEmpty()

    /**
     * Replaces the side's whole ValidatedInput, so its previous validation state is reset until
     * the next validateData.
     */
    private fun updateDocument(side: DocumentSide, document: VerificationScreenState.DocumentData) {
        screenState.update {
            when (side) {
                DocumentSide.Front -> it.copy(selectedFrontOfDocument = ValidatedInput(document))
                DocumentSide.Back -> it.copy(selectedBackOfDocument = ValidatedInput(document))
            }
        }
    }

    /** Runs block with the form's loading flag on (LoadingStateUpdater); errors go to the error dialog. */
    private fun withLoading(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        val loading = LoadingStateUpdater(this)
        viewModelLaunch {
            // The flag is turned on inside the launched coroutine, and the finally block turns it
            // off even when block throws or is cancelled.
            loading(true)
            try {
                block()
            } finally {
                loading(false)
            }
        }
    }

    private companion object {
        /**
         * These type names are matched against the server's document list; other types are
         * otherwise ignored but still make the list non-empty, which yields Pending rather than
         * None.
         */
        const val FRONT = "ID_FRONT"
        const val BACK = "ID_BACK"
    }
}
