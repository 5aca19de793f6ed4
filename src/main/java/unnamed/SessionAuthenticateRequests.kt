/*
 * Looks up a stored JSON-RPC record by id and parses its body as a session-authenticate call. It
 * returns that call's params wrapped as a Request.
 */
package unnamed

import com.reown.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.reown.android.internal.common.storage.rpc.JsonRpcHistory
import com.reown.sign.common.model.vo.clientsync.session.SignRpc
import com.reown.sign.common.model.vo.clientsync.session.params.SignParams

class SessionAuthenticateRequests(
    private val history: JsonRpcHistory, private val serializer: JsonRpcSerializer
) {
    /**
     * Returns null in two cases: no record exists for the id, or the body cannot be parsed.
     */
    internal operator fun invoke(id: Long): Request<SignParams.SessionAuthenticateParams>? =
        history.getRecordById(id)?.let { record ->
            runCatching {
                /**
                 * runCatching turns a parse exception into null. A JSON literal null also gives
                 * null.
                 */
                serializer.moshi.adapter(SignRpc.SessionAuthenticate::class.java).fromJson(record.body)
            }.getOrNull()?.let { record.toRequest(it.params) }
        }
}
