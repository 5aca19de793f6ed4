/*
 * Converts game data between the stored GameDetailsEntity record and the GameDetails domain model, in
 * both directions. Features travel as one string joined by FEATURE_SEPARATOR, and bet limits
 * travel as strings. Image URLs are routed through the CDN image path on every conversion.
 * GameRecord supplies the provider and category links that GameDetailsEntity lacks.
 */
package unnamed

// Routes the image through the CDN's image path at quality 80, unless the URL already uses it.
fun withCdnImageQuality(url: String): String {
    // This check makes the rewrite idempotent, so a URL that has already been converted passes
    // through any number of later conversions unchanged.
    if (url.contains("/cdn-cgi/image/")) return url
    return url.replaceFirst(
        "(https?://[^/]+)".toRegex(),
        "$1/cdn-cgi/image/quality=80"
    )
}

/**
 * Blank feature pieces are dropped, so an empty string gives an empty list. Unparsable bet strings
 * become null. A null hasDemo or hasBonusRound becomes false.
 */
fun GameDetailsEntity.toDomainModel(
    provider: ProviderModel,
    categoryIds: List<Long>
): GameDetails = GameDetails(
    gameId = gameId,
    providerGameId = providerGameId,
    provider = provider,
    name = name,
    slug = slug,
    description = description,
    shortDescription = shortDescription,
    longDescription = longDescription,
    features = features.split(FEATURE_SEPARATOR)
        .filter { it.isNotBlank() }
        .map { GameFeature.fromRawValue(it) },
    orderId = orderId,
    categoryIds = categoryIds,
    imageUrl = imageUrl?.let { withCdnImageQuality(it) },
    hasDemo = hasDemo == true,
    volatility = volatility,
    minBet = minBet.toBigDecimalOrNull(),
    maxBet = maxBet.toBigDecimalOrNull(),
    theme = theme,
    reels = reels,
    paylines = lines,
    rtr = rtr,
    rtp = rtp,
    maxPayout = maxPayout.toBigDecimalOrNull(),
    bottomRibbon = bottomRibbon,
    launchType = launchType,
    hasBonusRound = hasBonusRound ?: false,
    gameImage = gameImage?.let { withCdnImageQuality(it) },
    recommendedGameImage = recommendedGameImage?.let { withCdnImageQuality(it) }
)

fun GameDetails.toEntity(): GameDetailsEntity = GameDetailsEntity(
    gameId = gameId,
    providerGameId = providerGameId,
    name = name,
    slug = slug,
    description = description,
    shortDescription = shortDescription,
    longDescription = longDescription,
    features = features.joinToString(FEATURE_SEPARATOR) { it.rawValue },
    orderId = orderId,
    imageUrl = imageUrl?.let { withCdnImageQuality(it) },
    providerId = provider.id,
    volatility = volatility,
    minBet = minBet.toString(),
    maxBet = maxBet.toString(),
    theme = theme,
    reels = reels,
    lines = paylines,
    rtr = rtr,
    rtp = rtp,
    maxPayout = maxPayout.toString(),
    bottomRibbon = bottomRibbon,
    launchType = launchType,
    hasDemo = hasDemo,
    hasBonusRound = hasBonusRound,
    gameImage = gameImage?.let { withCdnImageQuality(it) },
    recommendedGameImage = recommendedGameImage?.let { withCdnImageQuality(it) }
)

fun GameRecord.toDomainModel(): GameDetails {
    // Throws IllegalStateException when the record has no provider, because GameDetails requires
    // one.
    val provider = provider?.let { ProviderEntityMapper.toDomainModel(it) }
        ?: error("Provider missing for game id: ${game.gameId}")

    return game.toDomainModel(
        provider = provider,
        categoryIds = categoryRefs.map { it.categoryId }
    )
}

private const val FEATURE_SEPARATOR = "|||"
