/*
 * Embeds a fragment in Compose for one back stack entry, identified by a tag built from the entry
 * id. On each view update the fragment is found by tag, then added or reattached and committed
 * synchronously. When the entry leaves composition, it is unregistered and its fragment detached
 * rather than removed, so a later visit reuses the same instance. The lifecycle observer removes
 * the fragment on destroy. No transaction runs once the manager's state is saved.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The tag is this prefix followed by the entry id, so an id of 7 gives mainMenuRoute:7 and each
 * entry maps to at most one fragment.
 */
const val FRAGMENT_TAG_PREFIX = "mainMenuRoute:"

/**
 * Hosts a fragment of type [F] for the given back stack entry.
 */
@Composable
inline fun <reified F: Fragment> FragmentDestination(
   backStackEntry: BackStackEntry,
   modifier: Modifier = Modifier,
   noinline arguments: () -> Bundle = { Bundle.EMPTY }
) = FragmentDestination(F::class.java, backStackEntry, modifier, arguments)

@Suppress("DEPRECATION")
@Composable
fun FragmentDestination(
   fragmentClass: Class<out Fragment>,
   backStackEntry: BackStackEntry,
   modifier: Modifier = Modifier,
   arguments: () -> Bundle = { Bundle.EMPTY }
) {
   val fragmentManager = LocalFragmentManager.current
   val hostedFragments = LocalHostedFragments.current
   // rememberSaveable keeps the generated id across saved-state restoration, so a restored
   // fragment finds a container with the id it was added to.
   val containerId = rememberSaveable(backStackEntry.id) { run {
      ViewCompat.generateViewId()
   } }
   val tag = remember(backStackEntry.id) { "${FRAGMENT_TAG_PREFIX}${backStackEntry.id}" }
   AndroidView(
      factory = { context -> FragmentContainerView(context).apply { id = containerId } },
      modifier = modifier.fillMaxSize(),
      update = { container ->
         if (!fragmentManager.isStateSaved) {
            // When the fragment is already attached, the transaction commits with no operations.
            val attached = fragmentManager.findFragmentByTag(tag)
            val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
            if (attached == null) {
               // arguments is invoked only when a new fragment is created; a reattached fragment
               // keeps its earlier arguments.
               transaction.add(container.id, fragmentClass, arguments(), tag)
            } else if (attached.isDetached) {
               transaction.attach(attached)
            }
            // The synchronous commit places the fragment in the container before onAdded is
            // reported.
            transaction.commitNow()
            hostedFragments.onAdded(backStackEntry.id)
         }
      }
   )
   DisposableEffect(backStackEntry.id) {
      HostedFragmentDisposable(
         hostedFragments = hostedFragments, backStackEntry = backStackEntry,
         fragmentManager = fragmentManager, tag = tag
      )
   }
}

/**
 * Removes the fragment with the given tag unless the fragment manager's state is already saved.
 */
private fun removeHosted(fragmentManager: FragmentManager, tag: String) {
   if (fragmentManager.isStateSaved) return
   fragmentManager.findFragmentByTag(tag)?.let {
      fragmentManager
         .beginTransaction()
         .setReorderingAllowed(true)
         .remove(it)
         .commitAllowingStateLoss()
   }
}

/**
 * Unregisters the entry from the hosted fragments and detaches its fragment when the effect leaves.
 */
class HostedFragmentDisposable(
   private val hostedFragments: HostedFragmentsState,
   private val backStackEntry: BackStackEntry,
   private val fragmentManager: FragmentManager,
   private val tag: String
): DisposableEffectResult {
   override fun dispose() {
      val entryId = backStackEntry.id
      // The entry is unregistered even when the state is saved and no transaction can run.
      hostedFragments.onRemoved(entryId)
      val toDetach = fragmentManager.findFragmentByTag(tag)
      if (toDetach == null || fragmentManager.isStateSaved)
         return
      // Detaching keeps the fragment in the manager, which is what lets the update block reattach
      // it by tag.
      fragmentManager
         .beginTransaction()
         .setReorderingAllowed(true)
         .detach(toDetach)
         .commitNow()
   }
}

/**
 * Removes the hosted fragment once the observed lifecycle is destroyed.
 */
class HostedFragmentLifecycleObserver(
   private val lifecycle: Lifecycle,
   private val fragmentManager: FragmentManager,
   private val tag: String
): DefaultLifecycleObserver {
   /**
    * Only onDestroy adds behaviour; the other callbacks keep the default no-op implementations.
    */
   override fun onCreate(owner: LifecycleOwner) {
      super.onCreate(owner)
   }

   override fun onStart(owner: LifecycleOwner) {
      super.onStart(owner)
   }

   override fun onResume(owner: LifecycleOwner) {
      super.onResume(owner)
   }

   override fun onPause(owner: LifecycleOwner) {
      super.onPause(owner)
   }

   override fun onStop(owner: LifecycleOwner) {
      super.onStop(owner)
   }

   override fun onDestroy(owner: LifecycleOwner) {
      // The observer unregisters itself first, then removes the fragment, which removeHosted skips
      // if the state is already saved.
      lifecycle.removeObserver(this)
      removeHosted(fragmentManager, tag)
   }
}
