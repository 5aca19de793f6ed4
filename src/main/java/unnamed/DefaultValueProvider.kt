/*
 * Supplies a default value chosen by an integer kind, so one function class can stand in for many
 * different zero-argument factories. Some kinds return fixed values or styles, several create a
 * new object on every call, and some throw because the caller must provide the value before it is
 * read. Two kinds use reflection: one on SQLiteDatabase, and one on the return type of a method
 * obtained through y66.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.a
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.Dispatchers

/** Default value factories, selected by [kind]. */
class DefaultValueProvider(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 8, 17, 18 and 25 build a new instance per call, so two reads never share one state
        // holder, entry, id or Gson.
        return when (kind) {
            0 -> throw IllegalStateException("LocalLiveChatStyle not initialized")
            1 -> StyleDefaults.primaryStyle
            2 -> StyleDefaults.secondaryStyle
            3 -> StyleDefaults.tertiaryStyle
            4 -> throw IllegalStateException("LocalLocationStatusStyle not initialized")
            5 -> Unit
            6 -> Unit
            7 -> null
            8 -> mutableStateOf(false)
            9 -> Unit
            10 -> lightColorScheme()
            11 -> true
            12 -> Unit
            13 -> error("Unexpected call to default provider")
            14 -> CrashlyticsWorkers.Companion.c()
            15 -> CrashlyticsWorkers.Companion.a()
            16 -> CrashlyticsWorkers.Companion.b()
            17 -> TimestampedState.Entry()
            18 -> UUID.randomUUID().toString()
            19 -> a()
            20 -> try {
                // getThreadSession is not public, so it is found with getDeclaredMethod and made
                // accessible; any failure, including a missing method, yields null.
                val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                declaredMethod.isAccessible = true
                declaredMethod
            } catch (e: Throwable) {
                null
            }
            21 -> try {
                // A null from the y66 lookup or from its return type ends the chain with null, and
                // a thrown lookup failure also becomes null.
                y66.b.`_access$getGetThreadSessionMethod`(y66.d)?.returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType,
                    CancellationSignal::class.java
                )
            } catch (e: Throwable) {
                null
            }
            22 -> throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
            23 -> Dispatchers.Main.immediate
            24 -> oog.singletonDiskCache()
            25 -> Gson()
            26 -> null
            27 -> true
            // Kind 28 is the last listed; any other value, negatives included, falls through to
            // the yk7 colour default.
            28 -> 48.dp
            else -> yk7.intercomLightColors()
        }
    }
}
