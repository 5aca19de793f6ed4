/*
 * Packs many small one-argument callbacks into one class: each instance casts its captured target
 * and the argument to the types its kind needs, then runs that branch. A kind paired with the
 * wrong types fails with ClassCastException only when invoked. Side-effect branches return Unit,
 * predicates return Boolean, and the rest return a computed value.
 */
package unnamed

import com.reown.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.reown.foundation.common.model.Topic
import com.reown.sign.engine.model.EngineDO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// One Function1 shared by many call sites; [kind] selects the behaviour and [target] is the captured value.
class DispatchingFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // Passes the captured interactor and the argument, which must be a Throwable, to B and
            // returns whatever it returns.
            0 -> RelayJsonRpcInteractor.B(target as RelayJsonRpcInteractor, obj as Throwable)
            1 -> {
                val saver = target as Saver<*, Any>
                val mutableState = obj as MutableState<*>
                // require throws IllegalArgumentException unless the state is a RestorableState. A
                // null value skips restore, so the new state holds null, and it keeps the original
                // mutation policy.
                require(mutableState is RestorableState<*>)
                var restored: Any? = null
                val value = mutableState.value
                if (value != null) {
                    restored = saver.restore(value)
                }
                mutableStateOf(restored, mutableState.policy as SnapshotMutationPolicy<Any?>)
            }
            2 -> {
                val success = target as RemoteMediator.MediatorResult.Success
                val pendingRequests = obj as PendingRequests
                // Refresh has finished, so its pending entry is cleared first. If pagination has
                // ended, all three load types become COMPLETED and every pending request is
                // dropped; otherwise prepend and append are unblocked.
                pendingRequests.clearPendingRequest(LoadType.REFRESH)
                if (success.endOfPaginationReached()) {
                    pendingRequests.setBlockState(LoadType.REFRESH, PendingRequests.BlockState.COMPLETED)
                    pendingRequests.setBlockState(LoadType.PREPEND, PendingRequests.BlockState.COMPLETED)
                    pendingRequests.setBlockState(LoadType.APPEND, PendingRequests.BlockState.COMPLETED)
                    pendingRequests.clearPendingRequests()
                } else {
                    pendingRequests.setBlockState(LoadType.PREPEND, PendingRequests.BlockState.UNBLOCKED)
                    pendingRequests.setBlockState(LoadType.APPEND, PendingRequests.BlockState.UNBLOCKED)
                }
                // Prepend and append errors are reset in both cases. The result tells the caller
                // whether a boundary request is still pending.
                pendingRequests.setError(LoadType.PREPEND, null)
                pendingRequests.setError(LoadType.APPEND, null)
                pendingRequests.getPendingBoundary() != null
            }
            3 -> {
                val error = target as RemoteMediator.MediatorResult.Error
                val pendingRequests2 = obj as PendingRequests
                // On failure only refresh is touched: its request is cleared and its error stored,
                // while prepend and append keep their states.
                pendingRequests2.clearPendingRequest(LoadType.REFRESH)
                pendingRequests2.setError(LoadType.REFRESH, LoadState.Error(error.throwable))
                pendingRequests2.getPendingBoundary() != null
            }
            4 -> {
                val modalView = target as ModalView
                modalView.viewModel.onCloseClick()
                Unit
            }
            5 -> {
                val intQuery = target as IntQuery
                val statement = obj as SQLiteStatement
                intQuery.bindingFunction.invoke(statement)
                // Binds the parameters, then steps once and returns the first column of the first
                // row, or 0 when no row comes back.
                if (statement.step()) statement.getInt(0) else 0
            }
            6 -> {
                val statementBinder = target as StatementBinder
                statementBinder.bindTo(obj as SQLiteStatement)
                Unit
            }
            // A self-reference prints as (this), so an object that contains itself does not
            // recurse into its own string; null prints as null.
            7 -> if (obj === target) "(this)" else obj.toString()
            8 -> {
                val steppedValue = target as SteppedValue
                val floatValue = obj as Float
                // Example with value 5, residual 0.3 and delta 1.4: absolute is 6.7 within max 10,
                // consumed is 1.7, which rounds to 2, so intValue becomes 7, residual becomes
                // -0.3, and the full delta 1.4 is returned. If value is 9, delta 3 and max 10,
                // absolute clamps to 10, so only 1 is returned.
                val absolute = steppedValue.value + floatValue + steppedValue.residual
                val coerceIn = absolute.coerceIn(0.0f, steppedValue.maxValue.toFloat())
                val unchanged = absolute == coerceIn
                val consumed = coerceIn - steppedValue.value
                val round = Math.round(consumed)
                steppedValue.intState.intValue = steppedValue.value + round
                steppedValue.residual = consumed - round
                if (unchanged) floatValue else consumed
            }
            9 -> {
                (target as FocusChangeListener).onFocusChange((obj as FocusState).hasFocus)
                Unit
            }
            10 -> {
                (target as ScrollContainer).coordinates = obj as LayoutCoordinates
                Unit
            }
            11 -> {
                val dragHandler = target as DragHandler
                val pointerInputChange = obj as PointerInputChange
                // The change is consumed only when onExtendDrag returns true, so other pointer
                // handlers still see moves it rejects.
                if (dragHandler.onExtendDrag(pointerInputChange.position)) {
                    pointerInputChange.consume()
                }
                Unit
            }
            12 -> {
                val intRange = target as IntRange
                val pageOffsets = obj as PageOffsets
                // Linear scan that stops at the first original page offset inside the range. An
                // empty offsets array gives false.
                val originalPageOffsets = pageOffsets.originalPageOffsets
                val length = originalPageOffsets.size
                var found = false
                var i = 0
                while (i < length) {
                    if (intRange.contains(originalPageOffsets[i])) {
                        found = true
                        break
                    }
                    i++
                }
                found
            }
            // Class.isInstance returns false for a null argument.
            13 -> (target as Class<*>).isInstance(obj)
            14 -> {
                val sequence = target as Sequence<*>
                // Non-null elements pass through unchanged. The first null throws, and the message
                // includes the sequence's string form.
                if (obj == null) {
                    throw IllegalArgumentException("null element found in $sequence.")
                }
                obj
            }
            15 -> (target as Array<*>).contains(obj)
            16 -> {
                val structureDescriptor = target as StructureDescriptor
                val index = obj as Int
                // Example: element 0 named id whose descriptor's serialName is kotlin.Int formats
                // as "id: kotlin.Int".
                structureDescriptor.getElementName(index) + ": " + structureDescriptor.getElementDescriptor(index).serialName
            }
            // Ignores the argument and always returns the captured value.
            17 -> target
            18 -> {
                (obj as SqlStatement).bindString(0, (target as BindParams.First).value)
                Unit
            }
            19 -> {
                (obj as SqlStatement).bindString(0, (target as BindParams.Second).value)
                Unit
            }
            20 -> {
                (obj as SqlStatement).bindString(0, (target as BindParams.Third).value)
                Unit
            }
            21 -> {
                (obj as SqlStatement).bindString(0, (target as BindParams.Fourth).value)
                Unit
            }
            22 -> {
                (obj as SqlStatement).bindString(0, (target as BindParams.Fifth).value)
                Unit
            }
            23 -> {
                (target as CoroutineScope).cancel()
                Unit
            }
            // True when the request's topic string equals the captured topic's value.
            24 -> (obj as EngineDO.x).request.topic == (target as Topic).value
            25 -> {
                val sessionCleaner = target as SessionCleaner
                val throwable = obj as Throwable
                // The failure is only logged and not rethrown, so the caller carries on.
                sessionCleaner.logger.error("Failed to unsubscribe expired session topic: " + throwable)
                Unit
            }
            26 -> (target as SlotTable).anchorIndex(GapAnchors.asGapAnchor((obj as AnchorHolder).anchor))
            // Compares with ==, so a key matches by equals and not by identity.
            27 -> (obj as KeyHolder).key == target
            28 -> {
                (target as FloatState).floatValue = obj as Float
                Unit
            }
            else -> {
                (target as IntState).intValue = obj as Int
                Unit
            }
        }
    }
}
