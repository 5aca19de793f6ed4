/*
 * Runs one of seventeen deferred actions on a single object, picked by an integer code, when
 * posted as a Runnable. The constructor pairs the target with the code, and run casts the target
 * to the type that code expects, so a mismatched pair fails with ClassCastException. Most branches
 * make one call on the target. A few do more: they prune stale files from a directory, release a
 * video surface after notifying its listeners, detach a view from its parent, or fold a queue of
 * text-input commands into at most one input restart and one keyboard change.
 */
package unnamed

import android.view.Surface
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.pelvevan.app.common.views.StateButton
import com.garsavex.sdk.camera.core.SafeCloseImageReaderProxy
import com.garsavex.sdk.camera.core.SurfaceRequest
import com.garsavex.sdk.internal.Kx
import com.garsavex.sdk.internal.Xn
import com.garsavex.sdk.internal.w4
import io.sentry.ShutdownHookIntegration
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * A task that runs one of several deferred actions on the given object.
 *
 * @param obj The object to act on
 * @param type The kind of action, which determines the method to call
 */
class CleanupTask(val obj: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            TYPE_REMOVE_OLD_STUFF -> {
                (obj as File).listFiles()?.forEach {
                    val expirationDate = io.sentry.q.f - TimeUnit.MINUTES.toMillis(5)
                    if (it.lastModified() < expirationDate) {
                        io.sentry.util.i.deleteRecursively(it)
                    }
                }
            }
            TYPE_REMOVE_SHUTDOWN_HOOK -> {
                val integration = obj as ShutdownHookIntegration
                integration.c.removeShutdownHook(integration.d)
            }
            TYPE_RELEASE_VIDEO_SURFACE -> {
                val holder = obj as VideoSurfaceHolder
                val surface = holder.surface
                // Listeners hear of the destruction only when a surface exists, and before it is
                // released, so they still get a usable Surface.
                if (surface != null) {
                    for (listener in holder.videoSurfaceListeners) {
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val surfaceTexture = holder.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                // The fields are cleared after release, so a second run finds nothing to notify or
                // release.
                holder.surfaceTexture = null
                holder.surface = null
            }
            TYPE_RESET_BUTTON_STATE -> (obj as StateButton).updateState(0, true, true, 8, 8)
            TYPE_UPDATE_STREAM_VOLUME -> {
                // The receiver's outer instance owns the volume state
                val volumeManager = (obj as androidx.media3.exoplayer.r.c).`this$0`
                val receiver = volumeManager.e
                val stateHandler = volumeManager.c
                // The volume is pushed only while the volume manager's e field is non-null;
                // otherwise this run does nothing.
                if (receiver != null) {
                    stateHandler.setStateInBackground(volumeManager.a(stateHandler.get().streamType))
                }
            }
            TYPE_SURFACE_REQUEST -> {
                SurfaceRequest.c(obj as SurfaceRequest)
            }
            TYPE_REMOVE_VIEW -> {
                val view = (obj as ViewContainer).view
                val parent = view.parent
                // A view with no parent, or with a parent that is not a ViewGroup, is left where
                // it is.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            TYPE_TEXT_INPUT_LAYOUT -> { TextInputLayout.a(obj as TextInputLayout) }
            TYPE_PROCESS_INPUT_COMMANDS -> {
                val handler = obj as InputConnectionHandler
                val inputController = handler.inputController
                handler.pendingCommandProcessing = null
                val queue = handler.commandQueue
                val hostView = handler.hostView
                // Another view that edits text has focus and manages the keyboard itself
                if (!hostView.isFocused) {
                    val focusedView = hostView.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        // The queue is emptied on this early return too, so discarded commands are
                        // not replayed later.
                        queue.clear()
                        return
                    }
                }
                // Both flags start null, meaning no change was asked for. Each command overwrites
                // them, so only the net effect of the whole queue is applied.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val content = queue.content
                val size = queue.size
                for (index in 0 until size) {
                    val command = content[index] as InputConnectionHandler.TextInputCommand
                    when (command) {
                        InputConnectionHandler.TextInputCommand.StartInput -> {
                            startInput = true
                            showKeyboard = true
                        }
                        InputConnectionHandler.TextInputCommand.StopInput -> {
                            startInput = false
                            showKeyboard = false
                        }
                        InputConnectionHandler.TextInputCommand.ShowKeyboard,
                        InputConnectionHandler.TextInputCommand.HideKeyboard -> {
                            // A keyboard command is ignored after StopInput. It still applies when
                            // no start or stop command has come yet, or when the last one was
                            // StartInput.
                            if (startInput != false) {
                                showKeyboard = command == InputConnectionHandler.TextInputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                queue.clear()
                // With [StartInput, HideKeyboard], input restarts and then the keyboard hides.
                // With [StopInput, ShowKeyboard], the show is ignored, the keyboard hides, and
                // only then does input restart. A restart therefore always comes before showing
                // and after hiding.
                if (startInput == true) {
                    inputController.restartInput()
                }
                val keyboardVisible = showKeyboard
                if (keyboardVisible != null) {
                    if (keyboardVisible) inputController.showSoftInput() else inputController.hideSoftInput()
                }
                if (startInput == false) {
                    inputController.restartInput()
                }
            }
            TYPE_USER_METADATA ->
                UserMetadata.a(obj as UserMetadata)
            TYPE_RELEASE_SURFACE -> {
                (obj as Surface).release()
            }
            TYPE_NOTIFY_SUCCESS -> {
                (obj as Operation.Callback).onSuccess((Operation.Result()))
            }
            TYPE_SAFE_CLOSE_IMAGE_READER -> {
                (obj as SafeCloseImageReaderProxy).safeClose()
            }
            TYPE_GARSAVEX_XN ->
                com.garsavex.sdk.internal.d1.f(obj as Xn.b)
            TYPE_GARSAVEX_HX -> {
                com.garsavex.sdk.internal.hx.f(obj as com.garsavex.sdk.internal.hx)
            }
            TYPE_GARSAVEX_IM ->
                com.garsavex.sdk.internal.im.e(obj as com.garsavex.sdk.internal.im)
            TYPE_GARSAVEX_V4 -> {
                com.garsavex.sdk.internal.v4.d(obj as com.garsavex.sdk.internal.v4)
            }
            else -> {
                // Any code not matched above, including negative values, lands here and requires
                // obj to be a Kx.
                w4.b.b(obj as Kx)
            }
        }
    }

    /**
     * The codes are private, so callers outside this class build tasks with the raw integers 0 to
     * 16.
     */
    companion object {
        private const val TYPE_REMOVE_OLD_STUFF = 0

        private const val TYPE_REMOVE_SHUTDOWN_HOOK = 1

        private const val TYPE_RELEASE_VIDEO_SURFACE = 2

        private const val TYPE_RESET_BUTTON_STATE = 3

        private const val TYPE_UPDATE_STREAM_VOLUME = 4

        private const val TYPE_SURFACE_REQUEST = 5

        private const val TYPE_REMOVE_VIEW = 6

        private const val TYPE_TEXT_INPUT_LAYOUT = 7

        private const val TYPE_PROCESS_INPUT_COMMANDS = 8

        private const val TYPE_USER_METADATA = 9

        private const val TYPE_RELEASE_SURFACE = 10

        private const val TYPE_NOTIFY_SUCCESS = 11

        private const val TYPE_SAFE_CLOSE_IMAGE_READER = 12

        private const val TYPE_GARSAVEX_XN = 13

        private const val TYPE_GARSAVEX_HX = 14

        private const val TYPE_GARSAVEX_IM = 15

        private const val TYPE_GARSAVEX_V4 = 16
    }
}
