/*
 * Combines autofill hints by set union, so duplicate hint strings appear only once in the result.
 */
package unnamed

class AutofillHints(
    val androidAutofillHints: Set<String>,
) : AutofillHintsSource {
    override fun plus(other: AutofillHintsSource): AutofillHintsSource {
        return AutofillHints(androidAutofillHints + (other as AutofillHints).androidAutofillHints)
    }
}
