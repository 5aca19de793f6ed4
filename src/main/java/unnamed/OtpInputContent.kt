/*
 * Shows an invisible numeric text field that takes OTP digits, with each edit sent through an
 * OtpValueChangeHandler built from the constructor values. The field is reached through the given
 * FocusRequester, which opens the number keyboard.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Invisible, full-width numeric text field that takes the OTP input; variant is handed on to the change handler.
class OtpInputContent(
	private val focusRequester: FocusRequester,
	private val text: String,
	private val index: Int,
	private val otpState: ComposableLambdaFunction<String, String, Boolean, Unit>,
	private val tag: String,
	private val onComplete: () -> Unit,
	private val variant: Int
) {
	@Composable
	operator fun invoke() {
		// Alpha 0 hides the field but keeps it laid out, focusable and able to take key input.
		var mod = Modifier
			.focusRequester(this.focusRequester)
			.alpha(alpha = 0f)
			.fillMaxWidth()

		val options = KeyboardOptions(
			keyboardType = KeyboardType.Number,
			imeAction = ImeAction.Done
		)

		// A transparent cursor brush keeps a cursor from showing inside the hidden field.
		val brush = SolidColor(Color.Transparent)

		// The handler is rebuilt only when index, otpState, tag, onComplete or variant changes.
		val handler: Function1<String, Unit> =
			remember(
				index,
				otpState,
				tag,
				onComplete,
				variant
			) { OtpValueChangeHandler(index, otpState, tag, onComplete, variant) }

		BasicTextField(
			value = this.text,
			onValueChange = handler,
			modifier = mod,
			keyboardOptions = options,
			singleLine = true,
			cursorBrush = brush
		)
	}
}
