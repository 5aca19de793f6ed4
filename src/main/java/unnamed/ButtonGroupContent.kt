/*
 * The pieces of a main menu card (MainMenuButtonContainer): ButtonGroupContent lists a group's
 * buttons (MainMenuViewsFactory draws each) and, in the group that holds the promotions, the event
 * calendars below them; EventCalendarItemContent is one calendar's row, which opens it only while
 * it is listed; ButtonContainerFooter tells the screen when the end of the menu comes into view
 * and when it leaves, so the calendars are loaded as the menu is shown.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun ButtonGroupContent(
    buttonGroup: List<MainMenuButton>,
    onButtonClick: (MainMenuButton) -> Unit,
    eventCalendarButtons: List<EventCalendar>,
    onNavigate: (String) -> Unit,
    isEventCalendarOpen: Boolean,
) {
    Column {
        buttonGroup.forEach { button ->
            MainMenuViewsFactory.INSTANCE.CreateMainMenuButtonView(button, { onButtonClick(button) }, currentComposer, 0)
        }
        if (MainMenuButton.PROMOTIONS in buttonGroup) {
            EventCalendarButtons(isCollapsed = isEventCalendarOpen, onSelect = onNavigate, events = eventCalendarButtons)
        }
    }
}

@Composable
fun EventCalendarItemContent(
    event: EventCalendar,
    isEventCalendarOpen: Boolean,
    onSelect: (String) -> Unit,
) {
    EventCalendarButton(event = event, onClick = { if (isEventCalendarOpen) onSelect(event.key) })
}

@Composable
fun ButtonContainerFooter(onVisibilityChange: (Boolean) -> Unit) {
    val currentOnVisibilityChange by rememberUpdatedState(onVisibilityChange)
    DisposableEffect(Unit) {
        currentOnVisibilityChange(true)
        onDispose { currentOnVisibilityChange(false) }
    }
}
