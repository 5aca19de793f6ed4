/*
 * A base node whose semantics, draw and global-positioning callbacks do nothing. Subclasses must
 * implement update, which receives the text, selection and layout states and a visibility flag.
 */
package unnamed

abstract class TextFieldDecorationNode : BaseNode(), LayoutAware, DrawAware, SemanticsModifierInterface {
    override fun DialogRequest.applySemantics() {}
    override fun ContentDrawer.draw() {}
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {}

    abstract fun update(
        textFieldState: TextEditingUtils,
        textFieldSelectionState: ChatMessageOpAlt,
        textLayoutState: TextLayoutState,
        visible: Boolean
    )
}
