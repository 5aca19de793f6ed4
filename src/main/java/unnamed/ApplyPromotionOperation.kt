/*
 * The outcome of opting in to or out of a deposit promotion: done (with what the cashier
 * answered), or refused with the error.
 */
package unnamed

sealed interface ApplyPromotionOperation

data class ApplyPromotionOperationSuccess<T>(val data: T) : ApplyPromotionOperation

data class ApplyPromotionOperationError(val error: Throwable) : ApplyPromotionOperation
