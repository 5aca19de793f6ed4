/*
 * Kind 0 logs a message built from the error straight away; any other kind launches a coroutine on
 * the shared scope and passes the error itself.
 */
package unnamed

import com.reown.android.internal.common.scope

import kotlinx.coroutines.launch

// Failure callback: logs the error, or handles it in a coroutine on the SDK scope.
class AuthResponseUnsubscribeHandler(
  val owner: rwa,
  val kind: Int
) : Function1<Throwable, Unit> {
  override fun invoke(p1: Throwable) {
    when (kind) {
      0 -> owner.i.error("Failed to unsubscribe auth response topic: $p1")
      else -> scope.launch {
        owner.i.error(p1)
      }
    }
  }
}
