/*
 * Configures third-party libraries from keys fetched from a Firebase database path, retrying until
 * this succeeds. Callers can queue work to run afterwards. start launches
 * initializeUntilSuccessful on a background scope, and that method repeats execute. Once execute
 * returns, initDeferred completes and every action queued through runWhenInitialized runs on the
 * main dispatcher.
 */
package unnamed

import com.google.firebase.Firebase
import com.google.firebase.database.database
import com.pelvevan.domain.models.AppError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class InitThirdPartyUseCase(
    private val xtremePushHelper: XtremePushHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val sentryHelper: SentryHelper,
    private val realityCheckTimeoutProvider: RealityCheckTimeoutProvider,
    private val thirdPartyLibInitializationProvider: ThirdPartyLibInitializationProvider,
) {

    /**
     * SupervisorJob keeps one failed launched coroutine from cancelling the scope and the other
     * pending actions.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)
    /**
     * Completed only after an initialization pass succeeds, so queued actions wait until then.
     */
    private val initDeferred = CompletableDeferred<Unit>()

    private var started = false

    /**
     * Fetches every child of <flavor>/android/keys in one read, then initializes the Sentry,
     * reality-check timeout and XtremePush helpers. With useFirebaseDB false it only sets the
     * provider flag and finishes without error.
     */
    suspend fun execute(firebaseDbFlavor: String, useFirebaseDB: Boolean) = flow<Unit> {
        thirdPartyLibInitializationProvider.set(true)
        if (!useFirebaseDB) return@flow
        val reference = Firebase.database.getReference("$firebaseDbFlavor/android/keys")
        val result = reference.get().await()
        val keys = result.children.mapNotNull { data ->
            val key = data.key ?: return@mapNotNull null
            val value = data.value ?: return@mapNotNull null
            key to value
        }.toMap()
        val sentryDsn = result.child("sentry_dsn").value.toString()
        sentryHelper.init(sentryDsn)
        realityCheckTimeoutProvider.init(keys)
        xtremePushHelper.init(
            appKey = result.child("xtremepush_app_key").value.toString(),
            senderId = result.child("xtremepush_sender_id").value.toString(),
        )
    }
        .retry(1) {
            // One retry after a 2 s pause; a second failure reaches catch and is rethrown wrapped
            // in AppError.ThirdPartyInitError.
            Timber.e(it, "[InitThirdPartyLibrariesUseCase] error")
            delay(2000)
            return@retry true
        }
        .catch { throw AppError.ThirdPartyInitError(it) }
        .flowOn(dispatcherProvider.io)
        .collect()

    fun runWhenInitialized(action: () -> Unit) {
        scope.launch {
            try {
                initDeferred.await()
                withContext(dispatcherProvider.main) { action() }
            } catch (e: Exception) {
                // Cancellation is rethrown so cancelling the scope still stops it; other action
                // failures are only logged.
                if (e is CancellationException) throw e
                Timber.e(e, "[InitThirdPartyLibrariesUseCase] dependent action failed")
            }
        }
    }

    @Synchronized
    fun start(firebaseDbFlavor: String, useFirebaseDB: Boolean) {
        // Synchronized check-and-set means only the first call launches initialization; later
        // arguments are ignored.
        if (started) return
        started = true
        thirdPartyLibInitializationProvider.set(true)
        scope.launch {
            initializeUntilSuccessful(firebaseDbFlavor, useFirebaseDB)
            initDeferred.complete(Unit)
        }
    }

    private suspend fun initializeUntilSuccessful(
        firebaseDbFlavor: String,
        useFirebaseDB: Boolean
    ) {
        // Each failing pass makes two tries 2 s apart, then waits 30 s, about 32 s per cycle.
        while (true) {
            try {
                execute(firebaseDbFlavor, useFirebaseDB)
                return
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.e(e, "[InitThirdPartyLibrariesUseCase] error")
                delay(30_000L)
            }
        }
    }

    companion object
}
