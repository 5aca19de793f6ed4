/*
 * Exposes two Boolean flows that report whether all games, or the initial games, are saved.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface GameSaveStatusSource {
   Flow<Boolean> observeAllGamesAreSaved();

   Flow<Boolean> observeInitialGamesAreSaved();
}
