/*
 * Holds one immutable LoadState per load type. Callers read one state by type, visit all three, or
 * get an updated snapshot from modifyState. hasError and isIdle are computed once per instance.
 */
package unnamed

data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {
    /**
     * True if any of the three states is Error. The JvmName makes Java callers see hasError()
     * instead of getHasError().
     */
    @get:JvmName("hasError")
    val hasError: Boolean =
        refresh is LoadState.Error || append is LoadState.Error || prepend is LoadState.Error

    /**
     * True only when all three states are NotLoading, so a single Loading or Error state makes it
     * false.
     */
    val isIdle: Boolean =
        refresh is LoadState.NotLoading &&
            append is LoadState.NotLoading &&
            prepend is LoadState.NotLoading

    fun forEach(op: (LoadType, LoadState) -> Unit) {
        op(LoadType.REFRESH, refresh)
        op(LoadType.PREPEND, prepend)
        op(LoadType.APPEND, append)
    }

    internal operator fun get(loadType: LoadType): LoadState {
        return when (loadType) {
            LoadType.APPEND -> append
            LoadType.PREPEND -> prepend
            LoadType.REFRESH -> refresh
        }
    }

    /**
     * Returns a copy and leaves the receiver unchanged, so the copy recomputes hasError and
     * isIdle.
     */
    internal fun modifyState(loadType: LoadType, newState: LoadState): LoadStates {
        return when (loadType) {
            LoadType.APPEND -> copy(append = newState)
            LoadType.PREPEND -> copy(prepend = newState)
            LoadType.REFRESH -> copy(refresh = newState)
        }
    }

    companion object {
        /**
         * Starting snapshot with all three states set to NotLoading.Incomplete, which gives isIdle
         * true and hasError false.
         */
        val IDLE = LoadStates(
            LoadState.NotLoading.Incomplete,
            LoadState.NotLoading.Incomplete,
            LoadState.NotLoading.Incomplete
        )
    }
}
