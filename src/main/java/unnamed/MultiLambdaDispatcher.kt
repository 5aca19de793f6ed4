/*
 * Routes one two-argument function object to one of many unrelated behaviours, chosen by
 * caseIndex. Each case casts captured and both arguments to the types it expects. Composer cases
 * either emit a UI group or skip it, and wrap the work in optional trace events. The other cases
 * handle selection, drag input, coroutine launches, bottom-sheet anchors, saved state, layout
 * ordering and drag-and-drop text. The instance keeps no state beyond its two constructor fields,
 * so each call depends only on those fields and the arguments. Passing the wrong argument type for
 * the chosen case fails at the cast with a ClassCastException.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import com.reown.appkit.client.Modal
import com.reown.sign.client.SignInterface
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch

/**
 * Shared body for several two-argument lambdas; [caseIndex] selects the lambda and
 * [captured] is the value it closes over.
 */
class MultiLambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 26 falls through to the list lookup at the end, so no index is
     * rejected. Side-effect cases return Unit, and the rest return their computed result.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = captured as AddBankAccountState
                val composer = p0 as Composer
                val intValue = p1 as Int
                // The first argument is false only when the low two bits of intValue are exactly
                // 2: intValue 2 gives false, while 3 gives true. When shouldExecute returns false,
                // the group is skipped through skipToGroupEnd and nothing is emitted.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Trace events are recorded only while a composition trace is running. The
                    // matching traceEventEnd below is guarded by the same check, so start and end
                    // stay paired.
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventStart(
                            2062741412,
                            intValue,
                            -1,
                            "com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountScreenImpl.<anonymous>.<anonymous> (AddBankAccountScreen.kt:205)"
                        )
                    }
                    // The modifier chain is built in order: full width, then card background with
                    // the medium shape, then padding. Because padding comes after the background,
                    // the painted card also covers the padded area.
                    val fillWidth = androidx.compose.foundation.layout.b.`fillMaxWidth$default`(
                        Modifier.Companion, 0.0f, 1, null
                    )
                    val theme = AppTheme.INSTANCE
                    val withBackground = BackgroundModifiers.background_bw27NRU(
                        fillWidth,
                        theme.getColors(composer, 6).getBgCard_0d7_KjU(),
                        theme.getShapes(composer, 6).getMedium()
                    )
                    val smallSpacing = theme.getSpacing(composer, 6).getSmall_D9Ej5fM()
                    val padded = PaddingModifiers.padding_VpY3zN4(
                        withBackground,
                        theme.getSpacing(composer, 6).getLarge_D9Ej5fM(),
                        smallSpacing
                    )
                    // The column measure policy stacks the children vertically, using the theme's
                    // arrangement and start alignment.
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        ComposeHelpers.columnArrangement(theme, composer, 6, Arrangements.INSTANCE),
                        Alignment.Companion.getStart(),
                        composer,
                        0
                    )
                    // The composite key hash is read before the node opens. It is written onto the
                    // node only when the node is new or the remembered value differs.
                    val hashCode = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifiers.materializeModifier(composer, padded)
                    val nodeCompanion = androidx.compose.ui.node.c.Companion
                    val constructor = nodeCompanion.getConstructor()
                    // Node work needs an applier; when there is none, invalidApplier is called
                    // before anything else happens.
                    if (composer.getApplier() == null) {
                        Composables.invalidApplier()
                    }
                    // startReusableNode opens a node group that endNode must close after both
                    // texts. The texts emitted in between become the column's children.
                    composer.startReusableNode()
                    // A new node is built only while the composer is inserting. On recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the composition locals are applied to the node before
                    // the key hash and the modifier.
                    val nodeComposer = NodeUpdater.constructor_impl(composer)
                    val setCompositeKeyHash = InlineHelpers.applyNodeProperties(
                        nodeCompanion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap
                    )
                    // The key hash is written on first insertion or when it has changed, so an
                    // unchanged node is not rewritten.
                    if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != hashCode) {
                        InlineHelpers.updateCompositeKeyHash(hashCode, nodeComposer, hashCode, setCompositeKeyHash)
                    }
                    // The materialized modifier is set on the node last, after its other
                    // properties.
                    NodeUpdater.set_impl(nodeComposer, materialized, nodeCompanion.getSetModifier())
                    // First child: a localized success description drawn in the secondary
                    // foreground colour.
                    Texts.Text_Nvy7gAk(
                        AppStrings.getAppString("modal_add_bank_account_success_desc", arrayOf<Any>(), composer, 6),
                        null, theme.getColors(composer, 6).getFgSecondary_0d7_KjU(), null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getBodyMedium(),
                        composer, 0, 0, 131066
                    )
                    // Second child: the state's account number, shown only after passing through
                    // maskAccountNumber.
                    Texts.Text_Nvy7gAk(
                        AccountNumbers.maskAccountNumber(state.getAccountNumber()), null, 0L, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getBodyLarge(),
                        composer, 0, 0, 131070
                    )
                    composer.endNode()
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventEnd()
                    }
                } else {
                    // Skipping leaves this group's earlier output in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val filter = captured as RectSelectionFilter
                val first = p0 as RectF
                val second = p1 as RectF
                // Both platform RectF values are converted to Compose rects before the filter
                // decides, and the filter's boolean is returned.
                return filter.isIncluded(RectConversions.toComposeRect(first), RectConversions.toComposeRect(second))
            }

            2 -> {
                val rootContent = captured as AppKitRootContent
                val composer = p0 as Composer
                val intValue = p1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventStart(
                            1179034479,
                            intValue,
                            -1,
                            "com.reown.appkit.ui.components.internal.root.AppKitRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppKitRoot.kt:90)"
                        )
                    }
                    // The captured root content is passed straight to RootContent, with its
                    // stability flag.
                    AppKitRootUi.RootContent(rootContent, composer, AppKitRootContent.`$stable`)
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val selectionState = captured as SelectionState
                val l = p1 as Long
                // Returns the position itself when the selection state reports a selection for it,
                // otherwise null; p0 is unused.
                val returnFunction = if (SelectionQueries.hasSelection(selectionState, l)) l else null
                return returnFunction
            }

            4 -> {
                val context = captured as Context
                val url = p0 as String
                val fileName = p1 as String
                // The file name, not the URL, decides the branch. A PDF name opens the preview
                // activity with the PDF MIME type. Any other name goes to the general URL handler
                // along with the API taken from the SDK companion.
                if (MimeTypes.isPdf(fileName)) {
                    PreviewLauncher.`_access$launchPreviewActivity`(context, url, "application/pdf")
                } else {
                    UrlHandler.handleUrl(url, context, io.intercom.android.sdk.c.Companion.get().getApi())
                }
                return Unit
            }

            5 -> {
                val chain = captured as Modal.Model.c
                val composer = p0 as Composer
                val intValue = p1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventStart(
                            -696244633,
                            intValue,
                            -1,
                            "com.reown.appkit.ui.routes.account.chain_redirect.ChainNetworkImage.<anonymous> (ChainSwitchRedirect.kt:128)"
                        )
                    }
                    // Shows the chain's image inside a hexagon at a fixed 96 dp size.
                    HexagonNetworkImages.HexagonNetworkImage_PP81a7o(
                        ImageDataMapper.getImageData(chain), true, Dp.constructor_impl(96.0f), null,
                        null, composer, 432, 24
                    )
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val launcher = captured as CoroutineLauncher
                val dragAmount = p1 as Offset
                // The coroutine is only launched here, so the drag is handled asynchronously and
                // this call returns without waiting; p0 is unused.
                launcher.getCoroutineScope()
                    .launch(block = LauncherDragBlock(launcher, dragAmount, null))
                return Unit
            }

            7 -> {
                val scope = captured as CoroutineScope
                val messageOp = p0 as ChatMessageOpAlt
                val op = p1 as ChatMessageOp
                // UNDISPATCHED runs the block on the calling thread until its first suspension, so
                // the op starts before launch returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = ChatMessageLaunchBlock(op, messageOp, null))
                return Unit
            }

            8 -> {
                val holder = captured as ElementHolder
                val element = p1 as Modifier.Element
                // Only a TagElement changes the holder. Each matching call overwrites the earlier
                // tag, so the last tagged element seen wins.
                if (element is TagElement) {
                    holder.element = element.getTag()
                }
                return Unit
            }

            9 -> {
                // Both arguments are ignored, and the captured spec is returned as is.
                return captured as SizeAnimationSpec
            }

            10 -> {
                val setter = captured as SelectionSetter
                val start = p0 as Long?
                val end = p1 as Long?

                try {
                    // Either end may be null. An IllegalArgumentException from setSelection is
                    // caught and dropped, so this case returns Unit either way.
                    setter.setSelection(start, end)
                } catch (e: IllegalArgumentException) {
                }
                return Unit
            }

            11 -> {
                val item = captured as ContextMenuItem
                val composer = p0 as Composer
                val intValue = p1 as Int
                // The replace group wraps only the label read and is closed before returning.
                // startReplaceGroup and endReplaceGroup must stay paired.
                composer.startReplaceGroup(666084174)
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventStart(
                        666084174,
                        intValue,
                        -1,
                        "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:145)"
                    )
                }
                val label = item.getLabel()
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventEnd()
                }
                composer.endReplaceGroup()
                return label
            }

            12 -> {
                // Passes the captured deferred, the value and the possibly null throwable to
                // FutureKt.e, and returns its result unchanged.
                val deferred = captured as CompletableDeferred<*>
                val value = p0
                val throwable = p1 as Throwable?

                return FutureKt.e(deferred, value, throwable)
            }

            13 -> {
                // Passes the captured job, the value and the possibly null throwable to
                // FutureKt.c, and returns its result unchanged.
                val job = captured as Job
                val value = p0
                val throwable = p1 as Throwable?

                return FutureKt.c(job, value, throwable)
            }

            14 -> {
                val fragment = captured as GameDetailsFragment
                val composer = p0 as Composer
                val intValue = p1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventStart(
                            2069576624,
                            intValue,
                            -1,
                            "com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment.initView.<anonymous> (GameDetailsFragment.kt:27)"
                        )
                    }
                    // The view model state is collected as lifecycle-aware Compose state, so
                    // collection follows the fragment's lifecycle.
                    val rse = LifecycleFlows.collectAsStateWithLifecycle(
                        fragment.viewModel.state(), null, null, null, composer, 0, 7
                    )
                    // The themed content is a remembered composable lambda built from
                    // ComposeLambdaDispatcher case 12 with the fragment and the collected state.
                    // This lets the content read that state inside AppTheme.
                    AppThemeKt.AppTheme(
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            507122810,
                            true,
                            ComposeLambdaDispatcher(12, fragment, rse),
                            composer,
                            54
                        ),
                        composer,
                        48,
                        1
                    )
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val hint = captured as PriorityItem
                val prependSlot = p0 as PriorityHints.Slot
                val appendSlot = p1 as PriorityHints.Slot
                // The two slots are checked independently, so one hint can replace both the
                // prepend and the append value. A slot keeps its value whenever
                // shouldPrioritizeOver returns false.
                if (LoadTypes.shouldPrioritizeOver(hint, prependSlot.getValue(), LoadType.PREPEND)) {
                    prependSlot.setValue(hint)
                }
                if (LoadTypes.shouldPrioritizeOver(hint, appendSlot.getValue(), LoadType.APPEND)) {
                    appendSlot.setValue(hint)
                }
                return Unit
            }

            16 -> {
                val handler = captured as DragHandler
                val dragAmount = p1 as Offset
                // The Offset is unboxed to its packed Long because onDrag takes the raw value; p0
                // is unused.
                val packedValue = dragAmount.unbox_impl()

                handler.onDrag_k_4lQ0M(packedValue)
                return Unit
            }

            17 -> {
                val sheetState = captured as DraggableSheetState
                val sheetSize = p0 as AnimatedSize
                // Only the maximum height of the incoming constraints is used, together with the
                // sheet size and state, to build the anchors.
                val maxHeight = LayoutConstraints.getMaxHeight_impl((p1 as LayoutConstraints).unbox_impl())
                val anchorSet = AnchoredDraggables.DraggableAnchors(SheetAnchorLambdas(maxHeight, sheetSize, sheetState, 2))
                val newTarget: SheetValue

                // The new target follows the current target but falls back when its anchor is
                // missing. PartiallyExpanded tries PartiallyExpanded, then Expanded, then Hidden.
                // Expanded tries Expanded, then Hidden. Hidden stays Hidden. For example, a
                // partially expanded sheet whose anchors lack PartiallyExpanded but include
                // Expanded gets Expanded.
                val targetValue = sheetState.`getAnchoredDraggableState$material3`().getTargetValue() as SheetValue
                when (targetValue) {
                    SheetValue.Hidden -> newTarget = SheetValue.Hidden
                    SheetValue.PartiallyExpanded -> {
                        if (anchorSet.hasAnchorFor(SheetValue.PartiallyExpanded)) {
                            newTarget = SheetValue.PartiallyExpanded
                        } else if (anchorSet.hasAnchorFor(SheetValue.Expanded)) {
                            newTarget = SheetValue.Expanded
                        } else {
                            newTarget = SheetValue.Hidden
                        }
                    }

                    SheetValue.Expanded -> {
                        if (anchorSet.hasAnchorFor(SheetValue.Expanded)) {
                            newTarget = SheetValue.Expanded
                        } else {
                            newTarget = SheetValue.Hidden
                        }
                    }

                    else -> {
                        InlineHelpers.noWhenBranchMatched()
                        return null
                    }
                }

                // Returns the new anchors paired with the chosen target.
                return Tuples.to(anchorSet, newTarget)
            }

            18 -> {
                val registry = captured as LockedChannelMap
                val set = p0 as Set<*>
                // Everything runs under the registry lock, so the keyed visit, the pending walk
                // and the clear all see one consistent state.
                synchronized(registry.getLock()) {
                    // Each keyed entry is visited with the changed set first; the pending channels
                    // are woken afterwards.
                    KeyedMaps.forEachKey_impl(registry.keyedEntries, ChannelKeyLambdas(10, set, registry))
                    // The pending set is read as a flat element array plus a packed control-byte
                    // array, with eight one-byte slots per Long.
                    val pending = registry.pendingChannels
                    val elements = pending.elements
                    val metadata = pending.metadata
                    // lastGroup is the final group to scan; with three metadata words it is 1.
                    // With fewer than two words, nothing is walked.
                    val lastGroup = metadata.size - 2
                    // Walk the control bytes group by group and wake every channel stored in a full slot.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A group is skipped only when each of its eight control bytes has the
                            // high bit set and the lowest bit clear, so none of them can mark a
                            // full slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group before lastGroup scans 8 slots, while lastGroup
                                // scans 7. There, group minus lastGroup is 0, inverting gives -1,
                                // and its top bit is 1. With lastGroup 1, group 0 gives 8 and
                                // group 1 gives 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A control byte below 128 marks a full slot, whose channel
                                    // sits at index group times 8 plus slot: group 1, slot 2 is
                                    // element 10. trySend never suspends, so nothing waits while
                                    // the lock is held.
                                    if ((word and 0xffL) < 128L) {
                                        @Suppress("UNCHECKED_CAST")
                                        (elements[(group shl 3) + slot] as SendChannel<Unit>).trySend(Unit)
                                    }
                                    // Shifting by 8 brings the next slot's control byte into the
                                    // low byte.
                                    word = word shr 8
                                }
                                // Fewer than 8 slots happens only in the last group, so the walk
                                // ends there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Clearing after the walk means each pending channel is woken at most once per
                    // call.
                    registry.pendingChannels.clear()
                }
                return Unit
            }

            19 -> {
                val refreshState = captured as PullRefreshState
                val floatValue = p0 as Float

                // Writes the given float directly as the refresh position; p1 is unused.
                PullRefreshState.`_access$set_position`(refreshState, floatValue)
                return Unit
            }

            20 -> {
                val saver = captured as ValueSaver
                val scope = p0 as ScopeContext
                val state = p1 as MutableState<*>
                // Only snapshot-backed state is supported. Its current value is saved, and a
                // non-null result is wrapped in a new mutable state with the same policy, so the
                // equality rules carry over. A null from save makes this case return null.
                if (state is SnapshotMutableState<*>) {
                    val saved = saver.save(scope, state.getValue())
                    if (saved != null) {
                        val policy = state.getPolicy()
                        return SnapshotStates.mutableStateOf(saved, policy)
                    }
                } else {
                    ComposeHelpers.illegalStateError(
                        "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                    )
                }
                return null
            }

            21 -> {
                val holder = captured as DragPositionHolder
                val change = p0 as PointerChange
                val dragAmount = p1 as Offset
                // The change is consumed before the drag amount is stored, so other pointer
                // handlers see it as already used.
                change.consume()
                // The holder keeps the packed Long of the latest drag amount, replacing any
                // earlier value.
                holder.element = dragAmount.unbox_impl()
                return Unit
            }

            22 -> {
                val coordinates = captured as LayoutCoordinates
                val firstItem = p0 as PositionedItem
                val secondItem = p1 as PositionedItem

                // Either item may lack coordinates; in that case both its start and its end become
                // the zero offset.
                val layoutCoordinates = firstItem.getLayoutCoordinates()
                val layoutCoordinates1 = secondItem.getLayoutCoordinates()
                val localPos: Long
                val localEnd: Long
                if (layoutCoordinates != null) {
                    // Positions are taken in the captured coordinates' space. A packed Offset
                    // holds the x float bits in its high 32 bits and y in the low 32. A size holds
                    // the integer width high and the height low. Example: position (10, 20) with
                    // size 30 by 40 gives end (40, 60).
                    localPos = coordinates.localPositionOf_R5De75A(layoutCoordinates, Offset.Companion.getZero_F1C5BW0())
                    val endX = Float.fromBits((localPos shr 32).toInt()) +
                        (layoutCoordinates.getSize_YbymL2g() shr 32).toInt()
                    val endY = Float.fromBits((localPos and 0xffffffffL).toInt()) +
                        (layoutCoordinates.getSize_YbymL2g() and 0xffffffffL).toInt()
                    val xBits = endX.toRawBits().toLong()
                    // Repacks the end point, masking the y bits to the low word so a set sign bit
                    // cannot spill into x.
                    localEnd = Offset.constructor_impl((endY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32))
                } else {
                    val offsetCompanion = Offset.Companion
                    localPos = offsetCompanion.getZero_F1C5BW0()
                    localEnd = offsetCompanion.getZero_F1C5BW0()
                }

                val localPos1: Long
                val localEnd1: Long
                if (layoutCoordinates1 != null) {
                    // Same start and end computation for the second item.
                    localPos1 = coordinates.localPositionOf_R5De75A(layoutCoordinates1, Offset.Companion.getZero_F1C5BW0())
                    val endX = Float.fromBits((localPos1 shr 32).toInt()) +
                        (layoutCoordinates1.getSize_YbymL2g() shr 32).toInt()
                    val endY = Float.fromBits((localPos1 and 0xffffffffL).toInt()) +
                        (layoutCoordinates1.getSize_YbymL2g() and 0xffffffffL).toInt()
                    val xBits = endX.toRawBits().toLong()
                    localEnd1 = Offset.constructor_impl((endY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32))
                } else {
                    val offsetCompanion = Offset.Companion
                    localPos1 = offsetCompanion.getZero_F1C5BW0()
                    localEnd1 = offsetCompanion.getZero_F1C5BW0()
                }

                // Items in a row are ordered by x, otherwise by y.
                val returnValue =
                    if (RowChecks.inARow_zwwh4xc(localPos, localEnd, localPos1, localEnd1)) Comparisons.compareValues(
                        Float.fromBits((localPos shr 32).toInt()),
                        Float.fromBits((localPos1 shr 32).toInt())
                    ) else Comparisons.compareValues(
                        Float.fromBits((localPos and 0xffffffffL).toInt()),
                        Float.fromBits((localPos1 and 0xffffffffL).toInt())
                    )
                // The result is negative, zero or positive, as a comparator expects.
                return returnValue
            }

            23 -> {
                val delegate = captured as SignInterface.WalletDelegate
                // True only when the delegate has an onSessionAuthenticate handler set.
                return delegate.onSessionAuthenticate != null
            }

            24 -> {
                val classification = captured as TextClassification
                val composer = p0 as Composer
                val intValue = p1 as Int
                composer.startReplaceGroup(950061013)
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventStart(
                        950061013,
                        intValue,
                        -1,
                        "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:246)"
                    )
                }
                // A null label becomes the text "null" through Kotlin's toString on a nullable
                // value.
                val label = (classification.label as CharSequence?).toString()
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventEnd()
                }
                composer.endReplaceGroup()
                return label
            }

            25 -> {
                val action = captured as RemoteAction
                val composer = p0 as Composer
                val intValue = p1 as Int
                composer.startReplaceGroup(-1376593684)
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventStart(
                        -1376593684,
                        intValue,
                        -1,
                        "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:254)"
                    )
                }
                // The action title is turned into a String inside the replace group, then returned
                // as the item label.
                val title = action.title.toString()
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventEnd()
                }
                composer.endReplaceGroup()
                return title
            }

            26 -> {
                val controller = captured as TextFieldController
                val clip = p0 as ClipEntry
                val clipMetadata = p1 as ClipMetadata

                // The drag session is ended and handle dragging is cleared before any text is
                // read, so both happen even when nothing is inserted.
                controller.endDragSession()
                controller.selectionState.clearHandleDragging()
                // Without a receive-content configuration, the clip's plain text is inserted
                // directly.
                var text: String? = PlainText.readPlainText(clip)
                val receiveContentConfiguration = ReceiveContent.getReceiveContentConfiguration(controller)
                // With a configuration, the listener gets the clip as a drag-and-drop payload, and
                // only the plain text of what it returns is used. If it returns null or no clip
                // entry, the text becomes null and nothing is inserted.
                if (receiveContentConfiguration != null) {
                    var received: String? = null
                    val payload = ClipTransferPayload(
                        clip, clipMetadata, ClipTransferPayload.Source.Companion.getDragAndDrop_kB6V9T0(), null, 8, null
                    )
                    val remaining = receiveContentConfiguration.getReceiveContentListener().onReceive(payload)
                    if (remaining != null) {
                        val clipEntry = remaining.getClipEntry()
                        if (clipEntry != null) {
                            received = PlainText.readPlainText(clipEntry)
                        }
                    }
                    text = received
                }
                if (text != null) {
                    // Replaces the current selection in the field's state with the dropped text.
                    TextEditingUtils.`replaceSelectedText$default`(controller.textFieldState, text, false, null, false, 14, null)
                }
                // The drop is always reported as handled, even when no text was inserted.
                return true
            }

            else -> {
                // Fallback for any other caseIndex: returns the key of the item at index p0 in the
                // captured list. p1 is ignored, and an out-of-range index throws.
                val list = captured as List<*>
                val intValue = p0 as Int
                return (list[intValue] as KeyedItem).getKey()
            }
        }
    }
}
