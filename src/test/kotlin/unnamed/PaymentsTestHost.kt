package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelvevan.app.StandInBackend
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.BackendStandIn.UserCurrency
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Hosts a payment page the way the main menu sheet does: as a child of a navigator host, which
 * records where the page asks to go.
 */
class PaymentsTestHost : Fragment(), NavigatorProvider {
    val destinations = mutableListOf<AddBankArgumentsProvider>()
    var closed = 0

    override val navigator = object : Navigator {
        override fun back() = Unit
        override fun backOrClose() { closed++ }
        override fun close() { closed++ }
        override fun navigate(destination: AddBankArgumentsProvider, transition: TransitionType) { destinations += destination }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    /** Opens a page over the ones open before, which stay alive as in a back stack. */
    fun <F : Fragment> open(page: F): F = page.also {
        childFragmentManager.beginTransaction().add(requireView().id, it).commitNow()
    }

    companion object {
        /** Registers and logs in a player holding these currencies, and opens an empty host. */
        fun signedIn(
            backend: StandInBackend,
            vararg currencies: UserCurrency,
            activityClass: Class<out FragmentActivity> = FragmentActivity::class.java,
        ): PaymentsTestHost {
            val userId = backend.server.registerUser("player", "secret")
            backend.server.setCurrencies(userId, currencies.toList())
            runBlocking { GlobalContext.get().get<AuthRepository>().login(LoginData("player", "secret")) }
            val activity = Robolectric.buildActivity(activityClass).setup().get()
            return PaymentsTestHost().also {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            }
        }

        fun waitUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }
}
