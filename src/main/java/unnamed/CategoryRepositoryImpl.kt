/*
 * Serves game categories from a cache or the casino service and passes category selections to
 * observers. getCategories reads the cache unless forced remote; a forced call fetches, stores the
 * result, and both paths then sort by orderId and drop categories without games. Selections go
 * through a buffered channel read as one flow, so each selection reaches only one collector.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

class CategoryRepositoryImpl(
    private val casinoService: CasinoService,
    private val categoryCache: DispatchedListSource
) : CategoryRepository {

    private val selectionChannel = Channel<GameCategory>(Channel.BUFFERED)

    private val selectedCategories: Flow<GameCategory> = selectionChannel.receiveAsFlow()

    override suspend fun clear() {
        categoryCache.clear()
    }

    override suspend fun getCategories(forceRemote: Boolean): List<GameCategory> {
        val categories = if (!forceRemote) {
            // Throws IllegalStateException on an empty cache, so a non-forced call needs an
            // earlier setCategories or forced fetch.
            categoryCache.get() ?: error("no value in cache")
        } else {
            getRemoteCategories().also { setCategories(it) }
        }
        return categories
            .sortedWith(OrderIdComparator())
            .filter { (it.gamesCount ?: 0L) > 0L }
            .also { Timber.d("*CAT* received categories: $it") }
    }

    override suspend fun getCategoryByType(type: String): GameCategory {
        // Throws NoSuchElementException when no cached category passes matchesSlug, including on
        // an empty cache.
        return categoryCache.get().orEmpty().first { it.matchesSlug(type) }
    }

    override suspend fun getRemoteCategories(): List<GameCategory> {
        return casinoService.getCategories()
            .filter { it.gamesCount > 0L }
            .map { it.toDomainModel() }
            .sortedWith(OrderIdSortComparator())
    }

    override fun observeSelected(): Flow<GameCategory> = selectedCategories

    override suspend fun setCategories(categories: List<GameCategory>) {
        categoryCache.set(categories)
    }

    override suspend fun setSelected(category: GameCategory) {
        selectionChannel.send(category)
    }

    class OrderIdComparator : Comparator<GameCategory> {

        override fun compare(o1: GameCategory, o2: GameCategory): Int {
            return compareValues(o1.position, o2.position)
        }
    }

    class OrderIdSortComparator : Comparator<GameCategory> {

        override fun compare(o1: GameCategory, o2: GameCategory): Int {
            return compareValues(o1.position, o2.position)
        }
    }
}
