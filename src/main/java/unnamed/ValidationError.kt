/*
 * Why a form input failed its check: Required for an empty mandatory field, Generic for a value
 * the check refused.
 */
package unnamed

sealed interface ValidationError {
    data object Required : ValidationError

    data object Generic : ValidationError
}
