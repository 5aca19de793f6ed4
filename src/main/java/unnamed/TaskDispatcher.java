/*
 * Defers one of several actions that each take an int, to run later: kind picks the action, target
 * is cast to the type that action expects, and value is its int argument. The target's type must
 * match the kind, or run fails with a ClassCastException.
 */
package unnamed;

import android.content.IntentFilter;
import android.media.AudioManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.garsavex.sdk.camera.view.CameraController;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher implements Runnable {
   public final int kind;
   public final Object target;
   public final int value;


   /**
    * Arguments come in the order target, value, kind, which differs from the field order.
    */
   public TaskDispatcher(Object target, int value, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Kind 0 passes value to the holder's audio focus listener as the focus change.
            FocusRequest.FocusListenerHolder holder = (FocusRequest.FocusListenerHolder)this.target;
            int focusChange = this.value;
            holder.listener.onAudioFocusChange(focusChange);
            return;
         case 1:
            CameraController.b((CameraController) this.target, this.value);
            return;
         case 2:
            LocationListeners.FlushHolder flushHolder = (LocationListeners.FlushHolder)this.target;
            int requestCode = this.value;
            LocationListeners.FlushCallbackHolder callbackHolder = flushHolder.callbackHolder;
            // If no callback holder is set, the flush result is dropped without notice.
            if (callbackHolder != null) {
               callbackHolder.listener.onFlushComplete(requestCode);
               return;
            }

            return;
         case 3:
            MaterialButton.e((MaterialButton) this.target, this.value);
            return;
         case 4:
            SideSheetBehavior.b((SideSheetBehavior) this.target, this.value);
            return;
         case 5:
            SocketSessionHolder session = (SocketSessionHolder)this.target;
            int limit = this.value;
            SocketSessionHolder.SocketCompanion companion = SocketSessionHolder.Companion;
            // Removing any earlier connect listener first keeps exactly one registered, so
            // repeated runs do not stack handlers.
            SocketConnectListener previous = session.connectListener;
            if (previous != null) {
               session.socket().off("connect", previous);
            }

            SocketConnectListener listener = new SocketConnectListener(session, limit, 2);
            session.connectListener = listener;
            session.socket().on("connect", listener);
            // An open socket emits join at once with "sports-payout" and a JSON object holding the
            // limit. Otherwise it only starts connecting, and the listener registered above waits
            // for the connect event.
            if (session.socket().connected()) {
               Object[] args = new Object[]{"sports-payout", new JSONObject()};
               try {
                  ((JSONObject)args[1]).put("limit", limit);
               } catch (JSONException e) {
                  throw sneakyThrow(e);
               }
               session.socket().emit("join", args);
               return;
            } else {
               session.socket().connect();
               return;
            }
         // Every kind other than 0 to 5 lands here, so an unknown kind is treated as volume
         // manager setup.
         default:
            androidx.media3.exoplayer.r volumeManager = (androidx.media3.exoplayer.r)this.target;
            int streamType = this.value;
            volumeManager.d = Assertions.checkStateNotNull((AudioManager)volumeManager.a.getSystemService("audio"));
            androidx.media3.exoplayer.r.c receiver = volumeManager.new c();
            IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");

            // If registering the receiver fails, the error is logged and e is left unchanged, yet
            // the state update below still runs.
            try {
               volumeManager.a.registerReceiver(receiver, filter);
               volumeManager.e = receiver;
            } catch (RuntimeException e) {
               Log2.w("StreamVolumeManager", "Error registering stream volume receiver", e);
            }

            volumeManager.c.setStateInBackground(volumeManager.a(streamType));
      }
   }

   // Rethrows a checked exception unchanged, since run() cannot declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
