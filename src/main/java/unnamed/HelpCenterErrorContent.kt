/*
 * Renders a CollectionsState.Error as a lazy list item, showing its error state in
 * HelpCenterErrorScreen stretched to the list viewport's height through fillParentMaxHeight.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class HelpCenterErrorContent(
    private val state: CollectionsState.Error
) : ComposableLambdaFunction<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) = HelpCenterErrorScreen(
        state.errorState,
        with(scope) { Modifier.fillParentMaxHeight() },
        composer,
        0,
        0
    )
}
