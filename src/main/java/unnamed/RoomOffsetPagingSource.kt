/*
 * The paging source that the casino DAOs hand out for their paged queries: each page is one
 * LIMIT/OFFSET read through the DAO's query, and a write to any of the watched tables invalidates
 * the source, so Paging loads a fresh one. It stands where Room's room-paging
 * (LimitOffsetPagingSource) would, which is not served.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

class RoomOffsetPagingSource<T : Any>(
    private val db: RoomDatabase,
    tables: Array<String>,
    private val loadRows: suspend (limit: Int, offset: Int) -> List<T>,
) : PagingSource<Int, T>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    // A fresh source starts again from the first row.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        val rows = loadRows(params.loadSize, offset)
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (rows.size < params.loadSize) null else offset + rows.size,
        )
    }
}
