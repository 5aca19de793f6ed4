/*
 * Maps a banner DTO to the domain Banner, taking appImage over image and an empty title when none
 * is given. The navigation target is chosen by the promotional flag first, then by the details
 * type. The link prefers the banner's own non-blank link, else a details link that contains a
 * slash.
 */
package unnamed

fun BannerDto.toDomainModel(isPromotional: Boolean = false) = Banner(
    id = id,
    imageUrl = appImage ?: image,
    title = title.orEmpty(),
    redirectType = when {
        isPromotional -> {
            val gameId = details?.game ?: details?.id
            gameId?.toLongOrNull()?.let { Banner.GameItemTarget.NumericTarget(it) }
                ?: Banner.GameItemTarget.NoneTarget
        }

        // A numeric game id beats a numeric details id. For example, game "abc" with id "42" gives
        // NumericTarget(42). When neither parses, the category is tried before NoneTarget.
        details?.type == GameType.CASINO.value -> {
            (details?.game?.toLongOrNull() ?: details?.id?.toLongOrNull())?.let(
                Banner.GameItemTarget::NumericTarget
            )
                ?: details?.category?.let(Banner.GameItemTarget::CategoryTarget)
                ?: Banner.GameItemTarget.NoneTarget
        }

        details?.type == GameType.BETGAMES.value -> {
            Banner.GameItemTarget.BetGamesTarget
        }

        details?.type == GameType.REGISTER.value -> {
            Banner.GameItemTarget.RegistrationTarget
        }

        details?.type == GameType.PROMOTIONS.value -> {
            details?.link?.let(Banner.GameItemTarget::LinkTarget) ?: Banner.GameItemTarget.NoneTarget
        }

        else -> {
            Banner.GameItemTarget.NoneTarget
        }
    },
    link = link?.takeIf(String::isNotBlank) ?: details?.link?.takeIf { it.contains('/') }
)
