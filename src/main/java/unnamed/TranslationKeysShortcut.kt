/*
 * Keeps a dynamic launcher shortcut that toggles whether remote translation keys are shown, and
 * handles the intent that shortcut fires. handleIntent flips the provider's state and then calls
 * refreshShortcuts, so the shortcut's long label always matches the new state. Whenever the
 * provider reports that the keys cannot be shown, the shortcut is removed instead.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.pelvevan.app.screens.splash.SplashActivity

class TranslationKeysShortcut(private val context: Context, private val translationDisplayModeProvider: RemoteKeyVisibilityControl) {

    fun handleIntent(intent: Intent?): Boolean {
        // Any other intent, including null, returns false so the caller can handle it.
        if (intent?.action != ACTION_TOGGLE_TRANSLATE_KEYS) return false

        // The toggle intent is still reported as handled when toggling isn't allowed, so it is not
        // passed on elsewhere.
        if (!translationDisplayModeProvider.canShowRemoteKeys()) return true

        translationDisplayModeProvider.setShowRemoteKeys(!translationDisplayModeProvider.shouldShowRemoteKeys())
        refreshShortcuts()
        return true
    }

    fun refreshShortcuts() {
        if (!translationDisplayModeProvider.canShowRemoteKeys()) {
            ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(SHORTCUT_ID))
            return
        }

        // Clearing the old entry first leaves only the freshly built shortcut under SHORTCUT_ID.
        ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(SHORTCUT_ID))

        // The label names the action a tap will perform, so it offers disable while the keys are
        // currently shown.
        val longLabel = if (translationDisplayModeProvider.shouldShowRemoteKeys()) {
            R.string.translation_keys_shortcut_disable_label
        } else {
            R.string.translation_keys_shortcut_enable_label
        }

        val intent = Intent(context, SplashActivity::class.java).apply {
            action = ACTION_TOGGLE_TRANSLATE_KEYS
            // A tap restarts the app from SplashActivity in a fresh task, which is where
            // handleIntent receives the action.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val shortcut = ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.translation_keys_shortcut_short_label))
            .setLongLabel(context.getString(longLabel))
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_globe))
            .setIntent(intent)
            .build()

        ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcut))
    }

    companion object {
        private const val SHORTCUT_ID = "translation_keys_shortcut"
        private const val ACTION_TOGGLE_TRANSLATE_KEYS = "com.pelvevan.app.action.TOGGLE_TRANSLATION_KEYS"
    }
}
