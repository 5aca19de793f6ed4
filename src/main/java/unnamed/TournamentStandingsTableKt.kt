/*
 * Draws a tournament leaderboard: a header row of column titles, then one row per standing showing
 * place, player and points, and prize. StandingsHeader and StandingRow split the width with the
 * same weights (61, 104, 130), so the header titles sit over their columns.
 * TournamentStandingsTable marks the row whose place matches userPlace, which swaps that row's
 * nickname for the localized "you" string and tints its background. Each composable reads colors,
 * spacing and shapes from AppTheme rather than taking them as parameters.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

@Composable
public fun StandingRow(
  modifier: Modifier = Modifier,
  standing: TournamentStanding,
  currency: String,
  currencyPosition: CurrencyPosition,
  isHighlighted: Boolean = false,
) {
  // A highlighted row gets a translucent action-colored fill plus a border in the theme's medium
  // shape; other rows get only the page background.
  val rowModifier = if (isHighlighted) {
    Modifier.background(AppTheme.colors.bgActionActive.copy(alpha = 0.1f))
      .border(
        width = AppTheme.dimension.borderSizeSM,
        color = AppTheme.colors.bgActionActive.copy(alpha = 0.25f),
        shape = AppTheme.shapes.medium,
      )
  } else {
    Modifier.background(AppTheme.colors.bgPage)
  }

  // Modifier order matters here: the vertical padding comes before clip and background, so it
  // leaves a gap between rows outside the tinted area. The horizontal padding comes after, so it
  // insets the content inside the background.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = AppTheme.spacing.nano)
      .height(AppTheme.tournamentsStyle.standingRowHeight)
      .clip(AppTheme.shapes.medium)
      .then(rowModifier)
      .padding(horizontal = AppTheme.spacing.large),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Weight 61 must stay equal to the place column weight in StandingsHeader, or the columns
    // drift out of line; for example, the place column gets 61/295 of the row width.
    Row(
      modifier = Modifier.weight(61f),
      horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.nano),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = standing.place.toString(),
        color = AppTheme.colors.fgPrimary,
        style = AppTheme.typography.labelSmall
      )

      // Only places 1 to 3 get a rank icon next to the number; any other value shows just the
      // number, since this when has no else branch.
      when (standing.place) {
        1 -> Image(
          painter = painterResource(Drawables.ic_tournament_rank_1),
          contentDescription = null,
          modifier = Modifier.size(AppTheme.dimension.iconMedium)
        )

        2 -> Image(
          painter = painterResource(Drawables.ic_tournament_rank_2),
          contentDescription = null,
          modifier = Modifier.size(AppTheme.dimension.iconMedium)
        )

        3 -> Image(
          painter = painterResource(Drawables.ic_tournament_rank_3),
          contentDescription = null,
          modifier = Modifier.size(AppTheme.dimension.iconMedium)
        )
      }
    }

    Column(
      modifier = Modifier.weight(104f),
      verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.nano),
      horizontalAlignment = Alignment.Start
    ) {
      // If the resulting text is blank, the name line is skipped, so only the points line remains
      // in this column.
      val playerText = if (isHighlighted) getAppString("tournament_table_you") else standing.maskedNickname

      if (playerText.isNotBlank()) {
        Text(
          text = playerText,
          color = AppTheme.colors.fgPrimary,
          style = AppTheme.typography.labelMedium
        )
      }

      Text(
        text = standing.points.toTournamentAmountString(),
        color = AppTheme.colors.fgSecondary,
        style = AppTheme.typography.bodySmall
      )
    }

    Row(
      modifier = Modifier.weight(130f),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // With a null prize this Row stays empty but keeps its weight of 130, so the other columns
      // do not widen.
      standing.prize?.let { prize ->
        TournamentAmount(
          prizeAmount = prize,
          currencyCode = currency,
          currencyPosition = currencyPosition,
        )
      }
    }
  }
}

@Composable
public fun StandingsHeader(
  modifier: Modifier = Modifier,
  style: TableStyle,
) {
  // The two styles differ only in which string keys label the columns; the layout and weights are
  // the same for both.
  val (placeKey, playerKey, prizeKey) = when (style) {
    TableStyle.CARD -> Triple("tournament_table_place", "tournament_table_player", "tournament_table_prize")
    TableStyle.DETAILS -> Triple("tournament_details_place", "tournament_details_user_points", "tournament_details_potential_prize")
  }

  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = getAppString(placeKey),
      modifier = Modifier.weight(61f),
      color = AppTheme.colors.fgSecondary,
      style = AppTheme.typography.labelSmall
    )
    Text(
      text = getAppString(playerKey),
      modifier = Modifier.weight(104f),
      color = AppTheme.colors.fgSecondary,
      style = AppTheme.typography.labelSmall
    )
    // The prize title is centered to match the centered prize cell in StandingRow.
    Text(
      text = getAppString(prizeKey),
      modifier = Modifier.weight(130f),
      color = AppTheme.colors.fgSecondary,
      style = AppTheme.typography.labelSmall,
      textAlign = TextAlign.Center
    )
  }
}

@Composable
public fun TournamentStandingsTable(
  modifier: Modifier = Modifier,
  list: List<TournamentStanding>,
  currency: String,
  currencyPosition: CurrencyPosition,
  userPlace: Int? = null,
  style: TableStyle = TableStyle.CARD
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    StandingsHeader(
      style = style,
    )
    // Rows are drawn in list order without sorting. Every row whose place equals userPlace is
    // highlighted, so duplicate places would mark more than one row.
    list.forEach { row ->
      StandingRow(
        standing = row,
        currency = currency,
        currencyPosition = currencyPosition,
        isHighlighted = userPlace == row.place
      )
    }
  }
}
