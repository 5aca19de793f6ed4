/*
 * Forwards a pairing URI to the pairing interface as Core.Params.Pair, calling onSuccess on
 * success and passing the error's throwable to onFailure on failure.
 */
package unnamed

import com.reown.android.Core
import com.reown.android.pairing.client.PairingInterface
import com.reown.sign.engine.use_case.calls.PairUseCaseInterface
import kotlinx.coroutines.supervisorScope

internal class PairUseCaseImpl(private val pairing: PairingInterface) : PairUseCaseInterface {
    @JvmSynthetic
    override suspend fun pair(uri: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) =
        supervisorScope {
            pairing.pair(
                Core.Params.Pair(uri),
                { onSuccess() },
                { error -> onFailure(error.throwable) }
            )
        }
}
