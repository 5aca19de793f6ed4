/*
 * Renders and handles many unrelated pieces of UI and input, one body per case: alert dialog and
 * context-menu content, a wallet redirect column, a self-exclusion confirmation popover, a tab
 * row, a date label, provider grid items, staggered-grid slot sizing, nested scrolling,
 * cursor-handle dragging, lifecycle events and deep-link notifications. The primary constructor
 * stores three captured values and an index, and invoke picks the body by that index. Each body
 * casts the three captured values and the two call arguments to the types that case needs, so a
 * caller must pair the index with matching values. Composable cases treat the first argument as
 * the Composer and the second as change flags.
 */
package unnamed

import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.draw.PainterModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.Lifecycle
import com.reown.android.internal.common.modal.data.model.Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda body shared by several Compose and callback call sites; [caseIndex] selects which one runs.
 */
class CaseLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Fills the slots for case 1 only, in the order that case reads them: content becomes the
     * first captured value, modifier the second and state the third.
     */
    constructor(modifier: Modifier, state: MutableState, content: Function2<*, *, *>) : this(content, 1, modifier, state)

    /**
     * Every cast inside is unchecked against the index, so a mismatched index or value fails with
     * ClassCastException at the first cast. Composable cases return Unit, and so do callback
     * cases; the two staggered-grid cases return the computed slots.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes 0 to 13 each have their own branch; any other value, negative or larger, runs
        // the cursor-drag branch at the end.
        return when (caseIndex) {
            // Lays out an alert dialog body as a column: optional title and text go through the
            // baseline layout, and the buttons come after them.
            0 -> {
                val title = capturedFirst as Function2<Any?, Any?, Any?>?
                val text = capturedSecond as Function2<Any?, Any?, Any?>?
                val buttons = capturedThird as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first flag is true when the low two bits of changed are not 2, and the
                // second is the lowest bit. For example, changed = 2 gives false and 0, while
                // changed = 3 gives true and 1. When shouldExecute returns false, the else branch
                // skips the group and keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace sections are opened only while a trace is recording, so they cost
                    // nothing otherwise.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            802957984, changed, -1,
                            "androidx.compose.material.AlertDialogContent.<anonymous> (AlertDialog.kt:208)",
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    // The column stacks its children from the top and aligns them at the start
                    // edge.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0,
                    )
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    // Every layout node built in this class follows the same steps: check the
                    // applier, start a reusable node, create the node on first insertion or reuse
                    // the existing one, then set the measure policy, locals, key hash and
                    // modifier.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is built from the constructor; on recomposition
                    // the node already in the slot table is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setHash = LayoutNodeSetup.setMeasurePolicyAndLocals(
                        nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap,
                    )
                    // Writes the composite key hash only for a new node or when the stored hash
                    // differs, which avoids redundant node updates.
                    if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                        LayoutNodeSetup.setCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setHash)
                    }
                    // Sets the materialized modifier on the node last, after the policy and
                    // locals.
                    Updater.set_impl(updater, materialized, nodeCompanion.getSetModifier())
                    val columnScope = ColumnScopeInstance.INSTANCE
                    val titleLambda: ComposableLambda?
                    if (title == null) {
                        // An empty group under its own key is still opened when the title is null,
                        // so the group structure stays aligned with the non-null branch across
                        // recompositions.
                        composer.startReplaceGroup(-97968969)
                        composer.endReplaceGroup()
                        titleLambda = null
                    } else {
                        composer.startReplaceGroup(-97968968)
                        // Wraps the title in a remembered composable lambda so it is not recreated
                        // on every recomposition; the text below is handled the same way.
                        titleLambda = ComposableLambdaKt.rememberComposableLambda(
                            1737550099, true, IndexedSlotLambda(0, title), composer, 54,
                        )
                        composer.endReplaceGroup()
                    }
                    var textLambda: ComposableLambda? = null
                    if (text == null) {
                        composer.startReplaceGroup(-97547524)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-97547523)
                        textLambda = ComposableLambdaKt.rememberComposableLambda(
                            1265552690, true, IndexedSlotLambda(1, text), composer, 54,
                        )
                        composer.endReplaceGroup()
                    }
                    // Null title or text lambdas are passed through as they are, so the layout
                    // receives only the slots that exist.
                    AlertDialogKt.AlertDialogBaselineLayout(
                        columnScope,
                        titleLambda as Function2<Any?, Any?, Any?>?,
                        textLambda as Function2<Any?, Any?, Any?>?,
                        composer,
                        6,
                    )
                    // The helper composes the buttons and closes the column node; the trace
                    // section is ended only when it returns true.
                    if (ContentHelpers.invokeContentAndEndNode(composer, 0, buttons)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping keeps the group's previous content unchanged.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Provides a top-start box whose content is composed inside a modifier that reports
            // its global position into state.
            1 -> {
                val modifier = capturedSecond as Modifier
                val state = capturedThird as MutableState
                val content = capturedFirst as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -291176396, changed, -1,
                            "androidx.compose.foundation.text.contextmenu.internal.ProvidePlatformTextContextMenuToolbar.<anonymous> (AndroidTextContextMenuToolbarProvider.android.kt:98)",
                        )
                    }
                    // The positioning callback is created only on first composition, when the slot
                    // holds the Empty sentinel, and is reused afterwards. It captures state once,
                    // so later recompositions keep the original state object.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned == Composer.Companion.getEmpty()) {
                        onPositioned = IndexedStateLambda(state, 0)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(
                        modifier, onPositioned as Function1<Any?, Any?>,
                    )
                    // Top-start alignment, with the boolean flag set to true for this box policy.
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, positionedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    LayoutNodeUpdates.setMeasurePolicyAndLocals(
                        nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap,
                    )
                    // The modifier is set on the node together with the result of the
                    // composite-key-hash update.
                    Updater.set_impl(
                        updater, materialized,
                        LayoutNodeUpdates.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater),
                    )
                    // Composes the content and ends the box node; the trace is closed only when
                    // the helper returns true.
                    if (ContentHelpers.invokeContentAndEndNode(composer, 0, content)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Handles a lifecycle event by launching a coroutine in the captured scope that passes
            // the event, handler and context to the event handler.
            2 -> {
                val scope = capturedFirst as CoroutineScope
                val handler = capturedSecond as LifecycleEventHandler
                val eventContext = capturedThird as LifecycleEventContext
                // The lifecycle owner is only cast, never used.
                p1 as LifecycleOwner
                val event = p2 as Lifecycle.Event
                // Each event starts its own coroutine and does not wait for earlier ones.
                scope.launch(
                    block = LifecycleEventLauncher.HandleEvent(event, handler, eventContext, null)
                        as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }

            // Adds the provider grid's header item, then at most one more item, which is either
            // the empty state or the search results.
            3 -> {
                val pagingItems = capturedFirst as LazyPagingItems
                val filterState = capturedSecond as ProviderFilterState
                val onAction = capturedThird as Function1<Any?, Any?>
                val gridScope = p1 as LazyGridScope
                val columns = p2 as Int
                // The header item is keyed and typed "Providers", and its span is computed from
                // the column count.
                LazyGridScope.`item$default`(
                    gridScope, null, IndexedSpanLambda(columns, 3), "Providers",
                    ComposableLambdaKt.composableLambdaInstance(
                        -309972067, true, IndexedContentLambda(5, filterState, onAction),
                    ),
                    1, null,
                )
                // Loading counts only when the refresh load state is Loading; append or prepend
                // loading does not count.
                val isLoading = pagingItems.getLoadState().getRefresh() is LoadState.Loading
                // Because && binds tighter than ||, this shows Empty when there is no query and no
                // selected provider, or when nothing loaded and nothing is loading. For example,
                // query "abc" with 0 items and no refresh shows Empty; query "abc" with 5 items
                // shows Search; query "abc" while refreshing shows neither.
                if (filterState.getSearchQuery().length == 0 && filterState.getSelectedProvider() == null ||
                    pagingItems.getItemCount() == 0 && !isLoading
                ) {
                    gridScope.item(
                        "Empty", IndexedSpanLambda(columns, 4), "Empty",
                        ComposableSingletonsCasino.INSTANCE.`getLambda$_1446625992$casino`(),
                    )
                } else if (!isLoading) {
                    // Search results are added only after refresh has finished and the empty case
                    // did not apply.
                    gridScope.item(
                        "Search", IndexedSpanLambda(columns, 5), "Search",
                        ComposableLambdaKt.composableLambdaInstance(
                            1093424673, true, PagingItemsLambda(pagingItems, 4),
                        ) as TriFunction,
                    )
                }
                Unit
            }

            // Composes the context-menu column from the modifier, the appearance and the
            // item-builder function.
            4 -> {
                val modifier = capturedFirst as Modifier
                val appearance = capturedSecond as ContextMenuAppearance
                val builder = capturedThird as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1271367778, changed, -1,
                            "androidx.compose.foundation.contextmenu.ContextMenuPopup.<anonymous> (ContextMenuUi.kt:123)",
                        )
                    }
                    ContextMenuUiKt.ContextMenuColumnBuilder(modifier, appearance, builder, composer, 0, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Shows the date field's label text in the theme's bodyLarge style and secondary
            // foreground color.
            5 -> {
                var label = capturedFirst as String?
                val value = capturedSecond as String
                val placeholder = capturedThird as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1888958738, changed, -1,
                            "com.example.ui.components.wrapper.atomic.DatePickerInputComponent.<anonymous>.<anonymous>.<anonymous> (DatePickerInputComponent.kt:139)",
                        )
                    }
                    val theme = AppTheme.INSTANCE
                    val bodyLarge = theme.getTypography(composer, 6).getBodyLarge()
                    // A non-null label wins. Otherwise a blank value falls back to the
                    // placeholder: a label of null with value "  " shows the placeholder, and a
                    // value of "12/05" shows "12/05".
                    if (label == null) {
                        label = if (value.isBlank()) {
                            placeholder
                        } else {
                            value
                        }
                    }
                    // Only the text, color and style are set here; every other parameter is left
                    // at its default through the mask argument.
                    TextKt.Text_Nvy7gAk(
                        label, null, theme.getColors(composer, 6).getFgSecondary_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 131066,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Handles a date-field change: it stores the picked millis, which may be null, into
            // state and then reports the text for the field key.
            6 -> {
                val onChange = capturedFirst as TriFunction
                val fieldKey = capturedSecond as String
                val state = capturedThird as MutableState
                val text = p1 as String
                val millis = p2 as Long?
                state.setValue(millis)
                // State is updated before the callback runs, so the callback already sees the new
                // millis; the third argument is always true.
                onChange.invoke(fieldKey, text, true)
                Unit
            }

            // Shows a deep-link notification once its large icon is available.
            7 -> {
                val context = capturedFirst as Context
                val deepLink = capturedSecond as PushNotification.DeepLink
                val stackBuilder = capturedThird as TaskStackBuilder
                val largeIcon = p1 as Bitmap?
                p2 as Bitmap?
                if (largeIcon != null) {
                    // Nothing is shown when the first bitmap is null; the second bitmap is
                    // ignored.
                    val notification = NotificationBuilder.buildDeepLinkNotification(
                        context, deepLink, largeIcon, stackBuilder, true,
                    )
                    // The notification id comes from the deep link, so posting again for the same
                    // link replaces the earlier notification instead of adding one.
                    val notificationId = deepLink.getNotificationId()
                    val tracker = NotificationSettings.tracker
                    NotificationDisplay.showNotification(context, notificationId, notification, tracker)
                }
                Unit
            }

            // Computes column widths and x positions for a vertical staggered grid from the
            // padding, cell spec and horizontal arrangement.
            8 -> {
                val contentPadding = capturedFirst as PaddingValues
                val cells = capturedSecond as StaggeredGridCells
                val arrangement = capturedThird as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded max width (Int.MAX_VALUE) cannot be split into columns, so it
                // throws IllegalArgumentException.
                if (Constraints.getMaxWidth_impl(constraints.unbox_impl()) == Int.MAX_VALUE) {
                    InlineClassHelperKt.throwIllegalArgumentException(
                        "LazyVerticalStaggeredGrid's width should be bound by parent.",
                    )
                }
                // Padding and arrangement are always resolved left-to-right here, whatever the
                // actual layout direction is.
                val layoutDirection = LayoutDirection.Ltr
                val startPadding = PaddingKt.calculateStartPadding(contentPadding, layoutDirection)
                // The horizontal padding is the start plus end padding, in dp.
                val horizontalPadding = Dp.constructor_impl(
                    PaddingKt.calculateEndPadding(contentPadding, layoutDirection) + startPadding,
                )
                // For example, a max width of 1080 px with 16 dp on each side at density 2.5 gives
                // 32 dp = 80 px, leaving 1000 px for the cells.
                val availableWidth = Constraints.getMaxWidth_impl(constraints.unbox_impl()) -
                    density.roundToPx_0680j_4(horizontalPadding)
                val sizes = cells.calculateCrossAxisCellSizes(
                    density, availableWidth, density.roundToPx_0680j_4(arrangement.getSpacing_D9Ej5fM()),
                )
                // The arrangement writes each cell's offset into positions, one entry for each
                // size returned by the cell spec.
                val positions = IntArray(sizes.size)
                arrangement.arrange(density, availableWidth, sizes, layoutDirection, positions)
                // The slots pair each offset with its size at the same index.
                LazyStaggeredGridSlots(positions, sizes)
            }

            // The horizontal-grid counterpart of case 8: it computes row heights and y positions
            // from the top and bottom padding and the vertical arrangement.
            9 -> {
                val contentPadding = capturedFirst as PaddingValues
                val cells = capturedSecond as StaggeredGridCells
                val arrangement = capturedThird as Arrangement.Vertical
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded max height throws, just as an unbounded width does in case 8.
                if (Constraints.getMaxHeight_impl(constraints.unbox_impl()) == Int.MAX_VALUE) {
                    InlineClassHelperKt.throwIllegalArgumentException(
                        "LazyHorizontalStaggeredGrid's height should be bound by parent.",
                    )
                }
                val topPadding = contentPadding.calculateTopPadding_D9Ej5fM()
                val verticalPadding = Dp.constructor_impl(contentPadding.calculateBottomPadding_D9Ej5fM() + topPadding)
                val availableHeight = Constraints.getMaxHeight_impl(constraints.unbox_impl()) -
                    density.roundToPx_0680j_4(verticalPadding)
                val sizes = cells.calculateCrossAxisCellSizes(
                    density, availableHeight, density.roundToPx_0680j_4(arrangement.getSpacing_D9Ej5fM()),
                )
                val positions = IntArray(sizes.size)
                // A vertical arrangement takes no layout direction, so no direction is fixed here.
                arrangement.arrange(density, availableHeight, sizes, positions)
                LazyStaggeredGridSlots(positions, sizes)
            }

            // Builds one tab for each platform value and marks the tab that equals selectedTab as
            // selected.
            10 -> {
                val selectedTab = capturedFirst as PlatformTab
                val onTabSelected = capturedSecond as Function1<Any?, Any?>
                val interactionSource = capturedThird as MutableInteractionSource
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1108577175, changed, -1,
                            "com.reown.appkit.ui.components.internal.commons.switch.PlatformTabRow.<anonymous> (PlatformTabRow.kt:73)",
                        )
                    }
                    // Every enum value gets a tab, in declaration order.
                    for (tab in PlatformTab.values()) {
                        val isSelected = selectedTab == tab
                        // A z-index of 5 draws each tab above siblings with a lower z-index, and
                        // the tab background is transparent.
                        val tabModifier = ZIndexModifierKt.zIndex(Modifier.Companion, 5.0f)
                        val transparent = Color.Companion.getTransparent_0d7_KjU()
                        // The click callback is rebuilt when onTabSelected or the tab's ordinal
                        // changes; otherwise the remembered one is reused.
                        val invalid = composer.changed(onTabSelected) or composer.changed(tab.ordinal)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = IndexedCallbackLambda(24, onTabSelected, tab)
                            composer.updateRememberedValue(onClick)
                        }
                        // All tabs share one interaction source, so their interaction states are
                        // merged.
                        TabKt.Tab_0nD_MI0(
                            isSelected, onClick as Function0<Any?>, tabModifier, false,
                            ComposableLambdaKt.rememberComposableLambda(
                                -624201574, true, TabContentLambda(tab, isSelected, 1), composer, 54,
                            ) as Function2<Any?, Any?, Any?>,
                            null, interactionSource, transparent, 0L, composer, 14180736, 296,
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Builds a full-width column, centered on both axes, that shows the wallet redirect
            // status.
            11 -> {
                val redirectState = capturedFirst as RedirectState
                val wallet = capturedSecond as Wallet
                val onRetry = capturedThird as Function0<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1458308946, changed, -1,
                            "com.reown.appkit.ui.routes.connect.redirect.LandscapeRedirectContent.<anonymous>.<anonymous>.<anonymous> (RedirectWalletScreen.kt:245)",
                        )
                    }
                    val fillWidth = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54,
                    )
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, fillWidth)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    LayoutNodeUpdates.setMeasurePolicyAndLocals(
                        nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap,
                    )
                    Updater.set_impl(
                        updater, materialized,
                        LayoutNodeUpdates.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater),
                    )
                    // The status is always shown; the spacer and retry button are added below it
                    // only when the state is not Pending.
                    RedirectWalletScreenKt.RedirectStatus(redirectState, wallet, composer, RedirectState.`$stable`)
                    if (redirectState != RedirectState.Pending.INSTANCE) {
                        // The two branches use distinct replace-group keys, so switching into or
                        // out of Pending swaps the groups instead of mixing their slots.
                        composer.startReplaceGroup(42493232)
                        SpacerKt.VerticalSpacer_8Feqmps(Dp.constructor_impl(20.0f), composer, 6)
                        TryAgainButtonKt.TryAgainButton(null, null, onRetry, composer, 0, 3)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(42641226)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened above; each started node must be ended before
                    // the trace ends.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Scrolls toward an absolute target and adds the amount actually scrolled to the
            // shared consumed counter.
            12 -> {
                val consumed = capturedFirst as FloatRef
                val scrollingLogic = capturedSecond as ScrollingLogic
                val scrollScope = capturedThird as NestedScrollScope
                val target = p1 as Float
                p2 as Float
                // The request is the target minus what was already consumed, turned into an offset
                // after any reversal and sent as user input; the consumed result is converted back
                // the same way. For example, with target 100 and consumed 40, it requests 60, and
                // if 50 is taken, consumed becomes 90.
                val delta = scrollingLogic.reverseIfNeeded(
                    scrollingLogic.toFloat_k_4lQ0M(
                        scrollScope.scrollBy_OzD1aCk(
                            scrollingLogic.toOffset_tuRUvjQ(scrollingLogic.reverseIfNeeded(target - consumed.element)),
                            NestedScrollSource.Companion.getUserInput_WNlRxjI(),
                        ),
                    ),
                )
                // Consumed accumulates across calls, so repeated targets request only the
                // remainder; the second float argument is ignored.
                consumed.element += delta
                Unit
            }

            // Lays out the self-exclusion confirmation popover: a full-screen box holding a card
            // at the bottom center, with a scrolling body and confirm buttons inside the card.
            13 -> {
                val onConfirm = capturedFirst as Function0<Any?>
                val onDismiss = capturedSecond as Function0<Any?>
                val exclusionState = capturedThird as SelfExclusionState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1212739709, changed, -1,
                            "com.example.app.screens.mainmenu.main.responsiblegaming.selfexclusion.ConfirmExclusionPopover.<anonymous> (SelfExclusionScreen.kt:153)",
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    // The outer box fills the screen and aligns the card to the bottom center.
                    val fillSize = SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null)
                    val alignment = Alignment.Companion
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getBottomCenter(), false)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val boxModifier = ComposedModifierKt.materializeModifier(composer, fillSize)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    val boxSetHash = LayoutNodeSetup.setMeasurePolicyAndLocals(
                        nodeCompanion, boxUpdater, boxPolicy, boxUpdater, currentCompositionLocalMap,
                    )
                    if (boxUpdater.getInserting() || boxUpdater.rememberedValue() != hashCode) {
                        LayoutNodeSetup.setCompositeKeyHash(hashCode, boxUpdater, hashCode, boxSetHash)
                    }
                    Updater.set_impl(boxUpdater, boxModifier, nodeCompanion.getSetModifier())
                    val cardWidth = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                    val theme = AppTheme.INSTANCE
                    // Order matters: the card is clipped to the large shape, then painted with the
                    // page background stretched to fill its bounds, then padded, so the padding
                    // lies inside the painted area.
                    val cardModifier = PaddingKt.padding_3ABfNKs(
                        PainterModifierKt.`paint$default`(
                            ClipKt.clip(cardWidth, theme.getShapes(composer, 6).getLarge()),
                            PainterResourcesKt.painterResource(Drawables.page_background, composer, 0),
                            false, null, ContentScale.Companion.getFillBounds(), 0.0f, null, 54, null,
                        ),
                        theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(),
                    )
                    val arrangement = Arrangement.INSTANCE
                    val cardPolicy = ColumnKt.columnMeasurePolicy(
                        arrangement.spacedBy_0680j_4(theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM()),
                        alignment.getStart(), composer, 0,
                    )
                    val cardHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val cardLocalMap = composer.getCurrentCompositionLocalMap()
                    val cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier)
                    val cardConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(cardConstructor)
                    } else {
                        composer.useNode()
                    }
                    val cardUpdater = Updater.constructor_impl(composer)
                    val cardSetHash = LayoutNodeSetup.setMeasurePolicyAndLocals(
                        nodeCompanion, cardUpdater, cardPolicy, cardUpdater, cardLocalMap,
                    )
                    if (cardUpdater.getInserting() || cardUpdater.rememberedValue() != cardHashCode) {
                        LayoutNodeSetup.setCompositeKeyHash(cardHashCode, cardUpdater, cardHashCode, cardSetHash)
                    }
                    Updater.set_impl(cardUpdater, cardMaterialized, nodeCompanion.getSetModifier())
                    // A weight of 1 without fill lets the scroll area take the space left after
                    // the buttons, so the buttons stay visible while the body scrolls.
                    val scrollModifier = ScrollKt.`verticalScroll$default`(
                        ColumnScopeInstance.INSTANCE.weight(
                            SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), 1.0f, false,
                        ),
                        ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null,
                    )
                    val scrollPolicy = ColumnKt.columnMeasurePolicy(
                        arrangement.spacedBy_0680j_4(theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM()),
                        alignment.getStart(), composer, 0,
                    )
                    val scrollHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val scrollLocalMap = composer.getCurrentCompositionLocalMap()
                    val scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier)
                    val scrollConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(scrollConstructor)
                    } else {
                        composer.useNode()
                    }
                    val scrollUpdater = Updater.constructor_impl(composer)
                    val scrollSetHash = LayoutNodeSetup.setMeasurePolicyAndLocals(
                        nodeCompanion, scrollUpdater, scrollPolicy, scrollUpdater, scrollLocalMap,
                    )
                    if (scrollUpdater.getInserting() || scrollUpdater.rememberedValue() != scrollHashCode) {
                        LayoutNodeSetup.setCompositeKeyHash(scrollHashCode, scrollUpdater, scrollHashCode, scrollSetHash)
                    }
                    Updater.set_impl(scrollUpdater, scrollMaterialized, nodeCompanion.getSetModifier())
                    // Summary, details and notice are stacked inside the scrolling column with
                    // extra-large spacing.
                    SelfExclusionScreenKt.ExclusionSummary(exclusionState, composer, 0)
                    SelfExclusionScreenKt.ExclusionDetails(exclusionState, composer, 0)
                    SelfExclusionScreenKt.ExclusionNotice(
                        SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), composer, 6,
                    )
                    // Closes the scroll column, so the buttons below are placed in the card, not
                    // in the scrolling content.
                    composer.endNode()
                    // The buttons receive both callbacks directly and sit below the scroll area.
                    SelfExclusionScreenKt.ConfirmButtons(
                        SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), onConfirm, onDismiss,
                        composer, 6,
                    )
                    // These two endNode calls close the card and then the box, matching the three
                    // nodes opened above in reverse order.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Moves the text cursor handle by accumulating drag deltas and places the cursor
                // at the nearest offset.
                val dragTotal = capturedFirst as LongRef
                val selectionState = capturedSecond as TextFieldSelectionState
                val dragStart = capturedThird as LongRef
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // For example, a drag start of (10, 20) with deltas (5, 0) and (3, 1) gives a
                // total of (8, 1), so the handle is placed at (18, 21).
                dragTotal.element = Offset.plus_MK_Hz9U(dragTotal.element, dragAmount.unbox_impl())
                val total = dragTotal.element
                selectionState.updateHandleDragging_Uv8p0NA(Handle.Cursor, Offset.plus_MK_Hz9U(dragStart.element, total))
                // The pointer change is consumed, and haptics run, only when the cursor actually
                // moved to a new offset.
                if (selectionState.placeCursorAtNearestOffset_k_4lQ0M(selectionState.getHandleDragPosition_F1C5BW0())) {
                    change.consume()
                    // Haptics are skipped when no feedback handler is set.
                    val hapticFeedback = selectionState.hapticFeedback
                    if (hapticFeedback != null) {
                        hapticFeedback.performHapticFeedback_CdsT49E(
                            HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI(),
                        )
                    }
                }
                Unit
            }
        }
    }
}
