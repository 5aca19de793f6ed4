/*
 * Singleton that coordinates the embedded casino. Before any fragment can be requested, initialize
 * must store the dialog provider. It keeps at most one tracked CasinoFragment, reusing it across
 * requests and retargeting it to a path or section. Each request bumps a navigation id. Events are
 * stamped with the id current when they are emitted, and observers only receive events whose stamp
 * matches the id current when they are collected.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.KoinComponent
import timber.log.Timber

object Casino : KoinComponent {
    /**
     * Assigned once, by the first initialize call.
     */
    internal lateinit var dialogProvider: DialogProvider

    /**
     * Incremented by startNavigation, including on every getNewCasinoFragmentInstance call.
     */
    var navigationRequestId = 0L
        private set

    private var casinoFragment: CasinoFragment? = null

    /**
     * Both callbacks are lateinit, so reading either before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onPlayGameButtonClick: suspend () -> Boolean

    lateinit var onBannerLinkClick: suspend (path: String) -> Boolean

    /**
     * Null until a fragment is created or a selection changes; isLiveCasino() treats null as
     * false.
     */
    @Volatile
    private var isLiveCasino: Boolean? = null

    /**
     * Example: an event is sent with id 3, then startNavigation moves the id to 4 before the event
     * is collected. The filter then drops it, unless it is RedirectToSetUserLimitsInfo.
     */
    private val events = EventChannel<Pair<Long, CasinoEvent>>()

    private val eventFlow = events.asFlow()

    // Only events of the current navigation request pass, except the user limits info redirect
    private val filteredEvents =
        eventFlow.filter { (requestId, event) ->
            event == CasinoEvent.RedirectToSetUserLimitsInfo ||
                requestId == navigationRequestId
        }
    /**
     * Strips the id so observers receive bare events.
     */
    private val observedEvents = filteredEvents.map { (_, event) -> event }

    /**
     * getAndSet on this flag makes only the first initialize call store a provider; later calls
     * just log a warning.
     */
    private val initialized = AtomicBoolean(false)

    internal fun emitEvent(event: CasinoEvent) {
        events.trySend(navigationRequestId to event)
    }

    /**
     * Throws IllegalStateException before initialize. A non-empty redirectPath takes precedence
     * over casinoSection when reusing the tracked fragment.
     */
    fun getNewCasinoFragmentInstance(
        casinoSection: CasinoSection = CasinoSection.LOBBY,
        redirectPath: String = "",
        overrideCasinoSelection: Boolean = false,
    ): Fragment {
        return if (initialized.get()) {
            startNavigation()

            val fragment = casinoFragment
            if (fragment != null) {
                if (redirectPath.isNotEmpty()) {
                    fragment.openPath(redirectPath, overrideCasinoSelection)
                } else {
                    fragment.selectCasino(casinoSection)
                }

                fragment
            } else {
                // The live flag is set here only for a newly created fragment.
                isLiveCasino = casinoSection == CasinoSection.LIVE

                CasinoFragment
                    .newInstance(casinoSection, redirectPath, overrideCasinoSelection)
                    .also {
                        casinoFragment = it
                    }
            }
        } else {
            error("Casino not initialized")
        }
    }

    fun isLiveCasino(): Boolean = isLiveCasino == true

    internal fun onCasinoSelectionChanged(casinoSection: CasinoSection) {
        isLiveCasino = casinoSection == CasinoSection.LIVE
    }

    internal fun onFragmentCreated(fragment: CasinoFragment) {
        casinoFragment = fragment
    }

    internal fun onFragmentDestroyed(fragment: CasinoFragment) {
        // The identity check stops a late-destroyed old instance from clearing a newer fragment
        // registered through onFragmentCreated.
        if (casinoFragment == fragment) {
            casinoFragment = null
        }
    }

    fun initialize(dialogProvider: DialogProvider) {
        if (!initialized.getAndSet(true)) {
            this.dialogProvider = dialogProvider
        } else {
            Timber.w("Casino already initialized")
        }
    }

    fun startNavigation() {
        navigationRequestId++
    }

    fun observeEvents(): Flow<CasinoEvent> = observedEvents

    sealed interface CasinoEvent {
        data class RedirectToLogin(
            val authDestination: AuthDestination = AuthDestination.Default,
        ) : CasinoEvent

        data class RedirectToPromotionDetails(
            val slug: String,
        ) : CasinoEvent

        data object RedirectToBetgames : CasinoEvent

        data object RedirectToRegistration : CasinoEvent

        data object RedirectToSetUserLimitsInfo : CasinoEvent

        data class SelectCasinoTab(
            val casinoSelection: CasinoSection,
        ) : CasinoEvent
    }

    interface DialogProvider {
        fun createLoginDialog(): DialogFragment

        fun createRegisterDialog(): DialogFragment

        fun createDepositDialog(): DialogFragment
    }
}
