/*
 * Runs one of two actions chosen by caseId. Case 0 reports an item's measured size along the
 * layout's main axis to an optional callback. Any other case prunes a recompose scope's tracked
 * instances whose stored token no longer matches the captured one.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl

internal class LambdaDispatcher4(private val captured: Any?, private val int: Int, private val extra: Any?, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val captured = captured as ((ItemSize) -> Unit)?
                val extra = extra as OrientedMeasure
                val p1 = p1 as LazyLayoutMeasure.PlaceableInfo

                captured?.let {
                    // Sums the main-axis extent of all placeables. With Vertical orientation and
                    // heights 10, 20 and 30, the reported size is 60; otherwise widths are summed.
                    // A null callback skips the work.
                    val size = List(p1.placeablesCount) { index ->
                        if (extra.orientation == Orientation.Vertical) p1.getSize(index).height else p1.getSize(index).width
                    }.sum()
                    it(ItemSize(int, size))
                }
            }
            else -> {
                val self = captured as RecomposeScopeImpl
                val scopeSet = extra as MutableObjectIntMap<Any>
                val composition = p1 as Composition

                // Pruning runs only if the scope's token still equals the captured one, the map is
                // still the scope's own tracked set and the composition is a CompositionImpl;
                // otherwise the call does nothing.
                if (self.currentToken == int && scopeSet == self.trackedInstances && composition is CompositionImpl) {
                    // Walks the map's metadata groups and drops every instance whose token differs from the current one
                    val scopeSet_metadata = scopeSet.metadata
                    val scopeSet_lastGroupIndex = scopeSet_metadata.size - 2
                    if (scopeSet_lastGroupIndex >= 0) {
                        var scopeSet_groupIndex = 0
                        while (true) {
                            var scopeSet_slot = scopeSet_metadata[scopeSet_groupIndex]
                            // Each metadata long packs eight one-byte slot markers, and a byte
                            // below 128 marks an occupied slot. This test skips a group only when
                            // every byte is empty or deleted.
                            if (((scopeSet_slot.inv() shl 7) and scopeSet_slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before the last and 7 for the last one;
                                // at groupIndex == lastGroupIndex, 0.inv() ushr 31 is 1. The short
                                // count then ends the walk.
                                val scopeSet_bitCount = 8 - (scopeSet_groupIndex - scopeSet_lastGroupIndex).inv().ushr(31)
                                for (slotIndex in 0 until scopeSet_bitCount) {
                                    if ((scopeSet_slot and 0xffL) < 128L) {
                                        val scopeSet_offset = (scopeSet_groupIndex shl 3) + slotIndex
                                        val scopeSet_key = scopeSet.keys[scopeSet_offset] as Any
                                        // For a stale entry, the observation is removed before the
                                        // map entry. A derived state is also dropped from
                                        // derived-state tracking and from the scope's
                                        // dependencies.
                                        val removeCurrent = scopeSet.values[scopeSet_offset] != int
                                        if (removeCurrent) {
                                            composition.removeObservation(scopeSet_key, self)
                                            if (scopeSet_key is DerivedState<*>) {
                                                composition.removeDerivedStateObservation(scopeSet_key)
                                                self.trackedDependencies?.remove(scopeSet_key)
                                            }
                                        }
                                        if (removeCurrent) {
                                            scopeSet.removeValueAt(scopeSet_offset)
                                        }
                                    }
                                    scopeSet_slot = scopeSet_slot shr 8
                                }
                                if (scopeSet_bitCount != 8) {
                                    break
                                }
                            }
                            if (scopeSet_groupIndex == scopeSet_lastGroupIndex) break
                            scopeSet_groupIndex += 1
                        }
                    }
                }
            }
        }
    }
}
