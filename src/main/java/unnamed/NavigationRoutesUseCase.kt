/*
 * Passes the CMS navigation routes (the constants' navigation_routes) from the content repository,
 * which banner links are resolved against.
 */
package unnamed

class NavigationRoutesUseCase(
    private val repository: ContentRepository,
) {
    suspend fun execute(): List<NavigationRoute> = repository.getNavigationRoutes()
}
