/*
 * The arguments of AddBankAccountFragment: the form to fill in (AddBankArguments), kept in the
 * bundle under "addBankArgs".
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankArguments

data class AddBankAccountFragmentArgs(val addBankArgs: AddBankArguments) : NavArgs {
    fun toBundle(): Bundle = bundleOf(KEY to addBankArgs)

    companion object {
        private const val KEY = "addBankArgs"

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBankAccountFragmentArgs =
            AddBankAccountFragmentArgs(requireNotNull(BundleCompat.getParcelable(bundle, KEY, AddBankArguments::class.java)))
    }
}
