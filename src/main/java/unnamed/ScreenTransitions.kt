/*
 * Picks navigation enter and exit animations per back-stack entry. record stores a TransitionType
 * under an entry's id, and the four transition methods look that type up through animationFor and
 * map it to a slide or a fade. Entries that were never recorded get RIGHT. Each stored type is
 * removed when its entry's lifecycle reports onDestroy.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class ScreenTransitions {
    /**
     * Keyed by NavBackStackEntry.id. It is written by record and cleared by the lifecycle observer
     * that record attaches.
     */
    val animations: HashMap<String, TransitionType> = HashMap()

    /**
     * Returns the recorded type, or RIGHT when the id has no key, so unrecorded screens get the
     * default slide.
     */
    fun animationFor(entry: NavBackStackEntry): TransitionType? {
        val id = entry.id
        return if (animations.containsKey(id)) {
            animations[entry.id]
        } else {
            TransitionType.RIGHT
        }
    }

    /**
     * The four methods share one lookup on the entry passed in. Pushes use enter and exit, and
     * pops use popEnter and popExit with mirrored directions: for RIGHT, a push is slideIn(RIGHT)
     * with slideOut(LEFT), and a pop is slideIn(LEFT) with slideOut(RIGHT).
     */
    fun enter(entering: NavBackStackEntry): EnterTransition? {
        return when (animationFor(entering)) {
            null -> EnterTransition.None
            TransitionType.RIGHT -> slideIn(SlideDirection.RIGHT)
            TransitionType.LEFT -> slideIn(SlideDirection.LEFT)
            TransitionType.BOTTOM -> slideIn(SlideDirection.BOTTOM)
            TransitionType.FADE -> fadeIn(animationSpec = transitionSpec())
        }
    }

    fun exit(entering: NavBackStackEntry): ExitTransition? {
        return when (animationFor(entering)) {
            null -> ExitTransition.None
            TransitionType.RIGHT -> slideOut(SlideDirection.LEFT)
            TransitionType.LEFT -> slideOut(SlideDirection.RIGHT)
            TransitionType.BOTTOM -> slideOut(SlideDirection.TOP)
            // With FADE only one side animates: enter fades in and popExit fades out, while exit
            // and popEnter use None.
            TransitionType.FADE -> ExitTransition.None
        }
    }

    fun popEnter(leaving: NavBackStackEntry): EnterTransition? {
        return when (animationFor(leaving)) {
            null -> EnterTransition.None
            TransitionType.RIGHT -> slideIn(SlideDirection.LEFT)
            TransitionType.LEFT -> slideIn(SlideDirection.RIGHT)
            TransitionType.BOTTOM -> slideIn(SlideDirection.TOP)
            TransitionType.FADE -> EnterTransition.None
        }
    }

    fun popExit(leaving: NavBackStackEntry): ExitTransition? {
        return when (animationFor(leaving)) {
            null -> ExitTransition.None
            TransitionType.RIGHT -> slideOut(SlideDirection.RIGHT)
            TransitionType.LEFT -> slideOut(SlideDirection.LEFT)
            TransitionType.BOTTOM -> slideOut(SlideDirection.BOTTOM)
            TransitionType.FADE -> fadeOut(animationSpec = transitionSpec())
        }
    }

    /**
     * A null entry is ignored. Recording the same entry again overwrites its type and attaches
     * another observer.
     */
    fun record(entry: NavBackStackEntry?, animation: TransitionType) {
        if (entry == null) {
            return
        }

        animations[entry.id] = animation

        // Drop the remembered animation once the entry is destroyed
        entry.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animations.remove(entry.id)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

        })
    }
}
