/*
 * Bundles many unrelated composable bodies behind one three-argument function object. Each
 * constructor stores an integer selector and two captured values, and invoke switches on the
 * selector, casts the captured values and the call arguments to the types that branch expects, and
 * runs that branch. Most branches emit a layout node (row, box or column) through the composer,
 * fill it with themed children and return Unit. Kinds 10, 14 and 16 build and return a Modifier
 * instead, and kinds 4 and 12 forward to coroutine helpers. Every UI branch follows the same
 * protocol: it checks the changed bits to choose between running and skipToGroupEnd, pairs its
 * trace start and end, and caches callbacks with rememberedValue and updateRememberedValue.
 * Remembered slots and replace groups are matched by position, so the order of remember calls and
 * the balance of start and end calls in each branch must be kept exactly.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ComposeUiNode
import com.reown.appkit.client.AppKit
import com.reown.appkit.client.Modal
import com.pelvevan.casino.ui.screens.dashboard.casino.search.ProviderComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.sync.MutexImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds several composable lambdas in one class; [kind] selects which body [invoke] runs.
 */
class ComposableLambda : ComposableFunction3 {
    /**
     * Selector for invoke. Values 0 through 16 each pick a named branch, and any other value,
     * including negatives, falls to the final limits-history list. It is fixed at construction, so
     * one instance always renders the same body.
     */
    val kind: Int
    /**
     * First captured value. Its expected type depends on kind: a state object, a title string, a
     * handler, an Indication and so on. Each branch casts it with as, so a mismatched type throws
     * ClassCastException only when invoke runs, not at construction.
     */
    val receiver: Any?
    val callback: Any?

    constructor(callback: Function1<*, *>, receiver: Any?, kind: Int) {
        this.kind = kind;
        this.callback = callback;
        this.receiver = receiver
    }

    /**
     * Selector-first form. Here callback is untyped, so branches whose second capture is not a
     * Function1 (a State, an InteractionSource or a Function2) can only be built through this
     * constructor.
     */
    constructor(kind: Int, receiver: Any?, callback: Any?) {
        this.kind = kind;
        this.receiver = receiver;
        this.callback = callback
    }

    // Search row of the wallet search input: icon, placeholder, text field and cancel button.
    private fun renderSearchInput(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kind 13 body. The handler is only captured into the cancel action, and the State is read
        // for the current search text. p1 is the inner text field slot, p2 the composer and p3 the
        // changed bits.
        val handler = receiver as SearchInputHandler
        val uiState = callback as State<*>
        val innerTextField = p1 as Function2<Any?, Any?, Any?>
        val composer = p2 as Composer
        val changed = p3 as Int
        // Fills in the change state of innerTextField when the caller left it uncertain, meaning
        // bits 1 and 2 are both clear: 4 marks it different and 2 marks it same. Example: changed
        // = 0 with the same lambda instance as last time gives dirty = 2. If the caller already
        // set bit 1 or 2, the value passes through unchanged.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(innerTextField)) 4 else 2) else changed
        // The body can be skipped only when dirty masked with 0x13 equals 18. With dirty = 2 the
        // masked value is 2, so the body runs. The low bit is passed to shouldExecute as the force
        // flag, and when the body is skipped, skipToGroupEnd keeps what the previous composition
        // emitted.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Each trace start here is matched by the same isTraceInProgress check at the end of
            // the executed branch, so starts and ends stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1153915513,
                    dirty,
                    -1,
                    "com.reown.appkit.ui.components.internal.commons.inputs.SearchInput.<anonymous> (SearchInput.kt:128)"
                )
            }
            val modifierCompanion = Modifier.Companion
            // Outer row with 4 dp padding on every side; its children are laid out from the start
            // and centred vertically.
            val rowModifier = Padding.padding_3ABfNKs(modifierCompanion, Dp.constructor_impl(4.0f))
            val alignmentCompanion = Alignment.Companion
            val centerVertically = alignmentCompanion.centerVertically
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered before the node is opened, because they are written into that node
            // through the updater.
            val rowKeyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val rowConstructor = nodeCompanion.constructor
            // Emitting a node needs an applier, so invalidApplier is called when there is none,
            // before any node work starts.
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            // On the first composition (inserting) a fresh layout node is created. On later
            // compositions the node already in that slot is reused, so the tree keeps its identity
            // across recompositions.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            // Policy, locals, key hash and modifier are all written into the row node before any
            // child is emitted. Everything emitted after this point becomes a child of the row
            // until the matching endNode.
            LayoutNodeHelper.applyPolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
            Updater.set_impl(
                rowUpdater,
                rowMaterialized,
                LayoutNodeHelper.applyKeyHash(nodeCompanion, rowUpdater, rowKeyHash, rowUpdater)
            )
            val rowScope = RowScopeInstance
            // Lays out a leading 10 dp gap, then a 14 dp search icon tinted with the theme
            // foreground colour, then a 6 dp gap before the text area.
            Spacers.HorizontalSpacer_8Feqmps(Dp.constructor_impl(10.0f), composer, 6)
            val iconTint = AppKitTheme.getColors(composer, 6).foreground.getColor275_0d7_KjU()
            val iconModifier = SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(14.0f))
            IconComponents.Icon_ww6aTOc_2(
                VectorResources.vectorResource(ImageVector.Companion, Drawables.ic_search, composer, 6),
                ContentDescription.SEARCH.description,
                iconModifier,
                iconTint,
                composer,
                384,
                0
            )
            Spacers.HorizontalSpacer_8Feqmps(Dp.constructor_impl(6.0f), composer, 6)
            // The box gets weight 1 with fill set to false. It takes the width left over after the
            // icon and spacers, but may measure narrower than that share.
            val boxModifier = RowScopeDefaults.`weight$default`(rowScope, modifierCompanion, 1.0f, false, 2, null)
            // Box children stack at top start, so the placeholder, the text field and the cancel
            // button all occupy the same area.
            val boxPolicy = BoxLayout.maybeCachedBoxMeasurePolicy(alignmentCompanion.topStart, false)
            val boxKeyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ComposedModifiers.materializeModifier(composer, boxModifier)
            val boxConstructor = nodeCompanion.constructor
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            LayoutNodeHelper.applyPolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocals)
            Updater.set_impl(
                boxUpdater,
                boxMaterialized,
                LayoutNodeHelper.applyKeyHash(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater)
            )
            val boxScope = BoxScopeInstance
            // Reading uiState.value during composition subscribes this body to the search text, so
            // typing recomposes it. A blank value (empty or only whitespace) shows the
            // placeholder.
            if ((uiState.value as SearchUiState).searchValue.isBlank()) {
                // Each branch opens its own replace group with a distinct key. The empty else
                // group keeps the group structure the same shape whether or not the placeholder is
                // shown.
                composer.startReplaceGroup(1138188246)
                // Placeholder text uses paragraph400 in the foreground colour; the long run of
                // zeros and nulls leaves every other text option at its default.
                Material3Text.Text__4IGK_g_2(
                    "Search wallets", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyle.`copy_p1EtxEg$default`(
                        AppKitTheme.getTypo(composer, 6).paragraph400,
                        AppKitTheme.getColors(composer, 6).foreground.getColor275_0d7_KjU(), 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
                    ),
                    composer, 6, 0, 65534
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1138350655)
                composer.endReplaceGroup()
            }
            // The real text field is emitted after the placeholder, so it is drawn on top of it.
            // Only its own change bits (mask 0xe) are forwarded to it.
            innerTextField.invoke(composer, dirty and 0xe)
            // The cancel button appears only when the text is not blank, which within one pass is
            // exactly when the placeholder is hidden, since both checks read the same state.
            if (!(uiState.value as SearchUiState).searchValue.isBlank()) {
                composer.startReplaceGroup(1138449979)
                // Aligned to the centre end of the box, so the button sits at the right edge, over
                // the text field.
                val cancelModifier = boxScope.align(modifierCompanion, alignmentCompanion.centerEnd)
                // The action is rebuilt only when a different handler instance arrives. Otherwise
                // the cached HandlerAction is reused, and InputCancel receives the same lambda
                // object on every pass.
                val handlerChanged = composer.changedInstance(handler)
                var onCancel = composer.rememberedValue()
                if (handlerChanged || onCancel === Composer.Companion.empty) {
                    onCancel = HandlerAction(handler, 27)
                    composer.updateRememberedValue(onCancel)
                }
                InputComponents.InputCancel(cancelModifier, false, onCancel as Function0<Any?>, composer, 0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1138638335)
                composer.endReplaceGroup()
            }
            // The first endNode closes the box. The trailing 6 dp spacer therefore belongs to the
            // row, and the second endNode closes the row. These two calls must stay in this order
            // to match the two node starts.
            composer.endNode()
            Spacers.HorizontalSpacer_8Feqmps(Dp.constructor_impl(6.0f), composer, 6)
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. UI branches take the composer from p2 and the changed bits from p3 and
     * return Unit, while kinds 10, 14 and 16 return a Modifier. Kinds 4 and 12 treat p1, p2 and p3
     * as a Throwable, a value and a CoroutineContext. Only kinds 4, 12 and 13 read p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kind 0: a single account-settings menu item inside a full-width box with medium vertical
        // padding.
        0 -> {
            val item = receiver as MenuItem2
            val callback = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            // These branches ignore p1, so the mask 0x11 looks only at the force bit and bit 4.
            // Example: changed = 16 gives 16, and the body may be skipped; changed = 17 gives 17,
            // and the body runs.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1907871149,
                        changed,
                        -1,
                        "com.examplesoft.app.screens.mainmenu.main.accountsettings.AccountSettingsScreenImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountSettingsScreen.kt:51)"
                    )
                }
                // Padding with mask 1 leaves the horizontal padding at its default and sets only
                // the vertical padding, to the theme's medium spacing.
                val modifier = Padding.`padding_VpY3zN4$default`(
                    SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                    0.0f,
                    AppTheme.getSpacing(composer, 6).getMedium_D9Ej5fM(),
                    1,
                    null
                )
                // The box places its child at top start and does not pass minimum constraints down
                // to it.
                val measurePolicy = BoxLayout.maybeCachedBoxMeasurePolicy(Alignment.Companion.topStart, false)
                val keyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                val setKeyHash = LayoutNodeSupport.setPolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
                // The key hash is written only for a new node or when the stored hash differs,
                // which avoids a redundant write on every recomposition.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    LayoutNodeSupport.updateKeyHash(keyHash, updater, keyHash, setKeyHash)
                }
                Updater.set_impl(updater, materialized, nodeCompanion.setModifier)
                // The click wrapper is rebuilt only when callback is unequal to last time. The
                // remembered slot is read on every pass, even when the cached value is kept, so
                // the slot order stays the same.
                val callbackChanged = composer.changed(callback)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === Composer.Companion.empty) {
                    onClick = CallbackAction(callback, 0)
                    composer.updateRememberedValue(onClick)
                }
                // Emitted inside the box node, so the endNode below closes the box after this
                // item.
                AccountSettingsItems.MenuItem(item, onClick as Function1<Any?, Any?>, composer, 0)
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Skipping reuses the whole group from the last composition, including the
                // remembered wrapper and the emitted node.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 1: a full-width column with one menu item for each entry in the section.
        1 -> {
            val section = receiver as MenuItem2.MenuSection
            val callback = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -675802982,
                        changed,
                        -1,
                        "com.examplesoft.app.screens.mainmenu.main.accountsettings.Section.<anonymous> (AccountSettingsScreen.kt:84)"
                    )
                }
                val modifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer, 0)
                val keyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                val setKeyHash = LayoutNodeSupport.setPolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    LayoutNodeSupport.updateKeyHash(keyHash, updater, keyHash, setKeyHash)
                }
                // Applies the modifier and opens the group that wraps the loop. The matching close
                // is endGroupNodeAndCheckTrace, whose boolean result decides whether traceEventEnd
                // runs.
                LayoutNodeHelper.applyModifierAndStartGroup(nodeCompanion, updater, materialized, composer, -1117175050)
                // Items are not wrapped in keyed groups, so remembered click wrappers are matched
                // by position. If an item is inserted or moved, changedInstance(item) sees a
                // different item in that slot and rebuilds the wrapper. An empty items list leaves
                // an empty column.
                for (item in section.items) {
                    val itemChanged = composer.changed(callback) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (itemChanged || onClick === Composer.Companion.empty) {
                        // ItemCallbackAction captures both callback and item, which is why both
                        // feed the change check above.
                        onClick = ItemCallbackAction(4, callback, item)
                        composer.updateRememberedValue(onClick)
                    }
                    AccountSettingsItems.MenuItem(item, onClick as Function1<Any?, Any?>, composer, 0)
                }
                if (LayoutNodeSupport.endGroupNodeAndCheckTrace(composer)) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 2: the balance overview filter row, with hide-zero-balance and mask-balance
        // toggles.
        2 -> {
            val state = receiver as BalanceOverviewState
            val callback = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        55820389,
                        changed,
                        -1,
                        "com.examplesoft.app.screens.mainmenu.main.balanceoverview.BalanceOverviewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BalanceOverviewScreen.kt:58)"
                    )
                }
                val modifier = Padding.`padding_VpY3zN4$default`(
                    Modifier.Companion,
                    0.0f,
                    AppTheme.getSpacing(composer, 6).getMedium_D9Ej5fM(),
                    1,
                    null
                )
                // Both flags are plain field reads from the state captured at construction, so
                // this lambda always reflects that state instance.
                val hideZero = state.hideZeroBalance
                val maskBalance = state.maskBalance
                // Both toggle handlers depend only on callback. Each keeps its own remembered
                // slot, and they differ only in the action code, 28 or 29, passed to
                // CallbackAction.
                val hideChanged = composer.changed(callback)
                var onHideZeroBalanceChange = composer.rememberedValue()
                if (hideChanged || onHideZeroBalanceChange === Composer.Companion.empty) {
                    onHideZeroBalanceChange = CallbackAction(callback, 28)
                    composer.updateRememberedValue(onHideZeroBalanceChange)
                }
                val maskChanged = composer.changed(callback)
                var onMaskBalanceChange = composer.rememberedValue()
                if (maskChanged || onMaskBalanceChange === Composer.Companion.empty) {
                    onMaskBalanceChange = CallbackAction(callback, 29)
                    composer.updateRememberedValue(onMaskBalanceChange)
                }
                BalanceOverviewFilter.BalanceOverviewFilterRow(
                    modifier,
                    hideZero,
                    maskBalance,
                    onHideZeroBalanceChange as Function1<Any?, Any?>,
                    onMaskBalanceChange as Function1<Any?, Any?>,
                    composer,
                    0,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 3: a bottom sheet body, built as a full-width column with an optional centred title
        // followed by the caller's content.
        3 -> {
            // A null title leaves out the title entirely; nothing is shown in its place.
            val title = receiver as String?
            val content = callback as Function2<Any?, Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -969765183,
                        changed,
                        -1,
                        "com.examplesoft.ui.components.custom.BottomSheetComponent.<anonymous> (BottomSheetComponent.kt:40)"
                    )
                }
                val modifierCompanion = Modifier.Companion
                val modifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer, 0)
                val keyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                val setKeyHash = LayoutNodeSupport.setPolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    LayoutNodeSupport.updateKeyHash(keyHash, updater, keyHash, setKeyHash)
                }
                Updater.set_impl(updater, materialized, nodeCompanion.setModifier)
                // The null and non-null branches use different group keys, so the composer never
                // reuses the title's slots for the empty case.
                if (title == null) {
                    composer.startReplaceGroup(1363985953)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1363985954)
                    val titleWidth = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                    // Default mask 7 leaves start, top and end at zero and sets only the bottom
                    // padding to the theme's large spacing, which separates the title from the
                    // content.
                    val titleModifier = Padding.`padding_qDBjuR0$default`(
                        titleWidth, 0.0f, 0.0f, 0.0f,
                        AppTheme.getSpacing(composer, 6).getLarge_D9Ej5fM(), 7, null
                    )
                    // title is passed to getAppString with an empty argument array, and the
                    // returned string is what gets displayed.
                    val appString = AppStrings.getAppString(title, arrayOf<Any>(), composer, 0)
                    val titleMedium = AppTheme.getTypography(composer, 6).titleMedium
                    AppText.Text_Nvy7gAk(
                        appString, titleModifier, 0L, null, 0L, null, null, null, 0L, null,
                        TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                        titleMedium, composer, 0, 0, 130044
                    )
                    composer.endReplaceGroup()
                }
                // Runs the content lambda inside the column and then closes the node. The boolean
                // result decides whether the trace event is ended.
                if (ContentHelper.invokeContentAndEndNode(composer, 0, content)) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 4 is not a UI branch. The three call arguments are cast to Throwable, value and
        // CoroutineContext and forwarded, together with the captured function and receiver, to
        // BufferedChannel.a. Its result is returned as is.
        4 -> BufferedChannel.a(
            callback as Function1<Any?, Any?>,
            receiver,
            p1 as Throwable,
            p2,
            p3 as CoroutineContext
        )
        // Kind 5: the provider picker on the search screen.
        5 -> {
            val state = receiver as CasinoSearchState
            val callback = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -309972067,
                        changed,
                        -1,
                        "com.examplesoft.casino.ui.screens.dashboard.casino.search.CasinoSearchScreenImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CasinoSearchScreen.kt:92)"
                    )
                }
                // The expanded-state holder is keyed only on whether the query is empty. Example:
                // query "" with no selected provider creates a state holding true. Typing "ab"
                // flips the key and recreates it holding false. Selecting a provider without
                // changing whether the query is empty keeps the existing state.
                val queryChanged = composer.changed(state.searchQuery.length == 0)
                var showProviders = composer.rememberedValue()
                if (queryChanged || showProviders === Composer.Companion.empty) {
                    showProviders = SnapshotStates.`mutableStateOf$default`(
                        state.searchQuery.length == 0 && state.selectedProvider == null,
                        null,
                        2,
                        null
                    )
                    composer.updateRememberedValue(showProviders)
                }
                // The value is read here during composition, so toggling it recomposes this body.
                // StateUpdateAction is built around this same state object and is rebuilt only
                // when a different state instance is remembered.
                val showProvidersState = showProviders as MutableState<*>
                val modifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null)
                val showProvidersValue = showProvidersState.value as Boolean
                val stateChanged = composer.changed(showProvidersState)
                var onShowProviders = composer.rememberedValue()
                if (stateChanged || onShowProviders === Composer.Companion.empty) {
                    onShowProviders = StateUpdateAction(showProvidersState, 8)
                    composer.updateRememberedValue(onShowProviders)
                }
                val providers = state.providers
                val selectedProvider = state.selectedProvider
                val callbackChanged = composer.changed(callback)
                var onProviderSelected = composer.rememberedValue()
                if (callbackChanged || onProviderSelected === Composer.Companion.empty) {
                    // ProviderCallbackAction wraps only callback, so changes to the provider list
                    // or the selection do not rebuild it.
                    onProviderSelected = ProviderCallbackAction(callback, 19)
                    composer.updateRememberedValue(onProviderSelected)
                }
                // The flag 6 marks the modifier argument as static. ProviderModel's stability
                // flag, shifted by 12, lands on the stability bit of the fourth argument,
                // providers.
                ProviderComponents.Providers(
                    modifier,
                    showProvidersValue,
                    onShowProviders as Function1<Any?, Any?>,
                    providers,
                    selectedProvider,
                    onProviderSelected as Function1<Any?, Any?>,
                    composer,
                    (ProviderModel.`$stable` shl 12) or 6,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 6: a network chooser that lists the available chains and marks the selected one.
        6 -> {
            val appKitState = receiver as AppKitState
            val selectedChain = callback as State<*>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1410759301,
                        changed,
                        -1,
                        "com.reown.appkit.ui.routes.account.change_network.ChangeNetworkRoute.<anonymous> (ChangeNetworkRoute.kt:35)"
                    )
                }
                // The chain list is read directly from AppKit.chains. The selection comes from the
                // State captured as callback, and reading it subscribes this body to changes in
                // it.
                val chains: List<Modal.Model.Chain> = AppKit.chains
                val selected = selectedChain.value as Modal.Model.Chain?
                val selectChanged = composer.changedInstance(appKitState)
                // The click action and the close action are both keyed on the identity of
                // appKitState, and each keeps its own remembered slot.
                var onNetworkClicked = composer.rememberedValue()
                if (selectChanged || onNetworkClicked === Composer.Companion.empty) {
                    onNetworkClicked = NetworkAction(appKitState, 2)
                    composer.updateRememberedValue(onNetworkClicked)
                }
                val closeChanged = composer.changedInstance(appKitState)
                var onClose = composer.rememberedValue()
                if (closeChanged || onClose === Composer.Companion.empty) {
                    onClose = NetworkCloseAction(appKitState, 3)
                    composer.updateRememberedValue(onClose)
                }
                // Chain's stability flag, shifted by 3, lands on the stability bit of the first
                // argument, chains.
                NetworkListComponents.NetworkList(
                    chains,
                    selected,
                    onNetworkClicked as Function1<Any?, Any?>,
                    onClose as Function0<Any?>,
                    composer,
                    Modal.Model.Chain.`$stable` shl 3
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 7: a context menu column. content is a builder that adds items to a scope, and the
        // scope then renders those items with the given colours.
        7 -> {
            val content = callback as Function1<Any?, Any?>
            val colors = receiver as ContextMenuColors
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -250345048,
                        changed,
                        -1,
                        "androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder.<anonymous> (ContextMenuUi.kt:134)"
                    )
                }
                // The scope is created once for this call site and never replaced, because the
                // only check is for an empty slot.
                var scope = composer.rememberedValue()
                if (scope === Composer.Companion.empty) {
                    scope = ContextMenuScope(ContextMenuSingletons.`getLambda$_1571120048$foundation`())
                    composer.updateRememberedValue(scope)
                }
                val menuScope = scope as ContextMenuScope
                // Clearing before calling content means each composition rebuilds the item list
                // from scratch, instead of appending to the items added last time.
                menuScope.`clear$foundation`()
                content.invoke(menuScope)
                // Rendering happens only after content has filled the scope, so every item the
                // builder added is drawn.
                menuScope.`Content$foundation`(colors, composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 8: a list of deposit promotions, with separate handlers for opening a promotion and
        // claiming it.
        8 -> {
            val state = receiver as CryptoDepositState
            val callback = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -637892739,
                        changed,
                        -1,
                        "com.examplesoft.app.screens.mainmenu.main.cryptodeposit.compose.CryptoDepositScreenImpl.<anonymous>.<anonymous>.<anonymous> (CryptoDepositScreen.kt:86)"
                    )
                }
                val promotionsList = state.promotionsList
                // Both handlers wrap the same callback and differ only in the ForwardingAction
                // code. Each keeps its own remembered slot.
                val promotionChanged = composer.changed(callback)
                var promotionClick = composer.rememberedValue()
                if (promotionChanged || promotionClick === Composer.Companion.empty) {
                    promotionClick = ForwardingAction(callback, 2)
                    composer.updateRememberedValue(promotionClick)
                }
                val claimChanged = composer.changed(callback)
                var claimPromotionClick = composer.rememberedValue()
                if (claimChanged || claimPromotionClick === Composer.Companion.empty) {
                    claimPromotionClick = ForwardingAction(callback, 3)
                    composer.updateRememberedValue(claimPromotionClick)
                }
                DepositPromotions.DepositPromotionsListView(
                    promotionsList,
                    promotionClick as Function1<Any?, Any?>,
                    claimPromotionClick as Function1<Any?, Any?>,
                    composer,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 9: a column with one recommended-games row per category.
        9 -> {
            val state = receiver as GameDetailsState
            val callback = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1931139303,
                        changed,
                        -1,
                        "com.examplesoft.casino.ui.screens.gamedetails.GameDetailsScreen.<anonymous>.<anonymous>.<anonymous> (GameDetailsScreen.kt:101)"
                    )
                }
                val modifierCompanion = Modifier.Companion
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer, 0)
                val keyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                // Unlike the other columns, this one materializes the bare Modifier, so it has no
                // size or padding of its own.
                val materialized = ComposedModifiers.materializeModifier(composer, modifierCompanion)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                val setKeyHash = LayoutNodeSupport.setPolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    LayoutNodeSupport.updateKeyHash(keyHash, updater, keyHash, setKeyHash)
                }
                LayoutNodeHelper.applyModifierAndStartGroup(nodeCompanion, updater, materialized, composer, 1655342699)
                // Iterates categoriesWithGames as key-value pairs; an empty collection yields an
                // empty column.
                for ((category, games) in state.categoriesWithGames) {
                    // A movable group keyed by category.id lets each row keep its remembered
                    // wrappers when categories are reordered, inserted or removed. Two categories
                    // with the same id would carry the same group key.
                    composer.startMovableGroup(695553531, category.id)
                    val name = category.name
                    val mobileImageUrl = category.mobileImageUrl
                    val authorized = state.isAuthorized
                    val rowType = GamesRowType.RECOMMENDED
                    // The bonus and game clicks depend only on callback. The header click also
                    // captures the category, so it is rebuilt when a different category instance
                    // lands in this group.
                    val bonusChanged = composer.changed(callback)
                    var onBonusButtonClick = composer.rememberedValue()
                    if (bonusChanged || onBonusButtonClick === Composer.Companion.empty) {
                        onBonusButtonClick = ForwardingAction(callback, 25)
                        composer.updateRememberedValue(onBonusButtonClick)
                    }
                    val gameChanged = composer.changed(callback)
                    var onGameClick = composer.rememberedValue()
                    if (gameChanged || onGameClick === Composer.Companion.empty) {
                        onGameClick = ForwardingAction(callback, 26)
                        composer.updateRememberedValue(onGameClick)
                    }
                    val headerChanged = composer.changed(callback) or composer.changedInstance(category)
                    var headerRowOnClick = composer.rememberedValue()
                    if (headerChanged || headerRowOnClick === Composer.Companion.empty) {
                        headerRowOnClick = CategoryAction(callback, category, 3)
                        composer.updateRememberedValue(headerRowOnClick)
                    }
                    GamesRows.GamesRowWithHeader(
                        null, games, name, 0, mobileImageUrl, true, authorized, false, rowType,
                        null, null,
                        onBonusButtonClick as Function1<Any?, Any?>,
                        onGameClick as Function1<Any?, Any?>,
                        headerRowOnClick as Function0<Any?>,
                        composer, 100859904, 0, 1673
                    )
                    // Each startMovableGroup is closed within the same iteration, before the next
                    // category's group opens.
                    composer.endMovableGroup()
                }
                if (LayoutNodeSupport.endGroupNodeAndCheckTrace(composer)) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 10 returns the indication modifier for an interaction source instead of emitting
        // UI. It always runs inside a replace group and has no skip check.
        10 -> {
            val indication = receiver as Indication
            val interactionSource = callback as InteractionSource
            val composer = p2 as Composer
            val changed = p3 as Int
            composer.startReplaceGroup(-353972293)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -353972293,
                    changed,
                    -1,
                    "androidx.compose.foundation.indication.<anonymous> (Indication.kt:176)"
                )
            }
            // rememberUpdatedInstance gives the indication's instance for this source. The wrapper
            // is rebuilt only when that instance changes; otherwise the same modifier object is
            // returned on every pass.
            val instanceUpdated = indication.rememberUpdatedInstance(interactionSource, composer, 0)
            val instanceChanged = composer.changed(instanceUpdated)
            var wrapper = composer.rememberedValue()
            if (instanceChanged || wrapper === Composer.Companion.empty) {
                wrapper = IndicationModifier(instanceUpdated)
                composer.updateRememberedValue(wrapper)
            }
            val indicationModifier = wrapper as IndicationModifier
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            composer.endReplaceGroup()
            indicationModifier
        }
        // Kind 11: a column of legal links, one for each non-null URL, in a fixed order: terms,
        // privacy, responsible gaming, sportsbook rules, money laundering, retention.
        11 -> {
            val legalUrls = receiver as LegalUrlsMobile
            val callback = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        458714312,
                        changed,
                        -1,
                        "com.examplesoft.app.screens.mainmenu.main.legal.view.LegalSection.<anonymous> (LegalScreen.kt:53)"
                    )
                }
                // Mask 2 leaves the vertical padding at its default, so only the horizontal
                // padding is set, to medium spacing.
                val modifier = Padding.`padding_VpY3zN4$default`(
                    SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                    AppTheme.getSpacing(composer, 6).getMedium_D9Ej5fM(),
                    0.0f,
                    2,
                    null
                )
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer, 0)
                val keyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                val setKeyHash = LayoutNodeSupport.setPolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    LayoutNodeSupport.updateKeyHash(keyHash, updater, keyHash, setKeyHash)
                }
                Updater.set_impl(updater, materialized, nodeCompanion.setModifier)
                val termsOfService = legalUrls.termsOfService
                // Each optional URL has two replace groups whose keys differ by one: an empty
                // group when the URL is null and a link group when it is present. This keeps the
                // slots of the present and absent cases apart.
                if (termsOfService == null) {
                    composer.startReplaceGroup(1043602583)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1043602584)
                    // Rebuilt when either the callback or the URL value changes. LinkAction
                    // receives the URL and a per-link code together with the callback.
                    val termsChanged = composer.changed(callback) or composer.changed(termsOfService)
                    var onTermsClick = composer.rememberedValue()
                    if (termsChanged || onTermsClick === Composer.Companion.empty) {
                        onTermsClick = LinkAction(termsOfService, 3, callback)
                        composer.updateRememberedValue(onTermsClick)
                    }
                    // The first argument is a fixed identifier string, not the URL; the URL
                    // travels only inside the click action.
                    LegalLinks.LegalLink("terms-of-service", onTermsClick as Function1<Any?, Any?>, composer, 6)
                    composer.endReplaceGroup()
                }
                val privacyPolicy = legalUrls.privacyPolicy
                if (privacyPolicy == null) {
                    composer.startReplaceGroup(1043861402)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1043861403)
                    val privacyChanged = composer.changed(callback) or composer.changed(privacyPolicy)
                    var onPrivacyClick = composer.rememberedValue()
                    if (privacyChanged || onPrivacyClick === Composer.Companion.empty) {
                        onPrivacyClick = LinkAction(privacyPolicy, 4, callback)
                        composer.updateRememberedValue(onPrivacyClick)
                    }
                    LegalLinks.LegalLink("privacy-policy", onPrivacyClick as Function1<Any?, Any?>, composer, 6)
                    composer.endReplaceGroup()
                }
                val responsibleGaming = legalUrls.responsibleGaming
                if (responsibleGaming == null) {
                    composer.startReplaceGroup(1044121430)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1044121431)
                    val responsibleChanged = composer.changed(callback) or composer.changed(responsibleGaming)
                    var onResponsibleClick = composer.rememberedValue()
                    if (responsibleChanged || onResponsibleClick === Composer.Companion.empty) {
                        onResponsibleClick = LinkAction(responsibleGaming, 5, callback)
                        composer.updateRememberedValue(onResponsibleClick)
                    }
                    LegalLinks.LegalLink("responsible-gaming", onResponsibleClick as Function1<Any?, Any?>, composer, 6)
                    composer.endReplaceGroup()
                }
                val sportsbookRules = legalUrls.sportsbookRules
                if (sportsbookRules == null) {
                    composer.startReplaceGroup(1044383287)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1044383288)
                    val rulesChanged = composer.changed(callback) or composer.changed(sportsbookRules)
                    var onRulesClick = composer.rememberedValue()
                    if (rulesChanged || onRulesClick === Composer.Companion.empty) {
                        onRulesClick = LinkAction(sportsbookRules, 6, callback)
                        composer.updateRememberedValue(onRulesClick)
                    }
                    LegalLinks.LegalLink("sportsbook-rules", onRulesClick as Function1<Any?, Any?>, composer, 6)
                    composer.endReplaceGroup()
                }
                val moneyLaundering = legalUrls.moneyLaundering
                if (moneyLaundering == null) {
                    composer.startReplaceGroup(1044644183)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1044644184)
                    val launderingChanged = composer.changed(callback) or composer.changed(moneyLaundering)
                    var onLaunderingClick = composer.rememberedValue()
                    if (launderingChanged || onLaunderingClick === Composer.Companion.empty) {
                        onLaunderingClick = LinkAction(moneyLaundering, 1, callback)
                        composer.updateRememberedValue(onLaunderingClick)
                    }
                    LegalLinks.LegalLink("money-laundering", onLaunderingClick as Function1<Any?, Any?>, composer, 6)
                    composer.endReplaceGroup()
                }
                val retentionPolicy = legalUrls.retentionPolicy
                if (retentionPolicy == null) {
                    composer.startReplaceGroup(1044905079)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1044905080)
                    val retentionChanged = composer.changed(callback) or composer.changed(retentionPolicy)
                    var onRetentionClick = composer.rememberedValue()
                    if (retentionChanged || onRetentionClick === Composer.Companion.empty) {
                        onRetentionClick = LinkAction(retentionPolicy, 2, callback)
                        composer.updateRememberedValue(onRetentionClick)
                    }
                    LegalLinks.LegalLink("retention-policy", onRetentionClick as Function1<Any?, Any?>, composer, 6)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 12 is, like kind 4, a non-UI forward. It passes the captured mutex, the captured
        // value and the three arguments, cast to Throwable, value and CoroutineContext, to
        // MutexImpl.c.
        12 -> MutexImpl.c(receiver as MutexImpl, callback, p1 as Throwable, p2, p3 as CoroutineContext)
        // Kind 13 is handled in renderSearchInput, which receives the raw arguments, including p1.
        13 -> renderSearchInput(p1, p2, p3)
        // Kind 14 builds the selection magnifier modifier, whose position animates toward the
        // content offset. It returns a Modifier and has no skip check.
        14 -> {
            val getContentOffset = receiver as Function0<Any?>
            val sourceCoordinates = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            composer.startReplaceGroup(759876635)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    759876635,
                    changed,
                    -1,
                    "androidx.compose.foundation.text.selection.animatedSelectionMagnifier.<anonymous> (SelectionMagnifier.kt:64)"
                )
            }
            // A second trace event, nested inside the first, covers the remembered position logic.
            // It is closed before the outer one, so the two stay properly nested.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1589795249,
                    0,
                    -1,
                    "androidx.compose.foundation.text.selection.rememberAnimatedMagnifierPosition (SelectionMagnifier.kt:73)"
                )
            }
            // The derived state is created only once. Later changes in states read by
            // getContentOffset update its value without recreating it.
            var derived = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            if (derived === composerCompanion.empty) {
                derived = SnapshotStates.derivedStateOf(getContentOffset)
                composer.updateRememberedValue(derived)
            }
            val contentOffset = derived as State<*>
            var animatableValue = composer.rememberedValue()
            if (animatableValue === composerCompanion.empty) {
                // The Animatable starts at the current content offset, so the first frame shows no
                // jump. unspecifiedOffset is supplied as its visibility threshold.
                val created = Animatable(
                    Offset.box_impl((contentOffset.value as Offset).unbox_impl()),
                    SelectionMagnifier.offsetConverter,
                    Offset.box_impl(SelectionMagnifier.unspecifiedOffset),
                    null,
                    8,
                    null
                )
                composer.updateRememberedValue(created)
                animatableValue = created
            }
            val animatable = animatableValue as Animatable<*, *>
            val unit = Unit
            // LaunchedEffect is keyed on Unit, so its coroutine starts once for this call site. It
            // is not restarted when a new task lambda is remembered for a different animatable.
            val animatableChanged = composer.changedInstance(animatable)
            var effect = composer.rememberedValue()
            if (animatableChanged || effect === composerCompanion.empty) {
                effect = MagnifierAnimationTask(contentOffset, animatable, null)
                composer.updateRememberedValue(effect)
            }
            Effects.LaunchedEffect(unit, effect as Function2<Any?, Any?, Any?>, composer, 6)
            // asState exposes the animated value as a State, so anyone reading through the
            // position provider sees each animation frame.
            val animatedPosition = animatable.asState()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            val positionChanged = composer.changed(animatedPosition)
            var positionProvider = composer.rememberedValue()
            if (positionChanged || positionProvider === composerCompanion.empty) {
                // The provider lambda reads the animated State only when it is called. This body
                // never reads the value itself, so animation frames do not recompose it.
                positionProvider = StateReadAction(animatedPosition, 8)
                composer.updateRememberedValue(positionProvider)
            }
            // sourceCoordinates receives the position provider and returns the final Modifier,
            // which becomes this branch's result.
            val magnifierModifier = sourceCoordinates.invoke(positionProvider as Function0<Any?>) as Modifier
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            composer.endReplaceGroup()
            magnifierModifier
        }
        // Kind 15: tab content, with text and icon placed through the tab baseline layout.
        15 -> {
            val text = receiver as Function2<Any?, Any?, Any?>
            val icon = callback as Function2<Any?, Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1088373601,
                        changed,
                        -1,
                        "androidx.compose.material.Tab.<anonymous> (Tab.kt:114)"
                    )
                }
                TabLayout.TabBaselineLayout(text, icon, composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 16 builds a pointer-input modifier that reports presses to the interaction source
        // and to onPress. It always runs and returns a Modifier.
        16 -> {
            val onPress = callback as Function1<Any?, Any?>
            val interactionSource = receiver as MutableInteractionSource
            val composer = p2 as Composer
            val changed = p3 as Int
            composer.startReplaceGroup(-102778667)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -102778667,
                    changed,
                    -1,
                    "androidx.compose.foundation.text.tapPressTextFieldModifier.<anonymous> (TextFieldPressGestureFilter.kt:40)"
                )
            }
            var scopeValue = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            if (scopeValue === composerCompanion.empty) {
                // The coroutine scope belongs to the composition and is created once, so work
                // launched through it is cancelled when this call site leaves the composition.
                scopeValue = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            var pressValue = composer.rememberedValue()
            if (pressValue === composerCompanion.empty) {
                // Holds the current press interaction; it starts as null.
                pressValue = SnapshotStates.`mutableStateOf$default`(null, null, 2, null)
                composer.updateRememberedValue(pressValue)
            }
            val pressInteraction = pressValue as MutableState<*>
            // rememberUpdatedState returns one State object whose value follows the latest
            // onPress, so the handler can call the newest lambda without being rebuilt.
            val currentOnPress = SnapshotStates.rememberUpdatedState(onPress, composer, 0)
            // The disposable effect is keyed on interactionSource. A new source disposes the old
            // effect and starts a new one built from the press state and that source.
            val sourceChanged = composer.changed(interactionSource)
            var disposable = composer.rememberedValue()
            if (sourceChanged || disposable === composerCompanion.empty) {
                disposable = DisposableAction(29, pressInteraction, interactionSource)
                composer.updateRememberedValue(disposable)
            }
            Effects.DisposableEffect(interactionSource, disposable as Function1<Any?, Any?>, composer, 0)
            val modifierCompanion = Modifier.Companion
            // The handler is rebuilt when the scope instance, the interaction source or the
            // updated-state holder changes. Because the holder object stays the same, a new
            // onPress alone does not rebuild it.
            val handlerChanged = composer.changedInstance(scope) or composer.changed(interactionSource) or
                composer.changed(currentOnPress)
            var handler = composer.rememberedValue()
            if (handlerChanged || handler === composerCompanion.empty) {
                handler = TapPressPointerHandler(scope, pressInteraction, interactionSource, currentOnPress)
                composer.updateRememberedValue(handler)
            }
            // interactionSource is also the pointerInput key, so switching to a new source
            // restarts pointer handling.
            val pressModifier = PointerInput.pointerInput(
                modifierCompanion,
                interactionSource,
                handler as PointerInputEventHandler
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            composer.endReplaceGroup()
            pressModifier
        }
        else -> {
            // Any other kind: a full-size lazy column showing the user limits history.
            val state = receiver as LimitsHistoryState
            val callback = callback as Function1<Any?, Any?>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -312146609,
                        changed,
                        -1,
                        "com.examplesoft.app.screens.mainmenu.main.responsiblegaming.setuserlimits.limitshistory.UserLimitsHistoryContent.<anonymous>.<anonymous> (UserLimitsHistoryScreen.kt:72)"
                    )
                }
                val modifier = SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)
                // Content padding is extra-large horizontally and medium vertically, and items are
                // spaced by the theme's medium spacing.
                val contentPadding = Padding.PaddingValues_YgX7TsA(
                    AppTheme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(),
                    AppTheme.getSpacing(composer, 6).getMedium_D9Ej5fM()
                )
                val verticalArrangement = ArrangementHelper.spacedByMedium(AppTheme, composer, 6, Arrangement)
                // The item-building lambda captures both state and callback, so it is rebuilt when
                // either changes and the list always shows the captured state's entries.
                val contentChanged = composer.changedInstance(state) or composer.changed(callback)
                var content = composer.rememberedValue()
                if (contentChanged || content === Composer.Companion.empty) {
                    content = ListContentAction(12, state, callback)
                    composer.updateRememberedValue(content)
                }
                LazyLists.LazyColumn(
                    modifier, null, contentPadding, false, verticalArrangement, null, null, false, null,
                    content as Function1<Any?, Any?>, composer, 6, 490
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
