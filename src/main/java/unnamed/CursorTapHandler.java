/*
 * Handles a tap at a text position: it first requests focus, then, if the field holds focus and
 * cursor placement is allowed, either moves the cursor to the tapped offset or clears an active
 * selection. All state is read from and written back to the shared textFieldState, so order
 * matters: focus is requested before getHasFocus is checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorTapHandler implements Function1 {
    public final tr8 textFieldState;
    public final a06 focusRequester;
    public final boolean isReadOnly;
    public final boolean allowCursorPlacement;
    public final khf selectionManager;
    public final jta offsetMapping;

    public CursorTapHandler(tr8 textFieldState, a06 focusRequester, boolean isReadOnly, boolean allowCursorPlacement, khf selectionManager, jta offsetMapping) {
        this.textFieldState = textFieldState;
        this.focusRequester = focusRequester;
        this.isReadOnly = isReadOnly;
        this.allowCursorPlacement = allowCursorPlacement;
        this.selectionManager = selectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        eta offset = (eta) obj;
        // Passes true only when the field is not read-only, and runs before the focus check below
        // so that check sees its effect.
        zc3.requestFocusAndShowKeyboardIfNeeded(textFieldState, focusRequester, !isReadOnly);

        if (textFieldState.getHasFocus() && allowCursorPlacement) {
            if (textFieldState.getHandleState() != gp6.Selection) {
                vjf result = textFieldState.getLayoutResult();
                if (result != null) {
                    pff.Companion.setCursorOffset_ULxng0E$foundation(
                            offset.unbox_impl(),
                            result,
                            textFieldState.getProcessor(),
                            offsetMapping,
                            textFieldState.getOnValueChange()
                    );

                    // With empty text the handle state is left unchanged, even though the cursor
                    // offset was already set above.
                    if (textFieldState.getTextDelegate().getText().length() > 0) {
                        textFieldState.setHandleState(gp6.Cursor);
                    }
                }
            } else {
                selectionManager.deselect__kEHs6E$foundation(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
