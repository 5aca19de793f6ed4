/*
 * Converts providers between the providers table's rows and ProviderModel.
 */
package unnamed

/**
 * Both functions copy the same seven fields one for one, so a row mapped to a model and back gives
 * an equal row; a new column has to be added in both places.
 */
object ProviderEntityMapper {
    fun toDomainModel(entity: ProviderEntity): ProviderModel = ProviderModel(
        id = entity.id,
        name = entity.name,
        translatedName = entity.translatedName,
        imageUrl = entity.imageUrl,
        slug = entity.slug,
        orderId = entity.orderId,
        isLive = entity.isLive,
    )

    fun toEntity(provider: ProviderModel): ProviderEntity = ProviderEntity(
        id = provider.id,
        name = provider.name,
        translatedName = provider.translatedName,
        imageUrl = provider.imageUrl,
        slug = provider.slug,
        orderId = provider.orderId,
        isLive = provider.isLive,
    )
}

fun ProviderEntity.toDomainModel(): ProviderModel = ProviderEntityMapper.toDomainModel(this)
