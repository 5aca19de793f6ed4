/*
 * Returns a state copy with one code field replaced by the second argument for kinds 0 and 1; any
 * other kind returns the second argument's wallet id.
 */
package unnamed

import com.pelvevan.app.screens.auth.verification.VerificationScreenState
import com.reown.android.internal.common.modal.data.model.Wallet

// Applies one of several two-argument functions, chosen by kind.
class VerificationCopier(val kind: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (kind) {
        0 -> (p1 as VerificationScreenState).copy(code1 = p2 as FieldInput)
        1 -> (p1 as VerificationScreenState).copy(code2 = p2 as FieldInput)
        else -> {
          p1 as Int
          (p2 as Wallet).id
        }
      }
}
