/*
 * Packs many small one-argument callbacks into a single Function1 whose invoke branches on caseId.
 * These include Compose placement, semantics and graphics-layer blocks, lifecycle effects, SQL
 * cursor mappers, navigation option builders, error handlers and UI event handlers. Each instance
 * holds two captured values, and the branch chosen by caseId decides which types they must have,
 * while p1 is the per-call argument. caseId is fixed at construction, so one instance always runs
 * the same branch. Most branches do a side effect and return Unit, while the cursor-mapping,
 * effect and delegating branches return whatever they build.
 */
package unnamed

import android.view.View
import android.webkit.WebView

import androidx.media3.exoplayer.ExoPlayer

import com.reown.android.internal.common.modal.data.model.Wallet
import com.reown.android.internal.common.model.WCRequest
import com.reown.android.pairing.engine.domain.PairingEngine
import com.reown.android.sdk.storage.data.dao.MetaDataQueries
import com.reown.android.sdk.storage.data.dao.PairingQueries

import io.intercom.android.sdk.survey.model.SurveyData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

// One-argument callback whose behaviour is picked by caseId; the two captured values are cast per case.
class SwitchFunction12(val caseId: Int, val firstCapture: Any?, val secondCapture: Any?) : Function1<Any?, Any?> {

    /**
     * Builds a case 8 instance with context and output as the two captures; the renderer argument
     * is not stored, because case 8 calls TextNodeRenderer.render statically.
     */
    constructor(renderer: TextNodeRenderer, context: RenderContext, output: SpannableOutput) : this(8, context, output)

    override fun invoke(p1: Any?): Any? {
        // Every branch casts its captures and p1 without checks, so an instance created with a
        // caseId whose expected types don't match throws ClassCastException on the first invoke.
        // Any caseId outside 0 to 28, including negatives, reaches the else branch.
        when (caseId) {
            0 -> {
                // The DisposableEffectScope argument is not used; the returned Disposable keeps
                // the owner and observer together, so disposal can later detach the observer from
                // the same lifecycle.
                var owner = firstCapture as LifecycleOwner
                var effect = secondCapture as Function2<*, *, *>
                var disposable = p1 as DisposableEffectScope
                var observer = LifecycleObserverAdapter(effect, 3)
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverEffect.Disposable(owner, observer)
            }
            1 -> {
                var list = firstCapture as List<*>
                var measurePolicy = secondCapture as TextRangeMeasurePolicy
                var scope = p1 as Placeable.PlacementScope
                // The measure call returns null or an indexable list of pairs of a Placeable and
                // an optional offset supplier; on null nothing is placed.
                var measureWithTextRangeMeasureConstraints = TextRangeLayout.measureWithTextRangeMeasureConstraints(list, measurePolicy.measureCondition)
                if (measureWithTextRangeMeasureConstraints != null) {
                    var size = measureWithTextRangeMeasureConstraints.size
                    for (index in 0 until size) {
                        val next = measureWithTextRangeMeasureConstraints[index]
                        val placeable = next.component1() as Placeable
                        val offsetProvider = next.component2() as Function0<*>?
                        with(scope) {
                            placeable.place(
                                if (offsetProvider != null) offsetProvider.invoke() as IntOffset
                                else IntOffset.Zero
                            )
                        }
                    }
                }
                return Unit
            }
            2 -> {
                var data = firstCapture as MediaComposerState.Content
                var onRemoved = secondCapture as Function1<Any?, Any?>
                // A mutable copy is needed because every matched uri is removed from it as it is
                // consumed. remove drops one occurrence only, so if two upload items share a uri
                // that appears once in p1, the first stays and the second is reported as removed.
                var toMutableList = (p1 as List<*>).toMutableList()
                var mediaUploadItems = data.mediaUploadItems
                var listArrayList = ArrayList<MediaUploadItem>()
                var it2 = mediaUploadItems.iterator()
                while (it2.hasNext()) {
                    val iNext = it2.next()
                    // An item whose uri is not left in the copy counts as removed. Collecting
                    // these first and calling onRemoved in a second loop means the callback never
                    // runs while mediaUploadItems is being iterated.
                    if (!toMutableList.remove(iNext.mediaData.uri)) {
                        listArrayList.add(iNext)
                    }
                }
                var it3 = listArrayList.iterator()
                while (it3.hasNext()) {
                    onRemoved.invoke(it3.next())
                }
                return Unit
            }
            3 -> {
                var launcher = firstCapture as MediaViewerLauncher
                var data3 = secondCapture as MediaComposerState.Content
                var intValue = p1 as Int
                var mediaUploadItems2 = data3.mediaUploadItems
                var arrayList = ArrayList<MediaViewerItem.Local>()
                var it4 = mediaUploadItems2.iterator()
                while (it4.hasNext()) {
                    var local = MediaViewerItem.local(it4.next().mediaData.uri)
                    // Uris for which MediaViewerItem.local returns null are left out of the list
                    // given to the viewer.
                    if (local != null) {
                        arrayList.add(local)
                    }
                }
                launcher.launch(MediaViewerRequest(arrayList, MediaViewerOrigin.Default, startIndex = intValue))
                return Unit
            }
            4 -> {
                var function0 = firstCapture as Function0<*>
                var textFieldValueState = secondCapture as MutableState<TextFieldValue>
                var textFieldValue = p1 as TextFieldValue
                // The callback runs before the new value is written into the state.
                function0.invoke()
                textFieldValueState.value = textFieldValue
                return Unit
            }
            // Delegates to MetaDataQueries.g with the mapper, the queries object and the cursor,
            // returning its result unchanged.
            5 -> return MetaDataQueries.g(firstCapture as MetaDataMapper, secondCapture as MetaDataQueries, p1 as SqlCursor)
            6 -> {
                var draggableSheetState = firstCapture as DraggableSheetState
                var animatable = secondCapture as Animatable<*, *>
                var layerScope = p1 as GraphicsLayerScope
                var offset = draggableSheetState.anchoredDraggableState.offset
                var height = layerScope.size.height
                // The NaN checks and the zero-height check keep the division below from producing
                // NaN or infinity; in those cases the layer's scale and origin are left as they
                // were.
                if (!java.lang.Float.isNaN(offset) && !java.lang.Float.isNaN(height) && height != 0f) {
                    var progress = (animatable.value as Number).toFloat()
                    layerScope.scaleX = PredictiveBackScale.scaleX(layerScope, progress)
                    layerScope.scaleY = PredictiveBackScale.scaleY(layerScope, progress)
                    // The pivot sits at horizontal centre, with y at the sheet's bottom edge as a
                    // fraction of layer height. Example: offset 100 and height 400 give (100 +
                    // 400) / 400 = 1.25, a pivot a quarter height below the layer.
                    layerScope.transformOrigin = TransformOrigins.TransformOrigin(0.5f, (offset + height) / height)
                }
                return Unit
            }
            7 -> {
                var str = firstCapture as String
                var onClickAction = secondCapture as Function0<*>
                var semanticsReceiver = p1 as SemanticsPropertyReceiver
                // The traversal index of 1.0 orders this node after siblings with lower indices in
                // accessibility traversal. The click action wraps onClickAction in a SwitchAction
                // with case 27.
                semanticsReceiver.traversalIndex = 1.0f
                semanticsReceiver.contentDescription = str
                semanticsReceiver.onClick(action = SwitchAction(27, onClickAction))
                return Unit
            }
            8 -> {
                var textNode = p1 as TextNode
                // The node is rendered over its whole range, from 0 to textLength.
                TextNodeRenderer.render(
                    firstCapture as RenderContext
                    , secondCapture as SpannableOutput
                    , textNode
                    , 0, textNode.textLength)
                return Unit
            }
            9 -> {
                var channelMap = firstCapture as LockedChannelMap
                var sendChannel = secondCapture as SendChannel<Any?>
                // Registration is handed to the channel map, with p1 as the key being watched.
                channelMap.watch(sendChannel, p1)
                return Unit
            }
            10 -> {
                var set = firstCapture as Set<Any?>
                var channelMap2 = secondCapture as LockedChannelMap
                // Only keys in the captured set queue anything; an absent key or a key with no
                // entry in channelsByKey is ignored.
                if (set.contains(p1)) {
                    var map = channelMap2.channelsByKey
                    var pending = channelMap2.pendingChannels
                    var arrayValues = map[p1]
                    if (arrayValues != null) {
                        if (arrayValues is MutableScatterSet<*>) {
                            var scatterSet: ScatterSet<*> = arrayValues
                            var elements = scatterSet.elements
                            var metadata = scatterSet.metadata
                            var lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walk the metadata groups of eight slots and queue every occupied slot's channel
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // Each group holds eight slots except the last, which
                                        // holds seven. With lastIndex 2: at group 0, 0 - 2 = -2,
                                        // whose inverse 1 shifts to 0, giving 8 slots; at group 2,
                                        // inverse of 0 is -1, which shifts to 1, giving 7.
                                        var slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A slot is taken when its low byte, read before the
                                            // shift, is below 128; shifting right by 8 then brings
                                            // the next slot's byte into the low position.
                                            if ((slots and 0xffL) < 128L) {
                                                pending.add(elements[(group shl 3) + slot] as SendChannel<Unit>)
                                            }
                                            slots = slots shr 8
                                        }
                                        // A count other than 8 only happens on the last group, so
                                        // the walk ends there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // A key with a single subscriber stores the channel itself instead of
                            // a set, so it is queued directly.
                            pending.add(arrayValues as SendChannel<Unit>)
                        }
                    }
                }
                return Unit
            }
            11 -> {
                var selection = firstCapture as DateTimeSelection
                var onAnswer = secondCapture as Function1<Any?, Any?>
                var text = p1 as String
                // The typed string is wrapped as a Typed.Text input and passed to AnswerUpdater
                // with the current selection and the answer callback.
                AnswerUpdater.update(selection, onAnswer, DateTimeSelection.Input.Typed.Text(text))
                return Unit
            }
            12 -> {
                var sessionMapper = firstCapture as SessionNamespaceMapper
                var adapter = (secondCapture as NamespaceQueries).adapter
                var cursor = p1 as SqlCursor
                // Columns are read by position: 0 key, 1 chains, 2 accounts, 3 methods, 4 events.
                // Only chains may be null and then maps to a null list. A null in any other column
                // throws NullPointerException.
                var key = cursor.getString(0)!!
                var chains = cursor.getString(1)
                var chainList = if (chains != null) adapter.chainsAdapter.decode(chains) as List<*> else null
                var accounts = adapter.accountsAdapter.decode(cursor.getString(2)!!)
                var methods = adapter.methodsAdapter.decode(cursor.getString(3)!!)
                return sessionMapper.invoke(key, chainList, accounts, methods, adapter.eventsAdapter.decode(cursor.getString(4)!!))
            }
            13 -> {
                var destination = firstCapture as NavDestination
                var navController = secondCapture as NavController
                var navOptionsBuilder = p1 as NavOptionsBuilder
                // The animation block is applied to every navigation; popUpTo is considered only
                // when the destination is a NavGraph.
                navOptionsBuilder.anim(NavOptionsBlock(7))
                if (destination is NavGraph) {
                    // Pop up to the start destination only when no destination in the hierarchy is the current destination's parent
                    var it5 = NavDestination.Companion.getHierarchy(destination).iterator()
                    while (true) {
                        if (!it5.hasNext()) {
                            if (NavController.popUpToStartEnabled) {
                                // Pops back to the id of the start destination found from the
                                // controller's graph, and the behaviour of that pop comes from
                                // NavOptionsBlock case 8.
                                navOptionsBuilder.popUpTo(NavGraph.Companion.findStartDestination(navController.graph).id, NavOptionsBlock(8))
                            }
                            break
                        }
                        var next = it5.next()
                        var currentDestination = navController.currentDestination
                        if (next == currentDestination?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            14 -> {
                var offsetNode = firstCapture as OffsetNode
                var placeable = secondCapture as Placeable
                var placeableScope = p1 as Placeable.PlacementScope
                // Offsets are converted to whole pixels with the placement scope's density.
                // placeRelative mirrors x in right-to-left layouts, while place always measures x
                // from the left.
                with(placeableScope) {
                    if (offsetNode.rtlAware) {
                        placeable.placeRelative(offsetNode.x.roundToPx(), offsetNode.y.roundToPx())
                    } else {
                        placeable.place(offsetNode.x.roundToPx(), offsetNode.y.roundToPx())
                    }
                }
                return Unit
            }
            15 -> {
                var offsetNode = firstCapture as OffsetPxNode
                var placeable2 = secondCapture as Placeable
                var placeableScope2 = p1 as Placeable.PlacementScope
                // The offset lambda is evaluated inside the placement scope, so a changing offset
                // is picked up during placement rather than measurement. The child is placed in
                // its own graphics layer.
                var position = offsetNode.offset.invoke(placeableScope2) as IntOffset
                with(placeableScope2) {
                    if (offsetNode.rtlAware) {
                        placeable2.placeRelativeWithLayer(position.x, position.y)
                    } else {
                        placeable2.placeWithLayer(position.x, position.y)
                    }
                }
                return Unit
            }
            16 -> {
                var deleteHandler = firstCapture as SessionDeleteHandler
                var wCRequest = secondCapture as WCRequest
                var throwable = p1 as Throwable
                // The unsubscribe failure is only logged with the request topic; it is neither
                // rethrown nor forwarded.
                deleteHandler.logger.error("Session delete received on topic: " + wCRequest.topic + " - unsubscribe error " + throwable)
                return Unit
            }
            // Passes p1 and the captured string to the handler and returns its result.
            17 -> return (firstCapture as ValueKeyHandler).handle(p1, secondCapture as String)
            18 -> {
                var namespaceMapper = firstCapture as NamespaceMapper
                var adapter2 = (secondCapture as ProposalNamespaceQueries).adapter
                var cursor2 = p1 as SqlCursor
                var key2 = cursor2.getString(0)!!
                var chains2 = cursor2.getString(1)
                // Same column mapping as the session case but without accounts: 0 key, 1 chains
                // which may be null, 2 methods, 3 events.
                var chainList2 = if (chains2 != null) adapter2.chainsAdapter.decode(chains2) as List<*> else null
                var methods2 = adapter2.methodsAdapter.decode(cursor2.getString(2)!!)
                return namespaceMapper.invoke(key2, chainList2, methods2, adapter2.eventsAdapter.decode(cursor2.getString(3)!!))
            }
            19 -> {
                var flingBehavior = firstCapture as PagerFlingBehavior
                var scrollScope = secondCapture as Scrollable
                var delta = p1 as Float
                var pagerState = flingBehavior.pagerState
                // The scroll delta is converted to whole pages. Example: delta 900 with
                // pageSizeWithSpacing 400 gives 2.25, rounded to 2, so the target becomes
                // currentPage plus 2. A zero page size yields no page change and avoids dividing
                // by zero.
                var iRoundToInt = MathUtils.roundToInt(if (pagerState.pageSizeWithSpacing != 0) delta / pagerState.pageSizeWithSpacing else 0.0f)
                pagerState.updateTargetPage(scrollScope, pagerState.currentPage + iRoundToInt)
                return Unit
            }
            // Delegates to PairingEngine.b with the engine, the error callback and the throwable,
            // returning its result.
            20 -> return PairingEngine.b(firstCapture as PairingEngine, secondCapture as Function1<Throwable, Unit>, p1 as Throwable)
            // Delegates to PairingQueries.e with the captured boolean and string and the prepared
            // statement.
            21 -> return PairingQueries.e(firstCapture as Boolean, secondCapture as String, p1 as SqlPreparedStatement)
            // Delegates to PairingQueries.d with the mapper, queries and cursor.
            22 -> return PairingQueries.d(firstCapture as PairingMapper, secondCapture as PairingQueries, p1 as SqlCursor)
            23 -> {
                var coroutineScope = firstCapture as CoroutineScope
                var pagerState2 = secondCapture as PagerState
                var page = p1 as Int
                // Launching returns at once; the page animation runs as a coroutine in the
                // captured scope, so this callback never suspends.
                coroutineScope.launch {
                    pagerState2.animateScrollToPage(page)
                }
                return Unit
            }
            24 -> {
                var exoPlayer = firstCapture as ExoPlayer
                var ownerState = secondCapture as State<*>
                var disposable = p1 as DisposableEffectScope
                // Playback starts when the effect is entered, before the observer is attached. The
                // lifecycle owner is read from the state once, so a later owner change doesn't
                // move the observer. The returned disposable gets the lifecycle, observer and
                // player it needs to undo this.
                exoPlayer.play()
                var observer = LifecycleObserverAdapter(exoPlayer, 5)
                var lifecycle = (ownerState.value as LifecycleOwner).lifecycle
                lifecycle.addObserver(observer)
                return PlayerLifecycleDisposable(lifecycle, observer, exoPlayer)
            }
            25 -> {
                var webView: View = firstCapture as WebView
                var messageHandler = secondCapture as WebMessageHandler
                var str2 = p1 as String
                // Handling is posted to the WebView's message queue, so it runs later on the
                // view's UI thread and not inside this call.
                webView.post(SwitchRunnable(messageHandler, 24, str2, webView))
                return Unit
            }
            26 -> {
                var namespaceMapper2 = firstCapture as NamespaceMapper
                var adapter3 = (secondCapture as OptionalNamespaceQueries).adapter
                var cursor3 = p1 as SqlCursor
                var key3 = cursor3.getString(0)!!
                var chains3 = cursor3.getString(1)
                var chainList3 = if (chains3 != null) adapter3.chainsAdapter.decode(chains3) as List<*> else null
                var methods3 = adapter3.methodsAdapter.decode(cursor3.getString(2)!!)
                // Mirrors the proposal namespace mapping but reads through the optional namespace
                // adapters.
                return namespaceMapper2.invoke(key3, chainList3, methods3, adapter3.eventsAdapter.decode(cursor3.getString(3)!!))
            }
            27 -> {
                var proposer = firstCapture as SessionProposer
                var onError = secondCapture as Function1<Throwable, Unit>
                var throwable2 = p1 as Throwable
                proposer.logger.error("Failed to send a session proposal: " + throwable2)
                // The failure is logged first and then passed to the caller's error callback.
                onError.invoke(throwable2)
                return Unit
            }
            28 -> {
                var questionState = firstCapture as QuestionState
                var onAnswered = secondCapture as Function1<Any?, Any?>
                // The answer is stored before validation runs, so validate sees the new selection.
                // Validation is skipped for question models of type g or c, and onAnswered
                // receives the question id in every case.
                questionState.setAnswer(p1 as DateTimeSelection)
                if (questionState.questionModel !is SurveyData.Step.Question.g
                    && questionState.questionModel !is SurveyData.Step.Question.c) {
                    questionState.validate()
                }
                onAnswered.invoke(questionState.questionModel.id)
                return Unit
            }
            else -> {
                var androidWallet = firstCapture as AndroidWallet
                var wallet = secondCapture as Wallet
                var str3 = p1 as String
                // The wallet's web app link and the string argument are passed to
                // WebAppLinks.openWebAppLink with the AndroidWallet.
                WebAppLinks.openWebAppLink(androidWallet, str3, wallet.webAppLink)
                return Unit
            }
        }
    }
}
