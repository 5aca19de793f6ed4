/*
 * Computes a countdown to a tournament start and formats it for Compose screens. The remembered
 * countdown lives in Compose state, set on entry and recomputed by a coroutine loop, so readers
 * recompose when it changes; format renders it with one of two label sets.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.time.ZonedDateTime
import kotlinx.coroutines.delay

/**
 * Each shown unit becomes its value followed directly by its label, and units are joined by single
 * spaces; minutes always appear, so with only hours shown, hours 5, minutes 7 and labels "h" and
 * "m" give "5h 7m".
 */
internal fun TournamentCountdown.format(labels: CountdownLabels): String {
    val parts = mutableListOf<String>()
    if (showMonths) parts += "${months}${labels.months}"
    if (showDays) parts += "${days}${labels.days}"
    if (showHours) parts += "${hours}${labels.hours}"
    parts += "${minutes}${labels.minutes}"
    return parts.joinToString(" ")
}

@Composable
internal fun rememberTournamentCountdown(
    startDateTime: ZonedDateTime,
): TournamentCountdown {
    // Keyed on startDateTime, so a new start time replaces the state instead of keeping the old
    // countdown.
    val countdown = remember(startDateTime) {
        mutableStateOf(TournamentCountdown.between(ZonedDateTime.now(), startDateTime))
    }

    // Refreshes the countdown every 30 seconds.
    LaunchedEffect(startDateTime) {
        while (true) {
            // Waiting first avoids recomputing the value just set on entry; the loop ends only
            // when the effect is cancelled.
            delay(30_000)
            val next = TournamentCountdown.between(
                ZonedDateTime.now(),
                startDateTime
            )
            countdown.value = next
        }
    }

    return countdown.value
}

@Composable
internal fun tournamentCountdownLabels(): CountdownLabels {
    return CountdownLabels(
        months = getAppString("tournament_page_months_short"),
        days = getAppString("tournament_page_days_short"),
        hours = getAppString("tournament_page_hours_short"),
        minutes = getAppString("tournament_page_minutes_short"),
    )
}

@Composable
internal fun upcomingCountdownLabels(): CountdownLabels {
    return CountdownLabels(
        months = getAppString("upcoming_tournaments_months_short"),
        days = getAppString("upcoming_tournaments_days_short"),
        hours = getAppString("upcoming_tournaments_hours_short"),
        minutes = getAppString("upcoming_tournaments_minutes_short"),
    )
}
