/*
 * Keeps one pending accent between calls, so consume must receive key events in order from a
 * single keyboard stream.
 */
package unnamed

import android.view.KeyCharacterMap
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.utf16CodePoint

/**
 * Combines a dead key (a combining accent) with the key that follows it.
 *
 * A dead key is held as [pendingDeadKey] until the next key arrives, then folded into
 * that key's character via [KeyCharacterMap.getDeadChar]; if the two don't combine,
 * the next key's own character is returned.
 */
class DeadKeyComposer {
    private var pendingDeadKey: Int? = null

    /** @return the composed char to hand to the input handler, or null if it only armed a dead key. */
    fun consume(event: KeyEvent): Int? {
        val composed = event.utf16CodePoint

        // A set top bit marks a combining accent. Masking with Int.MAX_VALUE clears that bit,
        // leaving the accent's code point to store. A second dead key in a row replaces the
        // pending one.
        if (composed and Int.MIN_VALUE != 0) {
            pendingDeadKey = composed and Int.MAX_VALUE
            return null
        }

        val pending = pendingDeadKey ?: return composed
        // The accent is cleared before combining, so it applies to exactly one following key,
        // whether or not the two combine.
        pendingDeadKey = null
        val result = KeyCharacterMap.getDeadChar(pending, composed)
        return if (result != 0) result else composed
    }
}
