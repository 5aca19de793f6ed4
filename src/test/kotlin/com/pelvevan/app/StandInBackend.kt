package com.pelvevan.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import com.pelvevan.stubs.server.BackendStandIn
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry

/**
 * Starts the stand-in backend for a test run under App and points the app's settings at it; after
 * the test, destroys the activities it left alive, stops App's Koin and the server.
 */
class StandInBackend(private val create: () -> BackendStandIn = { BackendStandIn(port = 0) }) : ExternalResource() {
    lateinit var server: BackendStandIn

    override fun before() {
        resetComposeUiDispatcher()
        trackActivities()
        server = create().start()
        System.setProperty("app.baseUrl", server.baseUrl)
        System.setProperty("firebase.databaseUrl", server.baseUrl + "firebase")
        System.setProperty("app.wsUrl", server.wsUrl)
    }

    override fun after() {
        destroyActivities()
        drainMainLooper()
        stopKoin()
        server.close()
        System.clearProperty("app.baseUrl")
        System.clearProperty("firebase.databaseUrl")
        System.clearProperty("app.wsUrl")
    }
}

/**
 * Runs the main looper's next tasks, so a Compose frame asked for at the end of a test is drawn then
 * and does not stay pending for the next test's compositions (Compose's UI dispatcher outlives the
 * test in Robolectric's sandbox).
 */
fun drainMainLooper() = repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }

/**
 * Compose's UI dispatcher (AndroidUiDispatcher.Main) lives as long as Robolectric's sandbox, across
 * tests, but the main looper's queue is emptied after each test: a dispatch it had posted then is
 * lost while it still counts as scheduled, and no later coroutine on it would run. Before a test,
 * this clears those marks and posts the dispatch again, so whatever waits on it runs.
 */
fun resetComposeUiDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val fields = AndroidUiDispatcher::class.java.declaredFields.associateBy { it.name }.onEach { it.value.isAccessible = true }
    synchronized(fields.getValue("lock").get(dispatcher)) {
        fields.getValue("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        fields.getValue("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

private val liveActivities = mutableListOf<Activity>()

/** From now on, notes each activity the test's App creates until it is destroyed. */
fun trackActivities() {
    liveActivities.clear()
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { liveActivities += activity }
        override fun onActivityDestroyed(activity: Activity) { liveActivities -= activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    })
}

/**
 * Takes each activity the test left alive through to onDestroy, newest first, as leaving it would:
 * process-wide holders (Casino's fragment, for one) then let go of it before the next test.
 */
fun destroyActivities() {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    liveActivities.reversed().forEach { activity ->
        runCatching { instrumentation.callActivityOnPause(activity) }
        runCatching { instrumentation.callActivityOnStop(activity) }
        runCatching { instrumentation.callActivityOnDestroy(activity) }
    }
    liveActivities.clear()
}
