/*
 * Layout modifier node contract that adds an onFocusEvent callback taking a FocusState.
 */
package unnamed;

public interface FocusEventModifierNode extends LayoutModifierNode {
    @Override
    Modifier.ModifierNode getNode();

    void onFocusEvent(FocusState focusState);
}
