/*
 * Three curried factories that take a controller and an enabled flag and return a handler. When
 * disabled, each handler returns false and leaves the editor untouched. Otherwise it edits the
 * controller's editor and returns true.
 */
package unnamed

import kotlinx.coroutines.launch

val TextInputFilter = { viewModel: TextFieldController, enabled: Boolean ->
    { state: TextInputState ->
        if (enabled.not()) {
            false
        } else {
            // A null textValue skips the replacement, but loading is still flagged and the job
            // still launched.
            state.textValue?.let(viewModel.editor::replaceAll)
            viewModel.isLoading.value = true
            // The job runs on the controller's scope, so the handler returns true before
            // textFieldJob finishes.
            viewModel.coroutineScope.launch {
                viewModel.textFieldJob()
            }
            true
        }
    }
}

val TextReplaceFilter = { viewModel: TextFieldController, enabled: Boolean ->
    { text: StyledText ->
        if (enabled.not()) {
            false
        } else {
            viewModel.editor.replaceAll(text)
            true
        }
    }
}

val TextInsertFilter = { viewModel: TextFieldController, enabled: Boolean ->
    { text: StyledText ->
        if (enabled.not()) {
            false
        } else {
            // Replaces the current selection and clears any pending composition
            viewModel.editor.replaceSelectedText(text, true)
            true
        }
    }
}
