/*
 * Acts as a one-argument function chosen by version. Versions 0 and 1 build horizontal slide
 * transitions between withdrawal steps and pick the direction by enum ordinal. Versions 2 and
 * every other value accept a Boolean and return Unit, and version 3 accepts a ValueHolder and
 * returns true.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

class AnimatedTransitionLambda(private val version: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (version) {
            0 -> run {
                val transitionSpec = p1 as AnimatedContentTransitionScope<WithdrawalStep?>
                // Both states must be non-null or the !! throws; a higher target ordinal counts as
                // moving forward.
                if (transitionSpec.targetState!!.ordinal > transitionSpec.initialState!!.ordinal) {
                    // unaryPlus is the identity, so with a width of 1000 new content enters from
                    // +100 and old content exits to -500; integer division makes a width of 1005
                    // give +100.
                    slideInHorizontally(
                        initialOffsetX = { width -> width.unaryPlus() / 10 }
                    ) togetherWith
                        slideOutHorizontally(
                            targetOffsetX = { width -> -width / 2 }
                        )
                } else {
                    // Going backward mirrors the forward case, so new content enters from -width/2
                    // and old content exits to +width/10.
                    slideInHorizontally(
                        initialOffsetX = { width -> -width / 2 }
                    ) togetherWith
                        slideOutHorizontally(
                            targetOffsetX = { width -> width.unaryPlus() / 10 }
                        )
                }
            }

            // Same as version 0 but with a quarter width, so a width of 1000 gives -250 instead of
            // -500.
            1 -> run {
                val transitionSpec = p1 as AnimatedContentTransitionScope<WithdrawalStep?>
                if (transitionSpec.targetState!!.ordinal > transitionSpec.initialState!!.ordinal) {
                    slideInHorizontally(
                        initialOffsetX = { width -> width.unaryPlus() / 10 }
                    ) togetherWith
                        slideOutHorizontally(
                            targetOffsetX = { width -> -width / 4 }
                        )
                } else {
                    slideInHorizontally(
                        initialOffsetX = { width -> -width / 4 }
                    ) togetherWith
                        slideOutHorizontally(
                            targetOffsetX = { width -> width.unaryPlus() / 10 }
                        )
                }
            }

            2 -> run {
                // The cast only checks the type and throws on a mismatch; the value itself is
                // otherwise ignored.
                p1 as Boolean
                Unit
            }

            3 -> run {
                // Returns true for any ValueHolder without reading it.
                p1 as ValueHolder
                true
            }

            else -> run {
                p1 as Boolean
                Unit
            }
        }
    }
}
