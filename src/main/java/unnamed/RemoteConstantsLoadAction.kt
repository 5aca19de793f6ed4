/*
 * Fetches remote constants and writes each part of the result to the repository's stores and
 * caches. The fetch and the exchange-rate save happen while constantsMutex is held, and everything
 * else is written after that lock is released.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

private suspend fun ContentRepositoryImpl.loadRemoteConstants() {
    // The fetch and the rate save share one critical section, so concurrent loads cannot
    // interleave them; null rates are saved as an empty list.
    val dto = constantsMutex.withLock {
        constantsDataSource.getConstants().also { constantsData ->
            saveCurrencyExchangeRates(
                currencyExchangeRates = constantsData.currencyExchangeRates.orEmpty()
            )
        }
    }

    saveAgreementsUrls(dto.agreements)
    saveComplianceContentUrls(dto.complianceContent)
    saveContentUrls(dto.contentUrls)
    // Only the first entry is kept; a null or empty list passes null.
    saveLegalUrlsMobile(urls = dto.legalUrlsMobile.orEmpty().firstOrNull())
    saveLobbyComponentsOrder(componentsOrder = dto.componentsOrder)
    savePromoBonuses(promoBonusesDto = dto.promoBonuses)
    saveRegistrationUtmMediumConfigIds(ids = dto.registrationUtmMediumConfigIds)
    saveResponsibleGamingContentUrls(rgUrls = dto.responsibleGambling)
    saveRemoteLocales(locales = dto.remoteLocales)

    // A null list leaves the previous routes cache and sportsbook state untouched.
    dto.navigationRoutes?.map { ContentUrlMapper.toDomainModel(it) }?.let { routes ->
        navigationRoutesCache.set(routes)
        // Assigned after the cache set, once the new routes are stored.
        sportsbookNavigationRoutesState.value = getSportsbookNavigationRoutes()
    }

    dto.captchaRequiredRoutes?.map { ContentUrlMapper.toDomainModel(it) }?.let { captchaRoutes ->
        captchaRoutesCache.set(captchaRoutes)
    }

    // A missing flag is stored as false.
    bigWinsFilterCache.set(dto.casinoBigWinsFilterMissingImages ?: false)

    saveCasinoThemeNames(dto.casinoThemeNames)

    // Guarded by a lock separate from constantsMutex.
    remoteConstantsMutex.withLock {
        gameThemesCache.set(dto.casinoGameThemeNames.orEmpty())
    }

    providersCache.set(dto.casinoProvidersWithRefererHeader.orEmpty())
}
