/*
 * Routes one callback type to twenty-six behaviours. Each ActionDispatcher stores an index and
 * four untyped slots, and invoke switches on that index, casts the slots and its single argument
 * to the types the branch expects, and then runs the branch. The branches cover UI, navigation,
 * scrolling, fragment, relay and pairing work. Callers must put values of the right class in the
 * right slots for the chosen index, because a value of the wrong class makes the cast throw
 * ClassCastException. Values shared with callers across repeated calls, such as Ref, MutableState
 * and Compose state objects, are read and updated in place by the branches.
 */
package unnamed

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.reown.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.reown.android.internal.common.model.AppMetaData
import com.reown.android.internal.common.model.WCRequest
import com.reown.android.internal.common.scope
import com.reown.android.pairing.engine.domain.PairingEngine
import com.reown.android.sdk.storage.data.dao.IdentitiesQueries
import com.reown.android.verify.model.VerifyContext
import com.reown.appkit.client.Modal.Model
import com.reown.foundation.common.model.Topic
import com.reown.sign.common.model.vo.clientsync.session.params.SignParams
import com.pelvevan.app.screens.pdf.PdfFragment

import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single callback object whose behaviour is picked by [caseIndex]; the captured
 * values it works on are kept in [first], [second], [third] and [fourth].
 */
class ActionDispatcher(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor: the Function0 parameter lands in fourth
     * and caseIndex comes last. A call with this signature must still supply the slot types that
     * the chosen branch casts to.
     */
    constructor(first: Any?, second: Any?, fourth: Function0<*>, third: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third, fourth)

    /**
     * Like the overload above, but the Function0 comes second in the parameter list. It still goes
     * to fourth, while the next two arguments fill second and third.
     */
    constructor(first: Any?, fourth: Function0<*>, second: Any?, third: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third, fourth)

    /**
     * Fixes caseIndex at 25, which no numbered branch matches, so invoke always runs the else
     * branch. first may be null here, and that branch then always closes the menu session.
     */
    constructor(
        fourth: Function0<*>,
        first: Function0<*>?,
        second: TextSelectionManager,
        third: TextToolbarState
    ) : this(25, first, second, third, fourth)

    /**
     * Branches 2, 5, 7, 9, 16, 17, 20 and 21 return a computed result. Every other branch ends in
     * Unit, either through an explicit return or by falling through to the final return. Any index
     * outside 0 to 24, negative ones included, reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Reacts to a request outcome passed as p1. With results, only the first result is
            // examined, and an empty list does nothing. An error passes its message to the handler
            // in third and then calls fourth, in that order. A response starts
            // RequestResponseHandler in the view model's viewModelScope, so it is cancelled
            // together with that view model. A success only logs its request id, and any other p1
            // is ignored.
            0 -> {
                val flow = first as ModalRequestViewModel
                val packageName = second as Model.c
                val onDeeplinkDialogConfirmed = third as ErrorMessageHandler
                val onTurnOffDeeplinkDialogConfirmed = fourth as Function0<*>
                when (p1) {
                    is RequestOutcome.WithResults -> {
                        val wcRequest = p1.results.firstOrNull()
                        if (wcRequest != null) {
                            when (wcRequest) {
                                is RequestResult.Error -> {
                                    onDeeplinkDialogConfirmed.invoke(wcRequest.message)
                                    onTurnOffDeeplinkDialogConfirmed.invoke()
                                }
                                is RequestResult.Response -> {
                                    flow.viewModelScope.launch(
                                        block = RequestResponseHandler(
                                            flow, packageName,
                                            wcRequest, null
                                        )
                                    )
                                }
                            }
                        }
                    }
                    is RequestOutcome.Success -> flow.logger.log("Successful request: ${p1.requestId}")
                }
            }
            // Called with the FragmentContainerView as p1. The first call with a non-empty uri
            // puts a PdfFragment into the container whose id is held in fourth, then sets the flag
            // in third. Later calls skip the transaction and only hand the container to the
            // fragment manager.
            1 -> {
                val uri = first as String
                val fragmentManager = second as FragmentManager?
                val pdfAdded = third as MutableState<Boolean>
                val mediaSurfaceType = fourth as MutableIntState
                val container = p1 as FragmentContainerView
                if (!pdfAdded.value && uri.isNotEmpty()) {
                    val fragment = PdfFragment.newInstance(uri, false)
                    // fragmentManager must be non-null on this path because of the !! operator,
                    // while the else path accepts null through the safe call.
                    fragmentManager!!.beginTransaction()
                        .replace(mediaSurfaceType.intValue, fragment)
                        .commit()
                    pdfAdded.value = true
                } else {
                    fragmentManager?.onContainerAvailable(container)
                }
            }
            // Returns a StateCallbacks built from p1 and the four slots. The arguments go in the
            // order first, fourth, second, third, so slot positions and constructor positions
            // differ.
            2 -> {
                val creativeId = first as Function1<Any?, Unit>
                val clickTrackers = fourth as Function0<Unit>
                val impressionTrackingUrls = second as Function0<Unit>
                val appInfo = third as Function1<Any?, Unit>
                return StateCallbacks(p1, creativeId, clickTrackers, impressionTrackingUrls, appInfo)
            }
            // Error path, where p1 must be a Throwable. The callback in first is told about the
            // error before FailureCleanupJob is launched in the shared scope. invoke returns
            // without waiting for that job.
            3 -> {
                val topic = first as Function1<Throwable, Unit>
                val request = second as SubscriptionEngine
                val writer = third as ArrayList<String>
                val linkId = fourth as Topic
                topic.invoke(p1 as Throwable)
                scope.launch(block = SubscriptionEngine.FailureCleanupJob(request, writer, linkId, null))
            }
            // Handles a file-picker ActivityResult. A value is passed to the callback in first
            // only when the result is RESULT_OK and the pending value in fourth is non-empty. That
            // pending value is first resolved with the Context in second and the string in third.
            4 -> {
                val notifyAttachment = first as Function1<Any?, Unit>
                val appId = second as Context
                val category = third as String
                val filePickerLauncher = fourth as MutableState<String>
                val result = p1 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK &&
                    filePickerLauncher.value.isNotEmpty()) {
                    val selectedUri = FileUriResolver.resolve(
                        appId, filePickerLauncher.value, category
                    )
                    notifyAttachment.invoke(selectedUri)
                }
                // Cleared after every result, cancelled ones included, so a later result never
                // reuses an earlier pending value.
                filePickerLauncher.value = ""
            }
            // Runs as a disposable-effect body. When the state in first has focus, input is
            // restarted with the service, value and IME options from the other slots, and the new
            // session is stored back on that state. The returned result does nothing on dispose.
            5 -> {
                val liveSession = first as AutofillState
                val editableBuffer = second as TextInputService
                val textFieldValueState = third as TextFieldValue
                val imeOptions = fourth as ImeOptions
                val effectScope = p1 as DisposableEffectScope
                if (liveSession.hasFocus) {
                    liveSession.inputSession = TextFieldDelegate.restartInput(
                        editableBuffer,
                        textFieldValueState, liveSession.processor, imeOptions,
                        liveSession.onValueChange, liveSession.onImeActionPerformed
                    )
                }
                return effectScope.onDispose { }
            }
            // Per-frame step of a fling animation. The distance moved since the previous frame is
            // scrolled, and the current value and velocity are written to the shared refs so the
            // next frame and the caller can read them. The cycle counter on fourth grows by one on
            // every frame.
            6 -> {
                val previousValue = first as Ref.FloatRef
                val scrollScope = second as Scrollable
                val velocityValue = third as Ref.FloatRef
                val logger = fourth as DefaultFlingBehavior
                val animationScope = p1 as AnimationScope<*, *>
                val delta = (animationScope.value as Number).toFloat() -
                        previousValue.element
                val consumed = scrollScope.scrollBy(delta)
                previousValue.element = (animationScope.value as Number).toFloat()
                velocityValue.element = (animationScope.velocity as Number).toFloat()
                // Example: a value of 120 after 100 gives a delta of 20. If scrollBy consumes only
                // 12, the unconsumed 8 exceeds 0.5 and the animation is cancelled; a shortfall of
                // 0.5 or less lets it continue.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
                logger.lastAnimationCycleCount = logger.lastAnimationCycleCount + 1
                return Unit
            }
            // Ties a fragment's lifetime to a back stack entry and always returns a disposable
            // built from the same values. The observer is created in both cases below, but it is
            // only registered when the entry is not yet destroyed.
            7 -> {
                val backStackEntry = first as BackStackEntry
                val fragmentManager = second as FragmentManager
                val tag = third as String
                val validator = fourth as FragmentHostState
                val lifecycle = backStackEntry.lifecycle
                val lifecycleObserver = HostedFragmentLifecycleObserver(lifecycle, fragmentManager, tag)
                if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
                    // For an entry that is already DESTROYED, the tagged fragment is removed right
                    // away with reordering allowed. Once the manager's state is saved this removal
                    // is skipped entirely.
                    if (!fragmentManager.isStateSaved()) {
                        val fragment = fragmentManager.findFragmentByTag(tag)
                        if (fragment != null) {
                            val transaction = fragmentManager.beginTransaction()
                            transaction.setReorderingAllowed(true)
                            transaction.remove(fragment)
                            transaction.commitAllowingStateLoss()
                        }
                    }
                } else {
                    lifecycle.addObserver(lifecycleObserver)
                }
                return HostedFragmentDisposable(validator, backStackEntry, fragmentManager, tag)
            }
            // Registers the three help-center routes on the NavGraphBuilder passed as p1, all
            // sharing the state, NavHostController and Context from the slots. The details route
            // that carries id and startDestination and the bare COLLECTION_DETAILS route are
            // separate destinations, each with its own content.
            8 -> {
                val helpCenterState = first as HelpCenterState
                val tabs = second as List<*>
                val categoryId = third as NavHostController
                val context = fourth as Context
                val composableRoot = p1 as NavGraphBuilder
                composableRoot.composable(
                    "COLLECTIONS",
                    content = composableLambdaInstance(
                        -1869047411, true,
                        CollectionsScreenContent(helpCenterState, categoryId, tabs)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                composableRoot.composable(
                    "COLLECTION_DETAILS/{id}?startDestination={startDestination}",
                    listOf(
                        navArgument("id", NavTransitionLambda(6)),
                        navArgument(
                            "startDestination",
                            NavTransitionLambda(7)
                        )
                    ),
                    content = composableLambdaInstance(
                        2018839094, true,
                        CollectionDetailsScreenContent(helpCenterState, context, categoryId)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                composableRoot.composable(
                    "COLLECTION_DETAILS",
                    content = composableLambdaInstance(
                        -157077227, true,
                        CollectionDetailsDefaultContent(helpCenterState, tabs, context, categoryId)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                return Unit
            }
            // Forwards the four slots and the PreparedStatement in p1 to IdentitiesQueries.f and
            // returns its result. fourth may be null here.
            9 -> {
                val extra = p1 as PreparedStatement
                return IdentitiesQueries.f(
                    first as String, second as String, third as String,
                    fourth as Boolean?, extra
                )
            }
            // Fills the lazy list according to the screen state in first. Content adds the
            // conversation items first, then an error item only when errorState is non-null, then
            // a loading row only while more items are loading. The other listed states each add a
            // single item, with Blank and Idle sharing the placeholder.
            10 -> {
                val contentState = first as InboxScreenState
                val viewModel = second as InboxViewModel
                val onSignInClick = third as Function0<Unit>
                val onSheetHeightChange = fourth as Function0<Unit>
                val lazyColumn = p1 as LazyListScope
                when (contentState) {
                    is InboxScreenState.Content -> {
                        lazyColumn.inboxContentScreenItems(
                            contentState.inboxConversations,
                            contentState.typingConversations,
                            ViewModelLambdaDispatcher(viewModel, 21)
                        )
                        contentState.errorState?.let { errorState ->
                            lazyColumn.item(
                                content = composableLambdaInstance(
                                    1670986031, true,
                                    InboxErrorItem(errorState)
                                ) as @Composable LazyItemScope.() -> Unit
                            )
                        }
                        if (contentState.isLoadingMore) {
                            lazyColumn.item(content = InboxComposableSingletons.loadingMoreContent)
                        }
                    }
                    is InboxScreenState.WithActions -> {
                        lazyColumn.item(
                            content = composableLambdaInstance(
                                -1427381856, true,
                                InboxActionsItem(
                                    contentState,
                                    onSheetHeightChange,
                                    onSignInClick
                                )
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    }
                    is InboxScreenState.WithDetails -> {
                        lazyColumn.item(
                            content = composableLambdaInstance(
                                -81627649, true,
                                InboxDetailsItem(contentState)
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    }
                    is InboxScreenState.Blank,
                    is InboxScreenState.Idle -> {
                        lazyColumn.item(content = InboxComposableSingletons.placeholderContent)
                    }
                }
                return Unit
            }
            // Registers the top-level destinations on the graph passed as p1, in this order: home,
            // messages, help center, ticket detail, conversation, tickets and create ticket. Every
            // destination gets the NavHostController from first and the NavigationHost from
            // second. Only home gets the coroutine scope, and only help center gets the URL
            // handler.
            11 -> {
                val categoryId = first as NavHostController
                val onMessagesNavigationClick = second as NavigationHost
                val navigationScope = third as CoroutineScope
                val onExternalUrlClicked = fourth as ExternalUrlHandler
                val navGraphBuilder = p1 as NavGraphBuilder
                navGraphBuilder.homeScreen(
                    categoryId,
                    onMessagesNavigationClick,
                    navigationScope
                )
                navGraphBuilder.messagesDestination(
                    categoryId,
                    onMessagesNavigationClick
                )
                navGraphBuilder.helpCenterDestination(
                    onMessagesNavigationClick,
                    categoryId,
                    onExternalUrlClicked
                )
                navGraphBuilder.ticketDetailDestination(
                    categoryId,
                    onMessagesNavigationClick
                )
                navGraphBuilder.conversationDestination(
                    categoryId, onMessagesNavigationClick
                )
                navGraphBuilder.ticketsDestination(
                    categoryId, onMessagesNavigationClick
                )
                navGraphBuilder.createTicketDestination(
                    categoryId, onMessagesNavigationClick
                )
                return Unit
            }
            // Appends one formatted segment per call. p1 must be a list of at least two ints, the
            // list index and the raw index, or the destructuring throws. The raw index is then
            // mapped to the new length of the accumulated string, which is the end offset of this
            // segment. Example: with "ab" accumulated and the formatter returning "cd" for raw
            // index 5, the string becomes "abcd" and 5 maps to 4.
            12 -> {
                val result = first as Ref.ObjectRef<String>
                val formatText = second as SegmentFormatter
                val builder = third as AnnotatedText
                val offsetToRawIndexList = fourth as IntIndexMap
                val (listIndex, rawIndex) = p1 as List<Int>
                result.element += formatText.invoke(
                    builder.text, listIndex, rawIndex
                ) as String
                offsetToRawIndexList.put(rawIndex, result.element.length)
            }
            // Adds one lazy item per option. Keys come from OptionItemKey, built with a
            // LambdaDispatcher of index 27, and content types come from OptionItemContentType;
            // Compose uses these to keep item state when the list changes. Each item's content
            // receives the options and the three callbacks.
            13 -> {
                val options = first as List<*>
                val selectedId = second as Function1<*, *>
                val onQuestionClick = third as Function1<*, *>
                val onSkipQuestion = fourth as Function1<*, *>
                val lazyColumn = p1 as LazyListScope
                val keyFactory = LambdaDispatcher(27)
                lazyColumn.items(
                    options.size,
                    OptionItemKey(keyFactory, options),
                    OptionItemContentType(options),
                    composableLambdaInstance(
                        2039820996, true,
                        OptionItemContent(
                            options, selectedId, onQuestionClick,
                            onSkipQuestion
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Per-frame step of a nested-scroll fling. Unless isLowScrollingDelta reports the
            // frame's offset as too small, the offset is reversed if needed, turned into an
            // Offset, and sent through scrollBy as user input. The consumed amount is then
            // converted back to a reversed float.
            14 -> {
                val remainingScrollOffset = first as Ref.FloatRef
                val scrollableNode = second as ScrollLogicHolder
                val scrollableState = third as NestedScrollScope
                val onScrollStopped = fourth as Function1<Float, Boolean>
                val it = p1 as AnimationScope<*, *>
                val offsetToFling = (it.value as Number).toFloat() -
                        remainingScrollOffset.element
                if (!isLowScrollingDelta(offsetToFling)) {
                    val scrollingLogic = scrollableNode.scrollingLogic
                    val preConsumedDelta = scrollingLogic.toFloat(
                        scrollingLogic.reverseIfNeeded(
                            scrollableState.scrollBy(
                                scrollingLogic.toOffset(
                                    scrollingLogic.reverseIfNeeded(
                                        offsetToFling
                                    )
                                ),
                                NestedScrollSource.UserInput
                            )
                        )
                    )
                    // If the unconsumed remainder is not low, the animation is cancelled and the
                    // method returns at once. In that case onScrollStopped is not called and the
                    // accumulated offset is not updated.
                    if (!isLowScrollingDelta(
                            offsetToFling - preConsumedDelta
                        )
                    ) {
                        it.cancelAnimation()
                        return Unit
                    }
                    // Adding the whole delta sets the ref to the animation's current value. When
                    // the delta was low this step is skipped, so small deltas add up across frames
                    // until they are large enough to scroll.
                    remainingScrollOffset.element += offsetToFling
                }
                // The callback in fourth sees the accumulated offset on every frame that reaches
                // this point, and returning true ends the animation.
                if (onScrollStopped.invoke(
                        remainingScrollOffset.element
                    )
                ) {
                    it.cancelAnimation()
                }
            }
            // Once the verify context arrives in p1, the current time is logged. The session
            // request is then emitted with the stored params, the request, the metadata and that
            // context.
            15 -> {
                val sessionAttestation = first as SessionRequestUseCase
                val sessionRequest = second as SignParams.SessionRequestParams
                val wcRequest = third as WCRequest
                val appMetaData = fourth as AppMetaData
                val verifyContext = p1 as VerifyContext
                sessionAttestation.logger.log(
                    "Session request attestation resolved: ${System.currentTimeMillis()}"
                )
                sessionAttestation.emitSessionRequest(
                    sessionRequest, wcRequest, appMetaData, verifyContext
                )
            }
            // Forwards the slots and the Topic in p1 to PairingEngine.g and returns its result.
            // The arguments go in the order first, fourth, second, third, which differs from slot
            // order.
            16 -> {
                val verifyContext = first as ArrayList<String>
                val onSuccess = fourth as Function0<Unit>
                val expiry = second as PairingEngine
                val pairingTopic = third as Topic
                val transportType = p1 as Topic
                return PairingEngine.g(
                    verifyContext, onSuccess, expiry,
                    pairingTopic, transportType
                )
            }
            // Forwards the slots in slot order, with the Throwable from p1 last, to
            // PairingEngine.e and returns its result.
            17 -> {
                val result = first as Function1<Throwable, Unit>
                val topic = second as PairingEngine
                val request = third as ArrayList<String>
                val deleteLocal = fourth as Topic
                val deleteRemote = p1 as Throwable
                return PairingEngine.e(
                    result, topic, request, deleteLocal,
                    deleteRemote
                )
            }
            // Validates the question state first, then always passes its question id to the
            // callback in second, whatever the outcome. The popup in third, if present, is hidden
            // and focus is cleared only when validation left ValidationError.None.
            18 -> {
                val bigPickerState = first as QuestionState
                val onSkipQuestion = second as Function1<Any, Boolean>
                val context2 = third as PopupHandle?
                val focusManager = fourth as FocusManager
                bigPickerState.validate()
                onSkipQuestion.invoke(
                    bigPickerState.questionModel.id
                )
                if (bigPickerState.validationError is ValidationError.None) {
                    context2?.hide()
                    focusManager.clearFocus()
                }
            }
            // Runs after a rejection is sent. It logs the pairing topic, then launches CleanupJob
            // in the shared scope with the handler, the string in third and the proposal. It calls
            // fourth right away, without waiting for that job.
            19 -> {
                val selectedIds = first as SessionRejectionHandler
                val reject = second as SessionProposal
                val onSheetHeightChange = fourth as Function0<Unit>
                val context = third as String
                selectedIds.logger.log(
                    "Session rejection sent successfully, topic: ${reject.pairingTopic.value}"
                )
                scope.launch(
                    block = SessionRejectionHandler.CleanupJob(
                        selectedIds, context, reject, null
                    )
                )
                onSheetHeightChange.invoke()
                return Unit
            }
            // Forwards to RelayJsonRpcInteractor.x, passing fourth before third and the Result
            // from p1 last, and returns its result.
            20 -> {
                val ts = first as RelayJsonRpcInteractor
                val items = second as Topic
                val id = fourth as Function0<Unit>
                val ttl = third as Function1<Throwable, Unit>
                val topic = p1 as Result<String>
                return RelayJsonRpcInteractor.x(
                    ts, items, id, ttl,
                    topic
                )
            }
            // Forwards the slots in slot order, with the Result from p1 last, to
            // RelayJsonRpcInteractor.r and returns its result.
            21 -> {
                val requestParams = first as RelayJsonRpcInteractor
                val topic = second as Topic
                val wcRequest = third as Function1<Throwable, Unit>
                val respondOnFailure = fourth as Function1<String, Unit>
                val result = p1 as Result<String>
                return RelayJsonRpcInteractor.r(
                    requestParams, topic, wcRequest,
                    respondOnFailure, result
                )
            }
            // Confirms a typed value. Focus is cleared and the picker flag set to false before the
            // string in fourth is wrapped in DateTimeSelection.Input and handed to the callback.
            // p1 is not read.
            22 -> {
                val focusManager = first as FocusManager
                val openPickerState = second as MutableState<Boolean>
                val updateValue = third as Function1<DateTimeSelection, Unit>
                val newValue = fourth as String
                focusManager.clearFocus()
                openPickerState.value = false
                updateValue.invoke(
                    DateTimeSelection.Input(newValue)
                )
            }
            // Per-frame easing toward the target in third. A stored time of 0 means no frame has
            // been seen yet, so the first call only records its timestamp. Later calls divide the
            // gap by 1e9 and cap it at 0.1. The distance to the target sets a rate clamped to
            // 15..2000, the ref in second moves toward that rate by step/0.3 (at most 1), and the
            // value advances by rate times step without passing the target. A value at or above
            // the target is left unchanged.
            23 -> {
                val lastCycleTime = first as Ref.LongRef
                val accumStretch = second as Ref.FloatRef
                val targetStrength = third as State<Float>
                val animatable = fourth as MutableFloatState
                val currentTimeMillis = p1 as Long
                val previousTime = lastCycleTime.element
                if (previousTime != 0L) {
                    // Frame timestamps are in nanoseconds.
                    val deltaMs = (currentTimeMillis - previousTime) / 1_000_000_000f
                    val rankFraction = deltaMs.coerceAtMost(0.1f)
                    val desiredLevel = targetStrength.value - animatable.floatValue
                    if (desiredLevel > 0f) {
                        // Example: a value of 0.2, a target of 1.0 and a step of 0.016 give a
                        // distance of 0.8 and a rate of 0.8/0.4 = 2, clamped up to 15. A rate ref
                        // of 0 becomes 15 × 0.016/0.3 = 0.8, and the value becomes 0.2 + 0.8 ×
                        // 0.016 = 0.2128.
                        val targetRate = (desiredLevel / 0.4f).coerceIn(15.0f, 2000.0f)
                        accumStretch.element =
                            accumStretch.element + (targetRate -
                            accumStretch.element) * (rankFraction / 0.3f).coerceAtMost(1.0f)
                        val nextCycleNeurons = animatable.floatValue +
                                accumStretch.element * rankFraction
                        animatable.floatValue = nextCycleNeurons.coerceAtMost(targetStrength.value)
                    }
                }
                // Updated on every call, even when the target is already reached, so the next step
                // always measures a single frame.
                lastCycleTime.element = currentTimeMillis
            }
            // Fills a text context menu from the availability state, which is read once at the
            // start. Cut, Copy, Paste and Select All are passed to addTextMenuItem in that order,
            // each with its own flag. Autofill is passed only when isAutofillAvailable() returns
            // true.
            24 -> {
                val hasFocus = first as State<MenuItemsAvailability>
                val context = second as ContextMenuState
                val menuItemHandler = third as Function2<*, *, *>
                val handleMenuItemClick = fourth as TextSelectionManager
                val contextMenuScope = p1 as ContextMenuScope
                val textContextMenu = hasFocus.value
                addTextMenuItem(
                    contextMenuScope,
                    context,
                    menuItemHandler,
                    handleMenuItemClick,
                    TextContextMenuItems.Cut,
                    textContextMenu.canCut
                )
                addTextMenuItem(
                    contextMenuScope,
                    context,
                    menuItemHandler,
                    handleMenuItemClick,
                    TextContextMenuItems.Copy,
                    textContextMenu.canCopy
                )
                addTextMenuItem(
                    contextMenuScope,
                    context,
                    menuItemHandler,
                    handleMenuItemClick,
                    TextContextMenuItems.Paste,
                    textContextMenu.canPaste
                )
                addTextMenuItem(
                    contextMenuScope,
                    context,
                    menuItemHandler,
                    handleMenuItemClick,
                    TextContextMenuItems.SelectAll,
                    textContextMenu.canSelectAll
                )
                if (isAutofillAvailable()) {
                    addTextMenuItem(
                        contextMenuScope,
                        context,
                        menuItemHandler,
                        handleMenuItemClick,
                        TextContextMenuItems.Autofill,
                        textContextMenu.canAutofill
                    )
                }
            }
            else -> {
                // Reached by caseIndex 25 and by any unmatched index. fourth is called first. The
                // session in p1 is closed when first is null or returns true, and the toolbar
                // state in third is applied afterwards in every case.
                val value = first as Function0<*>?
                val businessService = second as TextSelectionManager
                val result = third as TextToolbarState
                val updateReference = fourth as Function0<*>
                val replyText = p1 as ContextMenuSession
                updateReference.invoke()
                if (value == null || value.invoke() as Boolean) {
                    replyText.close()
                }
                businessService.updateTextToolbarState(result)
            }
        }
        return Unit
    }
}
