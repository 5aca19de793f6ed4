/*
 * One field of a dynamic registration step, as the screen and the view model hold it. value,
 * values and the error state are vars: the view model writes validation results straight into the
 * field a flow holds. additionalData carries the server's per-field settings (Subtype, Loader,
 * Nonce, TranslationKey, RequiredField...).
 */
package unnamed

data class FormField(
    val name: String,
    val type: FieldType,
    var value: String? = null,
    var values: List<FieldOption>? = null,
    val isMandatory: Boolean = false,
    val formatRegex: String? = null,
    val format: String? = null,
    val formatDisplay: String? = null,
    val hidden: Boolean = false,
    val group: String? = null,
    val handlers: List<String>? = null,
    val additionalData: Map<String, Any>? = null,
    var hasErrors: Boolean = false,
    var error: String? = null,
    var validationResult: ValidationResult<ValidationError>? = null,
)
