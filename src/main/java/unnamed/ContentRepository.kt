/*
 * The app constants and content read from the constants service and kept in local caches: blog
 * posts, legal, agreement and compliance URLs, and the remote locales with the user's selection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface ContentRepository {
    fun getBlogposts(withSegment: Boolean): Flow<Resource<List<BlogPost>>>

    fun getLegalUrlsMobile(forceRemote: Boolean): Flow<Resource<LegalUrlsMobile?>>

    fun getAgreementsUrls(forceRemote: Boolean): Flow<Resource<HashMap<String, String>>>

    fun getComplianceContentUrls(forceRemote: Boolean): Flow<Resource<HashMap<String, String>>>

    /** The remote locales, from the cache unless forceRemote; null when neither has them. */
    suspend fun getRemoteLocales(forceRemote: Boolean): List<Locale2>?

    /** Marks this locale as the selected one in the cached locales. */
    suspend fun setSelectedLocale(locale: Locale2)

    /** Each locale marked as selected from now on, starting with the last one. */
    fun observeSelectedRemoteLocale(): SharedFlow<Locale2>

    /** The front site's navigation routes from the constants. */
    suspend fun getNavigationRoutes(): List<NavigationRoute>

    /** The sportsbook's live and prematch routes among the navigation routes. */
    suspend fun getSportsbookNavigationRoutes(): SportsbookPaths

    /** The sportsbook routes each time the navigation routes are read. */
    fun observeSportsbookNavigationRoutes(): Flow<SportsbookPaths>

    /** Casino: currency exchange rates, launch theme names and the big-wins image filter (constants). */
    suspend fun getCurrencyExchangeRates(): Map<String, java.math.BigDecimal>

    suspend fun getCasinoThemeNames(): Map<String, String>

    suspend fun getCasinoGameThemeNames(): Map<String, Map<String, String>>

    suspend fun getCasinoBigWinsFilterMissingImages(): Boolean

    /** The promo bonuses the registration offers, from the cache unless refresh. */
    suspend fun getPromoBonuses(refresh: Boolean): List<PromoBonus>

    /** Registration configuration ids by UTM medium, from the cache unless refresh. */
    suspend fun getRegistrationUtmMediumConfigIds(refresh: Boolean): Map<String, Long>

    /** The mobile content URLs (the main menu's event calendars), from the cache unless forceRemote. */
    suspend fun getContentUrls(forceRemote: Boolean): List<EventCalendar>?

    /** The responsible-gaming pages' URLs by key, from the cache unless forceRemote; empty when none. */
    suspend fun getResponsibleGamingContentUrls(forceRemote: Boolean): Map<String, String>
}
