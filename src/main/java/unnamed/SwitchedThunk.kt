/*
 * SwitchedThunk is a zero-argument function object that keeps a branch number and three untyped
 * captured values, and on each invoke casts those values to the types its branch expects and runs
 * that branch's action. The secondary constructors only reorder their arguments into the primary
 * one, and the CoroutineFlag overload always picks branch 15. Nothing checks that the branch and
 * the values match, so a mismatch surfaces as a ClassCastException when invoke runs, not when the
 * thunk is built. Depending on the branch, invoke returns Unit, a Boolean, a connection, a rect,
 * null or whatever the captured callback returns.
 */
package unnamed

import android.app.Notification
import android.app.TaskStackBuilder
import android.content.Context
import android.net.Uri
import com.pelvevan.app.screens.auth.login.LoginAction
import com.pelvevan.app.screens.lobby.LobbyActivity2
import com.pelvevan.app.screens.lobby.LobbyViewModel
import io.intercom.android.sdk.models.PoweredBy
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Runs one of several captured callbacks, chosen by [branch]. */
class SwitchedThunk private constructor(
    val branch: Int,
    val subject: Any?,
    val owner: Any?,
    val param: Any?,
) : () -> Any? {
    /**
     * Takes a String subject but stores it as Any?, keeping the same argument order as the primary
     * constructor.
     */
    constructor(branch: Int, subject: String?, owner: Any?, param: Any?) :
        this(branch, subject as Any?, owner, param)
    /**
     * Puts owner first and forwards the arguments in primary order, so the caller's position
     * decides which slot each value fills.
     */
    constructor(owner: Any?, branch: Int, subject: Any?, param: Any?) :
        this(branch, subject, owner, param)
    /**
     * Here the owner function comes third and the branch comes last.
     */
    constructor(subject: Any?, param: Any?, owner: (Any?) -> Any?, branch: Int) :
        this(branch, subject, owner, param)
    /**
     * Always uses branch 15, where owner runs for an active flag and param runs otherwise.
     */
    constructor(subject: CoroutineFlag, owner: (Any?) -> Any?, param: (Any?) -> Any?) :
        this(15, subject, owner, param)

    /**
     * Every cast happens here, on each call, and any branch number not listed below falls through
     * to the else branch.
     */
    override fun invoke(): Any? {
        return when (branch) {
            // Concatenates the parts, so subject "base" with address "x" yields "base/address/x",
            // and passes the result to the owner callback.
            0 -> (owner as (String) -> Unit)("${subject as String}/address/${(param as AddressInfo).address}")
            1 -> {
                val activity = owner as LobbyActivity2
                val document = param as LobbyViewModel.InfoPopover.Document
                // The dialog gets the document type's value plus the subject string.
                InfoPopoverDialog.show(
                    activity.supportFragmentManager,
                    document.type.value,
                    subject as String,
                )
            }
            2 -> {
                val database = owner as ix0
                val driverHolder = param as ix0.b
                val fileName = subject as String
                // b_4 guards against re-entry: it is true only while configuration runs, so a
                // nested branch-2 call during configuration logs through qzc.o and returns null
                // instead of opening another connection.
                if (!database.b_4) {
                    val connection = driverHolder.a.open(fileName)
                    // When database.a is false, full configuration runs under the guard, and the
                    // finally block clears b_4 even if configuration throws; otherwise only the
                    // lighter call runs, without setting the guard.
                    if (!database.a) {
                        try {
                            database.b_4 = true
                            ix0.`_access$configureDatabase`(database, connection)
                        } finally {
                            database.b_4 = false
                        }
                    } else {
                        ix0.`_access$configurationConnection`(database, connection)
                    }
                    // The opened connection is the result of this branch.
                    connection
                } else {
                    qzc.o("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                    null
                }
            }
            // If ih1.b returns null the branch returns null; otherwise its value is mapped through
            // q.calculateRectForParent.
            3 -> ih1.b(
                owner as ih1,
                subject as mg8,
                param as () -> xoc?,
            )?.let((owner as ih1).q::calculateRectForParent)
            // CASINO feeds emit an event carrying only the game id, while every other feed type
            // passes the whole feed item.
            4 -> (owner as (Any?) -> Unit)(
                if ((subject as FeedType) == FeedType.CASINO) {
                    FeedNavEvent.CasinoGame(
                        (param as FeedItemHolder).feedItem.gameId
                    )
                } else {
                    FeedNavEvent.FeedItemEvent((param as FeedItemHolder).feedItem)
                }
            )
            // The provider callback runs first, then param receives false.
            5 -> {
                (owner as (ProviderModel) -> Unit)(subject as ProviderModel)
                (param as (Boolean) -> Unit)(false)
            }
            // The state holder gets x12.b before the coroutine is launched with the default start
            // mode.
            6 -> {
                (param as m0a<Any?>).value = x12.b
                (subject as CoroutineScope).launch(
                    block = `a22$c`(owner as (Any?) -> Any?, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            // UNDISPATCHED runs the coroutine in the calling thread until its first suspension,
            // before launch returns.
            7 -> {
                (owner as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = `yg2$a`(subject as m0a<Any?>, param as ChatMessageOp, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            // Same as branch 7 but with the alternate message op type.
            8 -> {
                (owner as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = `yg2$b`(subject as m0a<Any?>, param as ChatMessageOpAlt, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            // Resumes queued waiters from the end of v43's queue while their bounds are null or
            // v43.b accepts them, then may clear the w flag, then stores a fresh scroll delta.
            9 -> {
                val scrollableState = (owner as v43)
                val holder = subject as jig
                val scrollDelta = (param as jh1)
                val queue = scrollableState.v
                while (queue.a.size != 0) {
                    val top = queue.a.last() as v43.a
                    val targetBounds = top.currentBounds.invoke() as xoc?
                    val outOfView = if (targetBounds == null) false else !v43.b(
                        scrollableState,
                        targetBounds,
                        0L,
                        0L,
                        3
                    )
                    // Stops at the first waiter whose non-null bounds v43.b rejects, which leaves
                    // it and everything below it queued.
                    if (outOfView) {
                        break
                    }
                    // The waiter is removed before it is resumed with success, so resumption never
                    // sees it still in the queue.
                    val completed = queue.a.removeAt(queue.a.size - 1) as v43.a
                    completed.continuation.resumeWith(kotlin.Result.success(Unit))
                }
                // The w flag is cleared only when u yields non-null bounds that v43.b accepts; a
                // null result leaves it set.
                if (scrollableState.w) {
                    val hasMoreBounds = scrollableState.u.invoke() as xoc?
                    val shouldContinue = hasMoreBounds != null && v43.b(
                        scrollableState,
                        hasMoreBounds,
                        0L,
                        0L,
                        3
                    )
                    if (shouldContinue) {
                        scrollableState.w = false
                    }
                }
                // The delta is computed with a zero offset and written to the holder whatever the
                // queue outcome was.
                holder.value = v43.`_access$calculateScrollDelta_I_oMVgE`(
                    scrollableState,
                    scrollDelta,
                    li7.Companion.getZero_nOcc_ac(),
                )
                Unit
            }
            // Reports wp9.h to the owner before handing the link to the Intercom API's URL
            // handler.
            10 -> {
                (owner as (wp9) -> Unit)(wp9.h)
                qv8.handleUrl(
                    (subject as PoweredBy).linkUrl,
                    param as Context,
                    io.intercom.android.sdk.c.Companion.get().api,
                )
                Unit
            }
            // The owner always gets the item, but param is called only when j93.b maps it to a
            // non-null value.
            11 -> {
                val item = subject as zq6
                (owner as (zq6) -> Unit)(item)
                val mapped = j93.b(item, false)
                if (mapped != null) {
                    (param as (wp9) -> Unit)(mapped)
                }
                Unit
            }
            // The owner callback runs before the bottom sheet helper.
            12 -> {
                (owner as () -> Unit)()
                la3.`_access$ConversationScreenContent$showBottomSheet`(subject as CoroutineScope, param as m0a<Any?>)
                Unit
            }
            13 -> {
                (owner as CoroutineScope).launch(
                    block = `ti3$a`(subject as String, param as TicketRequest, null) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            // An existing uw.a keeps its other fields and only its hour and minute are replaced;
            // any other uw becomes a new uw.a with -1L as its first value.
            14 -> {
                val current = subject as uw
                val newTime = param as iqf
                (owner as (uw) -> Unit)(
                    if (current is uw.a) {
                        current.copy(
                            hour = newTime.hour,
                            minute = newTime.minute,
                        )
                    } else {
                        uw.a(
                            -1L,
                            newTime.hour,
                            newTime.minute,
                        )
                    }
                )
            }
            15 -> {
                val flag = subject as CoroutineFlag
                val consume = owner as (Any?) -> Unit
                val otherwise = param as (Any?) -> Unit
                // The same flag id goes to whichever callback the flag's active state selects.
                if (flag.isActive) {
                    consume(flag.id)
                } else {
                    otherwise(flag.id)
                }
            }
            // Reports a uw.e built from the subject string, then sets the boolean state to false
            // through the helper.
            16 -> {
                val failure = owner as (uw) -> Unit
                failure(uw.e(subject as String))
                br4.`_access$DropDownQuestion$lambda$2`(param as m0a<Boolean>, false)
                Unit
            }
            // Null strings become empty strings, so the callback never receives null.
            17 -> (owner as (String, String) -> Unit)((subject as String?) ?: "", (param as String?) ?: "")
            // Uri.parse does not validate the string; a malformed value still becomes a Uri.
            18 -> (owner as on3).launchUrl(
                subject as Context,
                Uri.parse((param as StringValue).value),
            )
            // Logs the topic first, then runs the completion callback.
            19 -> {
                val tracker = (owner as EventTracker)
                val topic = subject as String
                val onSent = param as () -> Unit
                tracker.logger.log("Event sent successfully, on topic: $topic")
                onSent()
            }
            // handleMatch always runs and the branch always returns true; show is called only when
            // the query equals the primary editable value and forwarding is non-null.
            20 -> {
                val handleMatch = (owner as () -> Unit)
                val query = subject as String
                val forwarding = param as ule?
                handleMatch()
                if (
                    gc5.equals_impl0(
                        query,
                        gc5.Companion.getPrimaryEditable_oYjWRB4(),
                    ) &&
                    forwarding != null
                ) {
                    forwarding.show()
                }
                true
            }
            // Same shape as branch 19, with a different log message.
            21 -> {
                val tracker = owner as SessionTracker
                val topic = subject as String
                val onSent = param as () -> Unit
                tracker.logger.log("Session extend sent successfully on topic: $topic")
                onSent()
            }
            // Empty text does nothing; otherwise the search runs with the current text and focus
            // is cleared only after it.
            22 -> {
                val onSearch = owner as (String) -> Unit
                val focusManager = subject as kz5
                val textState = param as m0a<Any?>
                if (ys6.`_access$HelpCenterSearchTopBar$lambda$2`(textState).text.length > 0) {
                    onSearch(ys6.`_access$HelpCenterSearchTopBar$lambda$2`(textState).text)
                    focusManager.clearFocus()
                }
                Unit
            }
            // The notification is built with a null third argument and shown under the data's own
            // notification id, so a second call with the same id shows under that id again.
            23 -> {
                val context = (owner as Context)
                val data = (subject as om7.c)
                val notification: Notification = zz3.buildDeepLinkNotification(
                    context,
                    data,
                    null,
                    param as TaskStackBuilder,
                )
                vha.showNotification(
                    context,
                    data.notificationId,
                    notification,
                    tl7.b,
                )
                Unit
            }
            // Wraps subject and param as login credentials in that order.
            24 -> (owner as (LoginAction) -> Unit)(
                LoginAction.Credentials(
                    subject as String,
                    param as String,
                )
            )
            // Runs owner, resets the text state to an empty kif, then runs subject.
            25 -> {
                (owner as () -> Unit)()
                (param as m0a<kif>).value = kif("")
                (subject as () -> Unit)()
            }
            // Asks the drag state's confirm callback about Expanded and launches the coroutine
            // only when it returns true; the branch returns true either way.
            26 -> {
                val value = (owner as n6e).`getAnchoredDraggableState$material3`().`getConfirmValueChange$material3`().invoke(o6e.Expanded)
                if (value as Boolean) {
                    (subject as CoroutineScope).launch(
                        block = `gs9$l$a$c`(param as n6e, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
                true
            }
            // Seeks only when geometry is present, then joins the builder trace with the
            // collector's stack trace.
            27 -> {
                val geometry = owner as ld6?
                val builderState = subject as kge
                val collector = param as oya
                if (geometry != null) {
                    builderState.seek(geometry)
                }
                val existing = sv2.buildTrace(builderState)
                val anchor = existing.lastOrNull() as tv2?
                val linkId = anchor?.groupOffset
                var extra = collector.buildStackTrace(linkId)
                // Relinks the first extra frame to the last existing frame's offset; for example,
                // existing ending at offset 7 and extra [f1(3), f2] give [f1(7), f2].
                if (linkId != null && extra.isNotEmpty()) {
                    val first = extra.first() as tv2
                    extra = listOf(first.copy(groupOffset = linkId)) + extra.drop(1)
                }
                qv2(
                    existing + extra,
                    collector.sourceInformationEnabled,
                )
            }
            // Does nothing and emits no event when items is null; otherwise every item matching
            // the id, duplicates included, is replaced by param.
            28 -> {
                val candidateState = (owner as ListState)
                val id = subject as String
                if (candidateState.items != null) {
                    val current = Objects.requireNonNull(candidateState.items)
                    candidateState.items = current
                        .map {
                            if (candidateState.isItemWithId(
                                    id,
                                    it,
                                )
                            ) {
                                param
                            } else {
                                it
                            }
                        }
                    // tryEmit does not suspend, and its result is ignored, so a full buffer drops
                    // the event.
                    candidateState.events.tryEmit(
                        ListState.Event.ItemsChanged(
                            Objects.requireNonNull(candidateState.items),
                            candidateState.pageInfo(),
                        )
                    )
                }
                Unit
            }
            else -> {
                // Any other branch saves the file at currentPage; an index outside files throws.
                val sharedState = owner as nxb
                val selection = subject as dxb
                val label = param as Context
                sharedState.`saveFile$intercom_sdk_base_release`(
                    selection.files[selection.currentPage] as dm7,
                    label,
                )
                Unit
            }
        }
    }
}
