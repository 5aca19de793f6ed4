/*
 * A run of consecutive registration fields drawn together: the group they share (null for a lone
 * ungrouped field), its layout and the fields' flows.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

data class FieldSection(
    val name: String?,
    val direction: Direction,
    val style: GroupStyle,
    val itemStates: List<MutableStateFlow<FormField>>,
)
