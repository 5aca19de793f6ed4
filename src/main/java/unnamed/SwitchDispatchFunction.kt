/*
 * Packs many small unrelated lambdas into one function type and picks the body by the idx given at
 * construction. Each branch casts its argument to the type it expects, so a mismatched argument
 * throws ClassCastException. Branches return Unit, a computed value, or null for the fallback.
 */
package unnamed

import android.webkit.WebView
import com.reown.android.sdk.storage.data.dao.JsonRpcHistoryQueries

class SwitchDispatchFunction(val idx: Int) : (Any?) -> Any? {
    override fun invoke(pe: Any?): Any? {
        return if (idx == 0) {
            pe as Throwable
            Unit
        } else if (idx == 1) {
            (pe as ComposingTextState).commitComposition()
            Unit
        }
        // The position is packed into a long: x in the high 32 bits, y in the low 32 bits
        else if (idx == 2) Float.fromBits(((pe as PositionedElement).position.packedValue shr 32).toInt())
        else if (idx == 3) Float.fromBits(((pe as PositionedElement).position.packedValue and 0xffffffffL).toInt())
        else if (idx == 4) (pe as Char) == '-'
        else if (idx == 5) (pe as Char) == '-'
        else if (idx == 6) (pe as Char) == 'T' || pe == 't'
        else if (idx == 7) (pe as Char) == ':'
        else if (idx == 8) (pe as Char) == ':'
        else if (idx == 9) (pe as Char) in '0'..'9'
        else if (idx == 10) {
            pe as WebView
            Unit
        } else if (idx == 11) {
            pe as String
            Unit
        } else if (idx == 12) (pe as SdkConfig).locale
        else if (idx == 13) (pe as SdkConfig).locale
        else if (idx == 14) (pe as SdkConfig).helpCenterLocale
        else if (idx == 15) {
            pe as DialogRequest
            Unit
        } else if (idx == 16) (pe as TransitionScope).slideIntoContainer(TransitionScope.SlideDirection.Up, tween(300))
        else if (idx == 17) (pe as TransitionScope).slideOutOfContainer(TransitionScope.SlideDirection.Down, tween(300))
        else if (idx == 18) {
            val builder = pe as ClassSerialDescriptorBuilder
            // Declares five elements named after JSON node kinds, in this fixed order. Each
            // descriptor comes through defer from DescriptorProvider indices 7 to 11.
            builder.element("JsonPrimitive", defer(DescriptorProvider(7)))
            builder.element("JsonNull", defer(DescriptorProvider(8)))
            builder.element("JsonLiteral", defer(DescriptorProvider(9)))
            builder.element("JsonObject", defer(DescriptorProvider(10)))
            builder.element("JsonArray", defer(DescriptorProvider(11)))
            Unit
        } else if (idx == 19) {
            // Both casts throw if the entry's key is not a String. The result is the key written
            // via printQuoted, then a colon, then the value's string form; a null value appends
            // the text null.
            val entry = pe as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value
            val builder = StringBuilder()
            builder.printQuoted(key)
            builder.append(':').append(value).toString()
        } else if (idx == 20) JsonRpcHistoryQueries.k(pe as Function1<*, *>)
        else if (idx == 21) JsonRpcHistoryQueries.d(pe as QueryCursor)
        else if (idx == 22) JsonRpcHistoryQueries.f(pe as Function1<*, *>)
        else if (idx == 23) JsonRpcHistoryQueries.e(pe as Function1<*, *>)
        else if (idx == 24) JsonRpcHistoryQueries.p(pe as Function1<*, *>)
        else if (idx == 25) {
            // Empties last_played_ids in a single step, and the finally block closes the statement
            // even if step throws.
            val statement = (pe as DatabaseTransaction).prepare("DELETE FROM last_played_ids")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        } else if (idx == 26) {
            // Rows come newest first. Column indexes are resolved once before the loop, and
            // getColumnIndexOrThrow fails if a column is missing. An empty table yields an empty
            // list.
            val statement = (pe as DatabaseTransaction).prepare("SELECT * FROM last_played_ids ORDER BY timestamp DESC")
            try {
                val gameIdIndex = getColumnIndexOrThrow(statement, "game_id")
                val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
                val list = ArrayList<LastPlayedId>()
                // step returns true while a row is available, so the loop builds one LastPlayedId
                // per row.
                while (statement.step()) {
                    val gameId = statement.getLong(gameIdIndex)
                    val timestamp = statement.getLong(timestampIndex)
                    list.add(LastPlayedId(gameId, timestamp))
                }
                list
            } finally {
                statement.close()
            }
        } else if (idx == 27) GridItemSpan((pe as GridItemSpanScope).maxLineSpan)
        else if (idx == 28) {
            pe as PlaceableItem.Scope
            Unit
        } else {
            // Any idx not matched above, including negatives, lands here: the argument must be an
            // Int, and the result is null.
            pe as Int
            null
        }
    }
}
