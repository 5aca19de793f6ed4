/*
 * Packs many unrelated one-argument callbacks into one Function1: the integer ordinal picks a
 * branch of invoke, and field1 to field3 hold that branch's captured values, cast back to their
 * concrete types only when invoke runs. A mismatch between ordinal and captured types therefore
 * fails with a ClassCastException at call time, not at construction. The argument p1 means
 * something different in each branch: a status, an error, a drawing scope, a menu builder, a list
 * builder and so on. Most branches act through side effects and return Unit. Branches 0, 5, 18 and
 * 19 return a computed value, and a few return null when a sealed or enum value falls through.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.reown.android.Core
import com.reown.android.internal.common.JsonRpcResponse
import com.reown.android.internal.common.modal.data.model.Wallet
import com.reown.android.internal.common.model.WCRequest
import com.reown.android.internal.common.scope
import com.reown.android.verify.model.VerifyContext
import com.reown.foundation.common.model.Topic
import com.reown.sign.common.model.vo.clientsync.session.params.SignParams
import com.reown.sign.engine.model.EngineDO
import com.pelvevan.app.screens.auth.login.LoginEvent
import com.pelvevan.app.screens.auth.login.LoginViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.a
import unnamed.EditorKeyCommand.*

class CaseLambda(
    val field1: Any?,
    val ordinal: Int,
    val field2: Any?,
    val field3: Any?,
) : Function1<Any?, Any?> {

    // Fixes ordinal 24 and keeps the argument order, so field1 is the selection controller, field2
    // the menu state and field3 the availability state, as branch 24 casts them.
    constructor(selection: TextSelectionController, menuState: MenuState, availability: ReadableState) :
        this(selection, 24, menuState, availability)

    // Fixes ordinal 22 but swaps the last two arguments: targetSize becomes field2 and scale
    // becomes field3. Branch 22 reads them in exactly that swapped layout.
    constructor(sizeSpec: SizeSpec, scale: ReadableState, targetSize: MutableValue) :
        this(sizeSpec, 22, targetSize, scale)

    // The ordinal alone selects the branch. Any ordinal not listed, including negatives and values
    // above 28, falls to the final else branch that builds the tournament list.
    override fun invoke(p1: Any?): Any? {
        return when (ordinal) {
            0 -> {
                // Branch 0 ignores p1. It registers a StateEventObserver built from the captured
                // values on the host's lifecycle and returns a result holding both the host and
                // the observer that was added.
                var f1 = field1 as LifecycleHost
                val f2 = field2 as androidx.lifecycle.h.a
                val f3 = field3 as ReadableState
                val f5 = StateEventObserver(3, f2, f3)

                f1.lifecycle.addObserver(f5)
                LifecycleEffectResult(f1, f5)
            }
            // Branch 1 treats p1 as the entered text and sends the callback Params built from the
            // limit's type, the captured period and that text, in that order.
            1 -> {
                (field1 as Function1<Any?, Any?>).invoke(
                    SetUserLimitsAction.Params(
                        (field2 as UserLimit).type,
                        field3 as LimitPeriod,
                        p1 as String
                    )
                )
                Unit
            }
            2 -> {
                // Branch 2 turns each LoginStatus into one LoginEvent for the callback in field1.
                // Value carries the new value and its done flag. Loading reuses the captured
                // field2 string with the last flag true. Idle submits field3 then field2, the
                // reverse of the field order.
                when (val f1 = p1 as LoginStatus) {
                    is LoginStatus.Value -> (field1 as Function1<Any?, Any?>).invoke(
                        LoginEvent.Update(
                            LoginViewModel.UiState(
                                f1.newValue,
                                false,
                                f1.done,
                            )
                        )
                    )
                    // For Loading, the UiState is rebuilt from the captured field2 string, not
                    // from p1, with the second flag false and the third true.
                    LoginStatus.Loading -> ((field1 as Function1<Any?, Any?>)
                        .invoke(
                            LoginEvent.Update(
                                LoginViewModel.UiState(
                                    field2 as String,
                                    false,
                                    true,
                                )
                            )
                        ))
                    // Submit receives field3 first and field2 second, so swapping the captured
                    // values would swap the submitted arguments.
                    LoginStatus.Idle -> ((field1 as Function1<Any?, Any?>)
                        .invoke(
                            LoginEvent.Submit(
                                field3 as String,
                                field2 as String
                            )
                        ))
                    else -> {
                        // If noBranchMatched returns, invoke returns null for this call instead of
                        // Unit.
                        noBranchMatched()
                        return null
                    }
                }
                Unit
            }
            3 -> {
                // Branch 3 treats p1 as the target position. The settle runs in a coroutine
                // launched in the scope held in field1.
                val sheetState = field2 as DraggableSheetState
                val onSettled = field3 as Function0<*>
                val target = p1 as Float
                (field1 as CoroutineScope).launch {
                    // settleSheet runs inside the launched coroutine, so invoke returns before the
                    // sheet reaches the target.
                    sheetState.settleSheet(target)
                }.invokeOnCompletion(SheetCompletionHandler(sheetState, onSettled, 1))
                Unit
            }
            // Branch 4 toggles one option. An existing ChoiceAnswer is copied with that option
            // toggled, and any other answer is replaced by a ChoiceAnswer holding only that
            // option. For example, no prior choice and option "b" gives {"b"}, which is then
            // passed to the callback in field2.
            4 -> {
                (field2 as Function1<Any?, Any?>).invoke(
                    when (val f1 = field1 as SurveyAnswer) {
                        is SurveyAnswer.ChoiceAnswer -> f1.copyWithAnswerToggled(field3 as String)
                        else -> SurveyAnswer.ChoiceAnswer(setOf(field3 as String))
                    }
                )
                Unit
            }
            // Branch 5 maps a back stack entry to the entry that results from navigating with the
            // captured options and extras.
            5 -> {
                val navigator = field1 as NavigationHost
                val options = field2 as NavigationOptions
                val navigatorExtras = field3 as Extras
                val backStackEntry = p1 as BackStackEntry
                val nonNullDestination = backStackEntry.destination
                // An entry without a destination yields null without calling navigate.
                if (nonNullDestination != null) {
                    val finalDestination = navigator.navigate(
                        nonNullDestination,
                        backStackEntry.arguments,
                        options,
                        navigatorExtras,
                    )
                    // A null result from navigate also yields null.
                    if (finalDestination != null) {
                        // When navigation lands on the same destination, the original entry object
                        // is returned unchanged. Otherwise a new entry is created for the final
                        // destination, with the entry's arguments merged with that destination's
                        // defaults.
                        return if (finalDestination == nonNullDestination) {
                            backStackEntry
                        } else {
                            navigator.state.createBackStackEntry(
                                finalDestination, finalDestination.addInDefaultArgs(backStackEntry.arguments)
                            )
                        }
                    }
                }
                null
            }
            // Branch 6 runs once p1 holds the verify context and forwards it, with the captured
            // request and authenticate params, to the handler.
            6 -> {
                (field1 as AuthRequestHandler).emitSessionAuthenticate(field2 as WCRequest, field3 as SignParams.SessionAuthenticateParams, p1 as VerifyContext)
                Unit
            }
            7 -> {
                // Branch 7 runs once the verify context in p1 is resolved. It logs the resolution
                // time, builds the engine-side proposal from the params (keyed by the request
                // topic) and the context, then logs and emits it.
                val handler = field1 as SessionProposalHandler
                val params = field2 as SignParams.SessionProposeParams
                val request = field3 as WCRequest
                val context = p1 as VerifyContext
                handler.logger.log("Session proposal attestation resolved: ${System.currentTimeMillis()}")
                // The params are converted with the request's topic, so the emitted proposal
                // carries the topic the request arrived on.
                val sessionProposal = EngineDO.u(params.toEngineDO(request.topic), context.toEngineDO())
                handler.logger.log("Session proposal received on topic: ${request.topic} - emitting")
                // emit suspends while invoke cannot, so the emission is launched on the shared
                // scope, and invoke returns before collectors receive the proposal.
                scope.launch {
                    handler._events.emit(sessionProposal)
                }
                Unit
            }
            8 -> {
                // Branch 8 draws the content with a gap cut where a label sits across the top
                // edge. labelSize yields a packed size: width float bits in the high 32 bits and
                // height in the low 32.
                val labelSize = field1 as Function0<*>
                val padding = field2 as ContentPadding
                val internalAlignment = field3 as AbstractHorizontalAlignmentProvider
                val receiver = p1 as ContentDrawingScope
                val packedSize = (labelSize.invoke() as UIntValue).unbox_impl()
                val labelWidth = Float.fromBits((packedSize shr 32).toInt())
                // A label width of zero or less (no label) means the content is drawn with no
                // clipping.
                if (labelWidth > 0.0f) {
                    // The gap, left padding and right padding are converted to pixels with the
                    // drawing scope's density. Left and right are resolved for the current layout
                    // direction.
                    val gapPadding = receiver.toPx(OutlineDefaults.labelGap)
                    val leftPadding = receiver.toPx(padding.calculateLeftPadding(receiver.layoutDirection))
                    val rightPadding = receiver.toPx(padding.calculateRightPadding(receiver.layoutDirection))

                    // The label is aligned inside the width left after both paddings, then shifted
                    // right by the left padding. For example, with width 300, paddings 16 and 16,
                    // and label 80, alignment happens within 268. If align returns 0 the start is
                    // 16.
                    val alignmentAdjustedStart = internalAlignment.align(
                        labelWidth.roundToInt(),
                        (Float.fromBits((receiver.size.unbox_impl() shr 32).toInt()) - leftPadding - rightPadding).roundToInt(),
                        receiver.layoutDirection
                    ) + leftPadding

                    // The centre is the start plus half the label width. Continuing the example,
                    // 16 + 40 gives 56.
                    val targetHalfWidth = labelWidth / 2.0f
                    val center = alignmentAdjustedStart + targetHalfWidth

                    // The cut spans the label plus the gap on each side, clamped to the canvas.
                    // With a gap of 4 the example gives 12 to 100. A start near 0 clamps to 0 and
                    // an end past the width clamps to 300.
                    val leftBound = (center - targetHalfWidth - gapPadding).coerceAtLeast(0.0f)
                    val rightBound = (center + targetHalfWidth + gapPadding)
                        .coerceAtMost(Float.fromBits((receiver.size.unbox_impl() shr 32).toInt()))

                    val labelHeight = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The vertical bounds are centred on y = 0, so the cut extends half the label
                    // height above and below the top edge.
                    val localTopBound = -labelHeight / 2.0f
                    val localBottomBound = labelHeight / 2.0f

                    // Difference clips out the rectangle, so content is drawn everywhere except
                    // behind the label.
                    val composeOperation = ClipOperation.Difference
                    val canvasScope = receiver.drawContext

                    // The size and canvas state are saved before clipping. The finally block
                    // restores them even if drawContent throws, so the clip never leaks into later
                    // drawing.
                    val savedSize = canvasScope.size
                    canvasScope.canvas.save()
                    try {
                        canvasScope.transform.clipRect(leftBound, localTopBound, rightBound, localBottomBound, composeOperation)
                        receiver.drawContent()
                    } finally {
                        restoreDrawContext(canvasScope, savedSize)
                    }
                } else {
                    // Drawing without a clip keeps the outline whole when there is no label to
                    // make room for.
                    receiver.drawContent()
                }
                Unit
            }
            9 -> {
                // Branch 9 handles a ping failure. It logs the error, which may be null, with the
                // captured topic, then passes the same value to the callback in field3.
                val error = p1 as Throwable?
                (field1 as PingHandler).logger.error("Ping sent error: $error, topic: ${field2 as String}")
                (field3 as Function1<Any?, Any?>).invoke(error)
                Unit
            }
            10 -> {
                // Branch 10: a true p1 runs the action in field1, and false shows the message in
                // field3 as a long toast using the context in field2.
                if (p1 as Boolean) {
                    (field1 as Function0<*>).invoke()
                } else {
                    Toast.makeText(field2 as Context, (field3 as String), Toast.LENGTH_LONG).show()
                }
                Unit
            }
            11 -> {
                // Branch 11 opens the wallet's mobile link with the p1 string and the section key.
                // Its result callback wraps the mutable value from field3, so the outcome is
                // written there rather than returned.
                MobileLinkOpener.openMobileLink(
                    (field1 as SectionKey), p1 as String, (field2 as Wallet).mobileLink,
                    LinkResultCallback(field3 as MutableValue, 12)
                )
                Unit
            }
            12 -> {
                // Branch 12 logs a failed session rejection with the pairing topic, then hands the
                // possibly null error to the callback.
                val error = p1 as Throwable?
                (field1 as SessionRejectionHandler).logger.error("Session rejection sent failure, topic: ${(field2 as PairingSession).pairingTopic.value}. Error: $error")
                (field3 as Function1<Any?, Any?>).invoke(error)
                Unit
            }
            13 -> {
                // Branch 13 logs a failed session response with the response id, then hands the
                // possibly null error to the callback.
                val error = p1 as Throwable?
                (field1 as SessionResponder).logger.error("Sending session response error: $error, id: ${(field2 as JsonRpcResponse).id}")
                (field3 as Function1<Any?, Any?>).invoke(error)
                Unit
            }
            14 -> {
                // Branch 14 treats p1 as a pointer change. Only when the drag handler accepts it
                // is the change consumed and the flag set. This branch only ever sets the flag to
                // true and never clears it.
                val change = p1 as PointerChange
                if ((field1 as DragHandler).onDrag(change.position, field2 as DragPointer)) {
                    change.consume()
                    (field3 as FlagRef).element = true
                }
                Unit
            }
            15 -> {
                // Branch 15 ignores p1. It logs the topic and launches the suspending
                // subscribeAuthenticate on the shared scope, so the subscription runs after invoke
                // returns.
                val subscriber = field1 as SessionSubscriber
                val topic = field2 as Topic
                val pairing = field3 as Core.Model.Pairing
                subscriber.logger.log("Session authenticate subscribed on topic: $topic")
                scope.launch {
                    subscriber.subscribeAuthenticate(pairing, topic)
                }
                Unit
            }
            16 -> {
                // Branch 16 casts p1 to a non-null Throwable, so the caller must always pass an
                // actual error here. It logs the error with the topic and forwards it to the
                // callback.
                val error = p1 as Throwable
                (field1 as SessionSubscriber).logger.error(
                    "Session authenticate subscribing on topic error: ${field2 as Topic}, $error"
                )
                (field3 as Function1<Any?, Any?>).invoke(error)
                Unit
            }
            17 -> {
                // Branch 17 logs the update error, then deletes the temporary namespaces stored
                // for the topic before calling the callback. The store is already cleaned when the
                // callback runs.
                val error = p1 as Throwable?
                (field1 as SessionUpdater).logger.error("Sending session update error: $error, topic: ${field2 as String}")
                (field1 as SessionUpdater).store.deleteTempNamespacesByTopic(field2 as String)
                (field3 as Function1<Any?, Any?>).invoke(error)
                Unit
            }
            // Branch 18 delegates to a with the token source, the deferred, the completion source
            // and the possibly null throwable, and returns whatever a returns.
            18 -> a(
                field1 as CancellationTokenSource,
                field2 as Deferred<Any>,
                field3 as TaskCompletionSource<Any>,
                p1 as Throwable?
            )
            19 -> {
                // Branch 19 maps annotation ranges one at a time, and the flag in field1 carries
                // state from the previous call. Ranges must therefore be passed in order through
                // one instance.
                val lastAnnotation = field2 as AnnotatedText.Range<*>
                val mergedStyle = field3 as TextSpanStyle?
                val input = p1 as AnnotatedText.Range<*>
                // A range is replaced only when the previous input equalled lastAnnotation and
                // this input is a span style with exactly the same start and end. For example,
                // with lastAnnotation A(0,5) and inputs A(0,5) then B(0,5), A passes through and
                // sets the flag. B is then rebuilt over 0 to 5 with the merged style, or with an
                // empty TextSpanStyle when the merged style is null.
                val output = if ((field1 as FlagRef).element && input.item is TextSpanStyle &&
                    input.start == lastAnnotation.start && input.end == lastAnnotation.end) {
                    AnnotatedText.Range(mergedStyle ?: TextSpanStyle(), input.start, input.end)
                } else input
                (field1 as FlagRef).element = lastAnnotation == input
                output
            }
            // Branch 20 always stores the raw text in field2, whatever the attribute's render
            // type.
            20 -> {
                (field1 as AttributeHolder).let {
                    (field2 as MutableValue).value = p1 as String
                    // Only the "phone" render type derives more. The text is normalized, its
                    // prefix is stripped, and the country area code's emoji is stored in field3.
                    // Other types leave field3 untouched.
                    when (it.attribute.renderType) {
                        "phone" -> {
                            val formattedText = PhoneNumbers.normalizeNumber(p1)
                            val numberWithoutPrefix = PhoneNumbers.stripPrefix(formattedText)
                            val countryAreaCode = PhoneNumbers.getCountryAreaCodeFromNumber(numberWithoutPrefix)

                            (field3 as MutableValue).value = countryAreaCode.emoji
                        }
                    }
                }
                Unit
            }
            21 -> {
                // Branch 21 forwards the edit command list with the field state, the callback and
                // the input session, which is read from the holder's element at call time.
                EditCommandHandler.onEditCommand(
                    p1 as List<*>,
                    field1 as TextFieldEditState,
                    field2 as Function1<Any?, Any?>,
                    (field3 as ElementHolder).element as InputSession,
                )
                Unit
            }
            22 -> {
                // Branch 22 recomputes the scaled target size from the available space in p1,
                // whose width sits in the high 32 bits and height in the low 32.
                val maxIntrinsicWidth = field1 as SizeSpec
                val currentScale = field3 as ReadableState
                val targetSize = field2 as MutableValue
                val availableSpace = p1 as UIntValue
                // A Fixed spec leaves the target size alone. Every other spec scales it.
                when (maxIntrinsicWidth) {
                    is SizeSpec.Fixed -> {}
                    else -> {
                        // Both dimensions are multiplied by the current scale. For example, 200 by
                        // 100 at scale 1.5 gives 300 by 150.
                        val scale = (currentScale.value as Number).toFloat()
                        val adjustedWidth = Float.fromBits((availableSpace.unbox_impl() shr 32).toInt()) * scale
                        val adjustedHeight = Float.fromBits((availableSpace.unbox_impl() and 0xFFFFFFFFL).toInt()) * scale

                        // The target is written only when either dimension differs, which avoids a
                        // state write when the value would not change.
                        if (Float.fromBits(((targetSize.value as UIntValue).unbox_impl() shr 32).toInt()) != adjustedWidth ||
                            Float.fromBits(((targetSize.value as UIntValue).unbox_impl() and 0xFFFFFFFFL).toInt()) != adjustedHeight) {
                            val packedValue = adjustedWidth.toRawBits().toLong()
                            // Width bits go in the high half. The height bits are masked to 32
                            // bits first so that sign extension of a negative float cannot
                            // overwrite the width half.
                            targetSize.value = UIntValue(adjustedHeight.toRawBits().toLong() and 0xFFFFFFFFL or (packedValue shl 32))
                        }
                    }
                }
                Unit
            }
            23 -> {
                // Branch 23 applies one key command to the edit processor in p1. Clipboard
                // commands go through messageOp, text edits go through applyEdits, and undo and
                // redo go through the optional undo manager.
                val keyEvent = field1 as EditorKeyCommand
                val singleLine = field2 as KeyCommandHandler
                val onValueChange = singleLine.onValueChange
                val messageOp = singleLine.messageOp
                val undoManager = singleLine.undoManager
                val onImeAction = field3 as FlagRef
                val internalEditorState = p1 as DefaultEditProcessor
                when (keyEvent) {
                    COPY -> messageOp.copy(false)
                    PASTE -> messageOp.paste()
                    CUT -> messageOp.cut()
                    // Horizontal character moves call the collapse methods with fallback variants
                    // 1 and 2.
                    LEFT_CHAR -> internalEditorState.collapseLeftOr(EditFallback(1))
                    RIGHT_CHAR -> internalEditorState.collapseRightOr(EditFallback(2))
                    LEFT_WORD -> internalEditorState.moveCursorLeftByWord()
                    RIGHT_WORD -> internalEditorState.moveCursorRightByWord()
                    PREV_PARAGRAPH -> internalEditorState.moveCursorPrevByParagraph()
                    NEXT_PARAGRAPH -> internalEditorState.moveCursorNextByParagraph()
                    UP -> internalEditorState.moveCursorUpByLine()
                    DOWN -> internalEditorState.moveCursorDownByLine()
                    PAGE_UP -> internalEditorState.moveCursorUpByPage()
                    PAGE_DOWN -> internalEditorState.moveCursorDownByPage()
                    LINE_START -> internalEditorState.moveCursorToLineStart()
                    LINE_END -> internalEditorState.moveCursorToLineEnd()
                    LINE_LEFT -> internalEditorState.moveCursorToLineLeftSide()
                    LINE_RIGHT -> internalEditorState.moveCursorToLineRightSide()
                    HOME -> internalEditorState.moveCursorToHome()
                    END -> internalEditorState.moveCursorToEnd()
                    // Each delete command uses its own fallback variant, 3 to 8.
                    // deleteIfSelectedOr may return null, and only a non-null edit list is
                    // applied.
                    DELETE_PREV_CHAR -> internalEditorState.deleteIfSelectedOr(EditFallback(3))
                        ?.let { singleLine.applyEdits(it) }
                    DELETE_NEXT_CHAR -> internalEditorState.deleteIfSelectedOr(EditFallback(4))
                        ?.let { singleLine.applyEdits(it) }
                    DELETE_PREV_WORD -> internalEditorState.deleteIfSelectedOr(EditFallback(5))
                        ?.let { singleLine.applyEdits(it) }
                    DELETE_NEXT_WORD -> internalEditorState.deleteIfSelectedOr(EditFallback(6))
                        ?.let { singleLine.applyEdits(it) }
                    DELETE_FROM_LINE_START -> internalEditorState.deleteIfSelectedOr(EditFallback(7))
                        ?.let { singleLine.applyEdits(it) }
                    DELETE_TO_LINE_END -> internalEditorState.deleteIfSelectedOr(EditFallback(8))
                        ?.let { singleLine.applyEdits(it) }
                    // In a multi-line field, Enter commits a newline with a new cursor position of
                    // 1. In a single-line field, it performs the IME action, and that call's
                    // boolean result is stored in the flag from field3.
                    NEW_LINE -> if (!singleLine.singleLine) {
                        singleLine.applyEdits(listOf(TextCommit("\n", 1)))
                    } else {
                        onImeAction.element = singleLine.imeAction.onImeActionPerformedWithResult.invoke(singleLine.imeActionCode)
                    }
                    // In a multi-line field, Tab commits a tab character. In a single-line field,
                    // it only sets the flag to false.
                    TAB -> if (!singleLine.singleLine) {
                        singleLine.applyEdits(listOf(TextCommit("\t", 1)))
                    } else {
                        onImeAction.element = false
                    }
                    SELECT_ALL -> internalEditorState.selectAll()
                    // Each select command makes the matching cursor move, then calls
                    // selectMovement on its result.
                    SELECT_LEFT_CHAR -> internalEditorState.moveCursorLeft().selectMovement()
                    SELECT_RIGHT_CHAR -> internalEditorState.moveCursorRight().selectMovement()
                    SELECT_LEFT_WORD -> internalEditorState.moveCursorLeftByWord().selectMovement()
                    SELECT_RIGHT_WORD -> internalEditorState.moveCursorRightByWord().selectMovement()
                    SELECT_PREV_PARAGRAPH -> internalEditorState.moveCursorPrevByParagraph().selectMovement()
                    SELECT_NEXT_PARAGRAPH -> internalEditorState.moveCursorNextByParagraph().selectMovement()
                    SELECT_LINE_START -> internalEditorState.moveCursorToLineStart().selectMovement()
                    SELECT_LINE_END -> internalEditorState.moveCursorToLineEnd().selectMovement()
                    SELECT_LINE_LEFT -> internalEditorState.moveCursorToLineLeftSide().selectMovement()
                    SELECT_LINE_RIGHT -> internalEditorState.moveCursorToLineRightSide().selectMovement()
                    SELECT_UP -> internalEditorState.moveCursorUpByLine().selectMovement()
                    SELECT_DOWN -> internalEditorState.moveCursorDownByLine().selectMovement()
                    SELECT_PAGE_UP -> internalEditorState.moveCursorUpByPage().selectMovement()
                    SELECT_PAGE_DOWN -> internalEditorState.moveCursorDownByPage().selectMovement()
                    SELECT_HOME -> internalEditorState.moveCursorToHome().selectMovement()
                    SELECT_END -> internalEditorState.moveCursorToEnd().selectMovement()
                    DESELECT -> internalEditorState.deselect()
                    UNDO -> {
                        // A snapshot of the current value is taken before undo, and the undone
                        // value goes to onValueChange only when undo returns one. With no undo
                        // manager, both steps do nothing.
                        undoManager?.makeSnapshot(internalEditorState.getValue())
                        undoManager?.undo()?.let(onValueChange)
                    }
                    REDO -> {
                        // Redo passes its result to onValueChange only when a value is returned.
                        undoManager?.redo()?.let(onValueChange)
                    }
                    EditorKeyCommand.CHARACTER_PALETTE -> {
                        showCharacterPalette()
                    }
                    // CENTER is deliberately a no-op.
                    EditorKeyCommand.CENTER -> {}
                    else -> {
                        // Any other command returns null from invoke instead of Unit, provided
                        // noBranchMatched returns.
                        noBranchMatched()
                        return null
                    }
                }
                Unit
            }
            24 -> {
                // Branch 24 adds the context menu items Cut, Copy, Paste and Select All to the p1
                // scope, each with its availability flag and its own MenuAction variant, 5 to 8.
                val selection = field1 as TextSelectionController
                val menuState = field2 as MenuState
                val contextMenuScope = p1 as MenuScope
                // The availability is read once, when invoke runs, so all items use the same
                // snapshot.
                val availability = (field3 as ReadableState).value as ToolbarAvailability
                contextMenuScope.addItem(
                    menuState, TextMenuItem.Cut, availability.canCut,
                    MenuAction(selection, 5))
                contextMenuScope.addItem(menuState, TextMenuItem.Copy, availability.canCopy,
                    MenuAction(selection, 6))
                contextMenuScope.addItem(menuState, TextMenuItem.Paste, availability.canPaste,
                    MenuAction(selection, 7))
                contextMenuScope.addItem(menuState, TextMenuItem.SelectAll, availability.canSelectAll,
                    MenuAction(selection, 8))
                // The Autofill item, variant 9, is added only when autofill is available, so the
                // menu may have four or five items.
                if (isAutofillAvailable()) {
                    contextMenuScope.addItem(menuState, TextMenuItem.Autofill, availability.canAutofill,
                        MenuAction(selection, 9))
                }
                Unit
            }
            25 -> {
                // Branch 25 fills the text menu builder between two separators.
                val selection = field1 as TextSelectionController
                val coroutineScope = field2 as CoroutineScope
                val context = field3 as Context
                val builder = p1 as TextMenuBuilder
                builder.separator()
                // Cut, Copy and Paste each launch their suspending selection task on the captured
                // scope through a ScopedLauncher.
                builder.textItem(
                    context.resources, TextMenuItem.Cut, selection.canShowCutMenuItem(),
                    MenuItemClick(ScopedLauncher(coroutineScope, SelectionCutTask(selection, null), 1), null, 2)
                )
                builder.textItem(
                    context.resources, TextMenuItem.Copy, selection.canShowCopyMenuItem(),
                    MenuItemClick(ScopedLauncher(coroutineScope, SelectionCopyTask(selection, null), 1), null, 2)
                )
                builder.textItem(
                    context.resources, TextMenuItem.Paste, selection.canShowPasteMenuItem(),
                    MenuItemClick(ScopedLauncher(coroutineScope, SelectionPasteTask(selection, null), 1), null, 2)
                )
                val selectAllCanShow = selection.canShowSelectAllMenuItem()
                val selectAllSecondary = MenuAction(selection, 10)
                val selectAllPrimary = MenuAction(selection, 11)
                // Select All gets both a primary action (variant 11) and a secondary action
                // (variant 10).
                builder.textItem(
                    context.resources, TextMenuItem.SelectAll, selectAllCanShow,
                    MenuItemClick(selectAllPrimary, selectAllSecondary, 2)
                )
                // Autofill is always passed to the builder, and its visibility depends on
                // canShowAutofillMenuItem.
                builder.textItem(
                    context.resources, TextMenuItem.Autofill, selection.canShowAutofillMenuItem(),
                    MenuItemClick(MenuAction(selection, 12), null, 2)
                )
                builder.separator()
                Unit
            }
            26 -> {
                // Branch 26 starts a drag of the cursor handle and ignores p1.
                val dragBegin = field1 as OffsetRef
                val state = field2 as FieldSelectionState
                val dragTotal = field3 as OffsetRef
                // The drag starts at the adjusted bottom centre of the cursor rectangle, and the
                // running total is reset to zero.
                dragBegin.element = getAdjustedCoordinates(state.cursorRect.bottomCenter)
                dragTotal.element = PointOffset.Zero
                state.isInTouchMode = true
                val coordinates = state.textLayoutCoordinates()
                // The raw handle position is the text layout's window position, or Unspecified
                // when there are no layout coordinates yet.
                val position = if (coordinates != null) coordinates.positionInWindow() else PointOffset.Unspecified
                state.rawHandleDragPosition.value = position
                // The begin offset must be stored before this call, because the handle drag is
                // updated from that value.
                state.updateHandleDragging(HandleKind.Cursor, dragBegin.element)
                Unit
            }
            27 -> {
                // Branch 27 handles a tap at the p1 offset.
                val requestFocus = field1 as Function0<*>
                val state = field2 as FieldSelectionState
                val showKeyboard = field3 as Function0<*>
                val offset = p1 as PointOffset
                // Focus is requested first, and the rest runs only if the field is enabled and
                // focused.
                requestFocus.invoke()
                if (state.enabled && state.isFocused) {
                    // A read-only field gets no keyboard and no cursor handle. The handle is also
                    // withheld when the visible text is empty.
                    if (!state.readOnly) {
                        showKeyboard.invoke()
                        if (state.textFieldState.visualText.length > 0) {
                            state.showCursorHandle = true
                        }
                    }
                    // The toolbar is hidden before the cursor moves.
                    state.updateTextToolbarState(ToolbarState.None)
                    // The tap offset is clamped to the visible input bounds, converted from
                    // decoration coordinates to text layout coordinates, and the cursor is placed
                    // at the nearest offset.
                    val coercedOffset = state.textLayoutState.coercedInVisibleBoundsOfInputText(offset)
                    state.placeCursorAtNearestOffset(state.textLayoutState.fromDecorationToTextLayout(coercedOffset))
                }
                Unit
            }
            28 -> {
                // Branch 28 builds the field's text menu. Each click also sets a toolbar state
                // afterwards: None for most items and Selection for Select All.
                val state = field1 as FieldSelectionState
                val coroutineScope = field2 as CoroutineScope
                val context = field3 as Context
                val builder = p1 as TextMenuBuilder
                builder.separator()
                val noToolbar = ToolbarState.None
                builder.textItem(
                    context.resources, TextMenuItem.Cut, state.canShowCutMenuItem(),
                    ToolbarMenuClick(ScopedLauncher(coroutineScope, FieldCutTask(state, null), 2), null, state, noToolbar)
                )
                builder.textItem(
                    context.resources, TextMenuItem.Copy, state.canShowCopyMenuItem(),
                    ToolbarMenuClick(ScopedLauncher(coroutineScope, FieldCopyTask(state, null), 2), null, state, noToolbar)
                )
                builder.textItem(
                    context.resources, TextMenuItem.Paste, state.canShowPasteMenuItem(),
                    ToolbarMenuClick(ScopedLauncher(coroutineScope, FieldPasteTask(state, null), 2), null, state, noToolbar)
                )
                val selectAllCanShow = state.canShowSelectAllMenuItem()
                val selectionToolbar = ToolbarState.Selection
                // Select All gets the primary variant 8 and the secondary variant 7, and Autofill
                // gets variant 9.
                val selectAllSecondary = FieldAction(state, 7)
                val selectAllPrimary = FieldAction(state, 8)
                builder.textItem(
                    context.resources, TextMenuItem.SelectAll, selectAllCanShow,
                    ToolbarMenuClick(selectAllPrimary, selectAllSecondary, state, selectionToolbar)
                )
                builder.textItem(
                    context.resources, TextMenuItem.Autofill, state.canShowAutofillMenuItem(),
                    ToolbarMenuClick(FieldAction(state, 9), null, state, noToolbar)
                )
                builder.separator()
                Unit
            }
            else -> {
                // The fallback branch adds the tournament details list items to the
                // LazyListBuilder in p1.
                val input = field1 as TournamentDetailsState
                val output = field2 as TournamentDetails
                val onAction = field3 as Function1<Any?, Unit>
                with(p1 as LazyListBuilder) {
                    // Two items are always added first, whatever tab is selected.
                    item(content = composableLambdaInstance(-1832388221, true, TournamentSectionContent(input, output, onAction)))
                    item(content = composableLambdaInstance(-2059195974, true, TournamentRowContent(input, onAction, 0)))

                    // How to Play adds two further items, and Leaderboard adds one item that
                    // receives the tournament's currency code.
                    when (input.selectedTab) {
                        DetailsTab.HOW_TO_PLAY -> {
                            item(content = composableLambdaInstance(1326111280, true, TournamentSectionContent(input, onAction, output)))
                            item(content = composableLambdaInstance(-53741159, true, TournamentRowContent(input, onAction, 1)))
                        }
                        DetailsTab.LEADERBOARD -> {
                            val currency = output.tournament.currencyCode
                            item(content = composableLambdaInstance(-1083107470, true, LeaderboardContent(output, currency, input, onAction)))
                        }
                        else -> {
                            // An unlisted tab returns null from invoke, provided noBranchMatched
                            // returns.
                            noBranchMatched()
                            return null
                        }
                    }
                }
                Unit
            }
        }
    }
}
