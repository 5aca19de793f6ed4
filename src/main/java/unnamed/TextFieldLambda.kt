/*
 * One invokable object stands for many text-field callbacks: the kind given at construction picks
 * a branch in invoke, and each branch casts the input to the type that callback receives and then
 * acts on the shared controller. Kinds 0 and any other value outside 1 to 7 handle focus and touch
 * mode. Kinds 1 to 5 handle drag-and-drop permission, enter, move, exit and end, 6 launches event
 * handling in the controller's scope, and 7 supplies the current text layout. A mismatched kind
 * and input type fails with a ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TextFieldLambda(@JvmField val owner: TextFieldController, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val controller = owner
        // Every branch returns Unit except kind 7, which returns a Boolean.
        return when (kind) {
            0 -> {
                val booleanValue = input as Boolean
                // An input session is started on focus only when the field is both enabled and not
                // read-only.
                val editable = controller.enabled && !controller.readOnly
                if (booleanValue) {
                    // When focus arrives through an input mode other than touch, touch mode on the
                    // selection state is switched off.
                    if (controller.currentValueOf(LocalInputModeManager).inputMode != InputMode.Touch) {
                        controller.selectionState.inTouchMode = false
                    }
                    if (editable) {
                        controller.startInputSession(false)
                    }
                } else {
                    // Losing focus ends the input session and then commits the pending composition
                    // in order: the buffer's composition is committed and synced through the
                    // transformed state. The result is committed as a user edit through the input
                    // transformation with MergeIfPossible undo, and only then does the selection
                    // collapse to its end.
                    controller.stopInputSession()
                    val transformedState = controller.transformedState
                    val state = transformedState.textFieldState
                    val transformation = transformedState.inputTransformation
                    val undoBehavior = UndoBehavior.MergeIfPossible
                    state.mainBuffer.changeTracker.clearChanges()
                    val buffer = state.mainBuffer
                    buffer.commitComposition()
                    transformedState.syncBuffer(buffer)
                    state.commitEditAsUser(transformation, true, undoBehavior)
                    state.isUserCommit = true
                    controller.transformedState.collapseSelectionToMax()
                }
                // Runs after both gaining and losing focus, once the state changes above are done.
                controller.observeReads(TextFieldReadsLambda(controller, 3))
                Unit
            }
            1 -> {
                val event = input as DragAndDropEvent
                // Permission is requested only when the field has a receive-content configuration.
                if (controller.getReceiveContentConfiguration() != null) {
                    controller.dragAndDropRequestPermission(event)
                }
                Unit
            }
            2 -> {
                val event = input as DragAndDropEvent
                // The interaction is emitted and also kept on the controller as dragEnterEvent;
                // the listener is told only when both the configuration and its listener exist.
                val enterEvent = DragEnterInteraction()
                controller.interactionSource.tryEmit(enterEvent)
                controller.dragEnterEvent = enterEvent
                val receiveContentConfiguration = controller.getReceiveContentConfiguration()
                if (receiveContentConfiguration != null) {
                    val receiveContentListener = receiveContentConfiguration.receiveContentListener
                    if (receiveContentListener != null) {
                        receiveContentListener.onDragEnter()
                    }
                }
                Unit
            }
            3 -> {
                val windowOffset = input as Offset
                // The position arrives in window coordinates and is converted to decoration-box
                // coordinates before hit-testing. For example, a hit at character offset 5
                // collapses the selection to TextRange(5), a cursor at 5, while a negative offset
                // leaves the selection unchanged. The cursor handle drag position is updated in
                // either case.
                val position = controller.textLayoutState.fromWindowToDecoration(windowOffset)
                val charOffset = controller.textLayoutState.getOffsetForPosition(position)
                if (charOffset >= 0) {
                    controller.transformedState.selectCharsIn(TextRange(charOffset))
                }
                controller.selectionState.updateHandleDragging(HandleType.Cursor, position)
                Unit
            }
            4 -> {
                val event = input as DragAndDropEvent
                // Exit ends the drag, clears handle dragging and notifies the listener if one
                // exists; kind 5 below only ends the drag.
                controller.endDragAndDrop()
                controller.selectionState.clearHandleDragging()
                val receiveContentConfiguration = controller.getReceiveContentConfiguration()
                if (receiveContentConfiguration != null) {
                    val receiveContentListener = receiveContentConfiguration.receiveContentListener
                    if (receiveContentListener != null) {
                        receiveContentListener.onDragExit()
                    }
                }
                Unit
            }
            5 -> {
                val event = input as DragAndDropEvent
                controller.endDragAndDrop()
                Unit
            }
            6 -> {
                val event = input as TextFieldEvent
                // UNDISPATCHED starts the coroutine at once on the calling thread, running up to
                // its first suspension before invoke returns.
                controller.coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TextFieldCoroutine(event, controller),
                )
                Unit
            }
            7 -> {
                val mutableList = input as MutableList<Any?>
                // A null layout result means there is no text layout yet; then nothing is added
                // and false is returned.
                val layoutResult = controller.textLayoutState.layoutResult
                if (layoutResult != null) {
                    mutableList.add(layoutResult)
                } else {
                    false
                }
            }
            else -> {
                val booleanValue = input as Boolean
                // Kind 0 writes selectionState, but this branch sets touch mode on
                // textFieldSelectionState, copying the boolean input directly.
                controller.textFieldSelectionState.inTouchMode = booleanValue
                Unit
            }
        }
    }
}
