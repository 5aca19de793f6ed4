/*
 * Packs many unrelated single-argument callbacks into one class. The constructor stores an action
 * code and two captured values. Each call to invoke casts those captures, and the incoming
 * argument, to the types that code expects and then runs the matching body. The codes cover
 * navigation graph setup, lazy list and grid population, coroutine launches, SQL execution,
 * drawing and UI event forwarding. No state is shared between codes; it lives only in the captured
 * objects, and a capture or argument of the wrong type fails at its cast.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import com.reown.android.internal.common.modal.data.model.Wallet
import com.reown.android.internal.common.scope
import com.reown.appkit.client.Modal.Model
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.conversation.ReactionInputView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared single-argument callback; [action] selects which body runs,
 * [first] and [second] are the values it captured.
 */
class MultiActionLambda(
    private val action: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * Most codes return Unit. Code 11 returns the block's result, 14 returns whatever
     * handleCompletion gives back, 21 and 22 return a Boolean, and 26 returns the created view.
     * Casts to function types check only the arity, so a wrong parameter type surfaces only when
     * the function runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (action) {
            0 -> {
                // Emits the captured event without suspending; whether tryEmit accepted it is
                // ignored, and the body still returns Unit.
                val flow = first as CompletionEventFlow
                val event = second as CompletionSignal.Event
                flow.tryEmit(event)
                Unit
            }
            1 -> {
                val listener = first as AccessibilityListener
                val manager = second as AccessibilityManager
                // Registration happens only on ON_RESUME, and every other lifecycle event is
                // ignored.
                if (arg as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    listener.register(manager)
                }
                Unit
            }
            2 -> {
                val accountState = first as AccountGraphState
                val navController = second as NavRouteController
                val builder = arg as NavRouteGraphBuilder
                // Adds the account, network change and informational destinations, then the
                // chain-switch route. The network change content gets only the state, not the
                // controller.
                builder.animatedComposable(
                    AppKitRoute.ACCOUNT.path,
                    composableLambdaInstance(-1739295116, true, AccountRouteContent(0, navController, accountState)) as ComposableContent
                )
                builder.animatedComposable(
                    AppKitRoute.CHANGE_NETWORK.path,
                    composableLambdaInstance(-917995235, true, ChangeNetworkRouteContent(accountState, 0)) as ComposableContent
                )
                builder.animatedComposable(AppKitRoute.WHAT_IS_WALLET.path, AccountGraphSingletons.whatIsWalletScreen)
                builder.chainSwitchRoute(accountState)
                Unit
            }
            3 -> {
                val listState = first as ActionListState
                val onAction = second as (Any?) -> Any?
                val scope = arg as LazyItemsScope
                // The header always comes first, followed by one item per entry in listState.items
                // in list order, so an empty list yields just the header.
                scope.item(content = ActionListSingletons.headerItem)
                for (item in listState.items) {
                    scope.item(content = composableLambdaInstance(1907871149, true, ItemContentLambdas(0, item, onAction)))
                }
                Unit
            }
            4 -> {
                val onAction = first as (Any?) -> Any?
                val item = second as ActionItem
                // Forwards the captured item; the incoming argument is ignored.
                onAction(item)
                Unit
            }
            5 -> {
                val keyboard = first as KeyboardController?
                val onDone = second as () -> Any?
                keyboard?.hide()
                onDone()
                Unit
            }
            6 -> {
                val walletsState = first as AllWalletsState
                val onWalletClick = second as (Wallet) -> Unit
                val grid = arg as LazyGridItemsScope
                // Keeps the first wallet for each id, so ids a, b, a become a, b and no wallet is
                // shown twice.
                val wallets = walletsState.wallets.distinctBy { it.id }
                grid.walletsGridItems(wallets, onWalletClick)
                if (walletsState.loadingState == WalletsLoadingState.APPEND) {
                    // While more wallets are being appended, ten placeholder cells follow the real
                    // ones.
                    grid.items(10, itemContent = WalletsGridSingletons.loadingItem)
                }
                Unit
            }
            7 -> {
                val onValue = first as (Any?) -> Any?
                val onDone = second as () -> Any?
                val value = arg as String
                // The value reaches onValue before onDone runs, and a non-String argument fails
                // the cast.
                onValue(value)
                onDone()
                Unit
            }
            8 -> {
                val controller = first as AppKitController
                val onDone = second as () -> Any?
                val event = arg as Model.a.a_2
                // Uses the imported shared scope, not a captured one, and invoke returns without
                // waiting for the launched work.
                scope.launch(block = AppKitEventLaunch(controller, event, onDone, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            9 -> {
                val holder = first as BooleanHolder
                val onChange = second as (Any?) -> Any?
                val value = arg as Boolean
                // The holder is updated before onChange runs, so code reached from the callback
                // reads the new value.
                holder.element = value
                onChange(value)
                Unit
            }
            10 -> {
                val sql = first as String
                val bindArgs = second as Array<Any?>
                val connection = arg as SqlConnection
                // Runs the captured SQL with its bind arguments and returns nothing from it.
                connection.execSQL(sql, bindArgs)
                Unit
            }
            11 -> {
                val statement = first as StatementCapture.Bound
                val block = second as (Any?) -> Any?
                val connection = arg as SqlConnection
                val compiled = connection.compileStatement(statement.sql)
                val length = statement.bindingTypes.size
                // Binding positions are 1-based, so slot 0 of each array is unused
                for (index in 1 until length) {
                    // Types 1 to 5 choose long, double, string, blob or null binding, and any
                    // other code leaves that position unbound. For types [0, 1, 3], position 1
                    // gets a long and position 2 gets a string.
                    when (statement.bindingTypes[index]) {
                        1 -> compiled.bindLong(index, statement.longValues[index])
                        2 -> compiled.bindDouble(index, statement.doubleValues[index])
                        // String and blob slots must hold non-null values for their type codes, or
                        // the non-null assertion throws.
                        3 -> compiled.bindString(index, statement.stringValues[index]!!)
                        4 -> compiled.bindBlob(index, statement.blobValues[index]!!)
                        5 -> compiled.bindNull(index)
                    }
                }
                // The block receives the bound statement, and its return value becomes invoke's
                // result.
                block(compiled)
            }
            12 -> {
                val handle = first as CallbackAwaiter.Handle
                val awaiter = second as CallbackAwaiter
                // Clearing the registration after unregistering makes a repeat call skip it.
                // Completing and then clearing the deferred resumes any waiter once, and later
                // calls complete nothing.
                handle.registration?.unregister()
                handle.registration = null
                awaiter.deferred?.complete(Unit)
                awaiter.deferred = null
                Unit
            }
            13 -> {
                val overviewState = first as BalanceOverviewState
                val onEvent = second as (Any?) -> Any?
                val scope = arg as LazyItemsScope
                // Two fixed items always come first, followed by either the empty-result item or
                // the crypto and fiat sections, never both.
                scope.item(content = composableLambdaInstance(1818960828, true, StateContentLambdas(overviewState, 2)))
                scope.item(content = composableLambdaInstance(55820389, true, ItemContentLambdas(2, overviewState, onEvent)))
                if (overviewState.showNoCurrenciesFound) {
                    scope.item(content = BalanceOverviewSingletons.noCurrenciesFoundItem)
                } else {
                    // Both sections share the mask, currency and precision settings, and each gets
                    // two ForwardingLambdas that wrap onEvent with its own tag.
                    scope.balanceOverviewCurrencySection(
                        "crypto_currencies", overviewState.cryptoCurrencies,
                        overviewState.maskBalance, overviewState.selectedCurrency, overviewState.selectedCurrencyPrecision,
                        ForwardingLambdas(onEvent, 24), ForwardingLambdas(onEvent, 25)
                    )
                    scope.balanceOverviewCurrencySection(
                        "fiat_currencies", overviewState.fiatCurrencies,
                        overviewState.maskBalance, overviewState.selectedCurrency, overviewState.selectedCurrencyPrecision,
                        ForwardingLambdas(onEvent, 26), ForwardingLambdas(onEvent, 27)
                    )
                }
                Unit
            }
            // Delegates completion handling and returns its result unchanged, passing a null
            // Throwable through as is.
            14 -> CompletionHandlerHost.handleCompletion(
                first as CompletionHandlerHost,
                second as (Any?) -> Any?,
                arg as Throwable?
            )
            15 -> {
                val current = first as SelectionValue
                val onChange = second as (Any?) -> Any?
                val selected = arg as SelectionValue
                // onChange fires only when the new selection differs from the captured one by
                // equals, so reselecting the current value does nothing.
                if (current != selected) {
                    onChange(selected)
                }
                Unit
            }
            16 -> {
                val coroutineScope = first as CoroutineScope
                val host = second as ActionHost
                val pendingAction = arg as PendingAction
                // Each call launches a new coroutine in the captured scope for that pending
                // action, and calls are not deduplicated.
                coroutineScope.launch(block = PendingActionLaunch(pendingAction, host, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            17 -> {
                val items = first as ArrayList<*>
                val callbacks = second as ListItemCallbacks
                val scope = arg as LazyItemsScope
                // The item count comes from the list size at call time, and the same list is
                // captured for content types and item content.
                scope.items(
                    items.size, null, ListContentTypes(items),
                    composableLambdaInstance(2039820996, true, ListItemContent(items, callbacks, items)) as ComposableContent
                )
                Unit
            }
            18 -> {
                val outline = first as ShapeOutline.PathOutline
                val brush = second as FillBrush
                val drawScope = arg as ContentDrawingScope
                // Content is drawn first, so the filled outline path is painted on top of it.
                drawScope.drawContent()
                drawScope.drawPath(outline.path, brush)
                Unit
            }
            19 -> {
                val coroutineScope = first as CoroutineScope
                val animatedFloat = second as AnimatedFloat
                val value = arg as Float
                // Every value change launches a separate animation coroutine toward that value.
                coroutineScope.launch(block = AnimateFloatLaunch(animatedFloat, value, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            20 -> {
                val pending = first as PendingCallbacks
                val entry = second as CallbackQueue.Entry
                // Drops the captured entry from the pending callbacks.
                pending.callbacks.remove(entry)
                Unit
            }
            21 -> {
                val event = first as StateChangeEvent
                val holder = second as BooleanHolder
                val interested = (arg as InterestFilter).isInterested(event)
                // The holder latches once set. With the holder false and an uninterested filter,
                // the result is true. After the first interested filter, the holder becomes true
                // and every later call returns false.
                val matched = holder.element || interested
                holder.element = matched
                !matched
            }
            22 -> {
                val event = first as LayoutChangeEvent
                val holder = second as BooleanHolder
                val interested = (arg as InterestFilter).isInterested(event)
                // Same latch as code 21, applied to a layout change event.
                val matched = holder.element || interested
                holder.element = matched
                !matched
            }
            23 -> {
                val connectState = first as ConnectGraphState
                val navController = second as NavRouteController
                val builder = arg as NavRouteGraphBuilder
                builder.animatedComposable(
                    AppKitRoute.SIWE_FALLBACK.path,
                    composableLambdaInstance(-410235581, true, ConnectRouteContent(connectState, 0)) as ComposableContent
                )
                builder.animatedComposable(
                    AppKitRoute.CONNECT_YOUR_WALLET.path,
                    composableLambdaInstance(-1494166022, true, ConnectRouteContent(connectState, 1)) as ComposableContent
                )
                builder.animatedComposable(
                    AppKitRoute.QR_CODE.path,
                    composableLambdaInstance(-330584837, true, ConnectRouteContent(connectState, 2)) as ComposableContent
                )
                builder.animatedComposable(
                    AppKitRoute.WHAT_IS_WALLET.path,
                    composableLambdaInstance(832996348, true, NavControllerContentLambdas(navController, 2)) as ComposableContent
                )
                builder.animatedComposable(
                    AppKitRoute.GET_A_WALLET.path,
                    composableLambdaInstance(1996577533, true, ConnectRouteContent(connectState, 3)) as ComposableContent
                )
                builder.animatedComposable(
                    AppKitRoute.ALL_WALLETS.path,
                    composableLambdaInstance(-1134808578, true, ConnectRouteContent(connectState, 4)) as ComposableContent
                )
                builder.redirectRoute(connectState)
                builder.animatedComposable(
                    AppKitRoute.CHOOSE_NETWORK.path,
                    composableLambdaInstance(28772607, true, ConnectRouteContent(connectState, 5)) as ComposableContent
                )
                builder.animatedComposable(AppKitRoute.WHAT_IS_NETWORK.path, ConnectGraphSingletons.whatIsNetworkScreen)
                Unit
            }
            24 -> {
                val connectState = first as ConnectGraphState
                val message = second as String
                val result = arg as SiweResult
                connectState.logger.log("SIWE sent successfully")
                val controller = connectState.appKitController
                // A result other than Sent fails this cast after the success log line has already
                // been written.
                val requestId = (result as SiweResult.Sent).requestId
                // Stores the request id together with the captured message as one pair on the
                // controller.
                controller.siweRequestIdWithMessage = Pair(requestId, message)
                Unit
            }
            25 -> {
                val onTap = first as () -> Any?
                val holder = second as TapStatusHolder
                val offset = arg as PackedOffset
                // onTap runs before the status records the tap offset.
                onTap()
                holder.status = TapStatusHolder.Status.Tapped(offset)
                Unit
            }
            26 -> {
                val uiState = first as ConversationUiState
                val listener = second as ReactionListener
                val context = arg as Context
                // Builds a new view on every call and returns it. The composer state must be the
                // Reactions variant, or the cast fails.
                val view = ReactionInputView(context)
                view.setUpReactions((uiState.composerState as ComposerState.Reactions).reactionReply, true, listener)
                view
            }
            27 -> {
                val navController = first as NavRouteController
                val screenModel = second as ConversationScreenModel
                val type = arg as TicketType
                // Opens ticket creation for the chosen type in the current conversation, tagged
                // with the from_conversation source string.
                openCreateTicketsScreen(navController, type, screenModel.conversationId, "from_conversation")
                Unit
            }
            28 -> {
                val launcher: ResultLauncher = first as ComposeResultLauncher
                val previewState = second as MutableValueState
                val block = arg as Block
                val width = block.width
                val height = block.height
                val attribution: String = block.attribution
                val url: String = block.url
                // The preview state is set before the viewer launches.
                previewState.value = MediaPreview.Image(width, height, url, attribution)
                val gifUrl: String = block.url
                // If network returns null, listOfNotNull leaves the viewer with an empty list.
                val media = listOfNotNull(MediaSource.network(gifUrl, "image/gif"))
                launcher.launch(MediaViewerInput(media, showSendButton = true))
                Unit
            }
            else -> {
                // Every code not matched above, including negative codes and anything above 28,
                // lands here and expects a tracker and a screen model.
                val tracker = first as TeammateSheetTracker
                val screenModel = second as ConversationScreenModel
                // Passes the visibility flag, the conversation id and a bound reference to
                // trackMetric, so reporting goes through the screen model.
                tracker.onTeammateSheetVisibilityChanged(arg as Boolean, screenModel.conversationId, screenModel::trackMetric)
                Unit
            }
        }
    }
}
