package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that decodes the fetched source. The shared references are read
 * only when the block runs, so it sees their latest values.
 */
internal fun executeResultBlock(
    interceptor: a45,
    fetchResult: dqc<ci5>,
    decoder: dqc<im2>,
    request: h57,
    mappedData: Any,
    options: dqc<nza>,
    eventListener: z85
): suspend CoroutineScope.() -> a45.e = {
    val sourceResult = fetchResult.element as lme
    val currentDecoder = decoder.element
    val currentOptions = options.element
    suspendCoroutineUninterceptedOrReturn { continuation ->
        a45.`_access$decode`(
            interceptor,
            sourceResult,
            currentDecoder,
            request,
            mappedData,
            currentOptions,
            eventListener,
            continuation
        )
    }
}
