/*
 * Runs one of three actions on a StreamController, chosen by kind: 0 marks a retry as pending, 1
 * refreshes state, and any other kind asks the callback to continue loading.
 */
package unnamed;

import java.util.Map;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final StreamController controller;

    public DispatchRunnable2(final StreamController controller, final int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final StreamController controller = this.controller;
        switch (kind) {
            default: {
                if (!controller.released) {
                    // checkNotNull requires a callback to be set by this point; a released
                    // controller skips the request entirely.
                    Assertions.checkNotNull(controller.callback).onContinueLoadingRequested(controller);
                    return;
                }
                break;
            }
            case 1: {
                final Map<String, String> headers = StreamController.HEADERS;
                controller.refreshState();
                break;
            }
            case 0: {
                controller.pendingRetry = true;
                break;
            }
        }
    }
}
