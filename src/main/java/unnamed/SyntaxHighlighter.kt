/*
 * Converts class-tagged span markup to theme-coloured font tags with one shared precompiled regex.
 */
package unnamed

import androidx.compose.ui.graphics.Color

import kotlin.text.Regex

/**
 * Group 1 captures the class attribute's text up to the closing quote.
 */
val spanClassRegex = Regex("<span class=\"([^\"]*)\">")

/**
 * Rewrites every `<span class="…">` tag of [this] with [SpanColorReplacer] for the given
 * [theme] and [variant], and closes them with `</font>` instead of `</span>`.
 */
fun String.toSyntaxHighlightedHtml(theme: SyntaxTheme, variant: Color): String {
    val replacer = SpanColorReplacer(theme, variant, 1)
    return spanClassRegex
        .replace(this, replacer)
        .replace("</span>", "</font>")
}
