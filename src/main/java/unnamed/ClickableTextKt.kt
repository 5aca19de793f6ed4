/*
 * Renders text through BasicText and reports taps as character offsets. The layout callback stores
 * the latest TextLayoutResult in Compose state, and the tap detector converts each tap position
 * into an offset through that stored layout. The caller's onTextLayout still receives every result
 * after it is stored.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Deprecated(
    "Use Text or BasicText and pass an AnnotatedString that contains a LinkAnnotation. Check " +
            "LinkAnnotation's documentation for more details and samples.",
)
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // Stays null until the first layout pass, so taps before then call nothing.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on onClick, so the gesture detector restarts and uses the new callback whenever a
    // different onClick is passed.
    val pressIndicator = Modifier.pointerInput(onClick) {
        detectTapGestures { pos ->
            layoutResult?.let { onClick(it.getOffsetForPosition(pos)) }
        }
    }
    // Remembered per caller callback, so BasicText gets a stable lambda across recompositions. The
    // result is stored before it is forwarded.
    val onTextLayout = remember(onTextLayout) {
        { result: TextLayoutResult ->
            layoutResult = result
            onTextLayout(result)
        }
    }

    BasicText(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}
