/*
 * A single Function1 whose behaviour is picked by case. Each branch casts its argument to the type
 * it expects, so a wrong argument type throws ClassCastException. The branches cover a
 * pointer-type predicate, SQLite row reads, registration of the Sign RPC serializers,
 * deserializers and JSON adapters, restoring a TextFieldValue from saved data, a main-thread post,
 * and conversions between Float, Int, Dp, ValueHolder and packed 64-bit offsets.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.reown.foundation.common.model.Topic
import com.reown.sign.common.model.vo.clientsync.session.SignRpc
import com.reown.sign.common.model.vo.clientsync.session.payload.SessionEventVO
import com.reown.sign.common.model.vo.clientsync.session.payload.SessionRequestVO

/** Several small functions merged into one class; [case] selects which one runs. */
class MultiCaseFunction1(val case: Int) : Function1<Any?, Any?> {
    /**
     * Any case value not listed, including negative ones and anything above 28, falls through to
     * the else branch.
     */
    override fun invoke(it: Any?): Any? = when (case) {
        // This returns true for null as well as for every pointer type other than Mouse.
        0 -> (it as PointerType?) != PointerType.Mouse
        1 -> {
            (it as Cursor).getLong(0)!!
        }
        // The cast only checks the type and the result is Unit; a null argument throws because the
        // cast is non-null.
        2 -> {
            it as Topic
            Unit
        }
        3 -> {
            val context = it as Context
            listOf(PrefsDataStore.createSharedPrefsMigration(context))
        }
        // Each SignRpc class is registered for serialization. Each wc_ method name is then mapped
        // to the same class for deserialization, and adapters are added for the event and request
        // payloads.
        4 -> {
            addSerializerEntry((it as Scope), SignRpc.SessionPropose::class)
            addSerializerEntry(it, SignRpc.SessionPing::class)
            addSerializerEntry(it, SignRpc.SessionEvent::class)
            addSerializerEntry(it, SignRpc.SessionUpdate::class)
            addSerializerEntry(it, SignRpc.SessionRequest::class)
            addSerializerEntry(it, SignRpc.SessionDelete::class)
            addSerializerEntry(it, SignRpc.SessionSettle::class)
            addSerializerEntry(it, SignRpc.SessionExtend::class)
            addSerializerEntry(it, SignRpc.SessionAuthenticate::class)

            addDeserializerEntry(it, "wc_sessionPropose", SignRpc.SessionPropose::class)
            addDeserializerEntry(it, "wc_sessionSettle", SignRpc.SessionSettle::class)
            addDeserializerEntry(it, "wc_sessionRequest", SignRpc.SessionRequest::class)
            addDeserializerEntry(it, "wc_sessionDelete", SignRpc.SessionDelete::class)
            addDeserializerEntry(it, "wc_sessionPing", SignRpc.SessionPing::class)
            addDeserializerEntry(it, "wc_sessionEvent", SignRpc.SessionEvent::class)
            addDeserializerEntry(it, "wc_sessionUpdate", SignRpc.SessionUpdate::class)
            addDeserializerEntry(it, "wc_sessionExtend", SignRpc.SessionExtend::class)
            addDeserializerEntry(it, "wc_sessionAuthenticate", SignRpc.SessionAuthenticate::class)

            addJsonAdapter(it, SessionEventVO::class.java, SessionJsonAdapters.EventAdapter)
            addJsonAdapter(it, SessionRequestVO::class.java, SessionJsonAdapters.RequestAdapter)
            Unit
        }
        // The cast is nullable, so null is accepted and the result is Unit.
        5 -> {
            it as StateSnapshot?
            Unit
        }
        6 -> with(it as Placeable.PlacementScope?) {}
        7 -> with(it as NavArgumentBuilder) { type = DefaultValueNavType() }
        8 -> with(it as AnimatedContentTransitionScope) { EnterTransition.None }
        9 -> with(it as AnimatedContentTransitionScope) { ExitTransition.None }
        10 -> it as String
        11 -> with(it as NavEntry?) {}
        // This returns 1.0f whatever the context is, including null.
        12 -> {
            it as Context?
            1.0f
        }
        13 -> getDensity(it as Context)
        // The argument must be a list holding the saved text at index 0 and the saved selection at
        // index 1.
        14 -> {
            val args = it as List<*>
            val textValue = args[0]
            val annotatedStringSaver = AnnotatedStringSaver
            // false is only a real saved value for value-class savers
            val text = if (textValue == false && annotatedStringSaver !is ValueClassSaver<*, *> || textValue == null) {
                null
            } else {
                annotatedStringSaver.restore(textValue)
            }
            // This throws NullPointerException when the saved text was absent or could not be
            // restored.
            text!!
            val selectionValue = args[1]
            val selectionSaver = TextRange.Saver
            val selection = if (selectionValue == false && selectionSaver !is ValueClassSaver<*, *> || selectionValue == null) {
                null
            } else {
                selectionSaver.restore(selectionValue)
            }
            TextFieldValue(
                annotatedString = text,
                selection = selection!!,
            )
        }
        15 -> {
            it as String?
            false
        }
        // The result is true while the statement still yields a row.
        16 -> (it as SQLiteStatement).step()
        17 -> (it as DurationObserver).onTotalDurationChanged()
        // Column 0 of every row is added as an Int. A long outside the Int range keeps only its
        // low 32 bits, and duplicate values collapse into one entry of the set.
        18 -> {
            buildSet {
                val stmt = it as SQLiteStatement
                while (stmt.step()) {
                    val value = stmt.getLong(0).toInt()
                    add(value)
                }
            }
        }
        19 -> with(it as Context) { listOf(SettingsDataStore.createSharedPrefsMigration(this)) }
        // The runnable is queued on the main thread. The Boolean returned by post is dropped and
        // Unit is returned.
        20 -> with(it as Runnable) {
            Handler(Looper.getMainLooper()).post(this)
            Unit
        }
        21 -> with(it as Placeable.PlacementScope?) {}
        22 -> ValueHolder(it as Float)
        23 -> ValueHolder((it as Int).toFloat())
        // toInt truncates toward zero, so 2.7f gives 2 and -2.7f gives -2.
        24 -> (it as ValueHolder).value.toInt()
        25 -> ValueHolder((it as Dp).value)
        26 -> Dp((it as ValueHolder).value)
        27 -> (it as PackedOffset)
            .let { Point2(it.x.value, it.y.value) }
        // The mask on y is needed because toLong sign-extends. For y = -1f, the raw bits
        // 0xBF800000 would otherwise set all of the high 32 bits and overwrite x.
        28 -> (it as Point2)
            .let {
                val x = Dp(it.v1)
                val y = Dp(it.v2)
                // x in the high 32 bits, y in the low 32 bits
                PackedOffset((x.value.toRawBits().toLong() shl 32) or (y.value.toRawBits().toLong() and 0xffffffffL))
            }
        else -> (it as UIntValue)
            .let {
                // x from the high 32 bits, y from the low 32 bits
                Point2(
                    Float.fromBits((it.packedValue shr 32).toInt()),
                    Float.fromBits((it.packedValue and 0xffffffffL).toInt()),
                )
            }
    }
}
