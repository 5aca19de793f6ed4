/*
 * Draws a column of three centered footer lines, each found by key through getAppString and styled
 * with the secondary foreground color, a dimension-based size and a bundled regular font.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Callers place and size the column through modifier, while the lines are always laid out in this
 * fixed order.
 */
@Composable
internal fun ResponsibleGamingFooterUI(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FooterText(text = "footer_rights_reserved")
        FooterText(text = "footer_licensed_casino")
        FooterText(text = "footer_age_restriction")
    }
}

@Composable
private fun FooterText(
    text: String
) {
    // Shadowing swaps the key for the string getAppString returns, so only that result reaches
    // Text.
    val text = getAppString(text)
    // Full width lets TextAlign.Center center each line across the column; the font size takes the
    // dimension's raw number and reads it as sp.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = AppTheme.colors.fgSecondary,
            fontSize = dimensionResource(id = R.dimen.font_footer_size).value.sp,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
        )
    )
}
