/*
 * Persists captcha-required routes as JSON in SharedPreferences for an AbstractListFetcher that
 * runs on the IO dispatcher. Reads prefer the saved JSON. Only when nothing is stored under the
 * key do they fall back to the bundled constants, mapped through ContentUrlMapper. Saving and
 * clearing use the same single key.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CaptchaRoutesStorage(
    dispatcherProvider: DispatcherProvider,
    private val bundledConstantsProvider: ApiClient,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) : AbstractListFetcher<CaptchaRoute>(dispatcherProvider.io) {

    override suspend fun getFromStorage(): List<CaptchaRoute>? {
        val routes: List<CaptchaRoute>? = sharedPreferences.getString(KEY_CAPTCHA_ROUTES, null)
            ?.let { gson.fromJson(it, CaptchaRoutesTypeToken().type) }

        if (routes != null) {
            return routes
        }

        return bundledConstantsProvider.get()
            ?.captchaRequiredRoutes
            ?.map(ContentUrlMapper::toDomainModel)
    }

    override suspend fun saveInStorage(value: List<CaptchaRoute>?) {
        // apply() commits to memory at once and writes to disk asynchronously, so this returns
        // before the write finishes.
        sharedPreferences.edit()
            .putString(KEY_CAPTCHA_ROUTES, gson.toJson(value))
            .apply()
    }

    override suspend fun clearStorage() {
        sharedPreferences.edit()
            .remove(KEY_CAPTCHA_ROUTES)
            .apply()
    }

    private companion object {
        const val KEY_CAPTCHA_ROUTES = "KEY_CAPTCHA_ROUTES"
    }

    /**
     * The subclass keeps the generic List<CaptchaRoute> type, so Gson builds CaptchaRoute elements
     * rather than maps.
     */
    private class CaptchaRoutesTypeToken : TypeToken<List<CaptchaRoute>>()
}
