/*
 * Bundles unrelated deferred actions into one no-argument function. An integer kind and four
 * untyped slots are captured at construction, and invoke casts the slots to the types that kind
 * expects, then runs it. The secondary constructors only reorder their arguments into slots, so
 * every kind depends on a fixed slot layout. A runner whose slots hold other types fails with
 * ClassCastException when invoked. Kinds 0, 1 and 8 return a value and the others return Unit. Any
 * kind outside 0 to 12 falls to a branch that moves a still-unfinished work spec into the
 * foreground and returns null.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.reown.android.internal.common.JsonRpcResponse
import com.reown.android.internal.common.modal.data.model.Wallet
import com.reown.android.internal.common.scope
import com.reown.foundation.common.model.Topic
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Deferred action; `kind` selects which handler runs on the captured arguments
class TaskRunner(val kind: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?) : () -> Any? {

    /**
     * Swaps the last two positions: TaskRunner(k, a, b, c, d, true) stores d as thirdArg and c as
     * fourthArg. The dummy flag only tells this overload apart from the primary constructor and is
     * never read.
     */
    constructor(kind: Int, p1: Any?, p2: Any?, p4: Any?, p3: Any?, dummy: Boolean) : this(kind, p1, p2, p3, p4)

    /**
     * Fixes kind 1 and places the mapper in firstArg, the string in secondArg and the Long in
     * thirdArg, the layout branch 1 casts.
     */
    constructor(p1: Long?, p2: String, p3: ErrorMapper, p4: (Any?) -> Any?) : this(1, p3, p2, p1, p4)

    /**
     * Fixes kind 3: firstArg gets the m0a flag, secondArg the item, thirdArg the UiEvent callback
     * and fourthArg the item callback.
     */
    constructor(p1: m0a<Boolean>, p2: (ChatItem) -> Unit, p3: ChatItem, p4: (UiEvent) -> Unit) : this(3, p1, p3, p4, p2)

    override fun invoke(): Any? {
        when (this.kind) {
            // Kinds 0 and 1 both call ErrorMapper but read the slots in different orders; the
            // mapper's result is returned.
            0 -> return ErrorMapper.mapErrorList(this.firstArg as ErrorMapper, this.secondArg as List<*>, this.thirdArg as Long?, this.fourthArg as (Any?) -> Any?)
            1 -> return ErrorMapper.mapErrorMessage(this.thirdArg as Long?, this.secondArg as String, this.firstArg as ErrorMapper, this.fourthArg as (Any?) -> Any?)
            // With no dismiss callback, the runner hides the tooltip itself. visibleState is
            // cleared at once while dismiss runs in a launched coroutine, and nothing happens if
            // the tooltip is not visible. A supplied callback replaces this handling entirely.
            2 -> { val onDismissRequest = this.firstArg as (() -> Any?)?; val tooltipState = this.secondArg as auf; val coroutineScope = this.thirdArg as CoroutineScope; val visibleState = this.fourthArg as m0a<Boolean>; if (onDismissRequest == null) { if (tooltipState.isVisible) { coroutineScope.launch { tooltipState.dismiss() }; visibleState.value = false } } else { onDismissRequest.invoke() }; return Unit }
            // The menu flag is cleared before the item callback runs. The item is then mapped with
            // true, and onEvent fires only when the mapper returns an event.
            3 -> { val menuState = this.firstArg as m0a<Boolean>; val onItemSelected = this.fourthArg as (ChatItem) -> Unit; val item = this.secondArg as ChatItem; val onEvent = this.thirdArg as (UiEvent) -> Unit; menuState.value = false; onItemSelected.invoke(item); val event = ChatItemMapper.toUiEvent(item, true); if (event != null) { onEvent.invoke(event) }; return Unit }
            // The selected millis may be null and is passed on unchanged; onDismiss always runs
            // afterwards.
            4 -> { val onDateSelected = this.firstArg as (String, Long?) -> Unit; val key = this.secondArg as String; val datePickerState = this.thirdArg as lw3; val onDismiss = this.fourthArg as () -> Unit; onDateSelected.invoke(key, datePickerState.selectedDateMillis); onDismiss.invoke(); return Unit }
            // A null date dismisses without touching the selection. An existing DateTime is copied
            // with dateMillis as its first property. Any other selection becomes a DateTime with
            // the current hour and minute from the time provider.
            5 -> { val datePickerState = this.firstArg as lw3; val selection = this.secondArg as DateTimeSelection; val onSelectionChanged = this.fourthArg as (DateTimeSelection) -> Unit; val onDismiss = this.thirdArg as () -> Unit; val dateMillis = datePickerState.selectedDateMillis; if (dateMillis != null) { val newSelection = if (selection is DateTimeSelection.DateTime) { selection.copy(dateMillis) } else { val currentTimeMillis = io.intercom.android.sdk.c.Companion.get().timeProvider.currentTimeMillis(); DateTimeSelection.DateTime(dateMillis, TimeUtils.getHour(currentTimeMillis), TimeUtils.getMinute(currentTimeMillis)) }; onSelectionChanged.invoke(newSelection) } else { onDismiss.invoke() }; return Unit }
            // Level 2 is Log.VERBOSE, so these messages appear only with verbose FragmentManager
            // logging. When controlDelayedTransition returns null, r is set and no cancel action
            // is installed. Otherwise cancelHolder receives a SeekCancelAction built from the
            // effect, thirdArg and the container.
            6 -> { val transitionEffect = this.firstArg as androidx.fragment.app.d.g; val container = this.secondArg as ViewGroup; val cancelHolder = this.fourthArg as ElementHolder; if (FragmentManager.isLoggingEnabled(2)) { Log.v("FragmentManager", "Attempting to create TransitionSeekController") }; transitionEffect.q = transitionEffect.f.controlDelayedTransition(container, this.thirdArg); if (transitionEffect.q == null) { if (FragmentManager.isLoggingEnabled(2)) { Log.v("FragmentManager", "TransitionSeekController was not created.") }; transitionEffect.r = true; return Unit } else { cancelHolder.element = SeekCancelAction(transitionEffect, this.thirdArg, container); if (FragmentManager.isLoggingEnabled(2)) { val fromOperation = transitionEffect.d_3; val toOperation = transitionEffect.e; Log.v("FragmentManager", "Started executing operations from $fromOperation to $toOperation") }; return Unit } }
            // Cleanup order is session record, then keys, then relay unsubscription. A failure in
            // removeKeys is caught and logged, so unsubscribe and onDisconnected still run.
            7 -> { val disconnector = this.firstArg as SessionDisconnector; val topic = this.secondArg as String; val onDisconnected = this.fourthArg as () -> Unit; disconnector.logger.log("Disconnect sent successfully on topic: $topic"); disconnector.sessionStorage.deleteSession(Topic(topic)); val result = runCatching { disconnector.keyRepository.removeKeys(topic) }; val error = result.exceptionOrNull(); if (error != null) disconnector.logger.error(error); disconnector.relay.unsubscribe(Topic(topic), onFailure = SwitchLambda2(disconnector, 2)); onDisconnected.invoke(); return Unit }
            // In this branch thirdArg is the id and fourthArg the flag; the DAO's paged result is
            // returned.
            8 -> { val cache = this.firstArg as GameDetailsCacheImpl; val query = this.secondArg as String; val filterFlag = this.fourthArg as Boolean?; val filterId = this.thirdArg as Long?; return cache.gameDetailsEntityDao.searchPaged(query, filterFlag, filterId) }
            // Swaps in the given change list and state, nulls o and w, and turns off
            // implicitRootStart for the call to n. The nested finally blocks restore every saved
            // value, inner one first, even if n throws.
            9 -> { val composer = this.firstArg as sd6; val newChangeList = this.secondArg as f22; val newState = this.thirdArg as ScopeState; val content = this.fourthArg as InsertedContent; val writer = composer.O; val savedChangeList = writer.changeList; writer.changeList = newChangeList; val savedState = composer.I; val savedInts = composer.o; val savedMap = composer.w; composer.o = null; composer.w = null; try { composer.I = newState; val implicitRootStart = writer.implicitRootStart; try { writer.implicitRootStart = false; composer.n(content.content, content.locals, content.parameter, true) } finally { writer.implicitRootStart = implicitRootStart } } finally { composer.I = savedState; composer.o = savedInts; composer.w = savedMap; writer.changeList = savedChangeList }; return Unit }
            // From Expanded with a partial state available, the progress animation and
            // partialExpand run as two concurrent coroutines and onDismiss is not called.
            // Otherwise the sheet hides and onDismiss is attached to that hide job's completion.
            10 -> { val sheetState = this.firstArg as DraggableSheetState; val coroutineScope = this.secondArg as CoroutineScope; val progress = this.thirdArg as ts; val onDismiss = this.fourthArg as () -> Unit; if (sheetState.currentValue == o6e.Expanded && sheetState.hasPartiallyExpandedState) { coroutineScope.launch { progress.animateTo(0f) }; coroutineScope.launch { sheetState.partialExpand() } } else { coroutineScope.launch { sheetState.hide() }.invokeOnCompletion(CompletionCallback(16, onDismiss)) }; return Unit }
            // Wallets matched by WalletUtils use the dedicated connector call. Every other wallet
            // goes through connectWalletConnect with the fixed mode "mobile", its linkMode and a
            // CaseLambda carrying sectionKey, wallet and visibleState.
            11 -> { val wallet = this.firstArg as Wallet; val connector = this.secondArg as ConnectorHelper; val sectionKey = this.thirdArg as SectionKey; val visibleState = this.fourthArg as m0a<Boolean>; if (WalletUtils.isCoinbaseWallet(wallet)) { connector.connectCoinbase() } else { connector.connectWalletConnect(wallet.name, "mobile", wallet.linkMode, CaseLambda(sectionKey, 11, wallet, visibleState)) }; return Unit }
            // onSent runs before the log line and before the response is emitted. The emit is
            // launched on the shared scope, so invoke does not wait for it.
            12 -> { val onSent = this.firstArg as () -> Unit; val handler = this.secondArg as PendingRequestHandler; val topic = this.thirdArg as String; val response = this.fourthArg as JsonRpcResponse; onSent.invoke(); handler.logger.log("Session request response sent successfully on topic: $topic, id: ${response.id}"); scope.launch { handler.emitResponse(response) }; return Unit }
            else -> { val updater = this.firstArg as ForegroundWorker; val uuid = this.secondArg as UUID; val foregroundInfo = this.thirdArg as y26?; val context = this.fourthArg as Context; val tag = ForegroundWorker.tag; val workSpecId = uuid.toString(); val workSpec = updater.workSpecDao.getWorkSpec(workSpecId); if (workSpec != null && !workSpec.state.isFinished) { val processor = updater.foregroundProcessor; processor.startForeground(workSpecId, foregroundInfo); context.startService(androidx.work.impl.foreground.a.createNotifyIntent(context, WorkSpecUtils.generationalId(workSpec), foregroundInfo)) } else { CoroutineCallGuard.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.") }; return null }
        }
    }
}
