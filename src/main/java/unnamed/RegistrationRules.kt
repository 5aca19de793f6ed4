/*
 * How the registration screen and its view model read a step and its fields: the keys of the
 * server's AdditionalData (Subtype, Step, ConfigurationId, Nonce, Request, TimeOut,
 * RepeatInterval, ResendCooldown...), the step's handlers, and the promo-code checks.
 */
package unnamed

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.KeyboardType

private fun FormField.data(key: String): Any? = additionalData?.get(key)

private fun FormField.number(key: String): Number? = data(key) as? Number

// --- the step ---

/** The step's back button: a button or custom field of Subtype "Back". */
private fun backButton(ss: RegistrationStepData?): FormField? =
    ss?.stepData?.items?.firstOrNull { it.isBackButton() }

fun isAllowedToGoBack(ss: RegistrationStepData?): Boolean = backButton(ss) != null

/** The step the back button leads to; step 0 (none) when the step has no back button. */
fun getBackStep(ss: RegistrationStepData?): StepReference =
    backButton(ss).let { StepReference(it?.number("Step")?.toLong() ?: 0L, it?.number("ConfigurationId")?.toLong() ?: 0L) }

/** A step can be submitted unless it is the final one or the server refused the registration. */
fun isSubmitAllowed(ss: RegistrationStepData?): Boolean =
    ss != null && !ss.stepData.isFinal && ss.rejectReason == null

fun isCheckingBlacklist(ss: RegistrationStepData): Boolean =
    ss.stepData.handlers?.contains("BlacklistCheckHandler") == true

/** Whether the step asks for the screen-wide progress while the server works on it. */
fun showLoading(ss: RegistrationStepData): Boolean = ss.stepData.additionalData?.get("ShowLoading") == true

// --- the fields ---

fun FormField.isBackButton(): Boolean = (type == FieldType.BUTTON || type == FieldType.CUSTOM) && data("Subtype") == "Back"

fun isSocialButton(item: FormField): Boolean = item.data("Subtype") == "Social"

fun isTextButton(value: FormField): Boolean = value.data("Subtype") == "TextButton"

fun getButtonText(value: FormField): String = value.data("TranslationKey")?.toString().orEmpty()

fun getFallbackName(value: FormField): String = value.name

@get:JvmName("buttonTextOf")
val FormField.buttonText: String get() = getButtonText(this).ifEmpty { getFallbackName(this) }

fun getReownNonce(field: FormField): String = field.data("Nonce")?.toString().orEmpty()

/** Seconds after which the step is submitted by itself; 0 when it is not. */
fun getRepeatInterval(field: FormField): Long = field.number("RepeatInterval")?.toLong() ?: 0L

/** Seconds during which a click on this item blocks further clicks; 0 when it does not. */
fun getTimeOut(item: FormField): Int = item.number("TimeOut")?.toInt() ?: 0

/** An item whose click posts a JSON body to a URL instead of submitting the step. */
fun hasRequest(item: FormField): Boolean = item.data("Request") is Map<*, *>

fun getUrlFromRequest(item: FormField): String = (item.data("Request") as Map<*, *>)["Url"].toString()

@Suppress("UNCHECKED_CAST")
fun getBodyFromRequest(item: FormField): Map<String, Any> =
    ((item.data("Request") as Map<*, *>)["Body"] as? Map<String, Any>).orEmpty()

fun hasConfirmField(field: FormField?): Boolean = field?.data("HasConfirmField") == true

fun FormField?.isSeparatePasswordValidation(): Boolean =
    this?.type == FieldType.PASSWORD_INPUT && data("SeparateValidation") == true

/** A field the server checks itself: one of its handlers is a validator. */
fun needValidation(field: FormField?): Boolean = field?.handlers.orEmpty().any { it.endsWith("Validator") }

fun validationType(field: FormField?): ValidationType =
    if (field?.data("ValidationType") == "Change") ValidationType.CHANGE else ValidationType.SUCCESSFUL_REGEX

fun requiredTranslationKey(field: FormField?): String = "register_field_required"

fun FormField.isEditable(): Boolean = data("Editable") != false

fun FormField.hideTitle(): Boolean = data("HideTitle") == true

fun FormField.getKeyboardType(): KeyboardType = when {
    name.contains("Email", ignoreCase = true) -> KeyboardType.Email
    name.contains("Phone", ignoreCase = true) -> KeyboardType.Phone
    else -> KeyboardType.Text
}

fun FormField.getAutofillContentType(): ContentType? = when {
    name.contains("Email", ignoreCase = true) -> ContentType.EmailAddress
    name.contains("Phone", ignoreCase = true) -> ContentType.PhoneNumber
    else -> null
}

/** Seconds until the one-time code can be sent again; null hides the resend button. */
fun getResendCooldownSecondsLeft(field: FormField): Int? = field.number("ResendCooldown")?.toInt()

fun getResendCooldownTranslationKey(field: FormField): String? = field.data("ResendCooldownTranslationKey")?.toString()

fun getResendTranslationKey(field: FormField): String? = field.data("ResendTranslationKey")?.toString()

// --- promo codes ---

/** The value a bonus is registered with: its code, else its promotion id. */
fun PromoBonus.registrationValue(): String? = code ?: promotionId?.toString()

/** A promo code holds no blanks. */
fun getPromoBonusValidationError(value: String?): String? =
    if (value != null && value.any { it.isWhitespace() }) "register_promocode_invalid" else null

fun getPromoBonusRegexValidationErrorKey(name: String): String = "register_promocode_regex_validation"

fun getPromoBonusRegexValidationError(value: String?, formatRegex: String?, name: String): String? =
    if (formatRegex != null && !value.isNullOrEmpty() && !Regex(formatRegex).matches(value)) {
        getPromoBonusRegexValidationErrorKey(name)
    } else {
        null
    }

fun isPromoBonusValueValid(value: String, formatRegex: String?): Boolean =
    getPromoBonusValidationError(value) == null && getPromoBonusRegexValidationError(value, formatRegex, "") == null
