/*
 * Takes what is typed into the hidden one-time-code field: only digits, at most length of them,
 * are passed to onValueChange with the field's tag (the last argument tells it whether to skip the
 * field's validation, which the variant 1 asks for), and onComplete runs once the code is whole.
 */
package unnamed

class OtpValueChangeHandler(
    private val length: Int,
    private val onValueChange: ComposableLambdaFunction<String, String, Boolean, Unit>,
    private val tag: String,
    private val onComplete: () -> Unit,
    private val variant: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val code = text.filter { it.isDigit() }.take(length)
        onValueChange(tag, code, variant == 1)
        if (code.length == length) onComplete()
    }
}
