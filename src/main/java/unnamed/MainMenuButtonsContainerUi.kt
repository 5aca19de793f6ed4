/*
 * Builds the main menu's Compose UI from menu structure data and event calendar entries.
 * MainMenuButtonContainer stacks one MenuCard per button group, then a footer card, and passes its
 * callbacks straight down. EventCalendarButtons keeps its own rendered list in state, merging back
 * entries that just disappeared so they can animate out, and drops each one only after its exit
 * transition settles. EventCalendarButton draws one tappable row, and MenuCard gives every section
 * the same full-width elevated surface.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Container for all menu sections.
 * Each button group is shown in its own card, followed by a footer card.
 */
@Composable
fun MainMenuButtonContainer(
    structure: MainMenuStructure,
    eventCalendarButtons: List<EventCalendar> = emptyList<EventCalendar>(),
    isCollapsed: Boolean = true,
    onVisibilityChange: (Boolean) -> Unit,
    onButtonClick: (MainMenuButton) -> Unit,
    onNavigate: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // Cards follow the order of structure.menuButtons; an empty list leaves only the footer card.
        structure.menuButtons.forEach { buttonList ->
            MenuCard {
                // The container's isCollapsed flag is passed on unchanged as isEventCalendarOpen.
                ButtonGroupContent(
                    buttonGroup = buttonList,
                    onButtonClick = onButtonClick,
                    eventCalendarButtons = eventCalendarButtons,
                    onNavigate = onNavigate,
                    isEventCalendarOpen = isCollapsed
                )
            }
        }
        MenuCard {
            ButtonContainerFooter(
                onVisibilityChange = onVisibilityChange
            )
        }
    }
}

/**
 * A full-width row with a leading icon, a label that takes the remaining width through weight(1f),
 * and a trailing arrow; taps show no ripple.
 */
@Composable
fun EventCalendarButton(
    modifier: Modifier = Modifier,
    event: EventCalendar,
    onClick: () -> Unit
) {
    // setTagAndId comes before the background, click and padding, so the padding sits inside the
    // coloured, clickable area.
    Row(
        modifier = modifier.setTagAndId(event.labelKey)
            .fillMaxWidth()
            .background(AppTheme.colors.bgSurface)
            .noRippleClickable(onClick)
            .padding(
                horizontal = AppTheme.spacing.medium,
                vertical = AppTheme.spacing.medium
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Icon: remote icon with the calendar drawable as placeholder, or the drawable alone
        event.icon?.let { icon ->
            IconComponent(url = icon, placeholder = Drawables.ic_calendar, tint = AppTheme.colors.fgAccent)
        } ?: IconComponent(icon = Drawables.ic_calendar, tint = AppTheme.colors.fgAccent)

        // Text
        Text(
            text = getAppString(event.labelKey),
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.titleMedium
        )

        // Arrow
        IconComponent(icon = Drawables.ic_menu_right_arrow)
    }
}


/**
 * Displays event calendar buttons, animating them in and out with fade and
 * vertical expand/shrink effects as the list changes.
 * Buttons that were removed stay in place until their exit animation has finished.
 */
@Composable
fun EventCalendarButtons(
    isCollapsed: Boolean,
    onSelect: (String) -> Unit,
    events: List<EventCalendar>
) {
    // Holds the keys present at first composition; remember has no key, so this set never changes
    // after that.
    val set = remember { events.map { it.key }.toSet() }
    // Holds the list actually rendered, which can differ from events because removed entries stay
    // in it until their exit animation ends.
    val eventsState = remember { mutableStateOf(events) }
    LaunchedEffect(events) {
        val currentEvents = events
        val mergedEvents = events.toMutableList()
        // Keep removed buttons at their old position so they can animate out
        eventsState.value.withIndex().forEach { (index, previous) ->
            if (currentEvents.none<EventCalendar> { it.key == previous.key }) {
                // A removed entry goes back at its old index, clamped to the end of the list.
                // Example: previous [A,B,C] and new [A,C]; B was at index 1, so the merged list is
                // [A,B,C].
                mergedEvents.add(index.coerceAtMost(mergedEvents.size), previous)
            }
        }
        eventsState.value = mergedEvents
    }
    eventsState.value.forEach { event ->
        key(event.key) {
            val isPresent = events.any<EventCalendar> { it.key == event.key }
            // Created once per key. When isCollapsed is true, only keys in the initial set start
            // visible, so entries added later start hidden and expand in. When it is false, every
            // entry starts visible and skips the enter animation.
            val visibilityState = remember {
                MutableTransitionState(
                    !isCollapsed || set.contains(
                        event.key
                    )
                )
            }
            // Set again on every recomposition, so a key that leaves events starts its exit and a
            // key that comes back animates in again.
            visibilityState.targetState = isPresent
            val isIdle = visibilityState.isIdle
            val currentState = visibilityState.currentState
            val targetVisible = isPresent
            // Keyed on idle, current and target state, so the check runs again each time the
            // transition settles or changes direction.
            LaunchedEffect(
                isIdle,
                currentState,
                targetVisible
            ) {
                // Drop the button once its exit animation is done
                if (visibilityState.isIdle && !visibilityState.currentState && !isPresent) {
                    // Filtering the latest state by key leaves other entries in place, including
                    // those still animating.
                    eventsState.value = eventsState.value.filter<EventCalendar> { it.key != event.key }
                }
            }
            AnimatedVisibility(
                visibleState = visibilityState,
                enter = fadeIn().plus(expandVertically(expandFrom = Alignment.Top)),
                exit = fadeOut().plus(shrinkVertically(shrinkTowards = Alignment.Top)),
                label = "event_calendar_" + event.key,
            ) {
                // isPresent is false while this entry plays its exit animation.
                EventCalendarItemContent(
                    event = event,
                    isEventCalendarOpen = isPresent,
                    onSelect = onSelect
                )
            }
        }
    }
}

/**
 * Wrapper for menu sections with consistent styling
 */
@Composable
fun MenuCard(
    content: @Composable () -> Unit
) {
    ElevatedCard(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.bgSurface)
    ) {
        content()
    }
}
