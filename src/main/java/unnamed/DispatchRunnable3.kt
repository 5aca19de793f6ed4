/*
 * Packs many one-line deferred actions into a single Runnable, with kind choosing the branch that
 * runs. Each branch casts target to the type it needs and calls into it, so a target of the wrong
 * type throws ClassCastException only when run executes, not at construction. Any kind outside 0
 * to 28 falls to the last branch, which still needs an EditText target.
 */
package unnamed

import android.animation.AnimatorSet
import android.location.Location
import android.os.HandlerThread
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.media3.ui.PlayerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.common.util.concurrent.Futures
import com.garsavex.sdk.camera.core.ImageCapture
import com.garsavex.sdk.internal.Kx
import com.garsavex.sdk.internal.O2
import com.garsavex.sdk.internal.Rx
import com.garsavex.sdk.internal.`Rx$d`
import com.garsavex.sdk.views.loading.LoadingOverlayView

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.activities.IntercomCarouselActivity

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

import kotlinx.coroutines.Job

/**
 * Runs one of several small tasks, selected by [kind], against [target].
 */
public class DispatchRunnable3(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as androidx.emoji2.text.g.b).b()
            1 -> {
                // Every listener in o is notified in its iteration order.
                for (listener in (target as androidx.fragment.app.l).o) {
                    listener.onBackStackChangeCancelled()
                }
            }
            2 -> {
                val state = target as DrawnReportState
                // Holding state.lock keeps the flag reset, the checks and the report as one step
                // for other code locking it.
                synchronized(state.lock) {
                    // Cleared whether or not a report happens below.
                    state.reportPosted = false
                    // Reports only when no reporters remain and none was sent yet; a reporterCount
                    // of 1 leaves reportAction uninvoked, and a second run after a report does
                    // nothing.
                    if (state.reporterCount == 0 && !state.drawnReported) {
                        state.reportAction.invoke()
                        state.fullyDrawnReported()
                    }
                }
            }
            3 -> Futures.b(target as Future<*>)
            4 -> ImageCapture.h(target as ExecutorService)
            5 -> ImageCapture.d(target as ImageCapture.OnImageCapturedCallback)
            6 -> (target as Intercom).g_3.refreshStateBecauseUserIdentityIsNotInStoreYet()
            7 -> {
                val intercomCarouselActivity = target as IntercomCarouselActivity
                intercomCarouselActivity.onPageSelected(intercomCarouselActivity.A.getCurrentItem())
            }
            8 -> Kx.a.c(target as Kx.a)
            9 -> {
                // Null is accepted here and makes this branch a no-op.
                val job = target as Job?
                if (job != null) {
                    job.cancel()
                }
            }
            10 -> LoadingOverlayView.b(target as LoadingOverlayView)
            11 -> {
                val receiver = target as FlushDispatcher.LocationReceiver
                // pending is cleared before the callback runs, and the callback receives a null
                // Location.
                receiver.pending = null
                receiver.onLocationChanged(null as Location?)
            }
            12 -> MaterialButton.c(target as MaterialButton)
            13 -> MaterialTimePicker.A(target as MaterialTimePicker)
            14 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            15 -> {
                val networkReceiver = target as NetworkTypeMonitor.Receiver
                val listener = networkReceiver.listenerRef.get()
                // When listenerRef yields null no network type is read or sent.
                if (listener != null) {
                    listener.onNetworkTypeChanged(networkReceiver.outer.getNetworkType())
                }
            }
            16 -> O2.b(target as com.garsavex.sdk.internal.wy)
            17 -> (target as ServiceClient).disconnectFromService()
            18 -> (target as UsageCounter).activeCount--
            19 -> {
                val controller = target as androidx.media3.ui.c
                val i = androidx.media3.ui.c.DEFAULT_SHOW_TIMEOUT_MS
                controller.i()
            }
            20 -> (target as PlayerView).invalidate()
            // quitSafely lets messages already due be handled before the looper stops.
            21 -> (target as HandlerThread).quitSafely()
            22 -> (target as ResetHandler).hardReset()
            23 -> ScheduledAction.perform(target as ScheduledAction)
            24 -> androidx.room.g.`_access$invalidated`(target as androidx.room.g)
            25 -> Rx.e(target as TextView)
            26 -> Rx.d(target as ScrollView)
            27 -> `Rx$d`.c(target as AnimatorSet)
            28 -> SearchBar.a(target as SearchBar)
            else -> (target as EditText).requestFocus()
        }
    }
}
