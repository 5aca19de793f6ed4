/*
 * Renders the update prompt composable in a Robolectric ComponentActivity and drives it through
 * its merged semantics tree instead of a Compose test rule. render builds the activity, sets the
 * content, idles the main looper so composition runs, then finds the RootForTest in the view
 * hierarchy and returns every merged semantics node. clickText picks a node by exact text and
 * invokes its click action. The test expects the title, then checks that tapping update and then
 * skip reports OpenGooglePlay and NavigateToNext to onAction, in that order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppUpdateScreenTest {
    /**
     * Depth-first search that returns the first view implementing RootForTest, or null when none
     * exists, in which case render's !! throws.
     */
    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun render(status: UpdateStatus, actions: MutableList<SplashAction>): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { UpdateAppUI(status = status, onAction = { actions += it }) } }
        // Without idling, composition from setContent may not have run yet and the semantics tree
        // could still be empty.
        ShadowLooper.idleMainLooper()
        // Merging folds a button's text into its clickable parent, so the node clickText finds by
        // text also carries the OnClick action.
        return findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun List<SemanticsNode>.clickText(text: String) {
        // Matches the whole text, not a substring; first throws when no node carries it.
        val node = first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun updatePromptOffersUpdateAndSkip() {
        val actions = mutableListOf<SplashAction>()
        val nodes = render(UpdateStatus.UpdateAvailable("https://example.com/app"), actions)
        assertTrue(nodes.any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "app_update_title" } == true })

        nodes.clickText("app_update_button")
        nodes.clickText("skip")
        // Each click appends to actions synchronously through the onAction lambda, so the list
        // order is the tap order.
        assertEquals(listOf(SplashAction.OpenGooglePlay, SplashAction.NavigateToNext), actions)
    }
}
