/*
 * Bundles unrelated UI callbacks into one Function0 whose invoke switches on an opcode fixed at
 * construction. Each branch casts the captured target and argument to the types it expects, so a
 * mismatched opcode and payload fails with ClassCastException only when invoke runs, not at
 * construction. Most branches run for their side effect and return Unit. A few return a value
 * instead: the Job from a launch, whatever a show call returns, true, or a text value. Any opcode
 * without its own branch, including a negative one, reaches the final branch.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

import com.pelvevan.app.screens.lobby.LobbyActivity2
import com.pelvevan.app.screens.lobby.LobbyViewModel
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountViewModel
import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchEvent

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity

import java.util.ArrayList
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one of several small actions, chosen by opcode, on the captured target and argument.
class DispatchingAction(val opcode: Int, val target: Any?, val argument: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                (target as AccessibilityStateListener).unregister(argument as AccessibilityManager)
                Unit
            }
            // Only the address string of the argument reaches the clipboard, wrapped as annotated
            // text.
            1 -> {
                (target as TextClipboard).setText(AnnotatedText((argument as AddressInfo).address))
                Unit
            }
            2 -> {
                (target as Function1<Any?, Any?>).invoke(argument as MenuItem2)
                Unit
            }
            3 -> {
                (target as AddBankAccountViewModel).createBankAccount(argument as String)
                Unit
            }
            4 -> {
                val scope = target as CoroutineScope
                val task = argument as PendingTask
                // There is no trailing Unit here, so invoke returns the Job from launch, and
                // task.execute may run after invoke has already returned.
                scope.launch { task.execute() }
            }
            5 -> {
                val action = target as ButtonElevationAnimation
                val dragScope = action.anchoredDragScope
                val positionOf = action.anchors.positionOf(argument)
                // A NaN position skips both the drag and the clearing of the drag target.
                if (!positionOf.isNaN()) {
                    dragScope.dragTo(positionOf)
                    action.dragTargetState.value = null
                }
                // This runs for every argument, whether or not the drag happened.
                action.updateCurrentValue(argument)
                Unit
            }
            // The supplier is evaluated once, and its result replaces whatever the reference held.
            6 -> {
                (target as ValueRef<Any?>).element = (argument as Function0<*>).invoke()
                Unit
            }
            7 -> {
                val navController = target as AppNavHostController
                val wallet = argument as WalletConnection
                val currentDestination = navController.currentDestination
                // The wallet is disconnected only when both conditions hold: the current route
                // equals the SIWE fallback path, and the wallet reports shouldDisconnect.
                if (currentDestination?.route == ScreenRoute.SIWE_FALLBACK.path && wallet.shouldDisconnect) {
                    wallet.disconnect()
                }
                Unit
            }
            8 -> {
                val keyboardControl = target as KeyboardControl?
                val navBackStack = argument as NavBackStack
                // The keyboard control may be null, and then only the back stack is popped; the
                // pop happens in every case.
                if (keyboardControl != null) {
                    keyboardControl.hide()
                }
                navBackStack.popUp()
                Unit
            }
            9 -> {
                val flagRef = target as FlagRef
                val booleanValue = flagRef.element
                // The flag is flipped first, and the callback receives the new value: false before
                // the call gives true stored and true passed.
                flagRef.element = !booleanValue
                (argument as Function1<Any?, Any?>).invoke(!booleanValue)
                Unit
            }
            10 -> {
                val onItemClick = target as Function1<Any?, Any?>
                val searchResult = argument as io.intercom.android.sdk.helpcenter.search.a.a_2
                // Only the id of the result reaches the callback, not the result itself; the next
                // branch does the same for list items.
                onItemClick.invoke(searchResult.id)
                Unit
            }
            11 -> {
                val onItemClick = target as Function1<Any?, Any?>
                val item = argument as IdentifiedItems.Item
                onItemClick.invoke(item.id)
                Unit
            }
            12 -> {
                val context = target as Context
                val block = argument as Block
                // requireNonNull throws NullPointerException when the block has no article id, so
                // no activity is started.
                context.startActivity(IntercomArticleActivity.buildIntent(context, IntercomArticleActivity.a(Objects.requireNonNull(block.articleId), "conversation", false, true)))
                Unit
            }
            13 -> {
                val attachment = target as BlockAttachment
                val context = argument as Context
                VcHandler.handleUrl(attachment.url, context, io.intercom.android.sdk.c.get().api)
                Unit
            }
            14 -> {
                (target as Function1<Any?, Any?>).invoke(argument as MenuEvents.Selected)
                Unit
            }
            15 -> {
                val fragment = target as AppSettingsBaseFragment
                // The request is stored on the fragment before the settings screen is launched, so
                // it is already set whenever the launcher's result comes back.
                fragment.pendingRequest = argument as SettingsRequest
                val settingsLauncher = fragment.settingsLauncher
                settingsLauncher.launch(appSettingsIntent(fragment.requireActivity()))
                Unit
            }
            16 -> {
                // This lobby branch and the next four end in a show call rather than Unit, so
                // invoke returns whatever show returns.
                val lobbyActivity = target as LobbyActivity2
                val openTournament = argument as LobbyEvents.OpenTournament
                val fragmentManager = lobbyActivity.supportFragmentManager
                MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.TournamentDetails(openTournament.tournamentId))
            }
            17 -> {
                val lobbyActivity = target as LobbyActivity2
                val register = argument as LobbyViewModel.NavigationEvent.Register
                val fragmentManager = lobbyActivity.supportFragmentManager
                InfoPopover.show(fragmentManager, InfoPopover.DeeplinkDestination.bet(register.fromDeeplink))
            }
            18 -> {
                val lobbyActivity = target as LobbyActivity2
                val route = argument as String
                val fragmentManager = lobbyActivity.supportFragmentManager
                MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.Route(route))
            }
            19 -> {
                val lobbyActivity = target as LobbyActivity2
                val bankValidation = argument as LobbyViewModel.DialogEvent.BankValidation
                val fragmentManager = lobbyActivity.supportFragmentManager
                InfoPopover.show(fragmentManager, InfoPopover.DeeplinkDestination.BankForm(bankValidation.bankForm))
            }
            20 -> {
                val lobbyActivity = target as LobbyActivity2
                val verificationFailed = argument as LobbyViewModel.DialogEvent.VerificationFailed
                val fragmentManager = lobbyActivity.supportFragmentManager
                InfoPopover.show(fragmentManager, InfoPopover.DeeplinkDestination.Cancelable(verificationFailed.isCancelable))
            }
            // The result of runGuarded is returned directly.
            21 -> CoroutineCallGuard.runGuarded(target as CoroutineCallGuard, argument as Function0<*>)
            22 -> {
                val textFieldValue = target as EditorValue
                val mutableState = argument as MutableValue<EditorValue>
                // The state is written only when the selection or the composition differs; a value
                // whose text alone changed is not written back.
                if (textFieldValue.selection != mutableState.value.selection || textFieldValue.composition != mutableState.value.composition) {
                    mutableState.value = textFieldValue
                }
                Unit
            }
            23 -> {
                val textLayoutHolder = target as TextLayoutHolder?
                val annotatedText = argument as AnnotatedText?
                if (textLayoutHolder == null) {
                    // With no holder, the given text comes back unchanged. With a holder, its
                    // annotated result wins, and the given text is used only when applyAnnotators
                    // returns null.
                    annotatedText
                } else {
                    textLayoutHolder.applyAnnotators() ?: annotatedText
                }
            }
            24 -> {
                val scope = target as CoroutineScope
                val popupState = argument as PopupState
                scope.launch { popupState.show() }
                // Returns true right after launching; the popup is shown by the coroutine,
                // possibly after invoke returns.
                true
            }
            25 -> {
                val function = target as Function1<Any?, Any?>
                val entry = argument as ListModel.Entry
                // The entry is wrapped in an ItemSelected action instead of being passed bare.
                function.invoke(ScreenAction.ItemSelected(entry))
                Unit
            }
            26 -> {
                (target as Function1<Any?, Any?>).invoke(argument as SheetHolder.SheetItem)
                Unit
            }
            27 -> {
                val casinoFragment = target as CasinoFragment
                val openSearch = argument as CasinoViewModel.NavigationEvent.Search
                val parentFragmentManager = casinoFragment.parentFragmentManager
                val isLive = openSearch.isLive
                val providerId = openSearch.providerId
                // A null providerId stays null instead of being turned into a string.
                SearchDialog.show(parentFragmentManager, isLive, providerId?.toString())
            }
            28 -> {
                val function = target as Function1<Any?, Any?>
                val bet = argument as Bet
                var eventId: String? = null
                val events = bet.events
                if (events != null) {
                    // eventId comes only from the first event, so a null or empty events list
                    // leaves it null.
                    val event = events.firstOrNull()
                    if (event != null) {
                        eventId = event.eventId
                    }
                }
                val oddIds: List<String>
                val allEvents = bet.events
                if (allEvents != null) {
                    val list = ArrayList<String>()
                    // Keeps the order of the events and drops null odd ids: odd ids "a", null, "c"
                    // give ["a", "c"].
                    for (event in allEvents) {
                        val oddId = event.oddId
                        if (oddId != null) {
                            list.add(oddId)
                        }
                    }
                    oddIds = list
                } else {
                    // A null events list gives an empty list, never null, so SelectOdds always
                    // receives a list.
                    oddIds = emptyList()
                }
                function.invoke(BetActions.SelectOdds(eventId, oddIds))
                Unit
            }
            else -> {
                val function = target as Function1<Any?, Any?>
                val view = argument as View
                // Dismiss is sent before the keyboard is hidden from the given view.
                function.invoke(SearchEvent.Dismiss)
                hideKeyboard(view)
                Unit
            }
        }
    }
}
