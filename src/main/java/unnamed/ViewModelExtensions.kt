/*
 * How the app's view models run their work: viewModelLaunch starts a coroutine and
 * viewModelObserveFlow collects a flow, both in the view model's viewModelScope, so they are
 * cancelled when the view model is cleared. Progress, success, cancellation and errors go to the
 * callbacks a caller passes; an error with no callback of its own goes to the common error dialog.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The view model's coroutine scope, cancelled when the view model is cleared.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = lifecycleViewModelScope

/**
 * Runs [block] in viewModelScope. [loading] gets true before the block starts and false once it
 * has ended, however it ended. [onStart] runs before the block. After the block returns,
 * [onSuccess] runs; if the job is cancelled, [onCancel] runs and the cancellation goes on; any
 * other throwable is passed to [onError], which shows the error dialog unless the caller gives its
 * own. [onCompletion] runs last in every case.
 */
fun BaseViewModel.viewModelLaunch(
    loading: ((Boolean) -> Unit)? = null,
    onStart: (suspend () -> Unit)? = null,
    onError: suspend (Throwable) -> Unit = { showErrorDialog(it) },
    onCancel: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onCompletion: (() -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job = viewModelScope.launch {
    loading?.invoke(true)
    try {
        onStart?.invoke()
        block()
        onSuccess?.invoke()
    } catch (e: CancellationException) {
        onCancel?.invoke()
        throw e
    } catch (e: Throwable) {
        Timber.e(e)
        onError(e)
    } finally {
        loading?.invoke(false)
        onCompletion?.invoke()
    }
}

/**
 * Collects [flow] in viewModelScope and hands each value to [collector]. [onStart] runs before the
 * flow starts. A throwable from the flow or the collector ends the collection and is passed to
 * [onError], which shows the error dialog unless the caller gives its own.
 */
fun <T> BaseViewModel.viewModelObserveFlow(
    flow: Flow<T>,
    onStart: (suspend () -> Unit)? = null,
    onError: suspend (Throwable) -> Unit = { showErrorDialog(it) },
    collector: suspend (T) -> Unit,
): Job = viewModelScope.launch {
    flow
        .onStart { onStart?.invoke() }
        .onEach { value -> collector(value) }
        .catch { e ->
            Timber.e(e)
            onError(e)
        }
        .collect()
}
