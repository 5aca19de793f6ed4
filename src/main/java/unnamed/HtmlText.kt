/*
 * Text given as HTML (paragraphs, bold, links), drawn with its links in linkColor; a tapped link
 * opens in the browser.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml

@Composable
fun HtmlText(
    text: String,
    color: Color,
    linkColor: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = AnnotatedString.fromHtml(text, linkStyles = TextLinkStyles(style = SpanStyle(color = linkColor))),
        modifier = modifier,
        color = color,
        style = AppTheme.typography.bodyMedium,
    )
}
