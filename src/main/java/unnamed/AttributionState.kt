/*
 * How far the install's attribution is resolved: verified (Attributed), a token waiting to be
 * verified (TokenPending), a token the service refused (Cached), no token at all (NotApplicable),
 * or the store could not be read (Failed).
 */
package unnamed

sealed interface AttributionState {
    data class Attributed(val attribution: Attribution) : AttributionState

    data class TokenPending(val token: String) : AttributionState

    data object Cached : AttributionState

    data object NotApplicable : AttributionState

    data object Failed : AttributionState
}
