/*
 * Builds Compose text Paragraph objects for layout: every overload ends in ParagraphImpl, which
 * takes a ParagraphIntrinsicsImpl along with maxLines, a TextOverflow and Constraints. Two
 * overloads first create the intrinsics from raw text, span styles, placeholders, density and a
 * font family resolver. The third reuses intrinsics that were already built.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * Builds the resolver from the old Font.ResourceLoader with createFontFamilyResolver. It turns the
 * ellipsis flag into a TextOverflow: true gives Ellipsis and false gives Clip. The Float width
 * becomes the maxWidth of Constraints through ceilToInt, and no other limit is set.
 */
@Deprecated(
    message = "Font.ResourceLoader is deprecated, instead pass FontFamily.Resolver",
    replaceWith = ReplaceWith(
        "ActualParagraph(text, style, spanStyles, placeholders, maxLines, ellipsis, width, density, fontFamilyResolver)",
    )
)
internal fun ActualParagraph(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<out AnnotatedString.Annotation>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    maxLines: Int,
    ellipsis: Boolean,
    width: Float,
    density: Density,
    resourceLoader: Font.ResourceLoader,
): Paragraph = ParagraphImpl(
    ParagraphIntrinsicsImpl(
        text = text,
        style = style,
        spanStyles = spanStyles,
        placeholders = placeholders,
        fontFamilyResolver = createFontFamilyResolver(resourceLoader),
        density = density,
    ),
    maxLines,
    if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
    Constraints(maxWidth = width.ceilToInt()),
)

/**
 * The cast requires the intrinsics to be a ParagraphIntrinsicsImpl. Any other ParagraphIntrinsics
 * implementation fails here with a ClassCastException.
 */
internal fun ActualParagraph(
    paragraphIntrinsics: ParagraphIntrinsics,
    maxLines: Int,
    overflow: TextOverflow,
    constraints: Constraints
): Paragraph = ParagraphImpl(
    paragraphIntrinsics as ParagraphIntrinsicsImpl,
    maxLines,
    overflow,
    constraints,
)

/**
 * This is the current path: the caller supplies the FontFamily.Resolver and the full Constraints,
 * and both are passed through unchanged.
 */
internal fun ActualParagraph(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<out AnnotatedString.Annotation>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    maxLines: Int,
    overflow: TextOverflow,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): Paragraph = ParagraphImpl(
    ParagraphIntrinsicsImpl(
        text = text,
        style = style,
        spanStyles = spanStyles,
        placeholders = placeholders,
        fontFamilyResolver = fontFamilyResolver,
        density = density,
    ),
    maxLines,
    overflow,
    constraints,
)
