/*
 * Function object whose behavior is fixed when it is constructed. kind picks the branch, target
 * supplies either a NavHostController or a click callback, and flag changes the transitions or the
 * state description. Each invoke casts arg and target to the types its branch expects, so a
 * mismatch throws a ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs

// One of three actions, picked by kind: open a conversation, open a ticket, or set dropdown semantics.
class NavigationActions(
  private val flag: Boolean,
  private val target: Any?,
  private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      // Records the conversation view under "messages" before navigating. The conversation id from
      // the event is used both for the metric and for the navigation.
      0 -> {
        val navController = target as NavHostController
        val event = arg as MessagesScreenEvent.ConversationClicked
        Injector.get().metricTracker.viewedConversation("messages", event.conversation.id)
        val launchedProgrammatically = flag
        // A programmatic launch uses the default TransitionArgs. Otherwise the styles are
        // SLIDE_IN_LEFT and SLIDE_OUT_RIGHT, with NULL for the other two.
        val transitionArgs = if (launchedProgrammatically) {
          TransitionArgs()
        } else {
          TransitionArgs(
            EnterTransitionStyle.SLIDE_IN_LEFT, ExitTransitionStyle.NULL,
            EnterTransitionStyle.NULL, ExitTransitionStyle.SLIDE_OUT_RIGHT,
          )
        }
        navController.openConversation(
          conversationId = event.conversation.id,
          isLaunchedProgrammatically = launchedProgrammatically,
          navOptions = navOptions(NavOptionsLambda(15)),
          transitionArgs = transitionArgs,
        )
      }
      // Here arg is the ticket id itself. The screen opens with the fixed source label
      // "from_tickets_space".
      1 -> {
        val navController = target as NavHostController
        val ticketId = arg as String
        navController.openTicketDetailScreen(
          ticketId,
          "from_tickets_space",
          if (flag) {
            // When flag is true, the transition set includes SLIDE_DOWN and NONE. Otherwise it
            // uses SLIDE_UP, SLIDE_DOWN and two NULL styles.
            TransitionArgs(
              EnterTransitionStyle.SLIDE_IN_LEFT, ExitTransitionStyle.SLIDE_DOWN,
              EnterTransitionStyle.NONE, ExitTransitionStyle.SLIDE_OUT_RIGHT,
            )
          } else {
            TransitionArgs(
              EnterTransitionStyle.SLIDE_UP, ExitTransitionStyle.NULL,
              EnterTransitionStyle.NULL, ExitTransitionStyle.SLIDE_DOWN,
            )
          },
        )
      }
      else -> {
        // This branch covers every kind other than 0 and 1 and sets dropdown semantics on the
        // receiver.
        val onClick = target as Function0<*>
        val receiver = arg as SemanticsPropertyReceiver
        // A true flag gives an empty state description; false gives the fixed text
        // "collapsedDescription".
        receiver.stateDescription = if (flag) "" else "collapsedDescription"
        receiver.role = Role.DropdownList
        // The click action runs the callback and returns true, which reports the action as
        // handled.
        receiver.onClick {
          onClick()
          true
        }
      }
    }
    // Every branch returns Unit, so callers never get a result from the navigation or semantics
    // calls.
    return Unit
  }
}
