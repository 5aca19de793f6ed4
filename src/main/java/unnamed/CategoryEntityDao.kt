/*
 * Room DAO of the categories table (CasinoDatabase.categoryDao): the category cache's rows.
 */
package unnamed

interface CategoryEntityDao {
    suspend fun getAll(): List<CategoryEntity>

    suspend fun deleteAll()

    suspend fun insertAll(entities: List<CategoryEntity>)
}
