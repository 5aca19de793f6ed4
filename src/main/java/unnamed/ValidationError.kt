/*
 * Why a value failed validation: it is empty, it has not the form asked for, or a number lies
 * below the minimum or above the maximum it names.
 */
package unnamed

import java.math.BigDecimal

sealed interface ValidationError {
    data object Empty : ValidationError

    data object Invalid : ValidationError

    data class LessThanMin(val min: BigDecimal) : ValidationError

    data class GreaterThanMax(val max: BigDecimal) : ValidationError
}
