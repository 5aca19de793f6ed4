/*
 * Serves content constants (blog posts, mobile legal URLs, agreement URLs and compliance URLs) as
 * flows of Resource. Each one builds a FetchStrategyFactory strategy inside performRequest under a
 * label. The remote blocks read AppConstantsDataSource, and all but blog posts save the result to
 * their LocalCache before returning it, so a later call without forceRemote can be answered by the
 * local block. forceRemote selects FetchPolicy.REMOTE; otherwise CACHE_IF_POSSIBLE_OR_REMOTE is
 * used. Each flow runs on Dispatchers.IO and emits at most once, and emits nothing when
 * performRequest returns null.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ContentRepositoryImpl
@Inject
constructor(
    internal val constantsDataSource: AppConstantsDataSource,
    private val legalUrlsMobileCache: LocalCache<LegalUrl>,
    private val agreementsCache: LocalCache<HashMap<String, String>>,
    private val complianceCache: LocalCache<HashMap<String, String>>,
    internal val localesCache: LocalCache<List<RemoteLocale>>,
    internal val contentUrlsCache: LocalCache<List<ContentUrl2>>,
    private val componentsOrderCache: LocalCache<List<ComponentOrder>>,
    internal val promoBonusesCache: LocalCache<List<PromoBonus2>>,
    internal val registrationUtmMediumConfigIdsCache: LocalCache<Map<String, Long>>,
    internal val responsibleGamingUrlsCache: LocalCache<HashMap<String, String>>,
) : ContentRepository {
    // Guards the cached locales.
    internal val mutex = Mutex()

    override fun getBlogposts(withSegment: Boolean): Flow<Resource<List<BlogPost>>> =
        flow {
            performRequest("BLOG_POSTS") {
                FetchStrategyFactory.create<List<BlogPost>>(
                    remoteFetchBlock = {
                        constantsDataSource.getBlogPosts().map { it.toDomainModel(withSegment) }
                    },
                    localFetchBlock = { null },
                    policy = FetchPolicy.REMOTE,
                ).first()
            }?.let { emit(it) }
        }.flowOn(Dispatchers.IO)

    override fun getLegalUrlsMobile(
        forceRemote: Boolean,
    ): Flow<Resource<LegalUrlsMobile?>> =
        channelFlow {
            // Only the first value of the strategy's flow is taken with first(), so each
            // collection sends at most one Resource.
            performRequest("LEGAL_MOBILE_URLS") {
                // Only the first entry of legalUrlsMobile is kept, and a null or empty list
                // becomes null.
                FetchStrategyFactory.create<LegalUrlsMobile>(
                    remoteFetchBlock = {
                        val urlsContent =
                            constantsDataSource
                                .getConstants()
                                .legalUrlsMobile
                                ?.firstOrNull()
                        saveLegalUrlsMobile(urlsContent)
                    },
                    localFetchBlock = {
                        legalUrlsMobileCache.get()?.toDomainModel()
                    },
                    policy = if (forceRemote) FetchPolicy.REMOTE else FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE,
                ).first()
            }?.let {
                send(it)
            }
        }.flowOn(Dispatchers.IO)

    override fun getAgreementsUrls(
        forceRemote: Boolean,
    ): Flow<Resource<HashMap<String, String>>> =
        channelFlow {
            // The agreements map from getConstants is saved with no null or empty check, so each
            // remote fetch replaces the cached map.
            performRequest("AGREEMENTS_URLS") {
                FetchStrategyFactory
                    .create<HashMap<String, String>>(
                        remoteFetchBlock = {
                            val agreements =
                                constantsDataSource
                                    .getConstants()
                                    .agreements
                            saveAgreementsUrls(agreements)
                        },
                        localFetchBlock = { agreementsCache.get() },
                        policy = if (forceRemote) FetchPolicy.REMOTE else FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE,
                    ).first()
            }?.let { send(it) }
        }.flowOn(Dispatchers.IO)

    override fun getComplianceContentUrls(
        forceRemote: Boolean,
    ): Flow<Resource<HashMap<String, String>>> =
        channelFlow {
            performRequest("AgreementsUrlsFlow") {
                FetchStrategyFactory
                    .create<HashMap<String, String>>(
                        remoteFetchBlock = {
                            val agreements =
                                constantsDataSource
                                    .getConstants()
                                    .complianceContent
                            saveComplianceContentUrls(agreements)
                        },
                        localFetchBlock = { complianceCache.get() },
                        policy = if (forceRemote) FetchPolicy.REMOTE else FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE,
                    ).first()
            }?.let { send(it) }
        }.flowOn(Dispatchers.IO)

    // Returns null without saving when no URLs came back, so the previously cached entry is left
    // for the local block to read.
    private suspend fun saveLegalUrlsMobile(urlsContent: LegalUrl?): LegalUrlsMobile? {
        if (urlsContent == null) {
            return null
        }
        legalUrlsMobileCache.set(urlsContent)
        return urlsContent.toDomainModel()
    }

    // Saves before returning, so by the time the remote block hands back the map, the cache
    // already holds it for CACHE_IF_POSSIBLE_OR_REMOTE reads.
    internal suspend fun saveAgreementsUrls(agreements: HashMap<String, String>): HashMap<String, String> {
        agreementsCache.set(agreements)
        return agreements
    }

    internal suspend fun saveComplianceContentUrls(content: HashMap<String, String>): HashMap<String, String> {
        complianceCache.set(content)
        return content
    }

    override suspend fun getRemoteLocales(forceRemote: Boolean): List<Locale2>? = getRemoteLocalesCoroutine(forceRemote)

    private val sportsbookRoutes = MutableSharedFlow<SportsbookPaths>(replay = 1)

    override suspend fun getNavigationRoutes(): List<NavigationRoute> =
        constantsDataSource.getConstants().navigationRoutes.orEmpty().map(NavigationRouteDto::toDomainModel)

    // The routes named live and prematch are the sportsbook's.
    override suspend fun getSportsbookNavigationRoutes(): SportsbookPaths {
        val routes = getNavigationRoutes()
        val paths = SportsbookPaths(
            live = routes.firstOrNull { it.name == "live" },
            prematch = routes.firstOrNull { it.name == "prematch" },
        )
        sportsbookRoutes.emit(paths)
        return paths
    }

    override fun observeSportsbookNavigationRoutes(): Flow<SportsbookPaths> = sportsbookRoutes

    // The new list keeps the locale the user had selected in the cached one.
    internal suspend fun saveRemoteLocales(locales: List<RemoteLocale>): List<Language> = mutex.withLock {
        val selectedIso = localesCache.get()?.firstOrNull { it.isSelected }?.iso
        val updatedLocales = locales.map { it.copy(isSelected = it.iso == selectedIso) }
        localesCache.set(updatedLocales)
        updatedLocales.map(ContentUrlMapper::toDomainModel)
    }

    private val selectedLocale = MutableSharedFlow<Locale2>(replay = 1)

    override suspend fun setSelectedLocale(locale: Locale2) = mutex.withLock {
        localesCache.get()?.let { cached -> localesCache.set(cached.map { it.copy(isSelected = it.iso == locale.iso) }) }
        selectedLocale.emit(locale)
    }

    override fun observeSelectedRemoteLocale(): SharedFlow<Locale2> = selectedLocale

    @Suppress("UNCHECKED_CAST")
    override suspend fun getContentUrls(forceRemote: Boolean): List<EventCalendar>? =
        coroutineScope { RemoteContentUrlsFetch(this@ContentRepositoryImpl, forceRemote)(this) } as List<EventCalendar>?

    override suspend fun getResponsibleGamingContentUrls(forceRemote: Boolean): Map<String, String> =
        getResponsibleGamingContentUrlsCoroutine(forceRemote).orEmpty()

    internal suspend fun saveResponsibleGamingContentUrls(remoteValue: HashMap<String, String>): HashMap<String, String> {
        responsibleGamingUrlsCache.set(remoteValue)
        return remoteValue
    }

    internal suspend fun saveContentUrls(urls: List<ContentUrl2>?) {
        urls?.let { contentUrlsCache.set(it) }
    }

    internal suspend fun saveLobbyComponentsOrder(componentsOrder: List<ComponentOrder>?) {
        componentsOrder?.let { componentsOrderCache.set(it) }
    }

    override suspend fun getCurrencyExchangeRates(): Map<String, java.math.BigDecimal> =
        constantsDataSource.getConstants().currencyExchangeRates.orEmpty()

    override suspend fun getCasinoThemeNames(): Map<String, String> =
        constantsDataSource.getConstants().casinoThemeNames.orEmpty()

    override suspend fun getCasinoGameThemeNames(): Map<String, Map<String, String>> =
        constantsDataSource.getConstants().casinoGameThemeNames.orEmpty()

    override suspend fun getCasinoBigWinsFilterMissingImages(): Boolean =
        constantsDataSource.getConstants().casinoBigWinsFilterMissingImages == true

    // The home lobby's sections in the cached constants' order; an unknown name reads as Unknown.
    suspend fun getComponentsOrder(): List<LobbyComponent> =
        componentsOrderCache.get().orEmpty().map { order ->
            LobbyComponent.entries.firstOrNull { it.name.equals(order.name, ignoreCase = true) } ?: LobbyComponent.Unknown
        }

    override suspend fun getPromoBonuses(refresh: Boolean): List<PromoBonus> = PromoBonusesFetcher(this, refresh)()

    override suspend fun getRegistrationUtmMediumConfigIds(refresh: Boolean): Map<String, Long> =
        RegistrationUtmConfigSaver(this, refresh)().orEmpty()

    internal suspend fun savePromoBonuses(promoBonuses: List<PromoBonus2>?): List<PromoBonus>? {
        promoBonuses?.let { promoBonusesCache.set(it) }
        return promoBonuses?.map { it.toDomainModel() }
    }

    // Only ids of a named medium that are positive are kept.
    internal suspend fun saveRegistrationUtmMediumConfigIds(configurationIds: Map<String, Long>?): Map<String, Long>? {
        val validConfigurationIds = configurationIds?.filter { (medium, id) -> medium.isNotBlank() && id > 0 } ?: return null
        registrationUtmMediumConfigIdsCache.set(validConfigurationIds)
        return validConfigurationIds
    }
}
