/*
 * Wraps a WCRequest flow so each collect re-collects upstream and passes on only requests whose
 * params are SignParams.
 */
package unnamed

import com.reown.android.internal.common.model.WCRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignParamsRequestFlow(private val upstream: Flow<WCRequest>) : Flow<WCRequest> {
    override suspend fun collect(collector: FlowCollector<WCRequest>) {
        upstream.collect(SignParamsFilterCollector(collector))
    }
}
