/*
 * The category cache that CategoryRepositoryImpl reads and writes: the categories table of the
 * casino's Room database (CategoryEntityDao), so the categories stay when the backend cannot be
 * reached. An empty table reads as no value.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher

class CategoryCache(
    private val categoryDao: CategoryEntityDao,
    private val gson: Gson,
    dispatcher: CoroutineDispatcher,
) : DispatchedListSource(dispatcher) {
    /**
     * Gson needs the full List<String> type because the generic argument is erased at runtime; the
     * token is built once and reused for every row.
     */
    private val stringList = object : TypeToken<List<String>>() {}.type

    /**
     * The DAO returns the rows ordered by order_id, so the cached list keeps that order.
     */
    override suspend fun getFromStorage(): List<GameCategory>? =
        categoryDao.getAll().map { it.toDomainModel() }.ifEmpty { null }

    /**
     * The table is emptied before the insert, so afterwards it holds exactly the given list; the
     * two calls run as separate database operations.
     */
    override suspend fun saveInStorage(value: List<GameCategory>) {
        categoryDao.deleteAll()
        categoryDao.insertAll(value.map { it.toEntity() })
    }

    override suspend fun clearStorage() {
        categoryDao.deleteAll()
    }

    /**
     * iconUrl prefers the mobile image over the plain one, and display-section values that
     * fromValue does not recognise are dropped.
     */
    private fun CategoryEntity.toDomainModel() = GameCategory(
        id = id,
        name = name,
        slug = slug,
        iconUrl = mobileImageUrl ?: imageUrl,
        position = orderId,
        liveCasinoCategory = isLive,
        displaySections = displaySections?.let { gson.fromJson<List<String>>(it, stringList) }
            ?.mapNotNull(GameCategory.DisplaySection::fromValue),
        gamesCount = gamesCount,
        mobileImageUrl = mobileImageUrl,
        slugAliases = gson.fromJson(slugAliases, stringList),
    )

    /**
     * A null gamesCount is stored as 0 and reads back as 0, not null; bannerUrl is always written
     * as null, and display sections are saved as their value strings.
     */
    private fun GameCategory.toEntity() = CategoryEntity(
        id = id,
        slug = slug,
        name = name,
        bannerUrl = null,
        gamesCount = gamesCount ?: 0L,
        orderId = position,
        imageUrl = iconUrl,
        mobileImageUrl = mobileImageUrl,
        isLive = liveCasinoCategory,
        displaySections = displaySections?.let { sections -> gson.toJson(sections.map { it.value }) },
        slugAliases = gson.toJson(slugAliases),
    )
}
