/*
 * Dispatches on a kind fixed at construction, so one Function1 type can serve many unrelated
 * one-argument callbacks. These include view-model and navigation lookups, fade and keyframe
 * animation specs, Room queries on the providers table, and Koin module registrations. Each branch
 * casts its untyped input to the type it expects, so passing the wrong type for a kind throws a
 * ClassCastException. Kinds 24 to 26 hand other dispatching instances to Koin as definitions. Any
 * kind not listed, including negatives and values above 28, falls through to the list-restoring
 * branch.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.reown.android.internal.common.di.b
import com.reown.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * kind is read-only, so an instance always runs the same branch on every call.
 */
class SwitchFunction1(val kind: Int) : Function1<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any? = when (kind) {
        0 -> {
            val extras = input as CreationExtras
            // createSavedStateHandle throws when the extras lack the saved-state owner and
            // view-model-store owner entries it reads.
            uq0(extras.createSavedStateHandle())
        }
        1 -> {
            val context = input as Context
            // Unwraps one level only; a Context that is not a ContextWrapper yields null.
            if (context is ContextWrapper) context.baseContext else null
        }
        2 -> SimpleViewModel()
        3 -> {
            val destination = input as NavDestination
            destination.parent
        }
        4 -> {
            val destination = input as NavDestination
            // Throws NullPointerException for a destination without a route instead of returning
            // null.
            destination.route!!
        }
        // Kinds 5 and 7 build identical 700 ms fade-ins, as kinds 8 and 9 do for fade-outs.
        5 -> fadeIn(animationSpec = tween(durationMillis = 700))
        6 -> {
            val entry = input as NavBackStackEntry
            entry.id
        }
        7 -> fadeIn(animationSpec = tween(durationMillis = 700))
        8 -> fadeOut(animationSpec = tween(durationMillis = 700))
        9 -> fadeOut(animationSpec = tween(durationMillis = 700))
        10 -> {
            val number = input as Int
            // Returns the Int unchanged; any non-Int input fails the cast.
            number
        }
        11 -> {
            val resumable = input as qca.a
            resumable.resume()
            Unit
        }
        12 -> lo.defaultOverscrollFactory(input as ux2)
        13 -> Unit
        14 -> emptyList<Any?>()
        15 -> {
            input as KeyframesSpec.KeyframesSpecConfig<Float>
            with(input) {
                // Six-second cycle that reaches 0.87 at 3000 ms, with h1c.f as the easing of that
                // keyframe, then 0.1 at 6000 ms.
                durationMillis = 6000
                0.87f at 3000 using h1c.f
                0.1f at 6000
            }
            Unit
        }
        16 -> {
            input as KeyframesSpec.KeyframesSpecConfig<Float>
            with(input) {
                durationMillis = 6000
                // Four quarter turns, each climbing 90 degrees in 300 ms and then holding 1200 ms:
                // 90 from 300 to 1500, 180 from 1800 to 3000, 270 from 3300 to 4500, then 360 from
                // 4800 to the end.
                90.0f at 300 using Easings.easingEmphasizedDecelerateCubicBezier
                90.0f at 1500
                180.0f at 1800
                180.0f at 3000
                270.0f at 3300
                270.0f at 4500
                360.0f at 4800
                360.0f at 6000
            }
            Unit
        }
        17 -> {
            input as SemanticsPropertyReceiver
            // Marks the node as an indeterminate progress bar, so accessibility services report
            // activity without a percentage.
            input.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            Unit
        }
        18 -> {
            input as SQLiteConnection
            // The EXISTS filter returns only providers with at least one games_details row;
            // providers without games are left out.
            val statement = input.prepare("SELECT * FROM providers p WHERE EXISTS ( SELECT 1 FROM games_details g WHERE g.provider_id = p.id)")
            try {
                // A lookup throws if the column is absent from the result; the finally block still
                // closes the statement.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val translatedNameIndex = getColumnIndexOrThrow(statement, "translatedName")
                val imageUrlIndex = getColumnIndexOrThrow(statement, "imageUrl")
                val slugIndex = getColumnIndexOrThrow(statement, "slug")
                val orderIdIndex = getColumnIndexOrThrow(statement, "orderId")
                val isLiveIndex = getColumnIndexOrThrow(statement, "isLive")
                val providers = ArrayList<ProviderEntity>()
                while (statement.step()) {
                    val id = statement.getLong(idIndex)
                    // Nullable columns are tested with isNull first, because getText and getLong
                    // return non-null values.
                    val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                    val translatedName = if (statement.isNull(translatedNameIndex)) null else statement.getText(translatedNameIndex)
                    val imageUrl = if (statement.isNull(imageUrlIndex)) null else statement.getText(imageUrlIndex)
                    val slug = if (statement.isNull(slugIndex)) null else statement.getText(slugIndex)
                    // orderId is read as a Long and narrowed with toInt, which keeps only the low
                    // 32 bits.
                    val orderId = if (statement.isNull(orderIdIndex)) null else statement.getLong(orderIdIndex).toInt()
                    // Any nonzero stored value counts as live, so 1 and 2 both give true; this
                    // column is not null-checked.
                    val isLive = statement.getLong(isLiveIndex).toInt() != 0
                    providers.add(ProviderEntity(id, name, translatedName, imageUrl, slug, orderId, isLive))
                }
                // Yields an empty list when no provider matches.
                providers
            } finally {
                statement.close()
            }
        }
        19 -> {
            input as SQLiteConnection
            val statement = input.prepare("DELETE FROM providers")
            try {
                // A single step runs the DELETE, which removes every provider row.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        20 -> b(input as Module)
        21 -> {
            val context = input as Context
            listOf(pac.createSharedPrefsMigration(context))
        }
        22 -> RelayJsonRpcInteractorInterface.i(input as List<*>)
        23 -> RelayJsonRpcInteractorInterface.h(input as Throwable)
        24 -> {
            input as Module
            // single registers one shared instance per Koin container; each definition is another
            // dispatching instance selected by its kind.
            input.single<GameRepository>(definition = SwitchFunction(19) as Definition<GameRepository>)
            input.single<BetRepository>(definition = SwitchFunction(20) as Definition<BetRepository>)
            input.single<WalletRepository>(definition = SwitchFunction(21) as Definition<WalletRepository>)
            input.single<SettingsRepository>(definition = SwitchFunction(22) as Definition<SettingsRepository>)
            input.single<ProfileRepository>(definition = SwitchFunction(23) as Definition<ProfileRepository>)
            input.single<SessionRepository>(definition = SwitchFunction(24) as Definition<SessionRepository>)
            input.single<NotificationRepository>(definition = SwitchFunction(25) as Definition<NotificationRepository>)
            input.single<ConfigRepository>(definition = SwitchFunction(26) as Definition<ConfigRepository>)
            input.single<CacheRepository>(definition = SwitchFunction(27) as Definition<CacheRepository>)
            Unit
        }
        25 -> {
            input as Module
            input.single<ApiRepository>(definition = SwitchFunction(28) as Definition<ApiRepository>)
            input.single<LocalRepository>(definition = SwitchFunction(29) as Definition<LocalRepository>)
            input.single<AnalyticsRepository>(definition = SwitchDefinition(0) as Definition<AnalyticsRepository>)
            input.single<TrackingRepository>(definition = SwitchDefinition(1) as Definition<TrackingRepository>)
            input.single<LoggingRepository>(definition = SwitchDefinition(2) as Definition<LoggingRepository>)
            Unit
        }
        26 -> {
            input as Module
            // factory builds a new ClientFactory on every resolution, unlike the singletons
            // registered by kinds 24 and 25.
            input.factory<ClientFactory>(definition = SwitchDefinition(3) as Definition<ClientFactory>)
            Unit
        }
        27 -> {
            val map = input as Map<*, *>
            MapWrapper(map)
        }
        // Identity: returns the input as it is.
        28 -> input
        else -> {
            // Needs at least four elements; a shorter list throws IndexOutOfBoundsException.
            val list = input as List<Any?>
            val saver = jcd.i
            // A stored false marks an absent value unless the saver handles non-null value classes.
            val first = list[0].let { if (it == false && saver !is hga<*, *> || it == null) null else saver.restore(it) }
            val second = list[1].let { if (it == false && saver !is hga<*, *> || it == null) null else saver.restore(it) }
            val third = list[2].let { if (it == false && saver !is hga<*, *> || it == null) null else saver.restore(it) }
            val fourth = list[3].let { if (it == false && saver !is hga<*, *> || it == null) null else saver.restore(it) }
            // Example: [null, false, x, y] with a saver that is not an hga gives fkf(null, null,
            // restore(x), restore(y)).
            fkf(first, second, third, fourth)
        }
    }
}
