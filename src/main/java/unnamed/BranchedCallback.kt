/*
 * Implements the one-argument function type so that one class can act as several callbacks. The
 * mode value set at construction picks the branch each time invoke runs. Each branch casts
 * state.value and p1 to the type it expects, so a mismatched mode fails with a ClassCastException.
 * State is read on every call, so each branch sees the current value.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

/**
 * Single-argument callback that, depending on [mode], forwards form field edits,
 * fills a lazy list with the collection list state, or toggles a boolean state.
 */
class BranchedCallback(
    val callback: (Any?) -> Unit,
    val state: State<*>,
    val mode: Int,
) : (Any?) -> Unit {
    /**
     * Mode is always 4 here. State must therefore hold a CollectionListState, and invoke must
     * receive a LazyListScope.
     */
    constructor(state: State<*>, callback: (Any?) -> Unit) : this(
        callback,
        state,
        4,
    )

    override fun invoke(p1: Any?) {
        when (mode) {
            // Modes 0 and 1 differ only in the final boolean. Both take the field name from state
            // and the new text from p1.
            0 -> callback(com.pelvevan.app.screens.auth.dynamicregistration.RegistrationAction.FieldValueChanged((state.value as FormField).name, p1 as String, false))
            1 -> callback(com.pelvevan.app.screens.auth.dynamicregistration.RegistrationAction.FieldValueChanged((state.value as FormField).name, p1 as String, true))
            2 -> callback(state.value as FormField)
            3 -> callback(state.value as FormField)
            4 -> {
                val scope = p1 as LazyListScope
                when (val participation = state.value as CollectionListState) {
                    // Initial and Loading share one item. Error hands its state to
                    // HelpCenterErrorContent.
                    CollectionListState.Initial, CollectionListState.Loading -> scope.item(content = CollectionListSingletons.lambda_1)
                    is CollectionListState.Error -> scope.item { HelpCenterErrorContent(participation) }
                    is CollectionListState.Content -> when (participation.collections.isEmpty()) {
                        // An empty collection list gives a single item and no header.
                        true -> {
                            scope.item(content = CollectionListSingletons.lambda_2)
                        }

                        false -> {
                            scope.item {
                                CollectionListHeader(participation)
                            }

                            val collections = participation.collections
                            // Adds one row per collection, and each row receives the callback. A
                            // null key keeps the default position-based identity.
                            scope.items(
                                count = collections.size,
                                key = null,
                                contentType = ListElementGetter(collections),
                                itemContent = { index -> CollectionRow(collections[index], callback) }
                            )
                        }
                    }
                }
            }

            else -> callback(!(state.value as Boolean))
        }
    }
}
