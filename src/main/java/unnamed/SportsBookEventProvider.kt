/*
 * Read side of the sportsbook navigation requests raised outside the sportsbook (casino, banners).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface SportsBookEventProvider {
    fun observeToSportsBookEvents(): Flow<SportsBookEvent>
}
