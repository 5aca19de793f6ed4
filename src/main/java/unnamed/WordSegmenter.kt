/*
 * Finds the whole word after or before an offset, using a locale word BreakIterator for boundaries
 * and letter-or-digit tests for what counts as a word. initialize must run first, since it sets
 * both the inherited text and the iterator's text. Results come from getRange, or are null when no
 * whole word is found.
 */
package unnamed

import java.text.BreakIterator
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class WordSegmenter private constructor(locale: Locale?) : TextSegmentIterator() {
    private lateinit var impl: BreakIterator

    init {
        impl = BreakIterator.getWordInstance(locale)
    }

    companion object {

        /**
         * The locale is used only on the first call; later calls return that same instance
         * whatever locale they pass.
         */
        fun getInstance(locale: Locale?): WordSegmenter {
            if (instance == null) {
                instance = WordSegmenter(locale)
            }
            return instance!!
        }

        private var instance: WordSegmenter? = null
    }

    /**
     * For the text "ab c", offset 2 is a word end and offset 1 is not, since "b" follows it.
     */
    fun isWordEnd(offset: Int): Boolean {
        return offset > 0 && isWordCharAt(offset - 1) &&
                (offset == text!!.length || !isWordCharAt(offset))
    }

    fun isWordCharAt(offset: Int): Boolean {
        return (offset in text!!.indices) &&
                Character.isLetterOrDigit(text!!.codePointAt(offset))
    }

    /**
     * Skips forward to a word start and then takes the next boundary as its end; returns null if
     * either is missing or the end does not close a word.
     */
    override fun following(current: Int): IntArray? {
        var current = current
        val textEnd = text!!.length
        if (textEnd <= 0 || current >= textEnd) {
            return null
        }
        current = max(current.toDouble(), 0.0).toInt()
        // Skip ahead until a letter/digit or the start of a word is reached
        while (!isWordCharAt(current) &&
            (!isWordCharAt(current) || (current != 0 && isWordCharAt(current - 1)))) {
            current = impl.following(current)
            if (current == BreakIterator.DONE) {
                return null
            }
        }
        val end = impl.following(current)
        if ((end == BreakIterator.DONE) || !isWordEnd(end)) {
            return null
        }

        return getRange(current, end)
    }

    override fun preceding(current: Int): IntArray? {
        var current = current
        val textEnd = text!!.length
        if (textEnd <= 0 || current <= 0) {
            return null
        }
        current = min(current.toDouble(), textEnd.toDouble()).toInt()
        while (true) {
            if ((current > 0 && !isWordCharAt(current - 1)) && !isWordEnd(current)) {
                current = impl.preceding(current)
                if (current == BreakIterator.DONE) {
                    return null
                }
                continue
            }
            val start = impl.preceding(current)
            if ((start == BreakIterator.DONE) || !isWordCharAt(start)) {
                return null
            }
            // Rejects a start that sits inside a longer word.
            if (start != 0 && isWordCharAt(start - 1)) {
                return null
            }
            return getRange(start, current)
        }
    }

    override fun initialize(text: String) {
        super.initialize(text)
        impl.setText(text)
    }
}
