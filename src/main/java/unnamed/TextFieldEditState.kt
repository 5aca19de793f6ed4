/*
 * Keeps an editing buffer and the last TextFieldValue snapshot in step for a text field. apply
 * runs a batch of edit commands on the buffer and publishes a new snapshot. reset pushes an
 * outside value into the buffer and passes the old and new snapshots to the input session. Both
 * methods replace mBufferState, and reset compares against it to find what changed, so it must
 * always be the last value handed out.
 */
package unnamed

internal class TextFieldEditState {

    internal var mBufferState = TextFieldValue(emptyAnnotatedString(), TextRange.Zero, null)
        private set
    internal var mBuffer = EditingBuffer(mBufferState.annotatedString, mBufferState.selection)
        private set

    /**
     * If a command throws, the error lists the whole batch with the failing command marked. The
     * buffer keeps the edits made by the commands that ran before it.
     */
    fun apply(editCommands: List<EditCommand>): TextFieldValue {
        var lastCommand: EditCommand? = null

        try {
            for (cmd in editCommands) {
                lastCommand = cmd
                cmd.applyTo(mBuffer)
            }
        } catch (e: Exception) {
            throw RuntimeException(
                buildString {
                    append("Error while applying EditCommand batch to buffer ")
                    append("(length=${mBuffer.length}, ")
                    append("composition=${mBuffer.composition}, ")
                    append("selection=${mBuffer.selection}):\n")
                    editCommands.joinTo(
                        this,
                        separator = "\n",
                    ) { editCommand ->
                        editCommand.toStringForLog(this@TextFieldEditState) +
                                if (lastCommand == editCommand) " <-- This command caused the error" else ""
                    }
                },
                e,
            )
        }

        return TextFieldValue(
            annotatedString = mBuffer.toAnnotatedString(),
            // keep the direction of the previous selection
            selection = mBuffer.selection.let { selection ->
                selection.takeIf { !mBufferState.selection.reversed } ?: TextRange(selection.max, selection.min)
            },
            composition = mBuffer.composition
        ).also { mBufferState = it }
    }

    fun reset(value: TextFieldValue, textInputSession: TextInputSession?) {
        val compositionEqual = value.composition == mBuffer.composition

        var textUpdated = false
        var selectionUpdated = false
        // Different text rebuilds the buffer from the value. Same text with a different selection
        // only moves the selection in place.
        if (mBufferState.annotatedString.text != value.annotatedString.text) {
            mBuffer = EditingBuffer(value.annotatedString, value.selection)
            textUpdated = true
        } else if (mBufferState.selection != value.selection) {
            mBuffer.setSelection(
                value.selection.min,
                value.selection.max
            )
            selectionUpdated = true
        }

        value.composition.let {
            if (it == null) {
                mBuffer.commitComposition()
            } else if (!it.collapsed) {
                mBuffer.setComposition(it.min, it.max)
            }
        }

        val newValue = value.let {
            // The composition is committed and cleared when the text was replaced, or when the
            // selection stayed the same but the composition differs from the buffer's.
            if (textUpdated || (!selectionUpdated && !compositionEqual)) {
                mBuffer.commitComposition()
                it.copy(composition = null)
            } else {
                it
            }
        }

        // The old snapshot is read before it is replaced, so the session receives both states.
        val oldValue = mBufferState
        mBufferState = newValue

        textInputSession?.updateState(oldValue = oldValue, newValue = newValue)
    }

    fun toTextFieldValue(): TextFieldValue = mBufferState
}
