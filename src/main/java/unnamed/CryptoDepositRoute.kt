/*
 * The main menu sheet's route to the crypto deposit screen, serialised like DepositEnterAmount; it
 * builds once DepositPaymentMethod does.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.CryptoDeposit")
data class CryptoDepositRoute(
    val paymentMethod: DepositPaymentMethod,
    val preselectedCryptoCoin: String?,
    val preselectedCryptoNetworkAssetId: String?,
)
