/*
 * Checks that UserDisabledStorage keeps its flag in SharedPreferences. Every step builds a new
 * storage over the same file, so only the persisted value carries over from one step to the next.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDisabledStorageTest {
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("user_disabled_test", Context.MODE_PRIVATE)
    /**
     * With Unconfined as main, main-dispatched work runs on the thread that runBlocking uses.
     */
    private val dispatchers = DispatcherProvider(main = Dispatchers.Unconfined, io = Dispatchers.IO)

    @Test
    fun flagSurvivesInPreferencesAndClearingWritesFalse() = runBlocking {
        // Nothing is stored yet, so get reports false.
        assertEquals(false, UserDisabledStorage(dispatchers, preferences).get())

        UserDisabledStorage(dispatchers, preferences).set(true)
        // A fresh storage has nothing in memory, so this reads what the first one saved.
        assertEquals(true, UserDisabledStorage(dispatchers, preferences).get())

        UserDisabledStorage(dispatchers, preferences).clear()
        assertEquals(false, UserDisabledStorage(dispatchers, preferences).get())
        // Clearing keeps the key with false rather than removing it.
        assertTrue(preferences.contains("KEY_USER_DISABLED"))
        // The default passed here is true, so reading false proves that false was written.
        assertFalse(preferences.getBoolean("KEY_USER_DISABLED", true))
    }
}
