/*
 * Maps a game of the casino service to GameDetails; a volatility the app does not know reads as
 * MEDIUM.
 */
package unnamed

/**
 * Builds GameDetails field by field from one service game, replacing the JSON's optional values
 * with the defaults the model needs.
 */
object GameDetailsMapper {
    /**
     * Missing lists become empty, and missing demo, bonus-round and provider live flags become
     * false. Volatility matches an entry name ignoring case, so "medium" gives MEDIUM; a null
     * value matches no entry and falls back as well. isFavorite is not set here, so it keeps its
     * false default.
     */
    fun toDomainModel(dto: GameDetailsDto): GameDetails = GameDetails(
        gameId = dto.id,
        providerGameId = dto.providerGameId,
        provider = with(dto.provider) { ProviderModel(id, name, translatedName, imageUrl, slug, orderId, isLive == true) },
        name = dto.name,
        slug = dto.slug,
        description = dto.description,
        shortDescription = dto.shortDescription,
        longDescription = dto.longDescription,
        features = dto.features.orEmpty().map(GameFeature::fromRawValue),
        orderId = dto.orderId,
        categoryIds = dto.categoryIds.orEmpty(),
        imageUrl = dto.imageUrl,
        hasDemo = dto.hasDemo == true,
        volatility = Volatility.entries.firstOrNull { it.name.equals(dto.volatility, ignoreCase = true) } ?: Volatility.MEDIUM,
        minBet = dto.minBet,
        maxBet = dto.maxBet,
        theme = dto.theme,
        reels = dto.reels,
        paylines = dto.paylines,
        rtr = dto.rtr,
        rtp = dto.rtp,
        maxPayout = dto.maxPayout,
        bottomRibbon = dto.bottomRibbon,
        launchType = dto.launchType,
        hasBonusRound = dto.hasBonusRound == true,
        gameImage = dto.gameImage,
        recommendedGameImage = dto.recommendedGameImage,
    )
}
