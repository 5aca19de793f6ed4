/*
 * Holds two ylf indent amounts, one for the first line and one for the remaining lines, with
 * equality by value, and a shared zero-indent instance.
 */
package unnamed

class TextIndent(
  val firstLine: ylf = zlf.getSp(0),
  val restLine: ylf = zlf.getSp(0),
) {
    /**
     * Builds a new instance and leaves this one unchanged. Arguments that are left out keep the
     * current values.
     */
    fun copy(firstLine: ylf = this.firstLine, restLine: ylf = this.restLine): TextIndent {
        return TextIndent(firstLine, restLine)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndent) return false
        if (firstLine != other.firstLine) return false
        if (restLine != other.restLine) return false
        return true
    }

    override fun hashCode(): Int {
        var result = firstLine.hashCode()
        // Combines both fields in the same order that equals compares them, so equal instances
        // always hash alike.
        result = 31 * result + restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=$firstLine, restLine=$restLine)"
    }

    companion object {
        /**
         * Has the same values as the constructor defaults, so TextIndent() equals None.
         */
        val None = TextIndent(firstLine = zlf.getSp(0), restLine = zlf.getSp(0))
    }

}
