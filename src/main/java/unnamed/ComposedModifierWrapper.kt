/*
 * Modifier element that carries a composable factory for building a modifier, plus inspector info
 * that describes it for tooling.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

open class ComposedModifierWrapper(
        inspectorInfo: InspectorInfo.() -> Unit,
        val factory: @Composable Modifier.() -> Modifier
) : InspectorValueInfo(inspectorInfo), Modifier.Element
