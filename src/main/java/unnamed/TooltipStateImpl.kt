/*
 * Controls a tooltip's visibility through a transition state, with show suspending inside a
 * mutator mutex until the wait is cancelled or times out. show sets the transition target to true
 * and stores the coroutine's continuation, so dismiss and onDispose can cancel it and end the
 * wait. A persistent tooltip waits until it is dismissed or disposed, and any other tooltip waits
 * at most 1500 ms.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class TooltipStateImpl(initialIsVisible: Boolean, override val isPersistent: Boolean, private val mutatorMutex: MutatorMutex) : TooltipState {
    private var showContinuation: CancellableContinuation<Unit>? = null
    override val transition: MutableTransitionState<Boolean> = MutableTransitionState<Boolean>(initialIsVisible)

    override fun dismiss() {
        this.transition.targetState = false
        if (isPersistent) {
            // Only a persistent tooltip ends the pending show here; for any other tooltip the show
            // call keeps waiting until its timeout.
            this.showContinuation?.cancel()
        }
    }

    /**
     * Stays true while the tooltip fades out, because the current state is true until the
     * transition reaches false.
     */
    override val isVisible: Boolean
        get() = this.transition.currentState || this.transition.targetState

    override fun onDispose() {
        this.showContinuation?.cancel()
    }

    override suspend fun show(mutatePriority: MutatePriority) {
        // Makes the tooltip visible and suspends until dismissed or disposed
        val awaitVisibleSuspend: suspend () -> Unit = {
            suspendCancellableCoroutine<Unit> { c ->
                this.transition.targetState = true
                this.showContinuation = c
            }
        }
        mutatorMutex.mutate(mutatePriority) {
            try {
                if (isPersistent) {
                    awaitVisibleSuspend()
                } else {
                    withTimeout(1_500L) {
                        awaitVisibleSuspend()
                    }
                }
            } catch (cause: Throwable) {
                // Under PreventUserInput the tooltip is not dismissed when the wait ends, so it
                // stays visible; rethrowing then passes the cancellation or timeout on to the
                // mutex caller.
                if (mutatePriority != MutatePriority.PreventUserInput) {
                    dismiss()
                }
                throw cause
            }
            if (mutatePriority != MutatePriority.PreventUserInput) {
                dismiss()
            }
        }
    }
}
