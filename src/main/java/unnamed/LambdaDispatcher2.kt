/*
 * Bundles many small callbacks into one Function1 and picks the behavior by the id fixed at
 * construction. Most ids only check the argument's type and return Unit. Others set up navigation
 * arguments and options, choose screen transitions from TransitionArgs stored on a back-stack
 * entry, draw a dot, format a byte or build a view handler. Nested behavior comes from a new
 * instance with another id.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.pelvevan.app.screens.auth.verification.VerificationScreenAction
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import io.intercom.android.sdk.models.Conversation

@Suppress("UNCHECKED_CAST")
internal class LambdaDispatcher2(private val id: Int) : Function1<Any?, Any?> {
  /**
   * A wrong argument type fails at the cast with ClassCastException, even in the branches that do
   * nothing else.
   */
  override fun invoke(p1: Any?): Any? = when(id) {
    0 -> {
      p1 as String
      Unit
    }
    1 -> {
      p1 as String
      Unit
    }
    2 -> {
      p1 as String
      Unit
    }
    3 -> {
      p1 as ComposeDialogHolder
      Unit
    }
    4 -> {
      p1 as SurveyAnswer
      Unit
    }
    5 -> {
      p1 as UserLimitsHistoryAction
      Unit
    }
    6 -> {
      p1 as UserLimitsHistoryAction
      Unit
    }
    7 -> {
      p1 as VerificationScreenAction
      Unit
    }
    8 -> {
      // Returns the handler object rather than Unit, so the caller gets the chosen implementation
      // back.
      val view = p1 as View
      // A different implementation is used from API 34 on
      if (Build.VERSION.SDK_INT >= 34) Api34ViewHandler(view) else LegacyViewHandler(view)
    }
    // Formats one byte as two lowercase hex digits; 10 gives 0a and, because Java's formatter
    // treats a negative Byte as unsigned, -1 gives ff.
    9 -> {
      "%02x".format(p1 as Byte)
    }
    10 -> {
      p1 as SemanticsPropertyHolder
      Unit
    }
    11 -> {
      p1 as ModifierNodeHolder
      Unit
    }
    12 -> {
      p1 as ModifierNodeHolder
      Unit
    }
    13 -> {
      // The pop-exit animation belongs to the entry being left, so initialState is read, with
      // TransitionArgs() passed as the default.
      val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
      scope.initialState
        .getParcelableObject("transitionArgs", TransitionArgs::class.java, TransitionArgs())
        .popExit.transition()
    }
    14 -> {
      val builder = p1 as NavArgumentBuilder
      // Declares an optional string navigation argument; ids 15 to 17 are identical.
      builder.type = NavType.StringType
      builder.nullable = true
      Unit
    }
    15 -> {
      val builder = p1 as NavArgumentBuilder
      builder.type = NavType.StringType
      builder.nullable = true
      Unit
    }
    16 -> {
      val builder = p1 as NavArgumentBuilder
      builder.type = NavType.StringType
      builder.nullable = true
      Unit
    }
    17 -> {
      val builder = p1 as NavArgumentBuilder
      builder.type = NavType.StringType
      builder.nullable = true
      Unit
    }
    18 -> {
      val builder = p1 as NavArgumentBuilder
      // A non-nullable flag that falls back to false when the route omits it.
      builder.type = NavType.BoolType
      builder.nullable = false
      builder.defaultValue = false
      Unit
    }
    19 -> {
      val builder = p1 as NavArgumentBuilder
      // Registers the transitionArgs argument with a default, which is the value ids 13 and 20 to
      // 22 read back from the back-stack entries.
      builder.type = transitionArgNavType
      builder.nullable = false
      builder.defaultValue = TransitionArgs()
      Unit
    }
    20 -> {
      val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
      scope.targetState
        .getParcelableObject("transitionArgs", TransitionArgs::class.java, TransitionArgs())
        .enter.transition()
    }
    21 -> {
      val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
      scope.initialState
        .getParcelableObject("transitionArgs", TransitionArgs::class.java, TransitionArgs())
        .exit.transition()
    }
    22 -> {
      val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
      scope.targetState
        .getParcelableObject("transitionArgs", TransitionArgs::class.java, TransitionArgs())
        .popEnter.transition()
    }
    23 -> {
      val builder = p1 as NavOptionsBuilder
      // Pops back to the CONVERSATION destination, with id 24 making the pop inclusive so that
      // destination is removed too.
      builder.popUpTo("CONVERSATION", LambdaDispatcher2(24) as (PopUpToBuilder) -> Unit)
      Unit
    }
    24 -> {
      (p1 as PopUpToBuilder).inclusive = true
      Unit
    }
    25 -> {
      p1 as Conversation
      Unit
    }
    26 -> {
      val scope = p1 as DrawScope
      // With no radius given, drawCircle uses half the smaller side, so the circle fills the
      // middle of the area.
      scope.drawCircle(
        Color(0xFFDB0629),
        center = Offset(scope.size.width / 2.0f, scope.size.height / 2.0f),
      )
      Unit
    }
    27 -> {
      p1 as ModifierLayoutHolder
      Unit
    }
    28 -> {
      p1 as SemanticsPropertyHolder
      Unit
    }
    else -> {
      (p1 as FocusProperties).canFocus = true
      Unit
    }
  }
}
