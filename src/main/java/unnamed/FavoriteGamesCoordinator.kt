/*
 * Keeps a published list of favorite game ids that merges the repository's latest snapshot with
 * optimistic toggles not yet confirmed, and empties that list while the user is not authorized.
 * Two collectors started at construction follow authorization changes and repository emissions,
 * and each repository emission increments a revision counter. toggle records a PendingUpdate per
 * game, publishes the optimistic list, makes sure one worker coroutine is writing that game to the
 * repository, and then awaits the update's completion. An entry is dropped once no worker is
 * running for it and a repository emission at or after its minimum revision has arrived. All
 * mutable state is read and written from code running on dispatcher.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Coordinates optimistic favorite updates and authorization-scoped favorite observation.
 */
class FavoriteGamesCoordinator(
    private val favoriteGameIdRepository: FavoriteGameIdRepository,
    authStatusProvider: AuthStatusProvider,
    private val coordinatorScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * One per game with a toggle in flight: desiredIsFavorite is what the user last asked for,
     * confirmedIsFavorite is what the last successful write stored, and completion is what the
     * newest toggle caller awaits.
     */
    private class PendingUpdate(
        var desiredIsFavorite: Boolean,
        var confirmedIsFavorite: Boolean,
        var minimumConfirmationRevision: Long,
        var completion: CompletableDeferred<Unit>,
        var isRunning: Boolean = false,
    )

    private val authStatusFlow = authStatusProvider.authStatusStateFlow()
    private val favoriteIdsState = MutableStateFlow<List<Long>>(emptyList())
    private val initialLoad = CompletableDeferred<Unit>()
    /**
     * Pending entries keyed by game id; publishFavoriteIds applies them in insertion order.
     */
    private val favoriteUpdates = linkedMapOf<Long, PendingUpdate>()
    /**
     * Game ids whose worker coroutine has started and not yet reached its finally block.
     */
    private val runningGameIds = linkedSetOf<Long>()

    private var favoriteIds = setOf<Long>()
    /**
     * Counts repository emissions, so a write can tell whether a later snapshot has already
     * reflected it.
     */
    private var revision = 0L
    private var authorized = authStatusFlow.value.isAuthorized()

    init {
        coordinatorScope.launch(dispatcher) {
            authStatusFlow
                .map { it.isAuthorized() }
                .distinctUntilChanged()
                .collect { refreshAuthorization() }
        }

        // If the repository flow fails, getIds and toggle callers waiting on initialLoad get that
        // error instead of hanging.
        coordinatorScope.launch(dispatcher) {
            favoriteGameIdRepository.observeAll()
                .catch { initialLoad.completeExceptionally(it) }
                .collect { ids ->
                    refreshAuthorization()
                    favoriteIds = ids.toSet()
                    revision += 1
                    // Pruning has to follow the revision increment, or entries waiting for this
                    // very emission would survive it.
                    removeFinishedUpdates()
                    publishFavoriteIds()
                    initialLoad.complete(Unit)
                }
        }
    }

    suspend fun getIds(): List<Long> = withContext(dispatcher) {
        refreshAuthorization()
        if (!authorized) {
            return@withContext emptyList()
        }
        // Waits for the first repository snapshot; authorization is checked again because it may
        // have changed during the suspension.
        initialLoad.await()
        refreshAuthorization()
        favoriteIdsState.value
    }

    fun observeIds(): StateFlow<List<Long>> = favoriteIdsState.asStateFlow()

    suspend fun toggle(gameId: Long) {
        val completion = withContext(dispatcher) {
            refreshAuthorization()
            if (!authorized) {
                return@withContext null
            }
            initialLoad.await()
            refreshAuthorization()
            if (!authorized) {
                return@withContext null
            }

            val completion = CompletableDeferred<Unit>()
            // This reads the published list, which already contains pending desired states, so two
            // quick toggles flip the game back.
            val confirmedIsFavorite = gameId in favoriteIdsState.value
            val pendingUpdate = favoriteUpdates.getOrPut(gameId) {
                PendingUpdate(
                    desiredIsFavorite = confirmedIsFavorite,
                    confirmedIsFavorite = confirmedIsFavorite,
                    minimumConfirmationRevision = revision,
                    completion = completion,
                )
            }
            // When an entry for the game already exists, the caller of the superseded toggle is
            // released now, and only the newest caller waits for the final outcome.
            if (pendingUpdate.completion !== completion) {
                pendingUpdate.completion.complete(Unit)
                pendingUpdate.completion = completion
            }
            pendingUpdate.desiredIsFavorite = !confirmedIsFavorite
            pendingUpdate.isRunning = true

            publishFavoriteIds()
            startFavoriteUpdates(gameId, pendingUpdate)
            completion
        } ?: return
        completion.await()
    }

    private fun startFavoriteUpdates(gameId: Long, update: PendingUpdate) {
        // When a worker is already running for this game, its loop will notice the changed
        // desiredIsFavorite and write again.
        if (!runningGameIds.add(gameId)) return
        coordinatorScope.launch(dispatcher) {
            processFavoriteUpdates(gameId, update)
        }
    }

    private suspend fun processFavoriteUpdates(gameId: Long, update: PendingUpdate) {
        var failure: Throwable? = null
        try {
            try {
                while (isCurrentUpdate(gameId, update)) {
                    currentCoroutineContext().ensureActive()
                    val desired = update.desiredIsFavorite
                    // The revision is captured before the write. Example: at revision 5 a write
                    // changes confirmed from false to true, so the entry has to wait for revision
                    // 6; an earlier stale snapshot therefore cannot prune it and make the list
                    // flicker back.
                    val startedRevision = revision
                    try {
                        if (desired) favoriteGameIdRepository.add(gameId) else favoriteGameIdRepository.remove(gameId)
                        if (!isCurrentUpdate(gameId, update)) break
                        if (update.confirmedIsFavorite != desired) {
                            update.minimumConfirmationRevision = startedRevision + 1
                        }
                        update.confirmedIsFavorite = desired
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Exception) {
                        // A failure counts only when no newer toggle exists; otherwise the loop
                        // retries with the new desired value.
                        if (!isCurrentUpdate(gameId, update)) break
                        if (update.desiredIsFavorite == desired) {
                            // No newer toggle is pending: roll back the optimistic state and report the failure.
                            failure = exception
                            update.desiredIsFavorite = update.confirmedIsFavorite
                            break
                        }
                    }
                    // A toggle made while the write was running needs another write.
                    if (update.desiredIsFavorite == desired) break
                }
            } catch (exception: CancellationException) {
                // Cancellation restores the last confirmed state before it is rethrown.
                update.desiredIsFavorite = update.confirmedIsFavorite
                failure = exception
                throw exception
            }
        } finally {
            var completion: CompletableDeferred<Unit>? = null
            // Finishes the entry only if it is still registered. When authorization is lost, the
            // map has been cleared and its waiters have already been completed.
            if (favoriteUpdates[gameId] === update) {
                update.isRunning = false
                removeFinishedUpdates()
                publishFavoriteIds()
                completion = update.completion
            }
            runningGameIds.remove(gameId)
            val queuedUpdate = favoriteUpdates[gameId]
            if (queuedUpdate != null && queuedUpdate.isRunning) {
                startFavoriteUpdates(gameId, queuedUpdate)
            }
            // Waiters are resumed only after the state is published and any queued worker has been
            // started.
            completion?.let { if (failure == null) it.complete(Unit) else it.completeExceptionally(failure) }
        }
    }

    /**
     * Also detects loss of authorization, since refreshAuthorization clears the map and the
     * identity check then fails.
     */
    private fun isCurrentUpdate(
        gameId: Long,
        update: PendingUpdate,
    ): Boolean {
        refreshAuthorization()
        return authorized && favoriteUpdates[gameId] === update
    }

    private fun publishFavoriteIds() {
        favoriteIdsState.value = if (!authorized) {
            emptyList()
        } else {
            favoriteIds
                .toMutableSet()
                .apply {
                    // Each pending entry overrides the snapshot for its game, which keeps
                    // optimistic states visible until they are confirmed.
                    favoriteUpdates.forEach { (gameId, update) ->
                        if (update.desiredIsFavorite) add(gameId) else remove(gameId)
                    }
                }
                .toList()
        }
    }

    private fun removeFinishedUpdates() {
        favoriteUpdates.entries.removeAll { (_, update) ->
            val repositoryHasConfirmedState =
                update.confirmedIsFavorite == update.desiredIsFavorite &&
                    update.minimumConfirmationRevision <= revision
            !update.isRunning && repositoryHasConfirmedState
        }
    }

    /**
     * Only transitions do anything. On logout, pending entries are discarded and an empty list is
     * published before their waiters complete normally.
     */
    private fun refreshAuthorization() {
        val currentAuthorization = authStatusFlow.value.isAuthorized()
        if (currentAuthorization == authorized) return
        authorized = currentAuthorization
        if (authorized) {
            publishFavoriteIds()
        } else {
            val pendingCompletions = favoriteUpdates.values.map { it.completion }
            favoriteUpdates.clear()
            publishFavoriteIds()
            pendingCompletions.forEach { it.complete(Unit) }
        }
    }
}
