/*
 * The casino categories: cached or fetched, and the category a screen asked to select.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    suspend fun clear()

    suspend fun getCategories(forceRemote: Boolean): List<GameCategory>

    suspend fun getCategoryByType(type: String): GameCategory

    suspend fun getRemoteCategories(): List<GameCategory>

    fun observeSelected(): Flow<GameCategory>

    suspend fun setCategories(categories: List<GameCategory>)

    suspend fun setSelected(category: GameCategory)
}
