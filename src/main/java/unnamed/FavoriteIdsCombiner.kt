/*
 * Joins the sign-in status with the favourite game ids: the ids while the user is signed in, none
 * for a guest.
 */
package unnamed

class FavoriteIdsCombiner : suspend (AuthStatus, List<Long>) -> Set<Long> {
    override suspend fun invoke(authStatus: AuthStatus, favoriteIds: List<Long>): Set<Long> =
        if (authStatus.isAuthorized()) favoriteIds.toSet() else emptySet()
}
