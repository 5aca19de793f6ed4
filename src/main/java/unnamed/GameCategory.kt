/*
 * A casino category: its games are listed in the lobby, on the casino or live-casino page, and in
 * the Room cache (categories table, CategoryCache). A category answers to its slug and to its
 * aliases (the English slug and the localized ones).
 */
package unnamed

data class GameCategory(
    val id: Long,
    val name: String,
    val slug: String,
    val iconUrl: String?,
    val position: Long,
    val liveCasinoCategory: Boolean?,
    val displaySections: List<DisplaySection>?,
    val gamesCount: Long? = null,
    val mobileImageUrl: String? = null,
    val slugAliases: List<String> = emptyList(),
) {
    /** Where the backend shows the category; value is its name in display_sections. */
    enum class DisplaySection(val value: String) {
        HOME_LOBBY("home_lobby"),
        ;

        companion object {
            fun fromValue(value: String): DisplaySection? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}

/** Whether the category answers to slug, by its own slug or an alias, ignoring case. */
fun GameCategory.matchesSlug(slug: String?): Boolean =
    slug != null && (this.slug.equals(slug, ignoreCase = true) || slugAliases.any { it.equals(slug, ignoreCase = true) })

fun CategoryDto.toDomainModel(): GameCategory = GameCategory(
    id = id,
    name = translatedName.ifBlank { name },
    slug = slug,
    iconUrl = mobileImageUrl ?: imageUrl,
    position = orderId,
    liveCasinoCategory = isLive,
    displaySections = displaySections?.mapNotNull(GameCategory.DisplaySection::fromValue),
    gamesCount = gamesCount,
    mobileImageUrl = mobileImageUrl,
    slugAliases = listOfNotNull(slugEn) + localizedSlugs?.values.orEmpty(),
)

/** Sample category for previews and mocked states. */
val categoryMocked = GameCategory(
    id = 1, name = "Slots", slug = "slots", iconUrl = null, position = 1, liveCasinoCategory = false,
    displaySections = listOf(GameCategory.DisplaySection.HOME_LOBBY), gamesCount = 1,
)
