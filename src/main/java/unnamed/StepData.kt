/*
 * One step of a dynamic registration as the screen shows it: what StepDataDto carries, with the
 * items turned into FormFields. groupDecorations says how the fields of a named group are laid out
 * (AdditionalData "GroupDecorations").
 */
package unnamed

data class StepData(
    val id: Long,
    val configurationId: Long,
    val step: Long,
    val name: String,
    val isFinal: Boolean,
    val handlers: List<String>?,
    val hasError: Boolean,
    val error: String?,
    val items: List<FormField>,
    val additionalData: Map<String, Any>?,
) {
    val groupDecorations: List<FieldGroup>
        get() = (additionalData?.get("GroupDecorations") as? List<*>).orEmpty().mapNotNull { decoration ->
            val map = decoration as? Map<*, *> ?: return@mapNotNull null
            FieldGroup(
                group = map["Group"]?.toString() ?: return@mapNotNull null,
                direction = if (map["Direction"] == "Horizontal") Direction.HORIZONTAL else Direction.VERTICAL,
                style = if (map["Style"] == "Container") GroupStyle.CONTAINER else GroupStyle.NONE,
            )
        }
}
