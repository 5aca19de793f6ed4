/*
 * Adapts a single callback shape to many screens: each instance holds a consumer and a fixed kind,
 * and every invoke casts the incoming value to the type that kind expects, usually wraps it in a
 * screen action, and passes it on. A value of the wrong type for the kind fails at its cast with
 * ClassCastException. Most branches return Unit, but kinds 21 and 28 and every unlisted kind
 * return whatever their call produces.
 */
package unnamed

import com.reown.android.sdk.storage.data.dao.IdentitiesQueries
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationAction
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction
import com.pelvevan.casino.ui.screens.game.GameAction
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsAction
import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * Shared callback adapter: [kind] selects how the incoming value is converted
 * before it is handed to [consumer].
 */
internal class StateMapper(
    @JvmField val consumer: Function1<Any?, Any?>,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Dispatch is a plain integer match, so any kind outside 0 to 28, including negative ones,
     * reaches the final branch and must be given a ResultEvent.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Kinds 0, 10 and 11 forward the string unchanged with no action wrapper, and the
            // consumer's own return value is dropped in favour of Unit.
            consumer(value as String)
            Unit
        }
        1 -> {
            consumer(value as ListEntry)
            Unit
        }
        2 -> {
            // The Long is placed into the date action as it stands; this class converts no units.
            consumer(FilterAction.StartDateSelected(value as Long))
            Unit
        }
        3 -> {
            consumer(FilterAction.EndDateSelected(value as Long))
            Unit
        }
        4 -> {
            consumer(FilterAction.PeriodSelected(value as FilterPeriod))
            Unit
        }
        5 -> {
            consumer(FilterAction.StatusSelected(value as FilterStatus))
            Unit
        }
        // Cleared becomes EditorAction.Clear, and Changed carries both its new value and its done
        // flag into one Update action.
        6 -> when (val event = value as ValueEvent) {
            ValueEvent.Cleared -> {
                consumer(EditorAction.Clear)
                Unit
            }
            // Nothing is forwarded here, so the consumer never receives an edit that changed
            // nothing.
            ValueEvent.Unchanged -> Unit
            is ValueEvent.Changed -> {
                consumer(EditorAction.Update(event.newValue, event.done))
                Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
        7 -> {
            // Only the Game subtype of CatalogItem is accepted, and any other CatalogItem fails
            // the cast.
            consumer(HistoryAction.ItemSelected(value as CatalogItem.Game))
            Unit
        }
        8 -> {
            consumer(HistoryAction.StartDateSelected(value as Long))
            Unit
        }
        9 -> {
            consumer(HistoryAction.EndDateSelected(value as Long))
            Unit
        }
        10 -> {
            consumer(value as String)
            Unit
        }
        11 -> {
            consumer(value as String)
            Unit
        }
        12 -> {
            consumer(HistoryAction.PeriodSelected(value as FilterPeriod))
            Unit
        }
        13 -> {
            consumer(HistoryAction.StatusSelected(value as FilterStatus))
            Unit
        }
        14 -> {
            consumer(HistoryAction.QueryChanged(value as String))
            Unit
        }
        15 -> {
            consumer(HistoryAction.QuerySubmitted(value as String))
            Unit
        }
        // Confirmed and Dismissed map to the registration screen's Confirm and Dismiss actions,
        // and kind 22 applies the same mapping for the forgot-password screen.
        16 -> when (value as DialogResult) {
            DialogResult.Confirmed -> {
                consumer(DynamicRegistrationAction.Confirm)
                Unit
            }
            DialogResult.Dismissed -> {
                consumer(DynamicRegistrationAction.Dismiss)
                Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
        17 -> {
            // Kinds 17 and 19 both build ToggleChanged from a Boolean.
            consumer(DynamicRegistrationAction.ToggleChanged(value as Boolean))
            Unit
        }
        18 -> {
            consumer(DynamicRegistrationAction.InputChanged(value as String))
            Unit
        }
        19 -> {
            consumer(DynamicRegistrationAction.ToggleChanged(value as Boolean))
            Unit
        }
        20 -> {
            consumer(DynamicRegistrationAction.FieldChanged(value as RegistrationField))
            Unit
        }
        // Kind 21 hands the consumer and the Throwable to ExceptionsConstructorKt.e, and that
        // call's result becomes this call's result instead of Unit.
        21 -> ExceptionsConstructorKt.e(consumer, value as Throwable)
        22 -> when (value as DialogResult) {
            DialogResult.Confirmed -> {
                consumer(ForgotPasswordAction.Confirm)
                Unit
            }
            DialogResult.Dismissed -> {
                consumer(ForgotPasswordAction.Dismiss)
                Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
        23 -> {
            // The scope is cast but never read, so any other value type is still rejected before
            // SubmitPressed is sent.
            value as ImeActionScope
            consumer(ForgotPasswordAction.SubmitPressed)
            Unit
        }
        24 -> {
            consumer(ForgotPasswordAction.InputChanged(value as String))
            Unit
        }
        25 -> {
            consumer(GameDetailsAction.GameSelected(value as GameSummary))
            Unit
        }
        26 -> {
            // Unlike kind 25, which forwards the whole summary, this kind forwards only its
            // gameId.
            consumer(GameDetailsAction.GameIdSelected((value as GameSummary).gameId))
            Unit
        }
        27 -> {
            consumer(GameAction.GameSelected(value as CatalogItem.Game))
            Unit
        }
        28 -> {
            // A null or non-gesture node takes the else branch, which calls Checks.fail and yields
            // null.
            val node = value as TreeNode?
            if (node is GestureNode) {
                // The consumer must return a Boolean here, or this cast throws.
                consumer(node.gestureConnection) as Boolean
            } else {
                Checks.fail("Node is not a GestureNode instance")
                null
            }
        }
        else -> IdentitiesQueries.c(consumer, value as ResultEvent)
    }
}
