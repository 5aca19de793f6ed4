/*
 * Packs many unrelated one-argument lambdas into one class, choosing the body by the selector
 * given at construction. Each branch casts the argument to the type it expects, so a wrong
 * argument type throws ClassCastException. Several selectors ignore the argument and return Unit,
 * and any selector outside 0 to 28 falls through to the final string branch.
 */
package unnamed

import com.reown.android.internal.common.di.`BaseStorageModuleKt$baseStorageModule$1$3$1`
import com.reown.android.internal.common.signing.cacao.a

class SelectorFunction(
    @JvmField val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val o = p1
        return when (selector) {
            0 -> (o as KtSqlPreparedStatement).simpleQueryForLong()
            1 -> (o as KtSqlPreparedStatement).simpleQueryForString()
            2 -> (o as KtSqlPreparedStatement).executeUpdateDelete()
            3 -> (o as KtSqlPreparedStatement).executeInsert()
            4 -> { (o as KtSqlPreparedStatement).execute(); Unit }
            5 -> { with(o as MeasureScope) { provides(LocalLabelFontSize, coordinates.size.width); provides(LocalPlaceholderFontScale, 0.0f) }; Unit }
            6 -> fadeIn() togetherWith fadeOut()
            7 -> { with(o as CurrencyList.Item) { currency.id } }
            8 -> Unit
            9 -> mapError(o as Throwable)
            10 -> `BaseStorageModuleKt$baseStorageModule$1$3$1`.a(o as Map.Entry<*, *>)
            11 -> { dialog(o as DialogRequest); Unit }
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> o as Long
            17 -> { with(o as Int) { -this } }
            18 -> { with(o as Int) { -this } }
            // Wraps the first capture group as "<" + group + "tt>"; a regex with no group 1 makes
            // groupValues[1] throw IndexOutOfBoundsException.
            19 -> { with(o as MatchResult) { "<" + groupValues[1] + "tt>" } }
            // Leading spaces become non-breaking spaces
            20 -> { with(o as String) { this.takeWhile { it == ' ' }.let { indent -> if (indent.isNotEmpty()) indent.replace(" ", "&nbsp;") + this.substring(indent.length) else this } } }
            21 -> Unit
            22 -> Unit
            23 -> { with(o as ContentDrawer) { drawContent() }; Unit }
            // Needs at least three numeric elements, converted to Float in order.
            24 -> { with(o as List<*>) { BottomAppBarState((this[0] as Number).toFloat(), (this[1] as Number).toFloat(), (this[2] as Number).toFloat()) } }
            25 -> true
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> a(o as String)
        }
    }
}
