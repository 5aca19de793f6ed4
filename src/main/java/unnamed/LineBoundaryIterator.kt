/*
 * Finds line ranges in the inherited text around a position, treating each run of non-newline
 * characters as one line. following moves forward over newlines to the next line start and extends
 * to the first line end. preceding clamps to the text length, then walks back from its end to the
 * first character after a newline. Both pass the two offsets to getRange, and return null for
 * empty text or a position past the relevant edge.
 */
package unnamed

class LineBoundaryIterator private constructor() : a9() {
    override fun following(current: Int): kotlin.IntArray? {
        var start: Int = current
        val textLength = text.length
        if (textLength <= 0 || start >= textLength) {
            return null
        }
        if (start < 0) {
            start = 0
        }
        while (start < textLength && (text[start] == Companion.NEW_LINE)) {
            // Stop once a line begins here.
            if ((text[start] != Companion.NEW_LINE) && (start == 0 || text[start - 1] == Companion.NEW_LINE)) {
                break
            }
            start++
        }
        if (start >= textLength) {
            return null
        }
        // In "ab\ncd", following(2) skips the newline to start 3, then scans end up to 5 and calls
        // getRange(3, 5).
        var end: Int = start + 1
        while (end < textLength) {
            if (isLineEnd(end)) {
                break
            }
            end++
        }
        return getRange(start, end)
    }

    override fun preceding(current: Int): kotlin.IntArray? {
        var end: Int = current
        val textLength = text.length
        if (textLength <= 0 || end <= 0) {
            return null
        }
        if (end > textLength) {
            end = textLength
        }
        while (end > 0 && text[end - 1] == Companion.NEW_LINE) {
            // Stop once a line ends here.
            if (isLineEnd(end)) {
                break
            }
            end--
        }
        if (end <= 0) {
            return null
        }
        // The scan stops at 0 without testing, so the first line is always reachable; in "ab\ncd",
        // preceding(5) stops at start 3.
        var start: Int = end - 1
        while (start > 0) {
            // Stop at the beginning of the line.
            if ((text[start] != Companion.NEW_LINE) && (start == 0 || text[start - 1] == Companion.NEW_LINE)) {
                break
            }
            start--
        }
        return getRange(start, end)
    }

    private fun isLineEnd(offset: Int): Boolean {
        // True only just after a non-newline character that is followed by a newline or the text
        // end; in "ab\ncd" that is offsets 2 and 5.
        return offset > 0 && text[offset - 1] != Companion.NEW_LINE && (offset == text.length || text[offset] == Companion.NEW_LINE)
    }

    companion object {
        private val NEW_LINE = '\u000a'
        private var instance: LineBoundaryIterator? = null

        /**
         * Creates the iterator on the first call and returns that same object on every later call.
         */
        fun getInstance(): LineBoundaryIterator {
            if (instance == null) {
                instance = LineBoundaryIterator()
            }
            return instance!!
        }
    }

}
