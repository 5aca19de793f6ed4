/*
 * Maps a branch number onto a sheet action over one scope and sheet flag. Branches 0 and 2 launch
 * different coroutine blocks, 1 hides the bottom sheet, and any other number dismisses it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SheetActionLambda(
    val scope: CoroutineScope,
    val sheetState: MutableState<Boolean>,
    val branch: Int,
) : Function0<Unit> {
    override fun invoke() {
        when(branch) {
            0 -> {
                scope.launch(block = ConversationSheetUpdate(sheetState))
            }
            1 -> {
                hideBottomSheet(scope, sheetState)
            }
            2 -> {
                scope.launch(block = SheetStateUpdate(sheetState))
            }
            else -> {
                dismissSheet(scope, sheetState)
            }
        }
    }
}
