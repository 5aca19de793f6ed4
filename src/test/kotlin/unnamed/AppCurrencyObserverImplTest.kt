/*
 * With a user who holds CLP and USDT, checks the active currency that AppCurrencyObserver reports:
 * first after login and initialize, then after SetActiveCurrencyUseCase switches to currency id 9.
 * Each wait is capped at 10 seconds, so a missing value fails the test instead of hanging it.
 */
package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.BackendStandIn
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's active currency as App wires it against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppCurrencyObserverImplTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun activeCurrencyIsoFollowsTheUsersCurrency() = runBlocking {
        val koin = GlobalContext.get()
        // The user is registered with two currencies: id 7 is CLP and id 9 is USDT.
        val userId = backend.server.registerUser("player", "secret")
        backend.server.setCurrencies(
            userId,
            listOf(
                BackendStandIn.UserCurrency(7, "CLP", BigDecimal("1500")),
                BackendStandIn.UserCurrency(9, "USDT", BigDecimal("12.5")),
            ),
        )
        // The login comes before initialize, so the observer starts with a signed-in user.
        koin.get<AuthRepository>().login(LoginData("player", "secret"))
        val observer = koin.get<AppCurrencyObserver>()

        observer.initialize()
        // Empty values are skipped, and the first real one is expected to be CLP.
        assertEquals("CLP", withTimeout(10_000) { observer.observeActiveCurrencyIso().first { it.isNotEmpty() } })

        koin.get<SetActiveCurrencyUseCase>().execute(9)
        // The wait is for any value other than CLP, so the old value cannot end the wait before
        // the switch to id 9 shows.
        assertEquals("USDT", withTimeout(10_000) { observer.observeActiveCurrencyIso().first { it != "CLP" } })
    }
}
