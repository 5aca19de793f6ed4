/*
 * Closed set of session validation failures, each carrying a human-readable message, so callers
 * can match every case with when. Most cases are singletons with fixed text. CustomMessageError
 * and CustomSessionError are classes because each instance carries a message supplied by the
 * caller.
 */
package unnamed

/**
 * Only the subclasses declared here can extend this sealed class, and message is the only data any
 * case exposes.
 */
sealed class SessionValidationError(val message: String) {
    object EmptyNamespacesError :
        SessionValidationError("Session namespaces MUST not be empty")

    object InvalidEventOrChainError :
        SessionValidationError("Event name and data fields cannot be empty. ChainId must be CAIP-2 compliant")

    object ExtendTimeOutOfRangeError : SessionValidationError("Extend time is out of range")

    object InvalidSessionPropertiesError :
        SessionValidationError("Invalid Session Properties requested")

    object InvalidRequestError :
        SessionValidationError("Request topic, method and params fields cannot be empty. ChainId must be CAIP-2 compliant")

    object UnauthorizedEventError : SessionValidationError("Unauthorized event is not authorized for given chain")

    object UnauthorizedMethodError : SessionValidationError("Unauthorized method is not authorized for given chain")

    /**
     * Unlike the object cases, every construction is a new instance, and equality compares
     * references rather than messages.
     */
    class CustomMessageError(_message: String) : SessionValidationError(_message)

    object InvalidNamespaceIdError : SessionValidationError("Invalid namespace id format")

    object RequiredNamespacesNotApprovedError : SessionValidationError("All required namespaces must be approved")

    class CustomSessionError(_message: String) : SessionValidationError(_message)

    object EventsNotApprovedError : SessionValidationError("All events must be approved: not all events are approved")

    object MethodsNotApprovedError : SessionValidationError("All required namespaces must be approved: not all methods are approved")
}
