/*
 * Suspending block that emits its one stored hover-exit interaction into the given sink when run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HoverExitEmitter(@JvmField val flow: InteractionSink, @JvmField val value: HoverExitInteraction) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		flow.emit(value)
	}
}
