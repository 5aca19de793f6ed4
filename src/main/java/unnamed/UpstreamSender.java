/*
 * Sends a data map upstream through Firebase Cloud Messaging on a background AsyncTask. It logs
 * the payload through RemoteLogger before sending and logs a result string after the task
 * finishes.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UpstreamSender {
  public static final String TAG = PushMessagingService.class.getSimpleName();
  public static final AtomicInteger messageCounter = new AtomicInteger();
  /**
   * Shared across calls: each sendUpstream replaces it, and the background task reads it when it
   * runs rather than when it was started.
   */
  protected WeakReference<Context> contextHolder;

  public void sendUpstream(Context context, final Map data) {
    contextHolder = new WeakReference<>(context);
    new AsyncTask<Void, Void, String>() {
      @Override
      public String doInBackground(Void... voids) {
        String result;
        RemoteLogger.sendLogTextMessage(TAG, data.toString());
        // The message id joins the device id, the current time in milliseconds and a process-wide
        // counter, so two sends within the same millisecond still get different ids.
        String msgId = DeviceSettings.getServerDeviceId(contextHolder.get()) + "-"
                + System.currentTimeMillis() + "-"
                + messageCounter.incrementAndGet();
        FirebaseMessaging fm = FirebaseMessaging.getInstance();
        // Upstream messages are addressed to the sender id with the FCM upstream domain appended,
        // and the TTL of 600 is in seconds, which is ten minutes.
        fm.send(new RemoteMessage.Builder(DeviceSettings.getSenderId(contextHolder.get()) +
                                              "@fcm.googleapis.com")
                        .setMessageId(msgId)
                        .setData(data)
                        .setTtl(600)
                        .build());
        // This fixed string is set once send returns and does not confirm delivery.
        result = "Sent message";
        return result;
      }

      @Override
      public void onPostExecute(String result) {
        RemoteLogger.sendLogTextMessage(TAG, result);
      }
    }.execute(null, null, null);
  }
}
