package unnamed

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Registers a user on the stand-in and signs in through the app's auth repository and session. */
fun BackendStandIn.signIn(login: String = "player@example.com", password: String = "secret"): Long {
    val id = registerUser(login, password)
    val koin = GlobalContext.get()
    runBlocking { koin.get<AuthRepository>().login(LoginData(login, password)) }
    koin.get<AuthStatusNotifier>().setAuthorized()
    return id
}

/** The lobby as the splash leaves it: the language chosen and third-party start-up begun. */
fun startLobby(): LobbyActivity {
    val koin = GlobalContext.get()
    runBlocking { koin.get<UserRepository>().setUserPrefferedLanguage("en") }
    koin.get<ThirdPartyLibInitializationProvider>().set(true)
    return Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
}

/**
 * Runs the main looper's tasks until value gives non-null, for up to thirty seconds. Tasks run a few
 * at a time rather than to idle, so a running progress animation (which asks for frame after
 * frame) cannot hold the looper.
 */
fun <T : Any> awaitValue(value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    val looper = shadowOf(Looper.getMainLooper())
    while (true) {
        repeat(50) { looper.runOneTask() }
        value()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * Runs the main looper's next tasks, so a Compose frame asked for at the end of a test is drawn
 * then and does not stay pending for the next test's compositions.
 */
fun runPendingTasks() = repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }

/** A main-frame request for url, as a WebView hands it to its client when a link is followed. */
fun mainFrameRequest(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}
