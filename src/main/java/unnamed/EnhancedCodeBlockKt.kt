/*
 * Renders a code block as a bordered card: a header with a label, a copy button and an expand or
 * close button, then a line-number gutter beside code text that never wraps. The block's
 * highlighted HTML is parsed into a Spanned, or its raw text is parsed when that HTML is blank.
 * The Spanned becomes an AnnotatedString for display, with the active search match overlaid, and a
 * plain string used for line counting and copying. Inline mode caps the height and may offer an
 * expand callback. ExpandedCodeBlockDialog reuses the same composable in dialog mode to fill the
 * window. A ScrollContainer is passed to search through a composition local so matches inside the
 * block can be scrolled into view.
 */
package unnamed

import android.content.ClipData
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import io.intercom.android.sdk.blocks.lib.models.Block
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used only to log a clipboard SecurityException in the header's copy handler.
 */
private val logger = Loggers.getLogger()

/**
 * Height cap for inline mode only; dialog mode takes its height from the caller's modifier
 * instead.
 */
private val maxBlockHeight = 416.dp
private val cornerRadius: Dp = 8.dp
private val dialogCornerRadius: Dp = 12.dp
/**
 * How long the check icon replaces the copy icon after a successful copy, here 1.5 seconds.
 */
private const val copyFeedbackDelayMillis = 1_500L
private val iconSize: Dp = 20.dp
private val buttonSize: Dp = 40.dp
private val gutterEndPadding: Dp = 20.dp
private val contentPadding: Dp = 16.dp

/**
 * A code block that renders highlighted (or plain) source as an Android [Spanned] via [HtmlCompat.fromHtml],
 * and displays as inline or fullscreen dialog with copy button.
 */
@Composable
internal fun EnhancedCodeBlock(
    block: Block,
    modifier: Modifier = Modifier,
    mode: BlockDisplayMode = BlockDisplayMode.Inline(),
    shape: Shape? = null,
) {
    // Drives three choices below: the corner radius, whether the 416dp height cap applies, and
    // whether the body fills the remaining height.
    val isDialog = mode is BlockDisplayMode.Dialog
    val colors = IntercomTheme.colors
    val backgroundColor = colors.container.codeBlock
    val borderColor = colors.border.neutral
    val contentColor = IntercomTheme.colors.textPrimary
    val iconTint = colors.icon.muted
    val secondaryTextColor = IntercomTheme.colors.textSecondary
    val syntaxColors = colors.syntax
    // Monospace keeps indentation columns aligned, and lets the gutter's space-padded numbers line
    // up right-aligned.
    val codeTextStyle = IntercomTheme.typography.type04.copy(fontFamily = FontFamily.Monospace)

    // A caller-supplied shape wins. Otherwise the corners are 12dp in a dialog and 8dp inline, and
    // the same shape is used for clipping, background and border.
    val resolvedShape = shape ?: RoundedCornerShape(if (isDialog) dialogCornerRadius else cornerRadius)

    // When highlightedHtml is blank, block.text is used as is, and it still goes through HTML
    // parsing on the next line.
    val html = block.highlightedHtml
        .takeIf { it.isNotBlank() }
        ?.toSyntaxHighlightedHtml(syntaxColors, contentColor)
        ?: block.text
    // The parsed Spanned feeds two outputs: the styled AnnotatedString for display and the plain
    // string used for line counts and the clipboard.
    val highlightedAnnotated = HtmlCompat.fromHtml(html.preserveCodeIndentation(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    val activeMatch = block.searchHighlight()
    val annotatedSource = highlightedAnnotated.toAnnotatedString(LocalContext.current)
    // Keyed on both the converted source and the active match, so the overlay is rebuilt only when
    // either one changes.
    val annotated = remember(annotatedSource, activeMatch) { annotatedSource.withSearchHighlights(activeMatch) }
    // Non-breaking spaces become ordinary spaces so copied code pastes normally, and trailing
    // whitespace is dropped. For example, the Python preview's text ends in a newline, so after
    // trimming it has 2 lines rather than 3.
    val text = highlightedAnnotated.toString().replace('\u00a0', ' ').trimEnd()

    // lines() splits on \n, \r\n and \r, and an empty string still yields one line, so the gutter
    // always shows at least the number 1.
    val lineCount = remember(text) { text.lines().size }

    // Inline blocks stop growing at 416dp and scroll from there. Dialog blocks rely on the caller,
    // here fillMaxSize from ExpandedCodeBlockDialog.
    val contentModifier = if (isDialog) {
        modifier
    } else {
        modifier.heightIn(max = maxBlockHeight)
    }

    // Scroll container handed to search so it can scroll to matches inside this block.
    val scrollCaptor = remember { ScrollContainer() }
    // Clip comes before background so the fill follows the rounded corners. The border is drawn
    // last with the same shape, so it sits on top of the edge.
    Column(
        modifier = contentModifier
            .fillMaxWidth()
            .then(scrollCaptor.modifier)
            .clip(resolvedShape)
            .background(backgroundColor)
            .border(width = 1.dp, color = borderColor, shape = resolvedShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Receives the plain string, not the annotated one, so the copy button puts unstyled code
        // on the clipboard.
        CodeBlockHeader(
            text = text,
            iconTint = iconTint,
            labelColor = secondaryTextColor,
            mode = mode,
        )
        // Only the body sees this block's scroll container, so search code running inside the body
        // resolves to this block rather than to an outer container.
        CompositionLocalProvider(LocalSearchScrollContainer provides scrollCaptor) {
            CodeBlockBody(
                isDialog = isDialog,
                lineCount = lineCount,
                text = annotated,
                contentColor = contentColor,
                gutterColor = secondaryTextColor,
                codeTextStyle = codeTextStyle,
                searchHighlight = activeMatch,
            )
        }
    }
}

/**
 * Must be called inside a Column because it uses weight. The header is measured first, and this
 * body gets whatever height is left.
 */
@Composable
private fun ColumnScope.CodeBlockBody(
    isDialog: Boolean,
    lineCount: Int,
    text: AnnotatedString,
    contentColor: Color,
    gutterColor: Color,
    codeTextStyle: TextStyle,
    searchHighlight: SearchHighlight,
) {
    // One vertical scroll state covers the gutter and the code together. The result of
    // rememberActiveMatchScroll supplies a modifier and receives every text layout, which lets it
    // locate the active match in the laid-out code.
    val scrollState = rememberScrollState()
    // Per-match scroll inside the body's verticalScroll viewport. Gutter and code are inside the same Row + verticalScroll so they scroll together.
    val scrollRegistry = rememberActiveMatchScroll(
        annotated = text,
        activeHighlight = searchHighlight,
    )
    // Dialog mode fills the remaining space; inline mode only takes what it needs
    val codeBodyModifier = if (isDialog) {
        // With weight and fill set to false, the inline body takes only what it needs, up to the
        // space left under the 416dp cap. It then scrolls, and the header stays visible.
        Modifier
            .fillMaxWidth()
            .weight(1f)
    } else {
        Modifier
            .fillMaxWidth()
            .weight(weight = 1f, fill = false)
    }

    // Horizontal scrolling is applied to the code Text only, so the gutter stays in place while
    // long lines scroll sideways.
    Box(
        modifier = codeBodyModifier
            .verticalScroll(scrollState),
    ) {
        // Code is always laid out left to right, also in RTL layouts.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The gutter uses the same text style as the code, so each number's line height
                // matches the code line beside it and number i stays level with line i.
                LineNumberGutter(
                    lineCount = lineCount,
                    numberStyle = codeTextStyle,
                    numberColor = gutterColor,
                    modifier = Modifier.padding(start = 12.dp, end = gutterEndPadding),
                )
                // Lines are not wrapped; long lines scroll horizontally.
                Text(
                    text = text,
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(start = 0.dp, end = 16.dp)
                        .then(scrollRegistry.modifier),
                    color = contentColor,
                    style = codeTextStyle,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    onTextLayout = { scrollRegistry.onTextLayout(it) },
                )
            }
        }
    }
}

@Composable
private fun CodeBlockHeader(
    text: String,
    iconTint: Color,
    labelColor: Color,
    mode: BlockDisplayMode,
) {
    val clipboard = LocalClipboard.current
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Drives the icon swap between copy and check, and is the key of the effect below.
    var copied by remember { mutableStateOf(false) }

    // Shows the check icon for a moment after copying.
    LaunchedEffect(copied) {
        // Setting copied to true restarts this effect, which waits 1.5 seconds and resets it.
        // Setting it back to false restarts the effect again, which then does nothing. A second
        // tap while copied is still true leaves the key unchanged, so the timer is not extended.
        if (copied) {
            delay(copyFeedbackDelayMillis)
            copied = false
        }
    }

    // Lowercasing with Locale.ROOT avoids locale-specific casing rules, such as the Turkish dotted
    // and dotless i.
    val label = stringResource(R.string.intercom_code_block_label).lowercase(Locale.ROOT)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = contentPadding, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = labelColor,
            style = IntercomTheme.typography.type05,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The copy runs in a coroutine because setClipEntry is a suspending call.
        IconButton(
            modifier = Modifier
                .size(buttonSize)
                .semantics { role = Role.Button },
            onClick = {
                scope.launch {
                    try {
                        // "code" is the ClipData description label. The clip content is the
                        // trimmed plain string.
                        val clipEntry = ClipEntry(ClipData.newPlainText("code", text))
                        clipboard.setClipEntry(clipEntry)
                        // Haptic feedback and the check icon follow only after setClipEntry
                        // returns without throwing.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        copied = true
                    } catch (e: SecurityException) {
                        logger.e("Clipboard access denied due to user restrictions: ${e.message}")
                    }
                }
            },
        ) {
            Icon(
                painter = painterResource(if (copied) R.drawable.intercom_ic_check else R.drawable.intercom_ic_copy),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconTint,
            )
        }
        // Dialog mode always shows a close button wired to its onClose. Inline mode shows an
        // expand button only when an onExpand callback is present.
        when (mode) {
            is BlockDisplayMode.Dialog -> {
                IconButton(
                    modifier = Modifier
                        .size(buttonSize)
                        .semantics { role = Role.Button },
                    onClick = mode.onClose,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.intercom_ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = iconTint,
                    )
                }
            }
            is BlockDisplayMode.Inline -> {
                // With a null onExpand the header holds only the label and the copy button, and
                // the label's weight takes the freed space.
                if (mode.onExpand != null) {
                    IconButton(
                        modifier = Modifier
                            .size(buttonSize)
                            .semantics { role = Role.Button },
                        onClick = mode.onExpand,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.intercom_ic_expand),
                            contentDescription = null,
                            modifier = Modifier.size(iconSize),
                            tint = iconTint,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The line-number gutter column, one number per line, padded to the width of the largest number.
 */
@Composable
private fun LineNumberGutter(
    lineCount: Int,
    numberStyle: TextStyle,
    numberColor: Color,
    modifier: Modifier = Modifier,
) {
    val digits = lineCount.toString().length
    // Keyed on lineCount alone, which is valid because digits is derived from it.
    val numbers = remember(lineCount) {
        (1..lineCount).joinToString("\n") { it.toString().padStart(digits, ' ') }
    }
    // Collection semantics report one column with one row per line to accessibility services.
    Text(
        text = numbers,
        modifier = modifier.semantics { collectionInfo = CollectionInfo(rowCount = lineCount, columnCount = 1) },
        color = numberColor,
        style = numberStyle,
    )
}

/**
 * Plain text with no highlighted HTML, so the block.text fallback path is used.
 */
@Preview(showBackground = true, widthDp = 420)
@Composable
private fun EnhancedCodeBlockPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block(
                type = "code",
                attribs = mapOf("code_language" to "python"),
                text = "def greet(name: str) -> str:\n    return f\"Hello, {name}!\"\n",
            ),
        )
    }
}

/**
 * A 240dp width forces the longer lines to scroll horizontally.
 */
@Preview(showBackground = true, widthDp = 420)
@Composable
private fun EnhancedCodeBlockWidePreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block(
                type = "code",
                attribs = mapOf("code_language" to "typescript"),
                text = "export async function listArticles(client: ApiClient) {\n" +
                        "  return await client.articles.list({ per_page: 5 });\n" +
                        "}\n",
            ),
            modifier = Modifier.width(240.dp),
        )
    }
}

/**
 * A single very long line shows horizontal scrolling inside the inline height cap.
 */
@Preview(showBackground = true, widthDp = 420)
@Composable
private fun EnhancedCodeBlockLongPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block(
                type = "code",
                attribs = mapOf("code_language" to "json"),
                text = "{\n" +
                        "  \"api_key\": \"this-is-an-extremely-long-api-key-that-demonstrates-horizontal-scrolling-behavior-q9w8e7r6t5y4u3i2\"\n" +
                        "}\n",
            ),
        )
    }
}

/**
 * Consecutive blank lines in the text check that the gutter numbering keeps pace with the code
 * lines.
 */
@Preview(showBackground = true, widthDp = 420)
@Composable
private fun EnhancedCodeBlockNewlineDelimitedPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block(
                type = "code",
                attribs = mapOf("code_language" to "ruby"),
                text = "valueFromA\n<<~TEXT1\n\n\nvalueFromB\nTEXT1",
            ),
        )
    }
}

/**
 * A non-blank highlightedHtml takes the syntax-colouring path instead of block.text.
 */
@Preview(showBackground = true, widthDp = 420)
@Composable
private fun EnhancedCodeBlockHighlightedPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block(
                type = "code",
                attribs = mapOf("code_language" to "typescript"),
                text = "const x = 1;\n",
                highlightedHtml = "<pre><code>" +
                        "<span data-highlighting-class=\"hljs-keyword\">const</span> x ="
                        + " <span data-highlighting-class=\"hljs-number\">1</span>;" +
                        "</code></pre>",
            ),
        )
    }
}

/**
 * The RTL direction applies to the header, while the body forces LTR, so the code and gutter still
 * read left to right.
 */
@Preview(showBackground = true, locale = "ar", widthDp = 420)
@Composable
private fun EnhancedCodeBlockRtlPreview() {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        IntercomTheme {
            EnhancedCodeBlock(
                block = Block(
                    type = "code",
                    attribs = mapOf("code_language" to "python"),
                    text = "name = input()\nprint(\"Hello, \" + name)\n",
                ),
            )
        }
    }
}

/**
 * Full-screen dialog variant of the code block. Delegates to [EnhancedCodeBlock] in dialog mode.
 */
@Composable
internal fun ExpandedCodeBlockDialog(
    block: Block,
    onDismiss: () -> Unit,
) {
    // Turning off the platform default width lets the dialog span the full window width instead of
    // the platform's narrower dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Insets are applied first, then 16dp padding, then fillMaxSize, so the block fills the
        // safe drawing area minus a 16dp margin.
        EnhancedCodeBlock(
            block = block,
            mode = BlockDisplayMode.Dialog(onClose = onDismiss),
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(contentPadding)
                .fillMaxSize(),
        )
    }
}

/**
 * Shows the dialog variant, with the close button in place of the expand button.
 */
@Preview(showBackground = true, widthDp = 420, heightDp = 600)
@Composable
private fun ExpandedCodeBlockPreview() {
    IntercomTheme {
        ExpandedCodeBlockDialog(
            block = Block(
                type = "code",
                attribs = mapOf("code_language" to "typescript"),
                text = "export async function listArticles(client: ApiClient) {" +
                        "\n  return await client.articles.list({ per_page: 5 });" +
                        "\n}\n",
            ),
            onDismiss = {},
        )
    }
}
