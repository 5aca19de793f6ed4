package unnamed

import android.os.Looper
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.BackendStandIn
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * A user registered on the stand-in with one currency (CLP, id 1, 1000 held) and logged in through
 * App's own auth repository; returns the user's id.
 */
fun signIn(server: BackendStandIn, login: String = "player@example.com", password: String = "secret"): Long {
    val id = server.registerUser(login, password)
    server.setCurrencies(id, listOf(BackendStandIn.UserCurrency(1, "CLP", BigDecimal(1000))))
    runBlocking { GlobalContext.get().get<AuthRepository>().login(LoginData(login, password)) }
    return id
}

/** Runs the main looper until condition holds (30 s at most). */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
