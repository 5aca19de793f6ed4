/*
 * Packs many small navigation, semantics and drawing callbacks into one Function1 class, choosing
 * the body by the caseId fixed at construction. Each branch casts p1 to the receiver it expects,
 * so passing the wrong receiver throws ClassCastException. A branch returns its last expression:
 * Unit for setters, or a transition for the animation cases.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.reown.android.sdk.storage.data.dao.IdentitiesQueries
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs

class NavTransitionLambda(val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Declares the transitionArgs argument with a custom nav type. The default
            // TransitionArgs() lets routes that omit it still resolve.
            0 -> (p1 as NavArgumentBuilder).run {
                type = transitionArgNavType
                defaultValue = TransitionArgs()
            }

            // A non-nullable boolean argument that defaults to false when the route leaves it out.
            1 -> (p1 as NavArgumentBuilder).run {
                type = NavType.BoolType
                nullable = false
                defaultValue = false
            }

            // The enter animation is read from targetState, the entry being shown, with
            // TransitionArgs() passed as the default if the entry lacks the argument.
            2 -> (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).let { transition ->
                getParcelableObject(transition.targetState, "transitionArgs",
                    TransitionArgs::class.java, TransitionArgs()).enter.transition()
            }

            // The exit animation comes from initialState, the entry being left, not from the new
            // screen.
            3 -> (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).let { transition ->
                getParcelableObject(transition.initialState, "transitionArgs",
                    TransitionArgs::class.java, TransitionArgs()).exit.transition()
            }

            // On back navigation, the revealed entry is targetState, so its popEnter style
            // applies.
            4 -> (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).let { transition ->
                getParcelableObject(transition.targetState, "transitionArgs",
                    TransitionArgs::class.java, TransitionArgs()).popEnter.transition()
            }

            5 -> (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).let { transition ->
                getParcelableObject(transition.initialState, "transitionArgs",
                    TransitionArgs::class.java, TransitionArgs()).popExit.transition()
            }

            // A string argument with no default, so navigation must supply a value for it.
            6 -> { (p1 as NavArgumentBuilder).type = NavType.StringType }
            7 -> (p1 as NavArgumentBuilder).run {
                type = NavType.BoolType
                defaultValue = false
            }

            // inclusive = true removes COLLECTIONS itself as well as every entry above it from the
            // back stack.
            8 -> (p1 as NavOptionsBuilder).popUpTo("COLLECTIONS") { inclusive = true }
            9 -> { (p1 as PopUpToBuilder).inclusive = true }
            10 -> {}
            11 -> {}
            12 -> {}
            // Fills a circle of radius 22 px centered in the draw area. The Long is a packed ARGB
            // color.
            13 -> (p1 as DrawScope).drawCircle(color = Color(4292544041L), radius = 22f)

            // Ignores both back stack entries and always uses the PEEK_BEHIND style.
            14 -> (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).let {
                EnterTransitionStyle.PEEK_BEHIND.transition()
            }

            // Case 15 also removes HOME from the back stack, while cases 16 and 17 keep HOME and
            // clear only what lies above it.
            15 -> (p1 as NavOptionsBuilder).popUpTo("HOME") { inclusive = true }
            16 -> (p1 as NavOptionsBuilder).popUpTo("HOME") { inclusive = false }
            17 -> (p1 as NavOptionsBuilder).popUpTo("HOME") { inclusive = false }
            18 -> { (p1 as PopUpToBuilder).inclusive = false }
            19 -> { (p1 as PopUpToBuilder).inclusive = true }
            20 -> { (p1 as PopUpToBuilder).inclusive = false }
            // Gives the node an accessibility role, so screen readers announce it as a checkbox or
            // button.
            21 -> { (p1 as SemanticsPropertyReceiver).role = Role.Checkbox }
            22 -> { (p1 as SemanticsPropertyReceiver).role = Role.Checkbox }
            23 -> { (p1 as SemanticsPropertyReceiver).role = Role.Button }
            24 -> { (p1 as SemanticsPropertyReceiver).role = Role.Checkbox }
            25 -> { (p1 as SemanticsPropertyReceiver).role = Role.Checkbox }
            // Draws the node's own content and adds nothing more.
            26 -> (p1 as ContentDrawScope).let { it.drawContent() }
            // Case 27, case 28 and any unlisted caseId all forward p1 to IdentitiesQueries.
            27 -> IdentitiesQueries.h(p1 as Function1<Any?, Any?>)
            28 -> IdentitiesQueries.d(p1 as oqe)
            else -> IdentitiesQueries.e(p1 as Function1<Any?, Any?>)
        }
    }
}
