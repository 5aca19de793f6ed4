package com.pelvevan.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * The clickable Compose node (a button) under [root] whose text is [text], or null; each Compose root
 * is laid out first, as its next frame would (Robolectric draws none, so a lazy list's new items
 * would not be placed).
 */
fun clickableNode(root: View, text: String): SemanticsNode? =
    composeRoots(root).onEach { it.measureAndLayoutForTest() }.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode, text) }

/** The Compose node under [root] that shows [text], clickable or not, or null; laid out as for clickableNode. */
fun textNode(root: View, text: String): SemanticsNode? =
    composeRoots(root).onEach { it.measureAndLayoutForTest() }.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode, text, clickable = false) }

/** Clicks the node as a tap would. */
fun SemanticsNode.click() {
    config[SemanticsActions.OnClick].action!!.invoke()
}

private fun find(node: SemanticsNode, text: String, clickable: Boolean = true): SemanticsNode? =
    node.takeIf { n ->
        (!clickable || n.config.getOrNull(SemanticsActions.OnClick) != null) &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    } ?: node.children.firstNotNullOfOrNull { find(it, text, clickable) }

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper until [value] gives non-null, for up to thirty seconds. */
fun <T : Any> await(value: () -> T?): T {
    repeat(1200) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(25)
    }
    error("timed out")
}

/** Saves what [view] draws as target/screenshots/[name].png. */
fun screenshot(view: View, name: String) {
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val dir = File("target/screenshots").apply { mkdirs() }
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
