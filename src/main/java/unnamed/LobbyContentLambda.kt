/*
 * Renders parts of the lobby screen in Compose, and caseIndex chooses which body invoke runs.
 * Cases 0, 1, 3 and 4 each wrap a nested instance in AppTheme: case 5 is the toolbar, case 2 the
 * bottom menu, case 6 the event dialogs, and case 7, which lands in the else branch, the
 * session-expired banner. All bodies read state from activity.viewModel and keep their callbacks
 * and state holders in the composer's slot table. They depend on the order of their
 * rememberedValue calls matching across recompositions.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvevan.app.screens.lobby.LobbyActivity2
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuAction
import com.pelvevan.app.screens.lobby.main.ToolBarAction
import kotlinx.coroutines.CoroutineScope

// Holds several composable bodies of the lobby screen, picked by caseIndex.
class LobbyContentLambda(
    val activity: LobbyActivity2,
    val caseIndex: Int
) : (Composer, Int) -> Unit {

    /**
     * The Compose runtime calls this with the current composer and a changed-flags int. Each
     * branch either runs its body or skips to the end of its group, which keeps what it emitted
     * before.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, intValue: Int) {
        // Any caseIndex outside 0 to 6 lands in the else branch, including the 7 that case 4
        // creates.
        when (caseIndex) {
            0 -> {
                // The body runs unless the low two bits of intValue equal 2 and shouldExecute
                // allows a skip. For example, intValue 2 may skip, while 0 or 3 run the body.
                // Every branch uses this same test.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1460480370, intValue, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.initView.<anonymous>.<anonymous> (BaseLobbyActivity.kt:119)"
                        )
                    }
                    // rememberComposableLambda keeps one composable lambda for this group across
                    // recompositions, so the themed content is not rebuilt as a new function on
                    // each run.
                    AppTheme(
                        null,
                        rememberComposableLambda(484603496, true, LobbyContentLambda(activity, 5), composer, 54)
                                as (Composer, Int) -> Unit,
                        composer, 48, 1
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // When the body is skipped, skipToGroupEnd leaves the earlier output and
                    // remembered slots as they were.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1170873367, intValue, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.initView.<anonymous>.<anonymous> (BaseLobbyActivity.kt:173)"
                        )
                    }
                    // Same shape as case 0, but the wrapped body is case 2, the bottom menu.
                    AppTheme(
                        null,
                        rememberComposableLambda(1609288543, true, LobbyContentLambda(activity, 2), composer, 54)
                                as (Composer, Int) -> Unit,
                        composer, 48, 1
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // This trace key equals the key case 1 passes to rememberComposableLambda
                        // for this body, so the trace section lines up with that composition
                        // group.
                        traceEventStart(
                            1609288543, intValue, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.initView.<anonymous>.<anonymous>.<anonymous> (BaseLobbyActivity.kt:174)"
                        )
                    }
                    // Until the LiveData first emits, the menu data is an empty map. Each new
                    // value recomposes this body.
                    val menuData = activity.viewModel.bottomMenuData().observeAsState(emptyMap(), composer, 48)
                    // Border width and colour are read from the theme that case 1 supplies around
                    // this body.
                    val themed = Modifier.topBorder(
                        AppTheme.getDimension(composer, 6).borderSizeSM,
                        AppTheme.getColors(composer, 6).outlineDefault,
                    )

                    val viewModel = activity.viewModel
                    // The bound reference to onBottomMenuAction is rebuilt only when the view
                    // model instance differs from the one seen on the last run. Otherwise the
                    // remembered reference is reused.
                    val changedInstance = composer.changedInstance(viewModel)
                    var onMenuAction = composer.rememberedValue()
                    if (changedInstance || onMenuAction === Composer.Empty) {
                        val reference = viewModel::onBottomMenuAction
                        composer.updateRememberedValue(reference)
                        onMenuAction = reference
                    }

                    BottomMenuUI(
                        themed,
                        menuData.value,
                        onMenuAction as (BottomMenuAction) -> Unit,
                        composer, 0, 0
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1557609494, intValue, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.observeEvents.<anonymous> (BaseLobbyActivity.kt:201)"
                        )
                    }
                    // Wraps case 6, the event-driven dialogs, in AppTheme.
                    AppTheme(
                        null,
                        rememberComposableLambda(-444072564, true, LobbyContentLambda(activity, 6), composer, 54)
                                as (Composer, Int) -> Unit,
                        composer, 48, 1
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1125631437, intValue, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.observeEvents.<anonymous> (BaseLobbyActivity.kt:330)"
                        )
                    }
                    // Wraps caseIndex 7 in AppTheme. That index reaches the else branch, which
                    // shows the session-expired banner.
                    AppTheme(
                        null,
                        rememberComposableLambda(1654522307, true, LobbyContentLambda(activity, 7), composer, 54)
                                as (Composer, Int) -> Unit,
                        composer, 48, 1
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            484603496, intValue, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.initView.<anonymous>.<anonymous>.<anonymous> (BaseLobbyActivity.kt:120)"
                        )
                    }
                    // Auth status starts as AuthStatus.Initial and balance as BalanceState.Empty
                    // until their LiveData emit. Each emission recomposes the toolbar.
                    val auth = activity.viewModel.authStatus().observeAsState(
                        AuthStatus.Initial, composer, 48
                    )
                    val balance = activity.viewModel.playableBalanceState().observeAsState(
                        BalanceState.Empty, composer, 48
                    )
                    val authStatus = auth.value
                    val balanceState = balance.value
                    // currencyPosition is read directly on each run of this body, not through
                    // observeAsState.
                    val currencyPosition = activity.viewModel.currencyPosition

                    val viewModel = activity.viewModel
                    val changedInstance = composer.changedInstance(viewModel)
                    // Follows the same pattern as the bottom menu: the toolbar callback is rebuilt
                    // only for a new view model instance.
                    var onToolbarAction = composer.rememberedValue()
                    if (changedInstance || onToolbarAction === Composer.Empty) {
                        val reference = viewModel::onToolBarAction
                        composer.updateRememberedValue(reference)
                        onToolbarAction = reference
                    }

                    LobbyMainToolbarUI(
                        null,
                        authStatus,
                        balanceState,
                        currencyPosition,
                        onToolbarAction as (ToolBarAction) -> Unit,
                        composer, 0, 1
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -444072564, intValue, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.observeEvents.<anonymous>.<anonymous> (BaseLobbyActivity.kt:203)"
                        )
                    }
                    // Slots are read in a fixed order. Adding, removing or reordering a
                    // rememberedValue call would hand a holder the wrong stored object on the next
                    // recomposition, and the casts below would then fail.
                    var noteState = composer.rememberedValue()
                    if (noteState === Composer.Empty) {
                        noteState = mutableStateOf<String?>(null)
                        composer.updateRememberedValue(noteState)
                    }
                    val noteTitleToShow = noteState as MutableState<String?>
                    // Pending limits are collected with lifecycle awareness, starting from null.
                    // The limit popover below shows only while the value is non-null.
                    val pendingLimits = activity.viewModel.pendingUserLimits.collectAsStateWithLifecycle(
                        null, null, null, composer, 0, 7
                    )
                    var garsavexState = composer.rememberedValue()
                    if (garsavexState === Composer.Empty) {
                        // The pair starts as false to false. Only its first element is read below.
                        garsavexState = mutableStateOf(false to false)
                        composer.updateRememberedValue(garsavexState)
                    }
                    val showGarsavex = garsavexState as MutableState<Pair<Boolean, Boolean>>
                    var biometricState = composer.rememberedValue()
                    if (biometricState === Composer.Empty) {
                        biometricState = mutableStateOf(false)
                        composer.updateRememberedValue(biometricState)
                    }
                    val showBiometricError = biometricState as MutableState<Boolean>
                    var emailState = composer.rememberedValue()
                    if (emailState === Composer.Empty) {
                        emailState = mutableStateOf(false)
                        composer.updateRememberedValue(emailState)
                    }
                    val showEmailNotVerifiedModal = emailState as MutableState<Boolean>
                    var shipState = composer.rememberedValue()
                    if (shipState === Composer.Empty) {
                        shipState = mutableStateOf(false)
                        composer.updateRememberedValue(shipState)
                    }
                    val showShipNotVerifiedModal = shipState as MutableState<Boolean>
                    val isWaitingDialog = activity.viewModel.isWaitingForGarsavexResult().observeAsState(false, composer, 48)

                    val events = activity.viewModel.event()
                    var eventHandler = composer.rememberedValue()
                    // The handler is created once, with no changedInstance check. It receives the
                    // holders remembered above, and those keep their identity, so it writes to the
                    // same state on every recomposition.
                    if (eventHandler === Composer.Empty) {
                        eventHandler = LobbyEventHandler(
                            noteTitleToShow,
                            showGarsavex,
                            showBiometricError,
                            showEmailNotVerifiedModal,
                            showShipNotVerifiedModal,
                            null
                        )
                        composer.updateRememberedValue(eventHandler)
                    }
                    // Events from the view model go to eventHandler. Because it holds the state
                    // holders, the events it handles can switch on the dialogs below.
                    events.ObserveAsEvent(eventHandler as suspend (Any?) -> Unit, composer, 0)

                    val noteToShow = noteTitleToShow.value
                    // Each branch opens a replace group with its own key. The dialog's remembered
                    // slots therefore exist only while a note is set: going back to null drops
                    // them, and a later note starts with fresh slots.
                    when (noteToShow) {
                        null -> {
                            composer.startReplaceGroup(-864574889)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-864574888)
                            // usePlatformDefaultWidth = false lets the dialog content set its own
                            // width instead of the platform default.
                            val properties = DialogProperties(usePlatformDefaultWidth = false)
                            var dismissNote = composer.rememberedValue()
                            if (dismissNote === Composer.Empty) {
                                dismissNote = DismissStateAction(noteTitleToShow, 0)
                                composer.updateRememberedValue(dismissNote)
                            }
                            // The dialog stays composed while noteTitleToShow is non-null. Its
                            // dismiss action is remembered once and wraps that same holder.
                            Dialog(
                                dismissNote as () -> Unit,
                                properties,
                                rememberComposableLambda(
                                    1366228631, true,
                                    LobbyDialogContent(activity, 0, noteToShow, noteTitleToShow), composer, 54
                                ) as (Composer, Int) -> Unit,
                                composer, 438, 0
                            )
                            composer.endReplaceGroup()
                        }
                    }

                    // Only the first element of the pair decides the popover. For example, true to
                    // false shows it.
                    if (showGarsavex.value.first) {
                        composer.startReplaceGroup(-863928755)
                        val isWaiting = isWaitingDialog.value
                        // Both popover callbacks capture activity and are rebuilt when a different
                        // activity instance arrives, so they follow the current instance.
                        val changedInstance = composer.changedInstance(activity)
                        var onGoToGarsavexClick = composer.rememberedValue()
                        if (changedInstance || onGoToGarsavexClick === Composer.Empty) {
                            onGoToGarsavexClick = ActivityAction(activity, 2)
                            composer.updateRememberedValue(onGoToGarsavexClick)
                        }
                        val changedInstance1 = composer.changedInstance(activity)
                        var onSkipClick = composer.rememberedValue()
                        if (changedInstance1 || onSkipClick === Composer.Empty) {
                            onSkipClick = CapturingAction(9, activity, showGarsavex)
                            composer.updateRememberedValue(onSkipClick)
                        }
                        GarsavexConfirmationPopover(
                            isWaiting,
                            onGoToGarsavexClick as () -> Unit,
                            onSkipClick as () -> Unit,
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-863458826)
                        composer.endReplaceGroup()
                    }

                    val pendingLimitTalents = pendingLimits.value
                    when (pendingLimitTalents) {
                        null -> {
                            composer.startReplaceGroup(-863389449)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-863389448)
                            // The title and description are looked up by string key on every run
                            // of this branch, not remembered.
                            val dialogTitle = activity.getAppString("modal_requested_player_limit_title")
                            val header = activity.getAppString("modal_requested_player_limit_desc")
                            val currencyPosition = activity.viewModel.currencyPosition
                            val changedInstance = composer.changedInstance(activity)
                            var onApply = composer.rememberedValue()
                            if (changedInstance || onApply === Composer.Empty) {
                                // Apply and cancel use variants 2 and 3 of ActivityCallback. Each
                                // is rebuilt when the activity instance changes.
                                onApply = ActivityCallback(activity, 2)
                                composer.updateRememberedValue(onApply)
                            }
                            val changedInstance1 = composer.changedInstance(activity)
                            var onCancel = composer.rememberedValue()
                            if (changedInstance1 || onCancel === Composer.Empty) {
                                onCancel = ActivityCallback(activity, 3)
                                composer.updateRememberedValue(onCancel)
                            }
                            LimitChangePopover(
                                dialogTitle,
                                header,
                                pendingLimitTalents,
                                currencyPosition,
                                onApply as (Any?) -> Unit,
                                onCancel as (Any?) -> Unit,
                                composer, 0
                            )
                            composer.endReplaceGroup()
                        }
                    }

                    // One alert dialog serves both flags: it opens when either flag is true, so
                    // false and true still shows it. Both holders are passed to its content.
                    if (!showEmailNotVerifiedModal.value && !showShipNotVerifiedModal.value) {
                        composer.startReplaceGroup(-860473898)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-862209092)
                        val properties = DialogProperties(usePlatformDefaultWidth = false)
                        var dismissAlert = composer.rememberedValue()
                        if (dismissAlert === Composer.Empty) {
                            // Remembered once with no changedInstance check. It takes only an
                            // index, with no activity or state holder.
                            dismissAlert = IndexedAction(6)
                            composer.updateRememberedValue(dismissAlert)
                        }
                        BasicAlertDialog(
                            dismissAlert as () -> Unit,
                            null,
                            properties,
                            rememberComposableLambda(
                                -1905346588, true,
                                LobbyDialogContent(activity, showEmailNotVerifiedModal, showShipNotVerifiedModal),
                                composer, 54
                            ) as (Composer, Int) -> Unit,
                            composer, 3462, 2
                        )
                        composer.endReplaceGroup()
                    }

                    // AutoDismissToast is composed on every run, whether or not the error flag is
                    // set. showToast decides whether it appears, and its dismiss action wraps the
                    // same showBiometricError holder.
                    val showToast = showBiometricError.value
                    val toastType = ToastType.Error
                    val message = activity.getAppString("biometric_verification_error")
                    var dismissToast = composer.rememberedValue()
                    if (dismissToast === Composer.Empty) {
                        dismissToast = DismissStateAction(showBiometricError, 1)
                        composer.updateRememberedValue(dismissToast)
                    }
                    AutoDismissToast(
                        null, showToast, 0L, null, toastType, message,
                        dismissToast as () -> Unit,
                        composer, 1597440, 13
                    )

                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1654522307, intValue, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.observeEvents.<anonymous>.<anonymous> (BaseLobbyActivity.kt:331)"
                        )
                    }
                    // The banner is lifted off the bottom edge and inset at the sides, using
                    // spacing read from the theme.
                    val modifier = Modifier.fillMaxSize()
                        .padding(bottom = AppTheme.getSpacing(composer, 6).extraLarge)
                        .padding(horizontal = AppTheme.getSpacing(composer, 6).medium)

                    // Box layout node, bottom-center aligned
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.BottomCenter, false)
                    // The Box node is emitted by hand. The key hash, current composition locals
                    // and materialized modifier are gathered first, because the node updates below
                    // need them.
                    val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // With no applier, no UI node can be created, so invalidApplier fails at this
                    // point.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Must be matched by the endNode at the end of this branch. A new node is
                    // created on first insertion, and the existing node is reused on
                    // recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val setCompositeKeyHash = NodeUpdates.applyMeasurePolicyAndLocals(
                        ComposeUiNode.Companion, composer, measurePolicy, composer, localMap
                    )
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so most recompositions skip this update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materialized, ComposeUiNode.SetModifier)

                    // These holders are remembered inside the Box node, so they belong to its
                    // group.
                    var expiredState = composer.rememberedValue()
                    if (expiredState === Composer.Empty) {
                        expiredState = mutableStateOf(false)
                        composer.updateRememberedValue(expiredState)
                    }
                    val showSessionExpired = expiredState as MutableState<Boolean>
                    var messageState = composer.rememberedValue()
                    if (messageState === Composer.Empty) {
                        // The message is looked up once, when the slot is first filled. After
                        // that, the stored text stays unless something writes to this holder, such
                        // as the handler below, which receives it.
                        messageState = mutableStateOf(activity.getAppString("session_expired"))
                        composer.updateRememberedValue(messageState)
                    }
                    val sessionExpiredMessage = messageState as MutableState<String>

                    val unauthorizedEvents = activity.viewModel.observeUnauthorizedDialog()
                    val changedInstance = composer.changedInstance(activity)
                    var unauthorizedHandler = composer.rememberedValue()
                    // Rebuilt when the activity instance changes. It receives the flag and message
                    // holders, so the unauthorized-dialog events it handles can set them.
                    if (changedInstance || unauthorizedHandler === Composer.Empty) {
                        unauthorizedHandler = UnauthorizedDialogHandler(activity, showSessionExpired, sessionExpiredMessage, null)
                        composer.updateRememberedValue(unauthorizedHandler)
                    }
                    unauthorizedEvents.ObserveAsEvent(unauthorizedHandler as suspend (Any?) -> Unit, composer, 0)

                    val effectKey = showSessionExpired.value
                    val changedInstance1 = composer.changedInstance(activity)
                    var hideEffect = composer.rememberedValue()
                    if (changedInstance1 || hideEffect === Composer.Empty) {
                        hideEffect = SessionExpiredEffect(activity, showSessionExpired, null)
                        composer.updateRememberedValue(hideEffect)
                    }
                    // The effect is keyed on the flag's value, so each flip between false and true
                    // cancels the running effect and starts a new one with the same holder.
                    LaunchedEffect(effectKey, hideEffect as suspend CoroutineScope.() -> Unit, composer, 0)

                    val isVisible = showSessionExpired.value
                    var enterOffset = composer.rememberedValue()
                    if (enterOffset === Composer.Empty) {
                        enterOffset = IndexedFunction(19)
                        composer.updateRememberedValue(enterOffset)
                    }
                    // Both slide offsets come from remembered functions, so the transitions get
                    // the same function objects on every recomposition.
                    val enter = slideInVertically(initialOffsetY = enterOffset as (Int) -> Int)
                    var exitOffset = composer.rememberedValue()
                    if (exitOffset === Composer.Empty) {
                        exitOffset = IndexedFunction(20)
                        composer.updateRememberedValue(exitOffset)
                    }
                    // Visibility follows showSessionExpired. The content shows the text held in
                    // sessionExpiredMessage.
                    AnimatedVisibility(
                        isVisible,
                        null,
                        enter,
                        slideOutVertically(targetOffsetY = exitOffset as (Int) -> Int),
                        null,
                        rememberComposableLambda(-1775436895, true, StateContent(sessionExpiredMessage, 1), composer, 54)
                                as Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
                        composer, 200064, 18
                    )
                    // Closes the node opened by startReusableNode. The AnimatedVisibility above is
                    // composed as its child.
                    composer.endNode()

                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
