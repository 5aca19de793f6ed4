/*
 * Room DAO of the providers table (CasinoDatabase.getProviderDao); ProviderDao is its generated
 * implementation.
 */
package unnamed

interface ProviderEntityDao {
    suspend fun getAllWithGames(): List<ProviderEntity>

    suspend fun addAll(entities: Set<ProviderEntity>)

    suspend fun getAll(ids: List<Long>): List<ProviderEntity>

    suspend fun deleteAll()

    suspend fun getAll(): List<ProviderEntity>

    suspend fun getById(id: Long): ProviderEntity?

    fun getByIdSync(id: Long): ProviderEntity?
}
