/*
 * The arguments of DepositEnterAmountFragment: the payment method to deposit with, kept in the
 * bundle under DepositEnterAmountFragment.ARG_PAYMENT_METHOD.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.pelvevan.domain.models.deposit.DepositPaymentMethod

data class DepositEnterAmountFragmentArgs(val args: DepositPaymentMethod) : NavArgs {
    fun toBundle(): Bundle = bundleOf(DepositEnterAmountFragment.ARG_PAYMENT_METHOD to args)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositEnterAmountFragmentArgs = DepositEnterAmountFragmentArgs(
            requireNotNull(BundleCompat.getParcelable(bundle, DepositEnterAmountFragment.ARG_PAYMENT_METHOD, DepositPaymentMethod::class.java)),
        )
    }
}
