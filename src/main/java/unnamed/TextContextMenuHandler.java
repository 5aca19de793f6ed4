/*
 * Declares a continuation-style callback that shows a text context menu for the given menu state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TextContextMenuHandler {
    Object showTextContextMenu(
        TextContextMenuState textContextMenuState,
        Continuation<? super Unit> continuation
    );
}
