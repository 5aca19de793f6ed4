/*
 * Keeps the install's attribution state in the default preferences, as JSON under
 * ApkAttribution.APK_ATTRIBUTION_PREFERENCE_KEY. A saved record that cannot be read is an
 * IOException, which the repository turns into Failed.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import java.io.IOException

class AttributionStore(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) {
    fun read(): StoredAttribution? {
        val json = preferences.getString(ApkAttribution.APK_ATTRIBUTION_PREFERENCE_KEY, null) ?: return null
        return try {
            gson.fromJson(json, StoredAttributionDto::class.java).toStoredAttribution()
        } catch (e: RuntimeException) {
            throw IOException("Unreadable saved APK attribution", e)
        }
    }

    fun write(state: StoredAttribution) {
        preferences.edit().putString(ApkAttribution.APK_ATTRIBUTION_PREFERENCE_KEY, gson.toJson(ApkAttribution.toDto(state))).apply()
    }
}
