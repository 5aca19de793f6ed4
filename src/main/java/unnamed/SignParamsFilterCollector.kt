/*
 * Forwards to the wrapped collector only WCRequest values whose params are SignParams; all other
 * values are dropped silently, without error.
 */
package unnamed

import com.reown.android.internal.common.model.WCRequest
import com.reown.sign.common.model.vo.clientsync.session.params.SignParams
import kotlinx.coroutines.flow.FlowCollector

class SignParamsFilterCollector(private val collector: FlowCollector<WCRequest>) : FlowCollector<WCRequest> {
    override suspend fun emit(value: WCRequest) {
        if (value.params is SignParams) {
            collector.emit(value)
        }
    }
}
