/*
 * Read side of the player-report result shown in the lobby's snackbar: true when the report was
 * generated, false when it failed, null once the snackbar is dismissed.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface PlayerReportGeneratedProvider {
    fun observe(): Flow<Boolean?>
}
