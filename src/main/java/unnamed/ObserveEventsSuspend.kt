/*
 * On first entrance only, closes all bottom sheets, waits ten seconds, then clears the visibility
 * flag so later calls skip this.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.pelvevan.app.screens.lobby.BaseLobbyActivity
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun BaseLobbyActivity.observeEvents(isVisible: MutableState<Boolean>) {
  val isFirstEntrance = isVisible.value
  if (isFirstEntrance) {
    closeAllBottomSheets()
    delay(10.seconds)
    isVisible.value = false
  }
}
