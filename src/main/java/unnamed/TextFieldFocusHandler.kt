/*
 * Reacts to focus changes of a text field and does nothing when the focus flag has not changed.
 * Gaining focus while enabled and editable opens an input session through pff.onFocus and calls
 * zc3.c. Any other change closes the session through pff.onBlur. Gaining focus also brings the
 * field into view when a layout exists, and losing focus clears the selection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextFieldFocusHandler(
    private val state: tr8,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val visualTransformation: zif,
    private val value: kif,
    private val imeOptions: p67,
    private val textLayoutState: jta,
    private val selectionManager: khf,
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: zg1,
) : (k06) -> Unit {
    override fun invoke(focusState: k06) {
        if (state.hasFocus == focusState.isFocused) {
            return
        }
        state.hasFocus = focusState.isFocused
        // Focus on a disabled or read-only field takes the else branch, so it never holds a
        // session.
        if (state.hasFocus && enabled && !readOnly) {
            state.inputSession = pff.onFocus(
                visualTransformation,
                value,
                state.processor,
                imeOptions,
                state.onValueChange,
                state.onImeActionPerformed,
            )
            zc3.c(state, value, textLayoutState)
        } else {
            state.inputSession?.let { pff.onBlur(it, state.processor, state.onValueChange) }
            state.inputSession = null
        }

        if (focusState.isFocused) {
            // This runs only after a layout result exists. It is launched in scope so invoke
            // returns without waiting for the scroll.
            state.layoutResult?.let { layoutResult ->
                scope.launch {
                    bringIntoViewOnFocus(
                        bringIntoViewRequester = bringIntoViewRequester,
                        value = value,
                        offsetMapping = state,
                        textLayoutResult = layoutResult,
                        textLayoutState = textLayoutState,
                    )
                }
            }
        }

        if (!focusState.isFocused) {
            selectionManager.deselect()
        }
    }
}
