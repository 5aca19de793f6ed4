/*
 * Hosts the casino lobby: it builds launch intents that carry deposit, password-reset or
 * social-login callback extras, puts casino fragments into the lobby container and opens bottom
 * sheets for search, menu, auth and promotions. Casino targets reach showFragment through
 * navigationInCasino, and events from CasinoHelperViewModel reach handleNavigation once
 * initObservers subscribes it. Both onCreate and onResume check the appSettings flag first and
 * restart the app when it is false. initLobbyContent initializes the Casino module before any
 * fragment instance is requested from it.
 */
package com.pelvevan.app.screens.lobby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.Casino
import unnamed.CasinoDependencies
import unnamed.CasinoFragment
import unnamed.CasinoNavigation
import unnamed.CasinoSection
import unnamed.DataStoreInitializer
import unnamed.Destination
import unnamed.IntercomHelper
import unnamed.LobbyActivityBinding
import unnamed.LobbySheetFactory
import unnamed.LocaleUtils
import unnamed.NavigationTarget
import unnamed.ObserveUtils
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.showIfNotExists

class LobbyActivity : BaseLobbyActivity(), KoinComponent {

    companion object {
        /**
         * Tag that initLobbyContent looks up to decide whether a casino fragment already exists.
         */
        const val CASINO_FRAGMENT_TAG = "casino_fragment"

        /**
         * The code extra is written even when it is null. FLAG_ACTIVITY_NEW_TASK lets a caller
         * that is not an activity start the lobby.
         */
        fun getDepositIntent(
            context: Context,
            code: String? = null,
        ): Intent {
            return Intent(context, LobbyActivity::class.java).apply {
                putExtra("DEPOSIT_SUCCESS_CODE", code)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, LobbyActivity::class.java)
        }

        /**
         * Same launch flag as the deposit intent, but the reset code is required and never null.
         */
        fun getPasswordResetIntent(
            context: Context,
            passwordResetCode: String,
        ): Intent {
            return Intent(context, LobbyActivity::class.java).apply {
                putExtra("PASSWORD_RESET_CODE", passwordResetCode)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * NEW_TASK together with CLEAR_TASK removes the existing task, so the lobby starts as the
         * new root. The provider is told apart only by the callback extra key, while all three
         * social intents share the REGISTRATION key.
         */
        fun getGoogleIntent(
            context: Context,
            url: String,
            isRegistration: Boolean,
        ): Intent {
            return Intent(context, LobbyActivity::class.java).apply {
                putExtra("GOOGLE_CALLBACK", url)
                putExtra("REGISTRATION", isRegistration)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        fun getXIntent(
            context: Context,
            url: String,
            isRegistration: Boolean,
        ): Intent {
            return Intent(context, LobbyActivity::class.java).apply {
                putExtra("X_CALLBACK", url)
                putExtra("REGISTRATION", isRegistration)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        fun getFacebookIntent(
            context: Context,
            url: String,
            isRegistration: Boolean,
        ): Intent {
            return Intent(context, LobbyActivity::class.java).apply {
                putExtra("FACEBOOK_CALLBACK", url)
                putExtra("REGISTRATION", isRegistration)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    /**
     * Casino-specific view model, separate from the base class's viewModel that drives page
     * restoring and the bottom menu.
     */
    private val casinoLobbyViewModel: CasinoHelperViewModel by viewModel()

    /**
     * get() returns a Boolean that gates onCreate and onResume; false triggers an app restart.
     */
    private val appSettings: ThirdPartyLibInitializationProvider by inject()

    private val messenger: IntercomHelper by inject()

    override fun isSportsbookDisplayed() = false

    override fun navigationInSportsBook(event: NavigationTarget) {
        // The sportsbook is not displayed in this activity
    }

    /**
     * Must run before showFragment asks Casino for fragment instances. The page is restored only
     * when no tagged fragment exists, so a fragment the system restores after recreation is kept.
     */
    override fun initLobbyContent() {
        Casino.initialize(CasinoDependencies())

        val currentFragment =
            supportFragmentManager.findFragmentByTag(CASINO_FRAGMENT_TAG)
        if (currentFragment == null) viewModel.restoreCurrentPage()
    }

    override fun initObservers() {
        super.initObservers()
        // Routes every Navigation value from the casino view model into handleNavigation.
        ObserveUtils.observe(this, casinoLobbyViewModel.navigation(), ::handleNavigation)
    }

    /**
     * Lobby maps to the casino home. PathRedirect keeps both path and forceGameLaunch. Any other
     * target throws.
     */
    override fun navigationInCasino(event: CasinoNavigation) {
        when (event) {
            CasinoNavigation.Lobby -> showFragment(Destination.Lobby)
            is CasinoNavigation.Path -> showFragment(
                Destination.CasinoGame(event.path, event.forceGameLaunch),
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The restart is requested before super.onCreate, yet super.onCreate still runs
        // afterwards.
        if (appSettings.get().not()) {
            LocaleUtils.restartApp(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        if (appSettings.get().not()) {
            LocaleUtils.restartApp(this)
        }
        // Cached translations are loaded on every resume, before super.onResume.
        viewModel.populateCachedRemoteTranslations()
        super.onResume()
    }

    override fun showFragment(page: Destination) {
        // Whatever currently occupies the lobby container; it gates the sheets below and the
        // replacement check at the end.
        val currentFragment = supportFragmentManager.findFragmentById(
            binding.activityLobbyLayout.id,
        )

        when {
            // Support only opens the messenger or shows an error and leaves the container
            // unchanged.
            page == Destination.Support -> messenger.openMessengerOrShowError(
                this,
            )

            page == Destination.Search -> {
                // The search sheet opens only while a casino fragment is shown; the tag string
                // keys the sheet in the fragment manager.
                if (currentFragment is CasinoFragment) {
                    supportFragmentManager.showIfNotExists(
                        "SearchBottomSheet",
                        LobbySheetFactory(this, 2),
                    )
                }
            }

            page == Destination.MyBets -> {
                if (currentFragment is CasinoFragment) {
                    // The bottom menu is first reset to the casino item. Authorized users then get
                    // the main menu sheet and everyone else gets the auth sheet.
                    viewModel.updateBottomMenuSelection(Destination.Lobby)

                    if ((viewModel.isUserAuthorized())) {
                        supportFragmentManager.showIfNotExists(
                            "MainMenuBottomSheet",
                            LobbySheetFactory(this, 0),
                        )
                    } else {
                        supportFragmentManager.showIfNotExists(
                            "AuthBottomSheet",
                            LobbySheetFactory(this, 1),
                        )
                    }
                }
            }

            // Sportsbook destinations and non-casino path redirects are ignored because
            // isSportsbookDisplayed is false here.
            page == Destination.Sports -> {}

            page == Destination.LiveSports -> {}

            page is Destination.SportsEvent -> {}

            else -> {
                val newFragment: Fragment
                if (page is Destination.CasinoGame) {
                    Timber.w("CasinoPathRedirect ${page.path}")
                    var path = page.path
                    Timber.w("CasinoPathRedirect $path")
                    // A null path becomes an empty string so the fragment factory always receives
                    // a non-null path.
                    if (path == null) path = ""
                    newFragment = Casino.getNewCasinoFragmentInstance(
                        redirectPath = path,
                        overrideCasinoSelection = page.forceGameLaunch,
                    )
                } else {
                    when (page) {
                        // Menu and promotions open MainMenuBottomSheet and return early, so the
                        // container replacement below is skipped.
                        Destination.Menu -> {
                            MainMenuBottomSheet.show(
                                supportFragmentManager,
                                startDestination = MainMenuBottomSheet.StartDestination.HomeDestination,
                            )
                            return
                        }

                        Destination.Promotions -> {
                            MainMenuBottomSheet.show(
                                supportFragmentManager,
                                startDestination =
                                    MainMenuBottomSheet.StartDestination.Promotions(),
                            )
                            return
                        }

                        Destination.Lobby -> {
                            // Each casino branch marks its bottom-menu item and builds a fresh
                            // instance, with no section for the home and CASINO or LIVE for the
                            // category pages.
                            viewModel.updateBottomMenuSelection(page, true)
                            newFragment =
                                Casino.getNewCasinoFragmentInstance()
                        }

                        Destination.Casino -> {
                            viewModel.updateBottomMenuSelection(page, true)
                            newFragment =
                                Casino.getNewCasinoFragmentInstance(
                                    CasinoSection.CASINO,
                                )
                        }

                        Destination.LiveCasino -> {
                            viewModel.updateBottomMenuSelection(page, true)
                            newFragment =
                                Casino.getNewCasinoFragmentInstance(
                                    CasinoSection.LIVE,
                                )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // newFragment is always a new instance, so the identity check is true. Replacement
                // then happens when the container is empty, when it holds a CasinoFragment, or
                // when the classes differ. For example, going from Casino to Live categories while
                // a CasinoFragment is shown rebuilds the fragment, while a non-casino fragment of
                // the same class stays.
                if (currentFragment == null ||
                    (
                        currentFragment !== newFragment &&
                            (
                                currentFragment is CasinoFragment ||
                                    currentFragment.javaClass != newFragment.javaClass
                            )
                    )
                ) {
                    val transaction =
                        supportFragmentManager.beginTransaction()

                    transaction.replace(binding.activityLobbyLayout.id, newFragment)
                    // The commit runs synchronously and does not throw if state was already saved,
                    // but such a change can be lost when the activity is restored.
                    transaction.commitNowAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Turns view-model events into bottom sheets or bottom-menu updates. Unlike
     * navigationInCasino, it never replaces the container here.
     */
    private fun handleNavigation(navDestination: CasinoHelperViewModel.Destination) {
        when (navDestination) {
            is CasinoHelperViewModel.Destination.BannerDestination ->
                openBannerDestination(
                    navDestination.destination,
                )

            is CasinoHelperViewModel.Destination.Login ->
                supportFragmentManager.showIfNotExists(
                    "AuthBottomSheet",
                    DataStoreInitializer(
                        16,
                        this,
                        navDestination,
                    ),
                )

            is CasinoHelperViewModel.Destination.PromotionDetails ->
                supportFragmentManager.showIfNotExists(
                    "MainMenuBottomSheet",
                    DataStoreInitializer(17, this, navDestination),
                )

            // Registration uses the same "AuthBottomSheet" tag as login, so both share one key in
            // the fragment manager.
            CasinoHelperViewModel.Destination.Register ->
                supportFragmentManager.showIfNotExists(
                    "AuthBottomSheet",
                ) { AuthBottomSheet.show(supportFragmentManager, isRegister = true) }

            // Betgames and user-limit events are accepted but do nothing in this activity.
            CasinoHelperViewModel.Destination.Betgames -> {}

            CasinoHelperViewModel.Destination.SetUserLimitsInfo -> {}

            is CasinoHelperViewModel.Destination.SelectCasinoTab ->
                viewModel.updateBottomMenuSelection(
                    page =
                        when (navDestination.casinoSelection) {
                            // Maps the casino section to its destination only to highlight the
                            // bottom-menu item; unknown sections throw.
                            CasinoSection.LOBBY -> Destination.Lobby
                            CasinoSection.CASINO -> Destination.Casino
                            CasinoSection.LIVE -> Destination.LiveCasino
                            else -> throw NoWhenBranchMatchedException()
                        },
                    true,
                )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
