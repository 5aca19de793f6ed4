/*
 * Callable action that sets a boolean flag and reports the attribute with a matching string value.
 * Mode 0 means true; any other mode means false.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SetBooleanAttributeAction(
    private val onChange: (AttributeData) -> Unit,
    private val attribute: AttributeData,
    private val flag: MutableState<Boolean?>,
    private val mode: Int,
) :
    () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            // The flag is set before onChange runs, so the callback already sees the new state.
            flag.value = true
            // Only the inner attribute value changes, to the text "true"; other fields carry over
            // through copy.
            onChange(
                attribute.copy(
                    attribute =
                    attribute.attribute.copy(value = "true")
                )
            )
        } else {
            flag.value = false
            onChange(
                attribute.copy(
                    attribute =
                    attribute.attribute.copy(value = "false")
                )
            )
        }
    }
}
