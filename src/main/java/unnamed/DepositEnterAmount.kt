/*
 * Serializable navigation route that carries the chosen deposit payment method, and SerialName
 * fixes its serialized type name.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.DepositEnterAmount")
data class DepositEnterAmount(
    val paymentMethod: DepositPaymentMethod
)
