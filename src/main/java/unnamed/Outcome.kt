/*
 * Closed set of nine stateless singleton outcomes extending BaseOutcome, which lets `when` checks
 * over them be exhaustive.
 */
package unnamed

sealed class Outcome : BaseOutcome() {
    object Variant1 : Outcome()
    object Variant2 : Outcome()
    object Variant3 : Outcome()
    object Variant4 : Outcome()
    object Variant5 : Outcome()
    object Variant6 : Outcome()
    object Variant7 : Outcome()
    object Variant8 : Outcome()
    object Variant9 : Outcome()
}
