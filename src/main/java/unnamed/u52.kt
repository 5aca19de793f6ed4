/*
 * Each secondary constructor sets exactly one name criterion, and the extra check runs after the
 * vararg checks. isApplicable filters by name, and checkAll then yields a failure or a success
 * result.
 */
package unnamed

import kotlin.text.Regex

/**
 * Applies to a [y86] selected by exact name, name pattern or name set,
 * then runs the checks in order; the first message returned fails the check.
 */
class u52(
    @JvmField val a_5: m2a?,
    @JvmField val b_4: Regex?,
    @JvmField val c_4: Collection<m2a>?,
    @JvmField val d: (y86) -> String?,
    @JvmField vararg val e: n42
) {
    /**
     * Matches only this exact name; extraCheck defaults to passing.
     */
    constructor(
        exactName: m2a,
        checkers: Array<n42>,
        extraCheck: (y86) -> String? = { null },
    ) : this(exactName, null, null, extraCheck, *checkers)

    constructor(
        nameRegex: Regex,
        checkers: Array<n42>,
        extraCheck: (y86) -> String? = { null },
    ) : this(null, nameRegex, null, extraCheck, *checkers)

    constructor(
        nameSet: Collection<m2a>,
        checkers: Array<n42>,
        extraCheck: (y86) -> String? = { null },
    ) : this(null, null, nameSet, extraCheck, *checkers)

    fun checkAll(y: y86): g52 {
        // The checks in array order go first, then d; the first message is wrapped in g52.b, and
        // with no message g52.c is returned.
        return e.forEach { it.invoke(y)?.let { s -> return g52.b(s) } }
            .run { d(y)?.let { s -> return g52.b(s) } }
            .run { g52.c }
    }

    /**
     * Every criterion that is set must match; with none set, every name applies.
     */
    fun isApplicable(y: y86): Boolean {
        if (a_5 != null && y.name != a_5) return false
        b_4?.let { r -> if (!y.name.asString().matches(r)) return false }
        c_4?.let { s -> if (!s.contains(y.name)) return false }
        return true
    }
}
