/*
 * Converts Compose text annotations into Android spans and memoizes each one, so the same key
 * yields the same span object while the key stays reachable. The weak keys let entries drop once
 * nothing else references the key, and three maps keep the three key types apart.
 */
package unnamed

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.UrlAnnotation
import java.util.WeakHashMap

@OptIn(ExperimentalTextApi::class)
class TextSpanCache {
    /**
     * Lookups use the key's equals and hashCode, so keys that compare equal share one span.
     */
    private val urlSpans = WeakHashMap<UrlAnnotation, URLSpan>()
    private val urlRangeSpans = WeakHashMap<AnnotatedString.Range<LinkAnnotation.Url>, URLSpan>()
    /**
     * Each span wraps the range's whole LinkAnnotation item, not only a URL.
     */
    private val clickableSpans = WeakHashMap<AnnotatedString.Range<LinkAnnotation>, LinkClickableSpan>()

    fun toURLSpan(urlAnnotation: UrlAnnotation): URLSpan =
        urlSpans.getOrPut(urlAnnotation) { URLSpan(urlAnnotation.url) }

    fun toURLSpan(urlRange: AnnotatedString.Range<LinkAnnotation.Url>): URLSpan =
        urlRangeSpans.getOrPut(urlRange) { URLSpan(urlRange.item.url) }

    fun toClickableSpan(linkRange: AnnotatedString.Range<LinkAnnotation>): ClickableSpan =
        clickableSpans.getOrPut(linkRange) { LinkClickableSpan(linkRange.item) }
}
